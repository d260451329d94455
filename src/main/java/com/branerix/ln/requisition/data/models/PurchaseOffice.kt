/*
 * Models a purchase office with an optional address and site, and flattens it to an Android Parcel
 * and back. writeToParcel and the Parcel constructor must keep the same field order: id, desc, a
 * 0/1 flag then the Address, a 0/1 flag then the Site, then purchaseOfficeId.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class PurchaseOffice(
    override var id: String? = "",
    override var desc: String? = "",
    var address: Address? = Address(),
    var site: Site? = Site(),
    var purchaseOfficeId: Int = 0
) : BaseClass(id, desc), Parcelable {

    /**
     * Replaces the generated data-class string with the one from BaseClass.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * Arguments are read left to right, so a leading 0 leaves address or site null without
     * consuming any nested bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Site.CREATOR.createFromParcel(parcel),
        parcel.readInt()


    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address!!.writeToParcel(parcel, flags)
        }
        if (site == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            site!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(purchaseOfficeId)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseOffice> {
        override fun createFromParcel(parcel: Parcel): PurchaseOffice {
            return PurchaseOffice(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseOffice?> {
            return arrayOfNulls(size)
        }
    }
}
