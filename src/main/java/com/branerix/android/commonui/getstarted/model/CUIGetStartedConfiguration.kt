/*
 * Carries the get-started settings, a secure-flag switch and an optional forced PIN title and
 * message, and makes them Parcelable so they can be written to a Parcel and rebuilt from it.
 */
package com.branerix.android.commonui.getstarted.model

import android.os.Parcel
import android.os.Parcelable

class CUIGetStartedConfiguration(
    val enableFlagSecure: Boolean,
    val forcedPINTitle: String? = null,
    val forcedPINMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes out as 1 or 0. createFromParcel reads the fields back in exactly this
        // order, so any new field must be added at the same position on both sides.
        dest.writeInt(if (enableFlagSecure) 1 else 0)
        dest.writeString(forcedPINTitle)
        dest.writeString(forcedPINMessage)
    }

    companion object CREATOR : Parcelable.Creator<CUIGetStartedConfiguration> {
        override fun createFromParcel(parcel: Parcel): CUIGetStartedConfiguration {
            return CUIGetStartedConfiguration(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CUIGetStartedConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
