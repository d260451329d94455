/*
 * A BaseClass model with an extra integer buyFromBPId, parcelled as id, desc, then buyFromBPId,
 * which is the order its Creator reads them.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class BuyFromBP(

    override var id: String? = "",
    override var desc: String? = "",
    var buyFromBPId: Int = 0

) : BaseClass(id, desc), Parcelable {

    /**
     * Uses the BaseClass text instead of the data-class form, so buyFromBPId is not shown.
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
            writeInt(buyFromBPId)
        }
    }

    class Creator : Parcelable.Creator<BuyFromBP> {
        override fun createFromParcel(parcel: Parcel): BuyFromBP {
            return BuyFromBP(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BuyFromBP?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyFromBP> = Creator()
    }

}
