/*
 * Holds a project extension with its Status and moves it through a Parcel in this order: id, desc,
 * a presence flag, the Status when present, then extensionId.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A project extension with its status.
 */
data class Extension(
    override var id: String? = "",
    override var desc: String? = "",
    var extensionStatus: Status? = Status(),
    var extensionId: Int = 0
) : BaseClass(id, desc), Parcelable {

    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        // A 0/1 flag is written ahead of Status so the reader knows whether Status bytes follow.
        if (extensionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extensionStatus!!.writeToParcel(parcel, flags)
        }
        // extensionId is written last whether or not a Status is present. With a null status the
        // parcel holds id, desc, 0 and then extensionId.
        parcel.writeInt(extensionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extension> = object : Parcelable.Creator<Extension> {
            override fun createFromParcel(parcel: Parcel): Extension {
                // Kotlin evaluates the arguments left to right, so the reads follow the write
                // order. A 0 flag gives a null status, not the Status() default.
                return Extension(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Extension?> {
                return arrayOfNulls(size)
            }
        }
    }
}
