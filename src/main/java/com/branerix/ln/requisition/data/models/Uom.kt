/*
 * Unit of measure model carrying an id and description, parcelable via Parcelize.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Uom(
    override var id: String? = "",
    override var desc: String? = ""
) : BaseClass(id,desc), Parcelable {

    // Receiver of CREATOR (ParcelizeCreators.kt).
    companion object {}

    /**
     * Replaces the data class's generated toString with the one from BaseClass.
     */
    override fun toString(): String {
        return super.toString()
    }
}
