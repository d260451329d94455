/*
 * Holds one project element's id, description, work authorization status and numeric id, and can
 * be passed in a Parcel. Equality and hashing cover exactly these four fields, so two elements
 * match only when all four agree.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A class that contains the Element Information.
 *
 * @property elementWorkAuthorizationStatus The Work Authorization status of this Project Element.

 *
 */
@Parcelize
data class  ProjectElement(
    override var id: String? = "",
    override var desc: String? = "",
    var elementWorkAuthorizationStatus: Status? = Status(),
    var projectElementId:Int = 0) : BaseClass(id, desc), Parcelable {

    // Receiver of CREATOR (ParcelizeCreators.kt).
    companion object {}

    /**
     * Uses the BaseClass text instead of the data-class form that lists every field.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProjectElement) return false

        if (id != other.id) return false
        if (desc != other.desc) return false
        if (elementWorkAuthorizationStatus != other.elementWorkAuthorizationStatus) return false
        if (projectElementId != other.projectElementId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id or desc hashes to 0 through Kotlin's nullable hashCode, the same value a null
        // status adds.
        var result = id.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + (elementWorkAuthorizationStatus?.hashCode() ?: 0)
        result = 31 * result + projectElementId
        return result
    }
}
