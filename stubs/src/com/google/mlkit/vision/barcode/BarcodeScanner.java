// Stand-in for ML Kit (com.google.mlkit:barcode-scanning), which is not served; only the members this app calls.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {
    /**
     * Detects barcodes in the image. The task succeeds with an empty list when there is none.
     */
    @NonNull
    Task<List<Barcode>> process(@NonNull InputImage image);
}
