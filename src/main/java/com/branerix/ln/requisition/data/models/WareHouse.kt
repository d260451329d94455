/*
 * Warehouse model extending BaseClass's id and description with an address and a numeric id,
 * parcelable via Parcelize.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WareHouse(
    override var id: String? = "",
    override var desc: String? = "",
    var address: Address = Address(),
    var wareHouseId : Int = 0

) : BaseClass(id,desc), Parcelable {

    // Receiver of CREATOR (ParcelizeCreators.kt).
    companion object {}

    /**
     * Uses BaseClass's toString.
     */
    override fun toString(): String {
        return super.toString()
    }
}
