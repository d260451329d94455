package com.branerix.android.commonui.core.utilities

/**
 * Lets the caller of an asynchronous task cancel it.
 */
fun interface CUIAsynchronousHandle {
    fun cancel()
}
