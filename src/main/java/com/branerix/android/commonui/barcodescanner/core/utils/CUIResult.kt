/*
 * Holds either data or an error message, each set by its own constructor, and destructures as
 * (data, error).
 */
package com.branerix.android.commonui.barcodescanner.core.utils

class CUIResult<R> {
    val data: R?
    val error: String?

    constructor(data: R) {
        this.data = data
        this.error = null
    }

    constructor(error: String) {
        this.data = null
        this.error = error
    }

    operator fun component1() = data
    operator fun component2() = error
}
