/*
 * Carries one-shot events between observers as LiveData streams of CUIEvent wrappers. Callers
 * trigger an event through the matching method.
 */
package com.branerix.android.commonui.serversettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.android.commonui.core.utilities.CUIEvent

internal class CUIServerSettingsSharedViewModel : ViewModel() {
    private val _continueSignInAutomatically = MutableLiveData<CUIEvent<Boolean>>()
    private val _dismissSnackbar = MutableLiveData<CUIEvent<Unit>>()

    val continueSignInAutomatically: LiveData<CUIEvent<Boolean>> = _continueSignInAutomatically
    val dismissSnackbar: LiveData<CUIEvent<Unit>> = _dismissSnackbar

    /**
     * postValue works from any thread. If several posts arrive before the main thread dispatches,
     * only the last one is delivered.
     */
    fun continueSignInAutomatically() {
        _continueSignInAutomatically.postValue(CUIEvent(true))
    }

    fun dismissSnackbar() {
        _dismissSnackbar.postValue(CUIEvent(Unit))
    }
}
