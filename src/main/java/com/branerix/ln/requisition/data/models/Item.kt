/*
 * Item holds one requisition item's data, with its partner, warehouse, buyer, site, project and
 * purchase details, and carries it between Android components through a Parcel. writeToParcel
 * writes every field in a fixed order and the Parcel constructor reads them back in exactly that
 * order. The CREATOR companion gives the framework access to that constructor. Each nullable
 * object or Boolean is preceded by an int presence marker, and sitesList is preceded by its size.
 * Any field added to or reordered in one side must be changed the same way in the other.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields have non-null defaults, so Item() gives empty objects and an order quantity of "1".
 * id and desc are also passed to BaseClass.
 */
data class Item(
    override var id: String? = "",
    override var desc: String? = "",
    var itemPicture: String? = "",
    var buyFromBP: BuyFromBP? = BuyFromBP(),
    var wareHouse: WareHouse? = WareHouse(),
    var warehouseAddress: Address? = Address(),
    var buyer: Buyer? = Buyer(),
    var site: Site? = Site(),
    var project: Project? = Project(),
    var isConfigurable: Boolean? = false,
    var isItemPurchaseDataPresent: Boolean? = false,
    var orderQuantity: String? = "1",
    var uom: String? = "",
    var price: String? = "",
    var currency: String? = "",
    var purchaseBuyFromBP: BuyFromBP? = BuyFromBP(),
    var purchaseBuyer: Buyer? = Buyer(),
    var purchaseWarehouse: WareHouse? = WareHouse(),
    var purchaseWarehouseAddress: Address? = Address(),
    var itemType: String? = "",
    var parentID: String? = "",
    var isPurchaseReleaseToWarehouse: Boolean? = false,
    var isMandatoryProjectPeg: Boolean? = false,
    var costComponentDescription: CostComponent? = CostComponent(),
    var sitesList: List<Site> = arrayListOf()
) : BaseClass(id = id, desc = desc), Parcelable {

    /**
     * Parses orderQuantity as a Double and formats it with two decimals in the default locale, so
     * "1" gives "1.00". A non-numeric quantity throws NumberFormatException.
     */
    val formattedString: String
        get() = String.format("%.2f", orderQuantity?.toDouble())

    // Function forms of two flags, for callers that use them.
    @JvmName("configurableOf") fun isConfigurable() = isConfigurable
    /**
     * The JvmName annotations give these functions JVM names that differ from the generated
     * property getters, which would otherwise have the same signatures.
     */
    @JvmName("itemPurchaseDataPresentOf") fun isItemPurchaseDataPresent() = isItemPurchaseDataPresent

    /**
     * Replaces the data-class toString, which lists every field, with BaseClass's version.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * Reads values in writeToParcel's order. For each nullable object, an int of 0 means null and
     * any other value means the object follows. A Boolean takes two ints, a marker and then the
     * value, so true arrives as 1,1 and null arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BuyFromBP.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WareHouse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Buyer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Site.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Project.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BuyFromBP.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Buyer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WareHouse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CostComponent.CREATOR.createFromParcel(parcel),
        mutableListOf<Site>().apply {
            // The leading int is the number of sites that follow. A count of 0 gives an empty
            // list.
            repeat(parcel.readInt()) {
                add(Site.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * The write order here is the layout that the Parcel constructor expects. Changing the order
     * of one side without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeString(itemPicture)
        // Writes marker 1 before the nested object's own fields so that the reader knows to call
        // that type's CREATOR. Marker 0 stands for null and has no payload.
        if (buyFromBP == null) parcel.writeInt(0) else
            with(buyFromBP!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (wareHouse == null) parcel.writeInt(0) else
            with(wareHouse!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (warehouseAddress == null) parcel.writeInt(0) else
            with(warehouseAddress!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (buyer == null) parcel.writeInt(0) else
            with(buyer!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (site == null) parcel.writeInt(0) else
            with(site!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (project == null) parcel.writeInt(0) else
            with(project!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        // A Boolean is stored as the presence marker followed by 1 for true or 0 for false.
        if (isConfigurable == null) parcel.writeInt(0) else
            with(isConfigurable!!) {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        if (isItemPurchaseDataPresent == null) parcel.writeInt(0) else
            with(isItemPurchaseDataPresent!!) {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        // Strings need no marker because Parcel.writeString records null on its own.
        parcel.writeString(orderQuantity)
        parcel.writeString(uom)
        parcel.writeString(price)
        parcel.writeString(currency)
        if (purchaseBuyFromBP == null) parcel.writeInt(0) else
            with(purchaseBuyFromBP!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (purchaseBuyer == null) parcel.writeInt(0) else
            with(purchaseBuyer!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (purchaseWarehouse == null) parcel.writeInt(0) else
            with(purchaseWarehouse!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        if (purchaseWarehouseAddress == null) parcel.writeInt(0) else
            with(purchaseWarehouseAddress!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        parcel.writeString(itemType)
        parcel.writeString(parentID)
        if (isPurchaseReleaseToWarehouse == null) parcel.writeInt(0) else
            with(isPurchaseReleaseToWarehouse!!) {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        if (isMandatoryProjectPeg == null) parcel.writeInt(0) else
            with(isMandatoryProjectPeg!!) {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        if (costComponentDescription == null) parcel.writeInt(0) else
            with(costComponentDescription!!) {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        // sitesList cannot be null, so it has no presence marker. Its size comes first, and each
        // site is then written with no per-element marker.
        with(sitesList) {
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Parcelable requires this static CREATOR. The framework calls it to rebuild an Item from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        /**
         * Returns an array of nulls with the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
