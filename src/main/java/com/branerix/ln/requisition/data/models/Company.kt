/*
 * Models a company with a type string and a sites-active flag, flattened into a Parcel in the same
 * order it is read back.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Company(
        override var id:String? = "",
        override var desc:String? = "",
        var companyType:String = "",
        var isSitesActive: Boolean = false)
    : BaseClass(id, desc), Parcelable {

    /**
     * Uses BaseClass's toString rather than the one the data class would otherwise generate.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeString(companyType)
        parcel.writeInt(if (isSitesActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // companyType is non-null, so its readString() result is asserted with !! to fit the
            // constructor.
            return Company(parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }

}
