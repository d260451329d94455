/*
 * Consumes each observed CUIEvent and passes its data to the listener only on first delivery,
 * skipping null data.
 */
package com.branerix.android.commonui.core.utilities

import androidx.lifecycle.Observer

class CUIEventObserver<T>(private val onUnhandledEventListener: (T)-> Unit) : Observer<CUIEvent<T>> {

    override fun onChanged(t: CUIEvent<T>) {

        t?.getDataIfNotHandled()?.let {
            onUnhandledEventListener.invoke(it)
        }
    }


}
