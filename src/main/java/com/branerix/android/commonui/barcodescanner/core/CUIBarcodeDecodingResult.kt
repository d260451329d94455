package com.branerix.android.commonui.barcodescanner.core

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

/**
 * Represents the result of decoding barcode from an image.
 */
data class CUIBarcodeDecodingResult(
    /**
     * A list of all barcodes (if there are any) identified in the image.
     */
    val detectedBarcodes: Array<CUIBarcode>?,

    /**
     * Indicates if the barcode has been decoded from camera image or gallery image.
     */
    val source: CUIBarcodeSource) : Parcelable {

    /**
     * The barcodes go first and the source name second; createFromParcel reads them in this order.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.apply {
            // A null array is written as length -1, and createTypedArray turns that back into
            // null, so "no barcodes" survives the round trip as null rather than as an empty
            // array.
            writeTypedArray(detectedBarcodes, 0)
            writeString(source.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CUIBarcodeDecodingResult

        // Two null arrays count as equal. A null array never equals an empty one.
        if (detectedBarcodes != null) {
            if (other.detectedBarcodes == null) return false
            if (!Arrays.equals(detectedBarcodes, other.detectedBarcodes)) return false
        } else if (other.detectedBarcodes != null) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes as 0, consistent with equals.
        var result = detectedBarcodes?.contentHashCode() ?: 0
        result = 31 * result + source.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "CUIBarcodeDecodingResult(detectedBarcodes=${Arrays.toString(detectedBarcodes)}, source=$source)"

    /**
     * Restores the decoding result from a parcel, falling back to the camera source if none is stored.
     */
    companion object CREATOR : Parcelable.Creator<CUIBarcodeDecodingResult> {
        override fun createFromParcel(parcel: Parcel): CUIBarcodeDecodingResult {
            val type = object : Any() {
                val detectedBarcodes: Array<CUIBarcode>? = parcel.createTypedArray(CUIBarcode.CREATOR)
                // A missing source name falls back to CAMERA; an unknown name makes valueOf throw.
                val source: CUIBarcodeSource = CUIBarcodeSource.valueOf(parcel.readString() ?: CUIBarcodeSource.CAMERA.name)
            }

            return CUIBarcodeDecodingResult(type.detectedBarcodes, type.source)
        }

        override fun newArray(size: Int): Array<CUIBarcodeDecodingResult?> {
            return arrayOfNulls(size)
        }
    }
}
