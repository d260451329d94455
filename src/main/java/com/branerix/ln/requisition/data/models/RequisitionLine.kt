/*
 * Holds one requisition line as a mutable, parcelable model: identifiers, status, item and text
 * fields, quantity, price and amount kept as strings, nullable references to warehouse, buyer,
 * project, site, ledger and similar records, and UI flags such as mode and isSelected. Every
 * property has a default, so an empty line can be built and then filled in step by step. Equality
 * is written out by hand over all constructor properties, while the hash uses only lineNumber, so
 * equal lines always hash alike. A line's lineNumber should not change while the line is held in a
 * hashed set or used as a map key.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the primary constructor properties, so each of their types
 * must be one it can put in a Parcel. A property added to the constructor is carried
 * automatically, but it also needs its own check in equals and an entry in toString.
 */
@Parcelize
data class RequisitionLine(
    var requisitionNumber: String = "",
    var lineNumber: String = "",
    var status: Status = Status(),
    var buyFromBP: BuyFromBP? = BuyFromBP(),
    var item: String? = "",
    var itemDescription: String? = "",
    var itemPicture: String? = "",
    var urgent: Boolean? = false,
    var lineText: String? = "",
    var requestedDate: String? = "",
    var orderQuantity: String? = "",
    var uom: String? = "",
    var price: String? = "",
    var priceCurrency: String? = "",
    var priceUOM: String? = "",
    var amount: String? = "",
    var amountCurrency: String? = "",
    var warehouse: WareHouse? = WareHouse(),
    var buyer: Buyer? = Buyer(),
    var receiptAddressCode: String? = "",
    var addressLines: String? = "",
    var project: Project? = Project(),
    var element: ProjectElement? = ProjectElement(),
    var activity: Activity? = Activity(),
    var extension: Extension? = Extension(),
    var costComponent: CostComponent? = CostComponent(),
    var site: Site? = Site(),
    var rejectionReason: RejectionReason? = RejectionReason(),
    var converted: Boolean? = false,
    var convertedTo: String? = "",
    var convertedOrder: String? = "",
    var convertedOrderLine: String? = "",
    var convertedOrderSequence: String? = "",
    var mode: RequisitionLineMode = RequisitionLineMode.VIEW_MODE,
    var receiptAddress: Address? = Address(),
    var isSelected: Boolean = false,
    var isFromCustomItem: Boolean = false,
    var isItemPurchaseRTW: Boolean? = false,
    var itemType: String? = "",
    var requisitionTemplateId: Long? = 0L,
    var templateColumnNumber: Int = 0,
    var isMandatoryProjectPeg: Boolean = false,
    var ledgerAccount: LedgerAccount? = LedgerAccount(),
    var gLCode: GLCode? = GLCode()

) : Parcelable {

    // Receiver of CREATOR (ParcelizeCreators.kt).
    companion object {}

    // Not part of the parcel.
    var isRequestedDateTimeSet: Boolean = false

    // The GL code under the name some callers use; it has no field of its own.
    var glCode: GLCode? get() = gLCode; set(value) { gLCode = value }

    // Function form of isItemPurchaseRTW, for callers that use it.
    @JvmName("itemPurchaseRTWOf") fun isItemPurchaseRTW() = isItemPurchaseRTW

    // Zero tells Android the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Hashed by line number only; lines that are equal share it.
    override fun hashCode(): Int {
        // Lines that still carry the default lineNumber all share one hash value, so many
        // unnumbered lines fall into one bucket. Distinct lines with the same number also collide,
        // and equals then tells them apart.
        return lineNumber.hashCode()
    }

    // Compares every constructor property in declaration order and returns false at the first
    // mismatch. isRequestedDateTimeSet and the glCode alias take no part. Nullable fields match
    // only when both are null or both are equal, so a null urgent differs from false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, gives false. A data class is final, so no subclass can
        // reach this branch.
        return if (other is RequisitionLine) {
            if (requisitionNumber != other.requisitionNumber) return false
            if (lineNumber != other.lineNumber) return false
            if (status != other.status) return false
            if (buyFromBP != other.buyFromBP) return false
            if (item != other.item) return false
            if (itemDescription != other.itemDescription) return false
            if (itemPicture != other.itemPicture) return false
            if (urgent != other.urgent) return false
            if (lineText != other.lineText) return false
            if (requestedDate != other.requestedDate) return false
            if (orderQuantity != other.orderQuantity) return false
            if (uom != other.uom) return false
            if (price != other.price) return false
            if (priceCurrency != other.priceCurrency) return false
            if (priceUOM != other.priceUOM) return false
            if (amount != other.amount) return false
            if (amountCurrency != other.amountCurrency) return false
            if (warehouse != other.warehouse) return false
            if (buyer != other.buyer) return false
            if (receiptAddressCode != other.receiptAddressCode) return false
            if (addressLines != other.addressLines) return false
            if (project != other.project) return false
            if (element != other.element) return false
            if (activity != other.activity) return false
            if (extension != other.extension) return false
            if (costComponent != other.costComponent) return false
            if (site != other.site) return false
            if (rejectionReason != other.rejectionReason) return false
            if (converted != other.converted) return false
            if (convertedTo != other.convertedTo) return false
            if (convertedOrder != other.convertedOrder) return false
            if (convertedOrderLine != other.convertedOrderLine) return false
            if (convertedOrderSequence != other.convertedOrderSequence) return false
            // UI state counts too: toggling mode or isSelected makes a line unequal to its earlier
            // copy.
            if (mode != other.mode) return false
            if (receiptAddress != other.receiptAddress) return false
            if (isSelected != other.isSelected) return false
            if (isFromCustomItem != other.isFromCustomItem) return false
            if (isItemPurchaseRTW != other.isItemPurchaseRTW) return false
            if (itemType != other.itemType) return false
            // A null template id differs from the default 0L.
            if (requisitionTemplateId != other.requisitionTemplateId) return false
            if (templateColumnNumber != other.templateColumnNumber) return false
            if (isMandatoryProjectPeg != other.isMandatoryProjectPeg) return false
            if (ledgerAccount != other.ledgerAccount) return false
            if (gLCode != other.gLCode) return false
            // Reached only when all properties matched.
            true
        } else false

    }

    override fun toString(): String {
        // Lists the constructor properties in the same order as equals and leaves out
        // isRequestedDateTimeSet. A new property has to be added here by hand.
        return "RequisitionLine(requisitionNumber=$requisitionNumber, lineNumber=$lineNumber, status=$status, buyFromBP=$buyFromBP, item=$item, itemDescription=$itemDescription, itemPicture=$itemPicture, urgent=$urgent, lineText=$lineText, requestedDate=$requestedDate, orderQuantity=$orderQuantity, uom=$uom, price=$price, priceCurrency=$priceCurrency, priceUOM=$priceUOM, amount=$amount, amountCurrency=$amountCurrency, warehouse=$warehouse, buyer=$buyer, receiptAddressCode=$receiptAddressCode, addressLines=$addressLines, project=$project, element=$element, activity=$activity, extension=$extension, costComponent=$costComponent, site=$site, rejectionReason=$rejectionReason, converted=$converted, convertedTo=$convertedTo, convertedOrder=$convertedOrder, convertedOrderLine=$convertedOrderLine, convertedOrderSequence=$convertedOrderSequence, mode=$mode, receiptAddress=$receiptAddress, isSelected=$isSelected, isFromCustomItem=$isFromCustomItem, isItemPurchaseRTW=$isItemPurchaseRTW, itemType=$itemType, requisitionTemplateId=$requisitionTemplateId, templateColumnNumber=$templateColumnNumber, isMandatoryProjectPeg=$isMandatoryProjectPeg, ledgerAccount=$ledgerAccount, gLCode=$gLCode)"
    }
}
