/*
 * Opens the PIN settings dialog with the stored PIN configuration on first creation, or finds the
 * restored dialog after recreation. The activity finishes once that dialog is dismissed. It also
 * hands out Snackbar message presenters for BaseInterface.
 */
package com.branerix.ln.baseapplication.ui.pin

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.branerix.android.commonui.core.uicomponents.dialogs.CUIBasicDialogFragment
import com.branerix.android.commonui.core.uicomponents.dialogs.CUIDialogFragment
import com.branerix.android.commonui.pin.settings.CUIPINSettingsDialog
import com.branerix.ln.baseapplication.data.pin.settings.PINSettingsDialog
import com.branerix.ln.baseapplication.ui.base.BaseInterface
import com.branerix.ln.baseapplication.utilities.IMessagePresenter
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.baseapplication.utilities.SnackbarMessagePresenter

/**
 * Hosts the PIN settings dialog, which asks for the PIN before it shows the settings. The
 * activity closes with the dialog.
 */
class PasscodeSettingsActivity : AppCompatActivity(), BaseInterface {

    /**
     * Set in onCreate, so the no-argument getMessagePresenter must not be called before onCreate
     * runs.
     */
    private lateinit var mMessagePresenter: SnackbarMessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMessagePresenter = SnackbarMessagePresenter(findViewById(android.R.id.content))

        // After recreation the fragment manager restores the dialog.
        val dialog = if (savedInstanceState == null) {
            // The !! throws if the storage holds no PIN configuration.
            val configuration = InjectorUtils.provideStorage(this).getPINConfiguration()!!
            CUIPINSettingsDialog.setUpFragment(PINSettingsDialog(), configuration).show(this)
        } else {
            supportFragmentManager.findFragmentByTag(CUIBasicDialogFragment.BASIC_DIALOG_TAG) as CUIDialogFragment?
        }
        // The listener is attached in both branches, so finish() runs on the current instance. If
        // no dialog is found under the tag, no listener is attached and the activity stays open.
        dialog?.setDismissListener { finish() }
    }

    override fun getMessagePresenter(): IMessagePresenter {
        return mMessagePresenter
    }

    override fun getMessagePresenter(view: View?): IMessagePresenter {
        // A null view falls back to the content-view presenter; otherwise each call makes a new
        // presenter for that view.
        return if (view == null) {
            getMessagePresenter()
        } else {
            SnackbarMessagePresenter(view)
        }
    }
}
