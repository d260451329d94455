/*
 * Receives an image request's outcome: a possibly null bitmap with its response, or a failure.
 */
package com.branerix.ln.baseapplication.data.network;

import android.graphics.Bitmap;

public interface OnImageLoadedResponse {
    void onImageLoaded(Bitmap bitmap, BDEResponse bdeResponse);

    void onImageLoadFailure();
}
