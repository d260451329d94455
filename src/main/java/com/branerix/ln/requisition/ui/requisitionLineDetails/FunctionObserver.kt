/*
 * Adapts a lambda into a LiveData Observer that forwards each changed value to it and exposes the
 * lambda as its function delegate.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            /**
             * Two wrappers of one lambda compare equal, and hashCode below agrees with this.
             */
            functionDelegate == other.functionDelegate
        else
            false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
