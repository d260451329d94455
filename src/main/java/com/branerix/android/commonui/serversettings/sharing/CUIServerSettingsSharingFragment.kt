/*
 * Base fragment that turns QR code files from a view model into a share sheet. Once its view
 * exists, it observes the view model's sharedQRCodes events with the view lifecycle. It then
 * either shows an error dialog or builds a send intent of FileProvider content URIs, wrapped in a
 * chooser from CUIServerSharingBroadcastReceiver.IntentChooserTracker. Subclasses supply the view
 * model, and delegate is resolved lazily from the host activity.
 */
package com.branerix.android.commonui.serversettings.sharing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsDelegate
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import java.io.File

/**
 * Fragment designed to provide common functionality to sharing servers with QR codes.
 */
public abstract class CUIServerSettingsSharingFragment : Fragment() {

    /**
     * Concrete subclasses should override this abstract property and return the concrete type
     * that provides the generated QR codes.
     */
    abstract val sharingViewModel: CUIIServerSettingsSharingViewModelDelegate

    /**
     * Delegate providing access to server-related data for the app.
     */
    protected val delegate: CUIIServerSettingsDelegate by lazy {
        // requireActivity throws if the fragment is not attached; lazy keeps the first result for
        // later reads.
        CUIServerSettingsInjectorUtils.provideServerSettingsDelegate(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here with viewLifecycleOwner removes the observer when the view is
        // destroyed, so a recreated view does not add a second one.
        subscribeToGeneratedQRCodes()
    }

    private fun subscribeToGeneratedQRCodes() {
        sharingViewModel.sharedQRCodes.observe(viewLifecycleOwner, Observer<CUIEvent<CUIResult<List<File>>>?> { qrCodeResultEvent ->
            val qrCodeResult = qrCodeResultEvent?.dataIfNotHandled
            // A null event, or a null from dataIfNotHandled, skips the event.
            if (qrCodeResult != null) {
                onQRCodesGeneratorResult(qrCodeResult)
            }
        })
    }

    private fun onQRCodesGeneratorResult(result: CUIResult<List<File>>) {
        var qrCodeFiles = result.data

        if (qrCodeFiles == null) {
            // A result without data must carry an error text, or the !! throws a
            // NullPointerException.
            showError(result.error!!)
        } else if (qrCodeFiles.isNotEmpty()) {
            val shareIntent = Intent()
            // Lets the app that receives the intent open the content URIs.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.type = CUIServerQRBackgroundGenerator.MIME_TYPE

            // One file is sent as a single URI with ACTION_SEND; two or more go as an ArrayList
            // under the same EXTRA_STREAM key with ACTION_SEND_MULTIPLE.
            if (qrCodeFiles.count() == 1) {
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, getUriForFile(qrCodeFiles[0]))
            } else {
                shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(qrCodeFiles.map { getUriForFile(it) }))
            }

            // createChooser sets the tracker to CANCELLED before launch; the receiver sets
            // SUCCEEDED when the user picks a target.
            val chooser = CUIServerSharingBroadcastReceiver.IntentChooserTracker.createChooser(
                shareIntent,
                getString(R.string.cui_servers_share_server_qr_codes_message),
                requireContext()
            )
            startActivity(chooser)
        }
    }

    private fun getUriForFile(qrCodeFile: File): Uri {
        val appContext = requireContext().applicationContext
        // FileProvider throws IllegalArgumentException if no provider has this authority or the
        // file lies outside its configured paths.
        return FileProvider.getUriForFile(
            appContext,
            "${appContext.packageName}.com.branerix.android.commonui.serversettings.sharing",
            qrCodeFile
        )
    }

    /**
     * This function shows an alert message with error notification
     * @param error the message of the alert.
     */
    protected fun showError(error: String) {
        // requireContext throws if the fragment is detached when an error arrives.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cui_core_general_error_title)
            .setMessage(error)
            .show()
    }
}
