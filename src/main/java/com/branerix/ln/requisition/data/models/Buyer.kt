/*
 * A BaseClass model with an extra integer buyerId, parcelled as id, desc, then buyerId, which is
 * the order its Creator reads them.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Buyer(

    override var id: String? = "",
    override var desc: String? = "",
    var buyerId: Int = 0

) : BaseClass(id, desc), Parcelable {

    /**
     * Uses the BaseClass text instead of the data-class form, so buyerId is not shown.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * isChecked is not written, so a copy rebuilt by the Creator has isChecked false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(desc)
            writeInt(buyerId)
        }
    }

    class Creator : Parcelable.Creator<Buyer> {
        override fun createFromParcel(parcel: Parcel): Buyer {
            return Buyer(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Buyer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Buyer> = Creator()
    }

}
