// Stand-in for ML Kit (com.google.mlkit:barcode-scanning), which is not served; only the members this app calls.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /**
     * The chosen Barcode.FORMAT_* values ORed together; FORMAT_ALL_FORMATS (0) when none were chosen.
     */
    public int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
            int all = format;
            for (int f : moreFormats) {
                all |= f;
            }
            formats = all;
            return this;
        }

        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
