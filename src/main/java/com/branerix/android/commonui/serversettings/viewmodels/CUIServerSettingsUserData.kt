/*
 * Groups the inputs for a server settings user screen: its view model, app name, a nullable live
 * scale-and-offset value and zero or more bottom button descriptions.
 */
package com.branerix.android.commonui.serversettings.viewmodels

import androidx.lifecycle.LiveData

import com.branerix.android.commonui.core.model.CUIAppName
import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData

class CUIServerSettingsUserData(
    val viewModel: CUIServerSettingsUserViewModel,
    val applicationName: CUIAppName,
    val scaleAndOffset: LiveData<CUIScaleAndOffset?>,
    vararg val bottomButtonData: CUIFrameBottomButtonData
)
