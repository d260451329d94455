package com.branerix.ln.baseapplication.utilities

/**
 * @suppress
 */
object Constants {
    /**
     * Shared tag string for this app's log output.
     */
    const val TAG = "LN Base App"

    /**
     * Used to count down the attempts available to type the correct PIN code.
     */
    const val MAXIMUM_NUMBER_OF_UNSUCESSFUL_ATTEMPTS = 10
}
