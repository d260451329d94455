/*
 * Models a cost component, the shared id and description plus a numeric costComponentId, written
 * to and read from a Parcel in the order id, desc, costComponentId.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class CostComponent(
        override var id: String? = "", override var desc: String? = "",
        var costComponentId: Int = 0) : BaseClass(id, desc), Parcelable{

    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // The int goes last and createFromParcel reads it third, so adding a field means changing
        // both methods together.
        parcel.writeInt(costComponentId)
    }

    companion object CREATOR : Parcelable.Creator<CostComponent> {
        override fun createFromParcel(parcel: Parcel): CostComponent {
            return CostComponent(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CostComponent?> {
            return arrayOfNulls(size)
        }
    }
}
