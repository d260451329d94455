/*
 * Shows and edits the settings of one server, backed by a view model built from the navigation
 * args and the server settings repository. Button taps go through the inherited delegate, whose
 * test results come back through onTestingCallback, and menu actions go to the view model. The
 * view model's LiveData then drives snackbars, the save button's enabled state and leaving the
 * screen once saving ends in SAVED. mViewAttached and toolbarInitialized are per-view flags, reset
 * for each new view so that delayed QR work and toolbar setup follow the current view.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousHandle
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.core.utilities.createSnackBarMessage
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsDetailFragmentBinding
import com.branerix.android.commonui.serversettings.sharing.CUIIServerSettingsSharingViewModelDelegate
import com.branerix.android.commonui.serversettings.sharing.CUIServerSettingsSharingFragment
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.android.commonui.serversettings.utilities.setupStaticToolbarWithNavController
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CUIServerSettingsDetailFragment : CUIServerSettingsSharingFragment() {
    private val args: CUIServerSettingsDetailFragmentArgs by navArgs()
    private var _binding: CuiServerSettingsDetailFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!
    /**
     * Lazy, so args and the activity are read on first use, after the fragment is attached; the
     * provider hands back the same instance on later lookups from this fragment's store.
     */
    private val viewModel: CUIServerSettingsDetailViewModel by lazy {
        ViewModelProvider(
                this,
                CUIBaseViewModelFactory {
                    CUIServerSettingsDetailViewModel(
                            requireActivity().application,
                            args,
                            CUIServerSettingsInjectorUtils.provideServerSettingsRepository(requireActivity())
                    )
                }
        ).get(
                CUIServerSettingsDetailViewModel::class.java
        )
    }

    /**
     * Handle from the latest test callback; onDestroy cancels it only when the activity is not
     * changing configuration.
     */
    private var testConnectionHandle: CUIAsynchronousHandle? = null
    /**
     * The sharing superclass works on this same view model, so sharing and editing share one
     * state.
     */
    override val sharingViewModel: CUIIServerSettingsSharingViewModelDelegate
        get() = viewModel

    /**
     * True from onCreateView until onDestroyView; the posted QR code action checks it before
     * touching the view.
     */
    internal var mViewAttached = false

    /**
     * Cleared for every new view so maybeInitToolbar sets up the new toolbar instead of keeping
     * the old one's result.
     */
    private var toolbarInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mViewAttached = true
        _binding = CuiServerSettingsDetailFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.testConnectionButton.setOnClickListener {
            viewModel.testingConnectionStarted()
            // Sends the server from the args together with the edited serverData, so the test
            // covers unsaved edits.
            delegate.testConnectionOfServerWithModifications(args.server, viewModel.serverData, ::onTestingCallback)
        }
        binding.clearData.setOnClickListener { onClearDataTapped() }
        toolbarInitialized = false
        maybeInitToolbar()
        subscribeUI()
        return binding.root
    }

    /**
     * The handle is stored on every callback, even one with no data, so onDestroy can cancel it;
     * the error is passed on only when data is non-null.
     */
    internal fun onTestingCallback(testingData: CUIAsynchronousData<Boolean?>) {
        testConnectionHandle = testingData.handle
        testingData.data?.let {
            viewModel.onTestingResult(it.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the work until the view is laid out, so width and height are measured;
        // the bitmap is built on Dispatchers.Default and applied on the main thread in the view
        // lifecycle scope.
        with(binding.qrCode) {
            post {
                // The view may already be destroyed when the posted action runs
                if (mViewAttached) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val qrCodeBitmap = withContext(Dispatchers.Default) {
                            viewModel.generateQRCode(width, height)
                        }
                        binding.qrCodeProgressBar.visibility = View.GONE
                        // The progress bar is hidden in both cases; a null bitmap also hides the
                        // QR view.
                        if (qrCodeBitmap == null) {
                            visibility = View.GONE
                        } else {
                            setImageBitmap(qrCodeBitmap)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        mViewAttached = false
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        maybeInitToolbar()
    }

    private fun subscribeUI() {
        viewModel.run {
            snackbarError.observe(viewLifecycleOwner) {
                it.getDataIfNotHandled()?.apply {
                    Snackbar.make(
                            requireView(),
                            this,
                            Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
            serverSavingState.observe(viewLifecycleOwner) {
                it.getDataIfNotHandled()?.let { state ->
                    if (state == CUIServerSettingsDetailViewModel.SavingState.SAVED) {
                        findNavController().navigateUp()
                    } else {
                        updateSaveButtonState(state)
                    }
                }
            }
        }
    }

    /**
     * Runs from onCreateView and onResume. The flag is set only when
     * setupStaticToolbarWithNavController returns true, so a failed setup is tried again on the
     * next resume.
     */
    private fun maybeInitToolbar() {
        if (!toolbarInitialized) {
            val navController = findNavController()
            val toolbar = binding.appBarLayout.toolbarLayout.toolbar
            // The support action bar is replaced only when it is a different toolbar.
            if ((requireActivity() as AppCompatActivity).supportActionBar != toolbar) {
                (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
            }
            if (toolbar.setupStaticToolbarWithNavController(navController, null)) {
                toolbarInitialized = true
            }
        }
    }

    private fun onClearDataTapped() {
        // Does nothing when args.server is null, so there is no server to clear.
        args.server?.let { server ->
            requireContext().apply {
                AlertDialog.Builder(this)
                        .setTitle(R.string.cui_servers_clear_data_confirmation_title)
                        .setMessage(server.getClearDataConfirmationMessage(this))
                        .setCancelable(true)
                        .setOnCancelListener { dialog -> dialog.dismiss() }
                        .setPositiveButton(
                                R.string.cui_servers_clear_data_confirmation_button
                        ) { _, _ -> onClearDataConfirmed(server) }
                        .setNegativeButton(
                                R.string.cui_core_general_cancel
                        ) { dialog, _ -> dialog.dismiss() }
                        .show()
            }
        }
    }

    internal fun onClearDataConfirmed(server: CUIIServer) {
        delegate.clearData(server)
        // The message is shown as soon as clearData returns.
        createSnackBarMessage(R.string.cui_servers_data_cleared, Snackbar.LENGTH_SHORT).show()
    }

    private var saveButton: MenuItem? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cui_server_details_toolbar_menu, menu)
        saveButton = menu.findItem(R.id.save)
        val shareItem = menu.findItem(R.id.share)
        // Sharing is offered only for an existing server from the args.
        shareItem.isVisible = (args.server != null)
        CUIUtils.tintMenuItemsForToolbar(menu, requireContext())
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        // peekData reads without marking the event handled, so the observer still gets it; with no
        // value yet the state counts as IDLE.
        val currentState = viewModel.serverSavingState.value?.peekData()
                ?: CUIServerSettingsDetailViewModel.SavingState.IDLE
        updateSaveButtonState(currentState)
    }

    private fun updateSaveButtonState(currentState: CUIServerSettingsDetailViewModel.SavingState) {
        // Enabled only in IDLE, so a second save can't start mid-save; this is a no-op while the
        // menu is not yet created.
        saveButton?.isEnabled = currentState == CUIServerSettingsDetailViewModel.SavingState.IDLE
    }

    /**
     * Returning true consumes the item; false lets other handlers see unknown items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                viewModel.validateAndMaybeSaveServer()
                true
            }
            R.id.share -> {
                viewModel.shareServer()
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        // A null activity gives false here, so cleanup is skipped. During rotation the test and
        // its view model state are kept.
        if (activity?.isChangingConfigurations == false) {
            testConnectionHandle?.cancel()
            testConnectionHandle = null
            viewModel.testingConnectionReset()
        }
        // Runs on every destroy, rotation included.
        CUIUtils.hideKeyboard(this)
        super.onDestroy()
    }
}
