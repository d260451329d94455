/*
 * Gives message durations that are independent of any widget and maps each one onto the matching
 * Snackbar length constant.
 */
package com.branerix.ln.baseapplication.utilities

import com.google.android.material.snackbar.Snackbar

/**
 * @suppress
 * Mapping between Toast and Snackbar durations
 */
enum class Duration {

    SHORT,

    LONG,

    INDEFINITE;

    /**
     * The when is exhaustive, so adding a constant without a branch fails to compile.
     */
    fun toSnackbarDuration(): Int = when (this) {
        SHORT -> Snackbar.LENGTH_SHORT
        LONG -> Snackbar.LENGTH_LONG
        INDEFINITE -> Snackbar.LENGTH_INDEFINITE
    }
}
