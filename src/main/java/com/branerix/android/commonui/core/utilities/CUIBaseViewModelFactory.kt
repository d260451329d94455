/*
 * Lets a ViewModel be built from a lambda. Each create call invokes creator and casts its result,
 * ignoring modelClass.
 */
package com.branerix.android.commonui.core.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class CUIBaseViewModelFactory<T : ViewModel>(val creator: () -> T) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return creator.invoke() as T
    }
}
