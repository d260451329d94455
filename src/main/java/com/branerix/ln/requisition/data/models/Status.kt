/*
 * Status is a Parcelable record with an id, a description, a selection flag and a numeric id. Its
 * companion object holds the string codes for the requisition states and the CREATOR. The four
 * fields are written and read in the same fixed order.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Status(var id: String? = "", var description: String? = "", var isSelected: Boolean = false, var statusId: Int = 0): Parcelable{
    companion object {
        /**
         * Several constant names differ from their values: PENDING_APPROVAL is "submitted",
         * PROCESSED is "converted" and DELETED is "closed".
         */
        const val CREATED = "created"
        const val MODIFIED = "modified"
        const val PENDING_APPROVAL = "submitted"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val CANCELLED = "canceled"
        const val PROCESSED = "converted"
        const val IN_PROCESS = "in.process"
        const val DELETED = "closed"

        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }

    /**
     * A null description is shown as an empty string, never as the text "null".
     */
    override fun toString(): String {
        return description?.toString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isSelected is stored as 1 or 0, and the Creator below turns it back with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(statusId)
    }

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
