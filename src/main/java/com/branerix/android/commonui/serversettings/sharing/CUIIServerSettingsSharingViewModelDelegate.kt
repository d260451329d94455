package com.branerix.android.commonui.serversettings.sharing

import androidx.lifecycle.LiveData
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult
import com.branerix.android.commonui.core.utilities.CUIEvent
import java.io.File

/**
 * A view model that generates QR code images of servers for sharing. sharedQRCodes gets the files
 * of each generation, or its error.
 */
interface CUIIServerSettingsSharingViewModelDelegate {
    val sharedQRCodes: LiveData<out CUIEvent<CUIResult<List<File>>>?>
}
