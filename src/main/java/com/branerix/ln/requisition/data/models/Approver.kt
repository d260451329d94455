/*
 * Carries one approver through a Parcel: writeToParcel writes id, desc and approverId in that
 * order, and Creator reads them back in the same order, so both must change together;
 * ApproverDepartment reads its approvers through CREATOR.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One approver of an approver department. approverId is the key of its table and is never null.
 */
data class Approver(

    override var id: String? = "",
    override var desc: String? = "",
    var approverId: String = ""

) : BaseClass(id, desc), Parcelable {

    /**
     * Takes the text from BaseClass, not from the data class's generated field list.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(desc)
            writeString(approverId)
        }
    }

    class Creator : Parcelable.Creator<Approver> {
        override fun createFromParcel(parcel: Parcel): Approver {
            // approverId is non-null, so a null third string reads back as "".
            return Approver(parcel.readString(), parcel.readString(), parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Approver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Approver> = Creator()
    }

}
