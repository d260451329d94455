/*
 * Holds an id and description pair and copies it through an Android Parcel as two strings.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class REQFFNumber(
    override var id: String? = "",
    override var desc: String? = ""
) : BaseClass(id, desc), Parcelable {

    override fun toString(): String {
        return super.toString()
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Writes id then desc, the order the Parcel constructor reads them back in; a null string
     * comes back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)

    }


    companion object CREATOR : Parcelable.Creator<REQFFNumber> {
        override fun createFromParcel(parcel: Parcel): REQFFNumber {
            return REQFFNumber(parcel)
        }

        override fun newArray(size: Int): Array<REQFFNumber?> {
            return arrayOfNulls(size)
        }
    }

}
