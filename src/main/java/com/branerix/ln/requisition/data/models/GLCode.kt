/*
 * Holds one general ledger code and moves it through a Parcel as id, desc and glCodeID, in the
 * same order both ways.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A general ledger code of a purchase office.
 */
data class GLCode(
    override var id: String? = "",
    override var desc: String? = "",
    var glCodeID: Int = 0
) : BaseClass(id, desc), Parcelable {

    /**
     * An explicit override keeps BaseClass's toString in place of the data class one.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeInt(glCodeID)
    }

    /**
     * A named companion object, so Java code sees it as the static field GLCode.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GLCode> {
        override fun createFromParcel(parcel: Parcel): GLCode {
            return GLCode(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GLCode?> {
            return arrayOfNulls(size)
        }
    }
}
