/*
 * Holds an id, a description and a numeric rejection id, parcelled as two strings followed by one
 * int.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class RejectionReason(
    override var id: String? = "",
    override var desc: String? = "",
    var rejectionId: Int = 0
) : BaseClass(id, desc), Parcelable {

    /**
     * Uses BaseClass's string rather than the generated data-class one.
     */
    override fun toString(): String {
        return super.toString()
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()

    ) {

    }

    /**
     * This order must match the Parcel constructor; swapping desc and rejectionId would misalign
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeInt(rejectionId)
    }


    companion object CREATOR : Parcelable.Creator<RejectionReason> {
        override fun createFromParcel(parcel: Parcel): RejectionReason {
            return RejectionReason(parcel)
        }

        override fun newArray(size: Int): Array<RejectionReason?> {
            return arrayOfNulls(size)
        }
    }
}
