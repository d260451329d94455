/*
 * Stores the option index picked in the camera quality dialog as qualityPosition in shared
 * preferences, then calls setCameraImageQuality on the view model; button clicks do nothing.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.ui.settings.settingsdetails.CameraQualityImageDialog

class CameraQualityDialogListener(
    private val application: Application,
    private val fragment: SettingsFragment
) : CameraQualityImageDialog.AlertDialogClickListener {
    override fun onDialogButtonClick(option: String) {
    }

    override fun onOptionSelected(option: Int) {
        // If getInstance returns null, the write is skipped but setCameraImageQuality is still
        // called.
        SharedPrefs.getInstance(application)?.qualityPosition = (option)
        fragment.viewModel.setCameraImageQuality()
    }
}
