/*
 * Shows IMessagePresenter messages as Snackbars attached to the given view.
 */
package com.branerix.ln.baseapplication.utilities

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * @suppress
 */
class SnackbarMessagePresenter(val view: View) : IMessagePresenter {

    override fun showMessage(message: String, duration: Duration) {
        Snackbar.make(view, message, duration.toSnackbarDuration()).show()
    }

    /**
     * Through this Snackbar.make overload, the Int is treated as a string resource ID.
     */
    override fun showMessage(message: Int, duration: Duration) {
        Snackbar.make(view, message, duration.toSnackbarDuration()).show()
    }
}
