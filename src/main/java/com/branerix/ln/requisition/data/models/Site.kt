/*
 * Site is a Parcelable model that extends BaseClass with two warehouses, three addresses, a
 * nullable purchase-release flag and an integer site id. writeToParcel flattens these fields in a
 * fixed order, and the nested Creator reads them back in exactly that order. Each nullable object
 * or flag is preceded by a 0/1 presence int, so a null value takes one int and nothing else. Any
 * change to the field order in one method has to be made in the other, or every later read lands
 * on the wrong bytes.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Site(override var id: String? = "", override var desc: String? = "", var siteDefaultWarehouse: WareHouse? = WareHouse(),
    var siteDefaultWarehouseAddress: Address? = Address(), var sitePurchaseWarehouse: WareHouse? = WareHouse(),
    var sitePurchaseWarehouseAddress: Address? = Address(), var siteIsPurchaseReleaseToWarehouse: Boolean? = false,
    var siteAddress: Address? = Address(), var siteId: Int = 0) : BaseClass(id, desc), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Site> = Creator()
    }

    override fun toString(): String {
        return super.toString()
    }

    /**
     * Each warehouse and address writes a presence int and then, only when it is present, its own
     * parcel body. The nullable Boolean takes two ints: true is written as 1,1, false as 1,0 and
     * null as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        if (siteDefaultWarehouse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            siteDefaultWarehouse!!.writeToParcel(parcel, flags)
        }
        if (siteDefaultWarehouseAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            siteDefaultWarehouseAddress!!.writeToParcel(parcel, flags)
        }
        if (sitePurchaseWarehouse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sitePurchaseWarehouse!!.writeToParcel(parcel, flags)
        }
        if (sitePurchaseWarehouseAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sitePurchaseWarehouseAddress!!.writeToParcel(parcel, flags)
        }

        if (siteIsPurchaseReleaseToWarehouse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (siteIsPurchaseReleaseToWarehouse!!) 1 else 0)
        }

        if (siteAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            siteAddress!!.writeToParcel(parcel, flags)
        }
        // siteId is a non-null Int, so it is written last with no presence marker.
        parcel.writeInt(siteId)
    }

    class Creator : Parcelable.Creator<Site> {
        override fun createFromParcel(parcel: Parcel): Site {
            // Arguments are evaluated left to right, which matches the write order. Each readInt()
            // consumes a presence marker, and only a 1 goes on to read the object body. For
            // example, if siteDefaultWarehouse was null, the marker 0 is read and the next read is
            // the marker for siteDefaultWarehouseAddress.
            return Site(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else WareHouse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WareHouse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Site?> {
            return arrayOfNulls(size)
        }
    }
}
