/*
 * Wraps a function as a LiveData Observer, passes each change to it and exposes it as the function
 * delegate.
 */
package com.branerix.ln.requisition.ui.settings

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

   /**
     * Helper class to allow observing with lambdas in kotlin
     */
internal class SettingsFragmentObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*>
            = function

        /**
         * Equality and hashCode both rest on the wrapped function, so two adapters around the same
         * function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
