/*
 * Holds a ServerSettingsRepository built from the given Context for as long as this ViewModel
 * lives.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.content.Context

import androidx.lifecycle.ViewModel

class ServerSettingsViewModel(context: Context) : ViewModel() {

    val serverSettingsRepository: ServerSettingsRepository = ServerSettingsRepository(context)

}
