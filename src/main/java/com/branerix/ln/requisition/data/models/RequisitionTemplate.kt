/*
 * Stores a named template that wraps a Requisition together with user and company ids, a selection
 * flag and a numeric id, and moves it through an Android Parcel. The nested Requisition is written
 * inline between the description and userId, so its own writeToParcel and CREATOR must consume
 * exactly the bytes they produce.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class RequisitionTemplate(
    var templateName: String,
    var templateDescription: String,
    var requisition: Requisition,
    var userId: String?,
    var companyId: String?,
    var isSelected: Boolean = false,
    var templateId: Long = 0
) : Parcelable {
    /**
     * templateName and templateDescription are non-null, so a null read here throws a
     * NullPointerException; isSelected comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Requisition.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(templateName)
        out.writeString(templateDescription)
        requisition.writeToParcel(out, flags)
        out.writeString(userId)
        out.writeString(companyId)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeLong(templateId)
    }

    // Java-style accessor, for callers that use it.
    @JvmName("requisitionOf") fun getRequisition() = requisition

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequisitionTemplate> {
        override fun createFromParcel(parcel: Parcel): RequisitionTemplate {
            return RequisitionTemplate(parcel)
        }

        override fun newArray(size: Int): Array<RequisitionTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
