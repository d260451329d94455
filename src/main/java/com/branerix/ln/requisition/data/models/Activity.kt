/*
 * Activity is a Parcelable model whose id and desc override members of BaseClass, so it can be
 * passed between Android components. writeToParcel writes id, desc and activityType, then a
 * presence flag and the nested Status, then activityId. CREATOR reads the same fields back in that
 * exact order, so any field change must be made in both places.
 */
package com.branerix.ln.requisition.data.models

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    override var id: String? = "",
    override var desc: String? = "",
    var activityType: String? = "",
    var workAuthorizationStatus: Status? = Status(),
    var activityId: Int = 0
) : BaseClass(), Parcelable {

    /**
     * Overriding toString here replaces the one a data class would generate, so only the
     * superclass text is returned.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(desc)
        parcel.writeString(activityType)
        // Status may be null, so a 0 or 1 flag goes first and the reader skips the nested Status
        // when it sees 0.
        if (workAuthorizationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workAuthorizationStatus!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(activityId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                return Activity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
