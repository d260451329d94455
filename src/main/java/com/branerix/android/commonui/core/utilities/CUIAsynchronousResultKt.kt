/*
 * Wraps either a result or an error message; the public constructors never set both.
 */
package com.branerix.android.commonui.core.utilities

class CUIAsynchronousResultKt<T> private constructor (val result: T?, val error: String?) {
    constructor(result: T) : this(result, null)
    constructor(error: String) : this(null, error)
}
