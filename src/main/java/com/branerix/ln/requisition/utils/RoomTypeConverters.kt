/*
 * Stores non-primitive fields of Room entities as single column values and rebuilds them on read.
 * Calendars become epoch milliseconds, and the two mode enums become their constant names. Every
 * other model object or list of models is written as JSON text with Gson and parsed back using the
 * same field layout. Room picks a converter by matching parameter and return types, so each
 * writing method and its reading counterpart must agree on the format. Each call builds a fresh
 * Gson instance, so no state is shared between conversions.
 */
package com.branerix.ln.requisition.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branerix.ln.requisition.data.models.Activity
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.data.models.Approver
import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.data.models.BuyFromBP
import com.branerix.ln.requisition.data.models.Buyer
import com.branerix.ln.requisition.data.models.CostComponent
import com.branerix.ln.requisition.data.models.Currency
import com.branerix.ln.requisition.data.models.Dimension
import com.branerix.ln.requisition.data.models.DimensionValue
import com.branerix.ln.requisition.data.models.Extension
import com.branerix.ln.requisition.data.models.GLCode
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.data.models.Project
import com.branerix.ln.requisition.data.models.ProjectElement
import com.branerix.ln.requisition.data.models.PurchaseOffice
import com.branerix.ln.requisition.data.models.RejectionReason
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionLineMode
import com.branerix.ln.requisition.data.models.RequisitionMode
import com.branerix.ln.requisition.data.models.Site
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.data.models.WareHouse
import java.util.Calendar

/**
 * Holds no fields; every method's result depends only on its argument, so any instance gives the
 * same conversions.
 */
class RoomTypeConverters {

    @TypeConverter
    fun calendarToDateStamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun dateStampToCalendar(value: Long): Calendar = Calendar.getInstance().apply { timeInMillis = value }

    @TypeConverter
    fun saveRequisitionLineList(listOfString: List<RequisitionLine>?): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getRequisitionLineList(listOfString: String?): List<RequisitionLine>? {
        // The anonymous TypeToken subclass keeps the element type List<RequisitionLine> at run
        // time; with a plain List class Gson would fill the list with generic maps instead of
        // RequisitionLine objects. A null column or the text null yields null.
        return Gson().fromJson(listOfString, object : TypeToken<List<RequisitionLine>>() {}.type)
    }

    @TypeConverter
    fun saveApproverList(listOfString: List<Approver>?): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getApproverList(listOfString: String?): List<Approver>? {
        // Reads the JSON array written by saveApproverList back into Approver objects, using the
        // same TypeToken scheme as the requisition lines.
        return Gson().fromJson(listOfString, object : TypeToken<List<Approver>>() {}.type)
    }

    @TypeConverter
    fun saveProjectElementList(listOfString: List<ProjectElement>?): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getProjectElementList(listOfString: String?): List<ProjectElement>? {
        return Gson().fromJson(listOfString, object : TypeToken<List<ProjectElement>>() {}.type)
    }

    @TypeConverter
    fun saveActivityList(listOfString: List<Activity>?): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getActivityList(listOfString: String?): List<Activity>? {
        return Gson().fromJson(listOfString, object : TypeToken<List<Activity>>() {}.type)
    }

    @TypeConverter
    fun saveExtensionList(listOfString: List<Extension>?): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getExtensionList(listOfString: String?): List<Extension>? {
        return Gson().fromJson(listOfString, object : TypeToken<List<Extension>>() {}.type)
    }

    @TypeConverter
    fun saveDoubleList(listOfString: List<Double>): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getDoubleList(listOfString: List<Double>): List<Double> {
        // Takes a list rather than column text: the list's toString output, for example [1.0,
        // 2.5], is a valid JSON array, so Gson parses it into a new list with equal values.
        return Gson().fromJson(listOfString.toString(), object : TypeToken<List<Double>>() {}.type)
    }

    @TypeConverter
    fun getDoubleList(listOfString: String?): List<Double>? {
        // Reads the array written by saveDoubleList, for example [1.0,2.5], back into Double
        // values; the TypeToken keeps the elements as Double.
        return Gson().fromJson(listOfString, object : TypeToken<List<Double>>() {}.type)
    }

    @TypeConverter
    fun toStatus(value: String?): Status = Gson().fromJson(value, object : TypeToken<Status>() {}.type)

    @TypeConverter
    fun fromStatus(status: Status?): String = Gson().toJson(status)

    @TypeConverter
    fun fromRequisition(requisition: Requisition?): String = Gson().toJson(requisition)

    @TypeConverter
    fun toRequisition(value: String?): Requisition = Gson().fromJson(value, object : TypeToken<Requisition>() {}.type)

    @TypeConverter
    fun fromApproverDepartment(approverDept: ApproverDepartment?): String = Gson().toJson(approverDept)

    @TypeConverter
    fun toApproverDepartment(value: String?): ApproverDepartment = Gson().fromJson(value, object : TypeToken<ApproverDepartment>() {}.type)


    @TypeConverter
    fun fromBuyer(buyer: Buyer?): String = Gson().toJson(buyer)

    @TypeConverter
    fun toBuyer(value: String?): Buyer = Gson().fromJson(value, object : TypeToken<Buyer>() {}.type)


    @TypeConverter
    fun fromPurchaseOffice(purchaseOffice: PurchaseOffice?): String = Gson().toJson(purchaseOffice)

    @TypeConverter
    fun toPurchaseOffice(value: String?): PurchaseOffice = Gson().fromJson(value, object : TypeToken<PurchaseOffice>() {}.type)


    @TypeConverter
    fun fromWareHouse(wareHouse: WareHouse?): String = Gson().toJson(wareHouse)

    @TypeConverter
    fun toWareHouse(value: String?): WareHouse = Gson().fromJson(value, object : TypeToken<WareHouse>() {}.type)


    @TypeConverter
    fun fromProject(project: Project?): String = Gson().toJson(project)

    @TypeConverter
    fun toProject(value: String?): Project = Gson().fromJson(value, object : TypeToken<Project>() {}.type)

    @TypeConverter
    fun fromActivity(activity: Activity?): String = Gson().toJson(activity)

    @TypeConverter
    fun toActivity(value: String?): Activity = Gson().fromJson(value, object : TypeToken<Activity>() {}.type)

    @TypeConverter
    fun fromProjectElement(projectElement: ProjectElement?): String = Gson().toJson(projectElement)

    @TypeConverter
    fun toProjectElement(value: String?): ProjectElement = Gson().fromJson(value, object : TypeToken<ProjectElement>() {}.type)

    @TypeConverter
    fun fromExtension(extension: Extension?): String = Gson().toJson(extension)

    @TypeConverter
    fun toExtension(value: String?): Extension = Gson().fromJson(value, object : TypeToken<Extension>() {}.type)

    @TypeConverter
    fun fromCostComponent(costComponent: CostComponent?): String = Gson().toJson(costComponent)

    @TypeConverter
    fun toCostComponent(value: String?): CostComponent = Gson().fromJson(value, object : TypeToken<CostComponent>() {}.type)



    @TypeConverter
    fun fromCurrency(currency: Currency?): String = Gson().toJson(currency)

    @TypeConverter
    fun toCurrency(value: String?): Currency = Gson().fromJson(value, object : TypeToken<Currency>() {}.type)

    @TypeConverter
    fun fromSite(site: Site?): String = Gson().toJson(site)

    @TypeConverter
    fun toSite(value: String?): Site = Gson().fromJson(value, object : TypeToken<Site>() {}.type)

    @TypeConverter
    fun fromRequisitionLine(requisitionLine: RequisitionLine?): String = Gson().toJson(requisitionLine)

    /**
     * Reads the same object layout that getRequisitionLineList reads for each element, so a line
     * stored alone and one stored inside a list decode alike.
     */
    @TypeConverter
    fun toRequisitionLine(value: String?): RequisitionLine = Gson().fromJson(value, object : TypeToken<RequisitionLine>() {}.type)

    @TypeConverter
    fun fromAddress(address: Address?): String=Gson().toJson(address)

    /**
     * The nullable return lets a column holding the text null, which fromAddress writes for a null
     * address, come back as null.
     */
    @TypeConverter
    fun toAddress(value: String?): Address?=Gson().fromJson(value, object : TypeToken<Address>() {}.type)

    @TypeConverter
    fun fromRejectionReason(rejectionReason: RejectionReason?): String=Gson().toJson(rejectionReason)

    @TypeConverter
    fun toRejectionReason(value: String?): RejectionReason=Gson().fromJson(value, object : TypeToken<RejectionReason>() {}.type)

    @TypeConverter
    fun fromBuyFromBP(buyFromBP: BuyFromBP?): String=Gson().toJson(buyFromBP)

    @TypeConverter
    fun toBuyFromBP(value: String?): BuyFromBP=Gson().fromJson(value, object : TypeToken<BuyFromBP>() {}.type)

    @TypeConverter
    fun toRequisitionMode(value : String): RequisitionMode {
        // valueOf matches the stored constant name exactly and throws IllegalArgumentException for
        // any other text, so renaming a RequisitionMode constant makes older rows unreadable.
        return RequisitionMode.valueOf(value)
    }

    @TypeConverter
    fun fromRequisitionMode(value: RequisitionMode): String {
        // Stores the constant name rather than its ordinal, so reordering the enum constants does
        // not change what older rows mean.
        return value.name
    }

    @TypeConverter
    fun toRequisitionLineMode(value: String): RequisitionLineMode {
        // Same exact-name rule as toRequisitionMode: unknown text throws IllegalArgumentException.
        return RequisitionLineMode.valueOf(value)
    }

    @TypeConverter
    fun fromRequisitionLineMode(value: RequisitionLineMode): String {
        return value.name
    }

    @TypeConverter
    fun fromLedgerAccount(ledgerAccount : LedgerAccount): String {
        // The parameter is non-null, so this side never writes the text null. The reading side,
        // toLedgerAccount, still accepts a null column and returns null.
        return Gson().toJson(ledgerAccount)
    }

    @TypeConverter
    fun toLedgerAccount(value: String?): LedgerAccount? {
        return Gson().fromJson(value,object : TypeToken<LedgerAccount>() {}.type)
    }

    @TypeConverter
    fun fromGLCode(gLCode: GLCode): String = Gson().toJson(gLCode)

    @TypeConverter
    fun toGlCode(value: String?): GLCode?=Gson().fromJson(value, object : TypeToken<GLCode>() {}.type )

    @TypeConverter
    fun fromDimension(dimension: Dimension): String=Gson().toJson(dimension)


    @TypeConverter
    fun toDimension(value: String?): Dimension=Gson().fromJson(value, object : TypeToken<Dimension>() {}.type)

    @TypeConverter
    fun fromDimensionValue(dimensionValue: DimensionValue): String=Gson().toJson(dimensionValue)

    @TypeConverter
    fun toDimensionValue(value: String?): DimensionValue=Gson().fromJson(value, object : TypeToken<DimensionValue>() {}.type)

    /**
     * Dimension lists use the same JSON array scheme as the requisition lines, and each element's
     * nested fields are written by Gson's reflection.
     */
    @TypeConverter
    fun saveDimensionList(listOfString: List<Dimension>?): String? = Gson().toJson(listOfString)

    @TypeConverter
    fun getDimensionList(listOfString: String?): List<Dimension>? {
        return Gson().fromJson(listOfString, object : TypeToken<List<Dimension>>() {}.type)
    }

    /**
     * The non-null String return holds even for a null list, because Gson's toJson gives the text
     * null in that case.
     */
    @TypeConverter
    fun saveDimensionValuesList(listOfString: List<DimensionValue>?): String = Gson().toJson(listOfString)

    @TypeConverter
    fun getDimensionValuesList(listOfString: String?): List<DimensionValue>? {
        // Parses the array written by saveDimensionValuesList; the text null yields null rather
        // than an empty list.
        return Gson().fromJson(listOfString, object : TypeToken<List<DimensionValue>>() {}.type)
    }
}
