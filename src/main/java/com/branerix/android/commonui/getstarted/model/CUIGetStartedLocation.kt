/*
 * Records a position in the get-started flow as three indexes and makes it Parcelable, writing and
 * reading them as plain ints.
 */
package com.branerix.android.commonui.getstarted.model

import android.os.Parcel
import android.os.Parcelable

class CUIGetStartedLocation(
    val screenStepIndex: Int,
    val screenTypeIndex: Int,
    val whatsNewIndex: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order step, type, whatsNew must match the reads in createFromParcel. Swapping two of
        // them would silently mix up the indexes on the way back.
        dest.writeInt(screenStepIndex)
        dest.writeInt(screenTypeIndex)
        dest.writeInt(whatsNewIndex)
    }

    companion object CREATOR : Parcelable.Creator<CUIGetStartedLocation> {
        override fun createFromParcel(parcel: Parcel): CUIGetStartedLocation {
            val screenStepIndex = parcel.readInt()
            val screenTypeIndex = parcel.readInt()
            val whatsNewIndex = parcel.readInt()
            return CUIGetStartedLocation(screenStepIndex, screenTypeIndex, whatsNewIndex)
        }

        override fun newArray(size: Int): Array<CUIGetStartedLocation?> {
            return arrayOfNulls(size)
        }
    }
}
