/*
 * Models a country holding its states and a selection flag, with the states carried inside the
 * same Parcel. createFromParcel reads the count back and rebuilds each State through State.CREATOR
 * before reading the flag.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Country(override var id: String? = "", override var desc: String? = "",
                   var staList: MutableList<State> = mutableListOf(),
                   var isSelected: Boolean = false) : BaseClass(id, desc), Parcelable {

    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // size first, then each state written in place
        parcel.writeInt(staList.size)
        for (state in staList) {
            state.writeToParcel(parcel, flags)
        }
        // The flag follows the states; two states give id, desc, 2, state, state, flag.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            val id = parcel.readString()
            val desc = parcel.readString()
            val count = parcel.readInt()
            // count presizes the list; with 0 the loop is skipped and the country gets an empty
            // list.
            val states = ArrayList<State>(count)
            for (i in 0 until count) {
                states.add(State.CREATOR.createFromParcel(parcel))
            }
            return Country(id, desc, states, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
