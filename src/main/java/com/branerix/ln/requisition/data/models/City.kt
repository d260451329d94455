/*
 * Models a city with its state and a selection flag, sortable by description and passable in a
 * Parcel. The parcel holds no field names, so writeToParcel and createFromParcel must keep one
 * field order.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class City(
        override var id: String? = "", override var desc: String? = "",
        var stateID:String?="",
        var stateDesc:String?="",
        var isSelected: Boolean = false): BaseClass(id, desc), Parcelable, Comparable<City>{

    override fun toString(): String {
        return super.toString()
    }

    /**
     * Case-sensitive order by desc; if either desc is null the result is 0, so "Austin" against
     * null counts as equal.
     */
    override fun compareTo(other: City): Int {
        if (other.desc != null) {
            if (this.desc != null)
                return this.desc!!.compareTo(other.desc!!)
        }

        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeString(stateID)
        parcel.writeString(stateDesc)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Reads id, desc, stateID, stateDesc, then the flag, where any nonzero int means
            // selected.
            return City(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
