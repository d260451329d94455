/*
 * Models a ledger account that holds a nullable list of Dimension entries and can be passed as a
 * Parcelable. writeToParcel writes id, desc, the list and LedgerAccountId in that order. The
 * Parcel constructor reads them back in the same order and hands each list element to Dimension's
 * CREATOR. The companion CREATOR calls that constructor.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class LedgerAccount (
    override var id:String?="",
    override var desc:String?="",
    var mutableList:MutableList<Dimension>?=ArrayList(),
    var LedgerAccountId:Int=0
) : BaseClass(id, desc), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence flag was nonzero, so a flag of 0 restores a null list
            // rather than an empty one. Otherwise the size comes next, so the ints 1 and 2
            // followed by two Dimension records give a two-element list.
            val dimensionsSize = parcel.readInt()
            ArrayList<Dimension>(dimensionsSize).apply {
                repeat(dimensionsSize) {
                    this += Dimension.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readInt()
    ) {
    }

    // Java-style accessor, for callers that use it.
    @JvmName("mutableListOfDimensions") fun getMutableList() = mutableList

    /**
     * Uses BaseClass's string form, so the list and the id are not shown.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // The list is prefixed with a presence flag, then its size
        val mutableList = mutableList
        if (mutableList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mutableList.size)
            for (dimension in mutableList) {
                dimension.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(LedgerAccountId)
    }

    companion object CREATOR : Parcelable.Creator<LedgerAccount> {
        override fun createFromParcel(parcel: Parcel): LedgerAccount {
            return LedgerAccount(parcel)
        }

        override fun newArray(size: Int): Array<LedgerAccount?> {
            return arrayOfNulls(size)
        }
    }
}
