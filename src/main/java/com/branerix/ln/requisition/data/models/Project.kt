package com.branerix.ln.requisition.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A class that contains the Project information.
 *
 * @property addressCode The Address Code can be any valid address belonging to business partner of this organization(site).
 * @property addressDesc The Address Description can be any valid address description belonging to business partner of this organization(site).
 * @property authorizationLevel The Authorization Level of current project.
 * @property status The status of current project.
 * @property wareHouse The ware-house selected.
 * @property wareHouseAddress The Ware-House Address refers to the address of the ware-house selected.
 * @property activityControlLevel The Activity Control Level reflects whether the activity control is standard or extended.
 * @property elementControlLevel The Element Control Level of this project.
 * @property extensionControlLevel The Extension Control Level reflects whether the Extension is activated for that particular project.
 * @property costComponentControl The ComponentControl Level reflects whether the Cost Component is activated for that particular project.
 *
 */
@Parcelize
data class  Project (
    override var id: String? = "",
    override var desc: String? = "",
    var addressCode: String="",
    var addressDesc: String="",
    var authorizationLevel: String? = "",
    var status: Status? = Status(),
    var wareHouse: WareHouse? = WareHouse(),
    var wareHouseAddress: Address? = Address(),
    var activityControlLevel: Boolean = false,
    var elementControlLevel: Boolean = false,
    var extensionControlLevel: Boolean = false,
    var costComponentControl: Boolean = false,
    var elementList: MutableList<ProjectElement>? = mutableListOf(),
    var activityList: MutableList<Activity>? = mutableListOf(),
    var extensionList: MutableList<Extension>? = mutableListOf(),
    var projectId: Int = 0) :  BaseClass(id, desc), Parcelable{

    // Receiver of CREATOR (ParcelizeCreators.kt).
    companion object {}

    /**
     * Delegates to BaseClass instead of the data-class form, so the string shows only what
     * BaseClass formats, not every field listed here.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * Compares every constructor property and must stay in step with hashCode: a field added here
     * has to be hashed too, or equal projects may land in different hash buckets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Project) return false

        if (id != other.id) return false
        if (desc != other.desc) return false
        if (addressCode != other.addressCode) return false
        if (addressDesc != other.addressDesc) return false
        if (authorizationLevel != other.authorizationLevel) return false
        if (status != other.status) return false
        if (wareHouse != other.wareHouse) return false
        if (wareHouseAddress != other.wareHouseAddress) return false
        if (activityControlLevel != other.activityControlLevel) return false
        if (elementControlLevel != other.elementControlLevel) return false
        if (extensionControlLevel != other.extensionControlLevel) return false
        if (costComponentControl != other.costComponentControl) return false
        // Lists compare by content, so two projects with equal elements in the same order are
        // equal even if the list objects differ.
        if (elementList != other.elementList) return false
        if (activityList != other.activityList) return false
        if (extensionList != other.extensionList) return false
        if (projectId != other.projectId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 through Kotlin's nullable hashCode, the same as an empty string,
        // so null and "" collide without being equal.
        var result = id.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + addressCode.hashCode()
        result = 31 * result + addressDesc.hashCode()
        result = 31 * result + (authorizationLevel?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (wareHouse?.hashCode() ?: 0)
        result = 31 * result + (wareHouseAddress?.hashCode() ?: 0)
        // Each flag adds 1 or 0, so projects that differ in one flag always get different hashes
        // when all else matches.
        result = 31 * result + (if (activityControlLevel) 1 else 0)
        result = 31 * result + (if (elementControlLevel) 1 else 0)
        result = 31 * result + (if (extensionControlLevel) 1 else 0)
        result = 31 * result + (if (costComponentControl) 1 else 0)
        // The hash follows list contents, so changing a list or any var while the project is held
        // in a HashSet or HashMap key loses it there.
        result = 31 * result + (elementList?.hashCode() ?: 0)
        result = 31 * result + (activityList?.hashCode() ?: 0)
        result = 31 * result + (extensionList?.hashCode() ?: 0)
        result = 31 * result + projectId.hashCode()
        return result
    }
}
