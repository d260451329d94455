/*
 * Holds one requisition's header fields, its nested reference objects and its lines, and lets
 * Android pass it between components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. The two must therefore
 * change together: a field added, removed or moved on one side only shifts every later read.
 * Nested types write themselves and are rebuilt through their own CREATOR.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * requisitionID is the only property without a default, so every other field can be left out when
 * building one by hand; mode starts as VIEW_MODE.
 */
data class Requisition(
    var requisitionID: String,
    var requesterDepartment: String? = "",
    var status: Status = Status(),
    var urgent: Boolean = false,
    var text: String = "",
    var referenceA: String = "",
    var referenceB: String = "",
    var requisitionDate: String = "",
    var requestedDate: String = "",


    var workFlowStatus: Status? = Status(),
    var approverDepartment: ApproverDepartment? = ApproverDepartment(),
    var buyer: Buyer? = Buyer(),
    var purchaseOffice: PurchaseOffice? = PurchaseOffice(),
    var wareHouse: WareHouse? = WareHouse(),
    var address: String? = "",
    var addressLines: String? = "",
    var addressName: String? = "",
    var project: Project? = Project(),
    var activity: Activity? = Activity(),
    var projectElement: ProjectElement? = ProjectElement(),
    var extension: Extension? = Extension(),
    var costComponent: CostComponent? = CostComponent(),
    var site:Site? = Site(),
    var lines: MutableList<RequisitionLine> = mutableListOf(),
    var mode: RequisitionMode = RequisitionMode.VIEW_MODE,
    var currency: Currency? = Currency(),
): Parcelable {
    /**
     * Declared in the body, so writeToParcel never writes it and equals, hashCode, copy and
     * toString ignore it; a parceled or copied Requisition starts with false.
     */
    var isRequestedDateTimeSet:Boolean = false

    // Java-style accessor, for callers that use it.
    @JvmName("linesOf") fun getLines() = lines

    // Nullable members are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        Status.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ApproverDepartment.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Buyer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PurchaseOffice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WareHouse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Project.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Activity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProjectElement.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Extension.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CostComponent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Site.CREATOR.createFromParcel(parcel),
        mutableListOf<RequisitionLine>().apply {
            // The count is read first, matching the write order; for two lines the parcel holds 2
            // followed by two line records, and a count of 0 reads nothing.
            repeat(parcel.readInt()) {
                add(RequisitionLine.CREATOR.createFromParcel(parcel))
            }
        },
        RequisitionMode.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requisitionID)
        parcel.writeString(requesterDepartment)
        // status is non-null, so it is written with no presence flag, and the constructor reads it
        // straight through Status.CREATOR.
        status.writeToParcel(parcel, flags)
        parcel.writeInt(if (urgent) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(referenceA)
        parcel.writeString(referenceB)
        parcel.writeString(requisitionDate)
        parcel.writeString(requestedDate)
        // A null writes only 0; the reader sees 0 and returns null without consuming a nested
        // record, keeping later fields aligned.
        if (workFlowStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            workFlowStatus!!.writeToParcel(parcel, flags)
        }
        if (approverDepartment == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            approverDepartment!!.writeToParcel(parcel, flags)
        }
        if (buyer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            buyer!!.writeToParcel(parcel, flags)
        }
        if (purchaseOffice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            purchaseOffice!!.writeToParcel(parcel, flags)
        }
        if (wareHouse == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            wareHouse!!.writeToParcel(parcel, flags)
        }
        // Nullable strings need no flag, since Parcel.writeString accepts null and readString
        // returns it; non-null String fields are read with !!, which throws if a null was written
        // there.
        parcel.writeString(address)
        parcel.writeString(addressLines)
        parcel.writeString(addressName)
        if (project == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            project!!.writeToParcel(parcel, flags)
        }
        if (activity == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            activity!!.writeToParcel(parcel, flags)
        }
        if (projectElement == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            projectElement!!.writeToParcel(parcel, flags)
        }
        if (extension == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            extension!!.writeToParcel(parcel, flags)
        }
        if (costComponent == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            costComponent!!.writeToParcel(parcel, flags)
        }
        if (site == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            site!!.writeToParcel(parcel, flags)
        }
        // The size goes before the elements so the reader knows how many RequisitionLine records
        // to consume.
        parcel.writeInt(lines.size)
        for (line in lines) {
            line.writeToParcel(parcel, flags)
        }
        // The mode is stored by enum name, and the reader uses valueOf, which throws if the name
        // matches no RequisitionMode constant.
        parcel.writeString(mode.name)
        if (currency == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            currency!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because nothing written here is a special object such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable contract requires a static CREATOR, and naming the companion CREATOR provides
     * it; it hands unmarshalling to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Requisition> {
        override fun createFromParcel(parcel: Parcel): Requisition {
            return Requisition(parcel)
        }
        /**
         * Supplies an array of nulls with the given size for unmarshalling arrays of Requisition.
         */
        override fun newArray(size: Int): Array<Requisition?> {
            return arrayOfNulls(size)
        }
    }
}
