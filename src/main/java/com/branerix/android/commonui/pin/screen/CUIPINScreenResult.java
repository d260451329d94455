/*
 * Maps each PIN screen outcome to an activity result code; apart from OK and CANCELED, the
 * outcomes use RESULT_FIRST_USER and the next two values.
 */
package com.branerix.android.commonui.pin.screen;

import android.app.Activity;

/**
 * Activity result codes set by a {@link CUIPINScreenActivity}.
 */
public enum CUIPINScreenResult {
    SUCCESS(Activity.RESULT_OK),
    NEW_PIN_SET(Activity.RESULT_FIRST_USER),
    PIN_REMOVED(Activity.RESULT_FIRST_USER + 1),
    WRONG(Activity.RESULT_FIRST_USER + 2),
    CANCELLED(Activity.RESULT_CANCELED);

    public final int code;

    CUIPINScreenResult(final int code) {
        this.code = code;
    }
}
