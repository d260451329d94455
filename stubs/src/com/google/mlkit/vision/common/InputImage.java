// Stand-in for ML Kit (com.google.mlkit:barcode-scanning), which is not served; only the members this app calls.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image to scan. The stand-in keeps it as a ZXing luminance source, which the barcode scanner decodes.
 */
public final class InputImage {
    private final LuminanceSource luminanceSource;
    private final int rotationDegrees;

    private InputImage(LuminanceSource luminanceSource, int rotationDegrees) {
        this.luminanceSource = luminanceSource;
        this.rotationDegrees = rotationDegrees;
    }

    @NonNull
    public static InputImage fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new InputImage(new RGBLuminanceSource(width, height, pixels), rotationDegrees);
    }

    @NonNull
    public static InputImage fromByteArray(@NonNull byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != ImageFormat.NV21 && format != ImageFormat.YV12) {
            throw new IllegalArgumentException("Unsupported image format " + format);
        }
        // NV21 and YV12 start with the full-size luminance plane, which is all the decoder reads.
        return new InputImage(new PlanarYUVLuminanceSource(byteArray, width, height, 0, 0, width, height, false), rotationDegrees);
    }

    @NonNull
    public static InputImage fromFilePath(@NonNull Context context, @NonNull Uri imageUri) throws IOException {
        Bitmap bitmap;
        try (InputStream stream = context.getContentResolver().openInputStream(imageUri)) {
            if (stream == null) {
                throw new IOException("Cannot open " + imageUri);
            }
            bitmap = BitmapFactory.decodeStream(stream);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageUri);
        }
        return fromBitmap(bitmap, 0);
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /**
     * The pixels as a ZXing source, turned upright by the rotation (only 90-degree steps are supported).
     */
    @NonNull
    public LuminanceSource getLuminanceSource() {
        LuminanceSource source = luminanceSource;
        int turns = ((rotationDegrees % 360) + 360) % 360 / 90;
        for (int i = 0; i < turns && source.isRotateSupported(); i++) {
            // rotateCounterClockwise turns by -90 degrees, so three of them make one clockwise turn.
            source = source.rotateCounterClockwise().rotateCounterClockwise().rotateCounterClockwise();
        }
        return source;
    }
}
