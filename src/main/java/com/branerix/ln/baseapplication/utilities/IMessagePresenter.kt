/*
 * Shows short user messages given either as text or as an Int message with a Duration.
 */
package com.branerix.ln.baseapplication.utilities

/**
 * @suppress
 */
interface IMessagePresenter {

    fun showMessage(message: Int, duration: Duration)
    fun showMessage(message: String, duration: Duration)
}
