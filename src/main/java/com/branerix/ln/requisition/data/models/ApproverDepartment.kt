package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * An approver department with its approvers. The property keeps the column name "appovers" of its
 * table.
 */
data class ApproverDepartment(

    override var id: String? = "",
    override var desc: String? = "",
    var appovers: List<Approver> = arrayListOf(),
    var approverDeptId: Int = 0

) : BaseClass(id, desc), Parcelable {

    override fun toString(): String {
        return super.toString()
    }

    /**
     * The approvers are written as a count followed by each approver. isChecked is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(desc)
            writeInt(appovers.size)
            appovers.forEach { it.writeToParcel(parcel, flags) }
            writeInt(approverDeptId)
        }
    }

    class Creator : Parcelable.Creator<ApproverDepartment> {
        override fun createFromParcel(parcel: Parcel): ApproverDepartment {
            val id = parcel.readString()
            val desc = parcel.readString()
            val approvers = ArrayList<Approver>()
            repeat(parcel.readInt()) {
                approvers.add(Approver.CREATOR.createFromParcel(parcel))
            }
            return ApproverDepartment(id, desc, approvers, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ApproverDepartment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApproverDepartment> = Creator()
    }

}
