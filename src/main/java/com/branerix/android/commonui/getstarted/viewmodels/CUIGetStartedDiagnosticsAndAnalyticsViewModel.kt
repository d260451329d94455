package com.branerix.android.commonui.getstarted.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel to store the diagnostics and analytics configuration.
 *
 * @param defaultEnabled The default value of [diagnosticsAndAnalyticsEnabled].
 */
class CUIGetStartedDiagnosticsAndAnalyticsViewModel(defaultEnabled: Boolean) : ViewModel() {

    /**
     * Whether or not to enable diagnostics and analytics.
     */
    val diagnosticsAndAnalyticsEnabled: MutableLiveData<Boolean> = MutableLiveData(defaultEnabled)
}
