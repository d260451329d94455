/*
 * Imports a server configuration from a file the user picks. On start it makes sure read-storage
 * permission is granted, using explanation dialogs or a trip to the system settings when needed,
 * and then launches a file picker. The picked Uri goes to the view model, whose result LiveData
 * decides the outcome: a parsed result is passed to the delegate to create a server and then opens
 * the detail screen, while failures and cancellations close the fragment by navigating up. The
 * view model's state records which step is in progress, so onStart only restarts the flow when
 * nothing is pending.
 */
package com.branerix.android.commonui.serversettings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.core.utilities.showSystemPermissionSettings
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.android.commonui.serversettings.utilities.setupStaticToolbarWithNavController
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsImportFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CUIServerSettingsImportFileFragment : Fragment() {

    /**
     * Reset in onCreateView because each newly inflated view needs its own toolbar setup; onResume
     * then does that setup only once per view.
     */
    private var toolbarInitialized = false

    /**
     * Resolved from the host activity on first use, so reading it before the fragment is attached
     * throws.
     */
    internal val delegate by lazy {
        CUIServerSettingsInjectorUtils.provideServerSettingsDelegate(requireActivity())
    }

    /**
     * The factory passes the file size limit and allowed extensions from the delegate's
     * configuration. Scoping to this fragment keeps the view model, and its state, across view
     * recreation and configuration changes.
     */
    private val viewModel by lazy {
        val factory =  CUIBaseViewModelFactory {
            val serverSettingsConfiguration = delegate.serverSettingsConfiguration
            CUIServerSettingsImportFileViewModel(requireActivity().application,
                    serverSettingsConfiguration.importTextFileSizeLimitBytes,
                    serverSettingsConfiguration.importTextFileCustomExtensions)
        }

        ViewModelProvider(this, factory)[CUIServerSettingsImportFileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarInitialized = false
        viewModel.onCreateView()
        return inflater.inflate(R.layout.cui_server_settings_import_file_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle so the observer goes away with the view. There are
        // three cases: a result starts server creation, no result and no error closes quietly, and
        // an error is shown in a dialog.
        viewModel.result.observe(viewLifecycleOwner, {
            it?.apply {
                if (result != null) {
                    // Server creation runs in a coroutine tied to the view lifecycle, so it is
                    // cancelled if the view is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val resultServerCreation = delegate.createServerFromFile(result!!)
                        withContext(Dispatchers.Main) {
                            // A null creation outcome, or one without a result, shows the
                            // delegate's error text, falling back to the generic no-data message.
                            if (resultServerCreation?.result != null) {
                                val resultArg = resultServerCreation.result
                                findNavController().navigate(CUIServerSettingsImportFileFragmentDirections
                                        .actionCUIServerSettingsImportFileFragmentToCUIServerSettingsDetailFragment(resultArg, true, delegate.serverSettingsConfiguration))
                            } else {
                                AlertDialog.Builder(requireActivity())
                                        .setTitle(R.string.cui_core_general_error_title)
                                        .setMessage(resultServerCreation?.error ?: getString(R.string.cui_servers_import_file_no_data))
                                        .setPositiveButton(android.R.string.ok) { _, _ -> closeFragment() }
                                        .setOnCancelListener { closeFragment() }
                                        .show()
                            }
                        }
                    }

                } else if (error == null) {
                    // Neither a result nor an error means there is nothing to import.
                    closeFragment()
                } else {
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.cui_core_general_error_title)
                            .setMessage(error)
                            .setPositiveButton(android.R.string.ok) { _, _ -> closeFragment() }
                            .setOnCancelListener { closeFragment() }
                            .show()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // NONE means a first start, and SYSTEM_SETTINGS_DIALOG_SHOWN means the user is returning
        // from settings and may have granted access. Any other state means a dialog, permission
        // request or picker is already open, and starting again would open a duplicate.
        if (viewModel.state == CUIServerSettingsImportFileViewModel.State.NONE ||
                viewModel.state == CUIServerSettingsImportFileViewModel.State.SYSTEM_SETTINGS_DIALOG_SHOWN) {
            checkPermissionAndPickFile()
        }
    }

    override fun onResume() {
        super.onResume()

        initializeToolbar()
    }

    private fun initializeToolbar() {
        if (!toolbarInitialized) {
            val navController = findNavController()

            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

            val activity = requireActivity()
            (activity as AppCompatActivity).setSupportActionBar(toolbar)

            // With an empty set of top-level destinations, the up button shows everywhere; when
            // the nav controller has nowhere to go up to, the host activity is finished instead.
            val builder = AppBarConfiguration.Builder(setOf<Int>())
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        requireActivity().finish()
                        true
                    }

            toolbar.setupStaticToolbarWithNavController(navController, builder.build())

            toolbarInitialized = true
        }
    }

    private fun checkPermissionAndPickFile() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickFile()
            return
        }

        // True when the user has denied the permission before without choosing "don't ask again",
        // so an explanation is shown before asking again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            viewModel.state = CUIServerSettingsImportFileViewModel.State.ALERT_DIALOG_SHOWN
            AlertDialog.Builder(context)
                    .setTitle(R.string.cui_core_general_permissions_storage_title)
                    .setMessage(R.string.cui_servers_import_file_permission_message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> requestStoragePermissionAndPickFile() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> closeFragment() }
                    .setOnCancelListener { closeFragment() }
                    .show()
            return
        }

        requestStoragePermissionAndPickFile()
    }

    private fun requestStoragePermissionAndPickFile() {
        // Set before the request so that onStart does not trigger the check again while the system
        // dialog is pending.
        viewModel.state = CUIServerSettingsImportFileViewModel.State.SYSTEM_PERMISSION_DIALOG_SHOWN
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // Android delivers empty results when the request is interrupted, so that case
                // counts as a refusal. When the permission is granted, the check runs again,
                // passes and opens the picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermissionAndPickFile()
                } else {
                    onUserRefusedPermissions()
                }
                return
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs after a denial. If the rationale is still allowed, the user simply declined this time
     * and the fragment closes.
     */
    private fun onUserRefusedPermissions() {
        // The user chose "don't ask again": only the system settings can grant the permission now
        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            viewModel.state = CUIServerSettingsImportFileViewModel.State.ALERT_DIALOG_SHOWN
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.cui_core_general_permissions_storage_title)
                    .setMessage(R.string.cui_servers_import_file_refused_permission_message_after_do_not_ask)
                    .setPositiveButton(R.string.cui_core_general_permissions_go_to_settings) { _, _ ->
                        viewModel.state = CUIServerSettingsImportFileViewModel.State.SYSTEM_SETTINGS_DIALOG_SHOWN
                        // The state change lets onStart run the permission check again when the
                        // user comes back from the settings screen.
                        showSystemPermissionSettings()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> closeFragment() }
                    .setOnCancelListener { closeFragment() }
                    .show()
        } else {
            closeFragment()
        }
    }

    private fun pickFile() {
        // Prevents onStart from opening a second picker when the fragment restarts after the
        // picker returns.
        viewModel.state = CUIServerSettingsImportFileViewModel.State.PICKING_FILE
        // The picked file comes back through onActivityResult under IMPORT_FILE_REQUEST_CODE.
        with(CUIUtils) { pickFile(IMPORT_FILE_REQUEST_CODE) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            IMPORT_FILE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // If RESULT_OK arrives without an Intent or Uri, nothing happens and the
                    // fragment stays open.
                    data?.data?.apply {
                        // The scanner is supplied through a lambda, and the outcome arrives
                        // through the result LiveData observed in onViewCreated.
                        viewModel.processDataUri(this) { delegate.qrCodeScanner }
                    }
                } else {
                    closeFragment()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shared exit used by every cancel, refusal and error-dialog path.
     */
    internal fun closeFragment() {
        findNavController().navigateUp()
    }

    companion object {
        /**
         * These two codes must differ so that onActivityResult and onRequestPermissionsResult can
         * tell their own callbacks apart from others passed to super.
         */
        private const val IMPORT_FILE_REQUEST_CODE = 944
        private const val STORAGE_PERMISSION_REQUEST_CODE = 945
    }
}
