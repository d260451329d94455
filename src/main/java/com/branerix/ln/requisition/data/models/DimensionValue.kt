/*
 * Holds one ledger dimension value and moves it through a Parcel as three fields, id, desc and
 * then dimensionID.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One value of a ledger dimension.
 */
data class DimensionValue(
    override var id: String? = "",
    override var desc: String? = "",
    var dimensionID: Int = 0
) : BaseClass(id, desc), Parcelable {

    /**
     * An explicit override keeps the data class from making its own toString, so BaseClass's
     * version is used.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * Dimension writes this value inline and reads it back through CREATOR, so this field order is
     * also part of Dimension's own parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeInt(dimensionID)
    }

    companion object CREATOR : Parcelable.Creator<DimensionValue> {
        override fun createFromParcel(parcel: Parcel): DimensionValue {
            return DimensionValue(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DimensionValue?> {
            return arrayOfNulls(size)
        }
    }
}
