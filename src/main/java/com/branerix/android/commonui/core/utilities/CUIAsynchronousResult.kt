package com.branerix.android.commonui.core.utilities

/**
 * Result of an asynchronous task: exactly one of result and error is set.
 * Destructure it as `val (result, error) = asynchronousResult`.
 */
class CUIAsynchronousResult<out T> private constructor(val result: T?, val error: String?) {
    constructor(result: T) : this(result, null)

    operator fun component1() = result
    operator fun component2() = error

    companion object {
        fun <T> createSuccessfulResult(result: T) = CUIAsynchronousResult(result)

        fun <T> createErrorResult(error: String) = CUIAsynchronousResult<T>(null, error)
    }
}
