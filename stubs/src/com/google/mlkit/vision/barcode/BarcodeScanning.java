// Stand-in for ML Kit (com.google.mlkit:barcode-scanning), which is not served; only the members this app calls.
// Decoding is handed to ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Builds scanners that decode with ZXing's MultiFormatReader, limited to the formats set in the
 * options' bit mask, or to every mappable format when the mask is 0. Unlike ML Kit, which works
 * off the calling thread and can report several barcodes per image, process decodes synchronously
 * and returns a finished task holding at most one barcode. Its corner points are ZXing's result
 * points, which can number fewer than four.
 */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().build());
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<BarcodeFormat> possibleFormats = new ArrayList<>();
        for (BarcodeFormat zxingFormat : BarcodeFormat.values()) {
            int format = toMlKitFormat(zxingFormat);
            if (format != Barcode.FORMAT_UNKNOWN
                    && (options.getFormats() == Barcode.FORMAT_ALL_FORMATS || (options.getFormats() & format) != 0)) {
                possibleFormats.add(zxingFormat);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
        return image -> {
            MultiFormatReader reader = new MultiFormatReader();
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(image.getLuminanceSource())), hints);
                return Task.forResult(Collections.singletonList(toBarcode(result)));
            } catch (ReaderException e) {
                // No barcode (or none readable) in the image.
                return Task.forResult(Collections.<Barcode>emptyList());
            } catch (RuntimeException e) {
                return Task.forException(e);
            }
        };
    }

    private static Barcode toBarcode(Result result) {
        ResultPoint[] resultPoints = result.getResultPoints();
        Point[] cornerPoints = null;
        if (resultPoints != null) {
            cornerPoints = new Point[resultPoints.length];
            for (int i = 0; i < resultPoints.length; i++) {
                cornerPoints[i] = new Point((int) resultPoints[i].getX(), (int) resultPoints[i].getY());
            }
        }
        return new Barcode(toMlKitFormat(result.getBarcodeFormat()), result.getText(), cornerPoints);
    }

    private static int toMlKitFormat(BarcodeFormat format) {
        switch (format) {
            case AZTEC: return Barcode.FORMAT_AZTEC;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case ITF: return Barcode.FORMAT_ITF;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }
}
