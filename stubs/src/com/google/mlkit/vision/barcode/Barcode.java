// Stand-in for ML Kit (com.google.mlkit:barcode-scanning), which is not served; only the members this app calls.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;

import androidx.annotation.Nullable;

/**
 * Holds a decoded barcode's format, raw text and corner points exactly as passed in; the format
 * values other than unknown and all are single bits, so they can be ORed into scanner options.
 */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    @Nullable
    private final String rawValue;
    @Nullable
    private final Point[] cornerPoints;

    public Barcode(int format, @Nullable String rawValue, @Nullable Point[] cornerPoints) {
        this.format = format;
        this.rawValue = rawValue;
        this.cornerPoints = cornerPoints;
    }

    public int getFormat() {
        return format;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    @Nullable
    public Point[] getCornerPoints() {
        return cornerPoints;
    }
}
