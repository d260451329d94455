/*
 * State is a Parcelable model that holds an id and a description from BaseClass, a nullable list
 * of City objects and a selection flag. The list is written as a presence int, then a count, then
 * each City's own parcel data. The Creator reads the same sequence back to rebuild the list.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class State(override var id: String? = "", override var desc: String? = "", var cities: MutableList<City>? = mutableListOf(), var isSelected: Boolean = false) : BaseClass(id, desc), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = Creator()
    }

    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // A null list writes only 0. An empty list writes 1 and then 0, so it comes back as an
        // empty list rather than null.
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cities!!.size)
            cities!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The stored count sets the ArrayList capacity, and exactly that many City
                    // records are read through City.CREATOR.
                    val size = parcel.readInt()
                    val cityList = ArrayList<City>(size)
                    repeat(size) {
                        val city = City.CREATOR.createFromParcel(parcel)
                        cityList.add(city)
                    }
                    cityList
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
