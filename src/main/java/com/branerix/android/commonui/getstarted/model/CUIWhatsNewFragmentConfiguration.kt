/*
 * Describes one What's New page with separate phone and tablet descriptions, headers and light and
 * dark image values, plus whether to show a frame, and parcels it field by field. The secondary
 * constructors copy a single description and header to both device types and spread the given
 * images over the four image slots. Nullable image values are written with a presence marker, so
 * null survives the round trip through the Parcel.
 */
package com.branerix.android.commonui.getstarted.model

import android.os.Parcel
import android.os.Parcelable

class CUIWhatsNewFragmentConfiguration(
    val phoneDescription: String,
    val tabletDescription: String,
    val phoneHeader: String? = null,
    val tabletHeader: String? = null,
    val phoneImageLight: Int? = null,
    val phoneImageDark: Int? = null,
    val tabletImageLight: Int? = null,
    val tabletImageDark: Int? = null,
    val showFrame: Boolean = true
) : Parcelable {

    /**
     * Uses one image for every slot. For example, image 7 fills the phone and tablet light and
     * dark slots with 7, and null leaves all four slots null.
     */
    constructor(
        description: String,
        header: String?,
        image: Int? = null,
        showFrame: Boolean = true
    ) : this(description, description, header, header, image, image, image, image, showFrame)

    /**
     * The light and dark images are shared by phone and tablet.
     */
    constructor(
        description: String,
        header: String?,
        imageLight: Int?,
        imageDark: Int?,
        showFrame: Boolean = true
    ) : this(
        description,
        description,
        header,
        header,
        imageLight,
        imageDark,
        imageLight,
        imageDark,
        showFrame
    )

    /**
     * Keeps separate images for each device, but one description and header serve both.
     */
    constructor(
        description: String,
        header: String?,
        phoneImageLight: Int?,
        phoneImageDark: Int?,
        tabletImageLight: Int?,
        tabletImageDark: Int?,
        showFrame: Boolean = true
    ) : this(
        description,
        description,
        header,
        header,
        phoneImageLight,
        phoneImageDark,
        tabletImageLight,
        tabletImageDark,
        showFrame
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go out directly because writeString accepts null. All fields follow the order in
     * which createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneDescription)
        dest.writeString(tabletDescription)
        dest.writeString(phoneHeader)
        dest.writeString(tabletHeader)

        // Each image is written as a single 0 when it is null, or as 1 followed by the value. For
        // example, 42 becomes 1, 42. readNullableInt reverses this.
        if (phoneImageLight != null) {
            dest.writeInt(1)
            dest.writeInt(phoneImageLight)
        } else {
            dest.writeInt(0)
        }

        if (phoneImageDark != null) {
            dest.writeInt(1)
            dest.writeInt(phoneImageDark)
        } else {
            dest.writeInt(0)
        }

        if (tabletImageLight != null) {
            dest.writeInt(1)
            dest.writeInt(tabletImageLight)
        } else {
            dest.writeInt(0)
        }

        if (tabletImageDark != null) {
            dest.writeInt(1)
            dest.writeInt(tabletImageDark)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (showFrame) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CUIWhatsNewFragmentConfiguration> {
        /**
         * Reads the presence marker and, only when the marker is non-zero, the value behind it.
         * This keeps the read position aligned with what writeToParcel wrote.
         */
        private fun Parcel.readNullableInt(): Int? {
            return if (readInt() != 0) {
                readInt()
            } else {
                null
            }
        }

        override fun createFromParcel(parcel: Parcel): CUIWhatsNewFragmentConfiguration {
            // The descriptions are non-null properties, so the !! assertions match what
            // writeToParcel stored. The headers stay nullable.
            val description = parcel.readString()!!
            val tabletDescription = parcel.readString()!!
            val header = parcel.readString()
            val tabletHeader = parcel.readString()
            val phoneImageLight = parcel.readNullableInt()
            val phoneImageDark = parcel.readNullableInt()
            val tabletImageLight = parcel.readNullableInt()
            val tabletImageDark = parcel.readNullableInt()
            val showFrame = parcel.readInt() != 0

            return CUIWhatsNewFragmentConfiguration(
                description,
                tabletDescription,
                header,
                tabletHeader,
                phoneImageLight,
                phoneImageDark,
                tabletImageLight,
                tabletImageDark,
                showFrame
            )
        }

        override fun newArray(size: Int): Array<CUIWhatsNewFragmentConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
