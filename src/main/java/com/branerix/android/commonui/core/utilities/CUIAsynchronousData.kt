package com.branerix.android.commonui.core.utilities

/**
 * State of an asynchronous task as reported to its caller: data is null while the task runs, and
 * handle, when given, lets the caller cancel it.
 */
class CUIAsynchronousData<out T>(val data: CUIAsynchronousResult<T>?, val handle: CUIAsynchronousHandle? = null)
