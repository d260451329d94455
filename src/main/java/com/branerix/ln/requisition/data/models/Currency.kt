/*
 * Models a currency with a numeric currencyId beside the shared id and description, written to a
 * Parcel as two strings and an int.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Currency(
        override var id:String? = "",
        override var desc:String? = "",
        var currencyId: Int = 0
) : BaseClass(id, desc), Parcelable{

    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeInt(currencyId)
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            // Reads in write order; id and desc may come back null, which the nullable constructor
            // parameters accept.
            return Currency(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
