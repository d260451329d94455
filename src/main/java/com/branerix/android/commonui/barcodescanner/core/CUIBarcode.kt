/*
 * Holds one decoded barcode's text, position points and format, and carries it through Android
 * Parcels. writeToParcel writes text, positions and the format name in that order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together.
 * Equality, hashing and toString handle the position array by its contents rather than by its
 * reference.
 */
package com.branerix.android.commonui.barcodescanner.core

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

/**
 * Represents a decoded barcode.
 */
data class CUIBarcode(
    /**
     * The text content of the detected barcode.
     */
    val text: String,

    /**
     * Indicates where the barcode is located in the parent image.
     */
    val barcodePositions: Array<PointF>,

    /**
     * The format (symbology) of a detected barcode.
     */
    val format: CUIBarcodeFormat) : Parcelable {

    /**
     * A null dest writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.apply {
            writeString(text)
            writeTypedArray(barcodePositions, 0)
            writeString(format.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CUIBarcode

        if (text != other.text) return false
        // Arrays.equals compares the points index by index, so distinct arrays holding equal
        // points still count as equal.
        if (!Arrays.equals(barcodePositions, other.barcodePositions)) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Uses the array's content hash so that barcodes equal under equals also hash alike.
        result = 31 * result + Arrays.hashCode(barcodePositions)
        result = 31 * result + format.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "CUIBarcode(text=$text, barcodePositions=${Arrays.toString(barcodePositions)}, format=$format)"
    }

    /**
     * Restores the barcode from a parcel, falling back to defaults for missing values.
     */
    companion object CREATOR : Parcelable.Creator<CUIBarcode> {
        override fun createFromParcel(parcel: Parcel): CUIBarcode {
            // Fields initialise in declaration order, so the reads follow the write order: text,
            // positions, format.
            val type = object : Any() {
                val text: String = parcel.readString() ?: ""
                val barcodePositions: Array<PointF> =  parcel.createTypedArray(PointF.CREATOR) ?: arrayOf()
                // A missing name falls back to QR_CODE. A name matching no CUIBarcodeFormat
                // constant makes valueOf throw IllegalArgumentException.
                val format: CUIBarcodeFormat = CUIBarcodeFormat.valueOf(parcel.readString() ?: CUIBarcodeFormat.QR_CODE.name)
            }

            return CUIBarcode(type.text, type.barcodePositions, type.format)
        }

        override fun newArray(size: Int): Array<CUIBarcode?> {
            return arrayOfNulls(size)
        }
    }
}
