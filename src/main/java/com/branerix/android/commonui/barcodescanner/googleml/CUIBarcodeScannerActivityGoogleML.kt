package com.branerix.android.commonui.barcodescanner.googleml

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeScanner

/**
 * This class is used to provide a default implementation for the abstract class <see cref="CUIBarcodeScannerActivityCore" />.
 * Clients should inherit from this class instead of from <see cref="CUIBarcodeScannerActivityCore" />.
 */
public abstract class CUIBarcodeScannerActivityGoogleML : CUIBarcodeScannerActivityCore() {
    /**
     * Create and return the instance of the barcode detector to be used by the camera.
     * @param scannerConfiguration The configuration to be used to create the barcode scanner
     * @return An instance of the barcode scanner
     */
    final override fun createBarcodeScanner(scannerConfiguration: CUIBarcodeScannerConfiguration): CUIIBarcodeScanner {
        // Final, so subclasses always decode with ML Kit; each call builds a new scanner from the
        // configuration passed in.
        return CUIBarcodeScannerGoogleMLVision(scannerConfiguration)
    }
}
