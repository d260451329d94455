package com.branerix.android.commonui.serversettings

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.branerix.android.commonui.core.utilities.CUIAsynchronousHandle
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.core.utilities.createSnackBarMessage
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import com.branerix.android.commonui.serversettings.adapters.CUISelectionTracker
import com.branerix.android.commonui.serversettings.adapters.CUIServerListActionMode
import com.branerix.android.commonui.serversettings.adapters.CUIServerSettingsItemTouchHelperCallback
import com.branerix.android.commonui.serversettings.adapters.CUIServerSettingsMainAdapter
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsDelegate
import com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsMainFragmentBinding
import com.branerix.android.commonui.serversettings.sharing.CUIIServerSettingsSharingViewModelDelegate
import com.branerix.android.commonui.serversettings.sharing.CUIServerSettingsSharingFragment
import com.branerix.android.commonui.serversettings.sharing.CUIServerSharingBroadcastReceiver
import com.branerix.android.commonui.serversettings.utilities.CUIProtectedOptionsMenu
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.android.commonui.serversettings.utilities.canBeDeleted
import com.branerix.android.commonui.serversettings.utilities.setupStaticToolbarWithNavController
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel

/**
 * Main Fragment for the CUI Server Settings component.
 * This Fragment shows the list with servers, allows to change the list order, delete items and add a new server.
 */
class CUIServerSettingsMainFragment : CUIServerSettingsSharingFragment(),
        CUIServerSettingsMainAdapter.Listener,
        PopupMenu.OnMenuItemClickListener,
        PopupMenu.OnDismissListener,
        CUIServerSettingsItemTouchHelperCallback.Delegate,
        CUIServerListActionMode.Listener {

    // Backing binding object
    private var _binding: CuiServerSettingsMainFragmentBinding? = null

    // Non-null binding for convenience
    private val binding get() = _binding!!

    // View model used in this Fragment
    private val viewModel: CUIServerSettingsMainViewModel by lazy {
        // This runs on first access of viewModel, so the fragment must be attached by then. The
        // model is scoped to this fragment, while sharedViewModel is scoped to the activity.
        ViewModelProvider(this, CUIBaseViewModelFactory {
            val context = requireContext()
            val application = context.applicationContext as Application
            val repository = CUIServerSettingsInjectorUtils.provideServerSettingsRepository(requireActivity())
            CUIServerSettingsMainViewModel(application, repository)
        }).get(CUIServerSettingsMainViewModel::class.java)
    }

    // View model used to share data between Server Settings Fragments
    private val sharedViewModel: CUIServerSettingsSharedViewModel by activityViewModels()

    // Shared view model used in this Fragment, will be the same as viewModel
    override val sharingViewModel: CUIIServerSettingsSharingViewModelDelegate
        get() = viewModel

    // Touch helper used for drag&drop and swipe
    private lateinit var touchHelper: ItemTouchHelper

    // Adapter used by the list of servers
    private lateinit var adapter: CUIServerSettingsMainAdapter

    // Handle used for the Continue button during sign in process
    private var continueSignInHandle: CUIAsynchronousHandle? = null

    // Callback used by the ActionMode
    private var actionModeCallback: CUIServerListActionMode? = null

    // Variable used to store the current ActionMode
    private var actionMode: ActionMode? = null

    // Tracks if the Toolbar has been initialized
    private var toolbarInitialized = false

    // Variable for saving the first position used by temporarilyMoveItem
    // to maintain a stable visual position regardless of how many times the item gets moved
    private var firstPos = -1

    // Variable for saving the offset top used by temporarilyMoveItem
    // to maintain a stable visual position regardless of how many times the item gets moved
    private var offsetTop = -1

    // Observer that keeps the scroll position on temporary moves, registered per view
    private var moveObserver: RecyclerView.AdapterDataObserver? = null

    // Tracks if the selection observer has been added to the adapter's tracker
    private var selectionObserverAdded = false

    // Stores the current Menu, as soon as it gets initialized
    private var menu: Menu? = null

    // Variable to store the current Snackbar while it is shown
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The adapter is created here rather than in onCreateView so that it and its selection
        // state survive view recreation. Its state is restored from the saved bundle, which is
        // written in onSaveInstanceState.
        adapter = CUIServerSettingsMainAdapter(this)
        adapter.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = CuiServerSettingsMainFragmentBinding.inflate(inflater, container, false)

        // Setting up adapter
        binding.serverList.adapter = adapter
        // The view lifecycle is used so bound LiveData stops updating when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Setting up touch helper
        touchHelper = ItemTouchHelper(CUIServerSettingsItemTouchHelperCallback(this, requireContext()))
        touchHelper.attachToRecyclerView(binding.serverList)

        // Scrolling to adjusted position on temp move events, to prevent recyclerview moving
        moveObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // Both values must be set, since -1 is the unset marker. They are reset right
                // after scrolling, so only the move triggered by temporarilyMoveItem scrolls, and
                // later moves from list updates leave the scroll position alone.
                if (firstPos >= 0 && offsetTop >= 0) {
                    (binding.serverList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(firstPos, offsetTop)
                    firstPos = -1
                    offsetTop = -1
                }
            }
        }.also { adapter.registerAdapterDataObserver(it) }

        // Subscribing to viewModel states
        subscribeUI(adapter)

        // Hooking viewModel to the layout
        binding.viewModel = viewModel

        // Setting up the bottom buttons for frame, depending on the visibility LiveData values
        val continueButton = CUIFrameBottomButtonData(
                MutableLiveData(getString(R.string.cui_servers_continue_button)),
                View.OnClickListener { continueSignIn() },
                null,
                viewModel.continueButtonVisibility
        )
        val cancelButton = CUIFrameBottomButtonData(
                MutableLiveData(getString(R.string.cui_core_general_cancel)),
                View.OnClickListener { cancelSignIn() },
                null,
                viewModel.cancelButtonVisibility
        )
        // Continue is the first entry. The sign-in progress in subscribeUI is shown on
        // R.id.cui_frame_first_button.
        binding.bottomButtonDataArray = arrayOf(continueButton, cancelButton)

        // Setting up the add server button
        binding.addButtonListener = View.OnClickListener { findNavController().navigate(CUIServerSettingsMainFragmentDirections.actionCUIServerSettingsMainFragmentToCUIServerSettingsAddServerPicker(delegate.serverSettingsConfiguration)) }
        // Each new view has a new toolbar, so setup is redone. If
        // setupStaticToolbarWithNavController returns false, onResume tries again.
        toolbarInitialized = false
        maybeInitToolbar()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        moveObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        moveObserver = null
        // The binding is released so the fragment does not hold destroyed views. binding must not
        // be read after this point.
        _binding = null
    }

    /**
     * Setup the Toolbar with the controller to handle the global Toolbar in the activity
     */
    private fun maybeInitToolbar() {
        if (!toolbarInitialized) {
            // Supply the navController to get proper home icon
            val navController = findNavController()
            val toolbar = binding.appBarLayout.toolbarLayout.toolbar
            val appCompatActivity = requireActivity() as AppCompatActivity
            // The support action bar is replaced only when it is a different toolbar.
            if (appCompatActivity.supportActionBar != toolbar) {
                appCompatActivity.setSupportActionBar(toolbar)
            }
            // With no top-level destinations, Up is shown everywhere. When the nav controller
            // cannot go up, the activity is finished instead.
            val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        requireActivity().finish()
                        true
                    }.build()
            if (toolbar.setupStaticToolbarWithNavController(navController, appBarConfiguration)) {
                toolbarInitialized = true
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Delete unneeded shared QR codes
        if (delegate.serverSettingsConfiguration.deleteOldSharedQRCodesOnStart) {
            // The application context is used so cleanup does not hold on to the activity.
            val application = requireContext().applicationContext as Application
            CUIIServerSettingsDelegate.deleteOldSharedQRCodes(application)
        }
    }

    override fun onResume() {
        super.onResume()

        // The share chooser tracker reports a cancelled share when the user returns to this
        // screen.
        if (CUIServerSharingBroadcastReceiver.IntentChooserTracker.status == CUIServerSharingBroadcastReceiver.Status.CANCELLED) {
            viewModel.userCancelledSharingServers()
        }

        maybeInitToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cui_server_list_toolbar_menu, menu)
        delegate.onCreateServerListOptionsMenu(CUIProtectedOptionsMenu(menu), inflater)
        CUIUtils.tintMenuItemsForToolbar(menu, requireContext())
        this.menu = menu

        // Enabling or disabling options menu items based on the current sign-in status.
        // While signing in options should not be pressable
        viewModel.signingIn.observe(viewLifecycleOwner) { isSigningIn ->
            adapter.itemsEnabled = !isSigningIn
            for (item in menu) {
                item.isEnabled = !isSigningIn
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.edit_mode) {
            adapter.startEditModeFromToolbar()
            true
        } else {
            delegate.onServerListOptionsItemSelected(item)
        }
    }

    /**
     * Starts the Action Mode.
     */
    private fun startActionMode() {
        val cb = CUIServerListActionMode(this)
        // startActionMode may return null. The action mode is only enabled in the view model, and
        // its UI only filled, when a mode was actually started.
        actionMode = requireActivity().startActionMode(cb)?.also { acMode ->
            viewModel.setActionModeEnabled(true)
            updateActionMode(adapter.tracker, acMode, cb)
        }
        actionModeCallback = cb
    }

    /**
     * Invokes the internal logic for finishing the action mode.
     * Result depends on the value of the ActionMode this instance tracks.
     */
    private fun finishActionMode() {
        actionMode?.let {
            actionModeCallback?.finishExplicitly(it)
        }
    }

    /**
     * The mode was closed by the system or the user, so edit mode is ended too. The resulting
     * editMode=false reaches finishActionMode after actionMode is already null, so nothing runs
     * twice.
     */
    override fun actionModeDestroyedImplicitly() {
        onActionModeDestroyedCommonCleanup()

        // When ActionMode is finished leave edit mode for the RecyclerView
        adapter.endEditMode()
    }

    /**
     * This path starts from editMode turning false, so edit mode is not ended again.
     */
    override fun actionModeDestroyedExplicitly() {
        onActionModeDestroyedCommonCleanup()
    }

    private fun onActionModeDestroyedCommonCleanup() {
        viewModel.setActionModeEnabled(false)
        actionMode = null
        actionModeCallback = null
    }

    override fun onActionModeCreated(mode: ActionMode, menu: Menu) {
        CUIUtils.tintMenuItemsForToolbar(menu, requireContext())
    }

    /**
     * Shows the action mode with the amount of selected servers.
     * Keeps the action mode menu updated.
     */
    private fun updateActionMode(tracked: CUISelectionTracker, actionMode: ActionMode, callback: CUIServerListActionMode) {
        val count = tracked.selection.size
        actionMode.title = getString(R.string.cui_servers_selected_servers, count)

        val selectionCanBeDeleted = adapter.selectionCanBeDeleted()
        callback.deleteEnabled(selectionCanBeDeleted)
        // A note appears only when something is selected and the selection cannot be deleted. An
        // empty selection has no subtitle.
        val subtitle = if (!selectionCanBeDeleted && adapter.tracker.hasSelection()) {
            delegate.getNoteForSelectedServers(requireContext(), tracked.selection, selectionCanBeDeleted)
        } else {
            null
        }
        actionMode.subtitle = subtitle

        callback.shareEnabled(adapter.tracker.hasSelection())

        // Invalidating refreshes the action menu so the delete and share enabled states take
        // effect.
        actionMode.invalidate()
    }

    /**
     * Subscribes the UI to the model
     */
    private fun subscribeUI(adapter: CUIServerSettingsMainAdapter) {
        // Observing the list of servers, updating the list
        viewModel.servers.observe(viewLifecycleOwner, { servers ->
            adapter.submitList(servers)
        })

        // Observing adapter's edit mode and starts or ends the action mode accordingly
        adapter.editMode.observe(viewLifecycleOwner, {
            if (it) {
                startActionMode()
            } else {
                finishActionMode()
            }
        })

        // Selection handling while using multi selection feature
        // The adapter outlives the view, so the observer is added only once
        if (!selectionObserverAdded) adapter.tracker.addObserver(object : CUISelectionTracker.SelectionObserver() {
            override fun onSelectionRefresh() {
                updateActionModeIfAvailable()
            }

            override fun onSelectionRestored() {
                updateActionModeIfAvailable()
            }

            override fun onSelectionChanged() {
                updateActionModeIfAvailable()
            }

            private fun updateActionModeIfAvailable() {
                val ac = actionMode
                val cb = actionModeCallback
                if (ac != null && cb != null)
                    updateActionMode(adapter.tracker, ac, cb)
            }
        })
        selectionObserverAdded = true

        // If adding servers is allowed show the add servers FAB
        viewModel.addingServersAllowed.observe(viewLifecycleOwner, { allowed ->
            if (allowed == true) {
                binding.addServer.show()
            } else {
                binding.addServer.hide()
            }
        })

        // State of the sign in process is handled here. Shows an error to the user when errors are encountered
        // or navigates to the next fragment when no errors are encountered
        viewModel.signInProcess.observe(viewLifecycleOwner, { event ->
            event?.dataIfNotHandled?.let { uiContinueSignIn ->
                continueSignInHandle = uiContinueSignIn.handle
                uiContinueSignIn.data?.let { process ->
                    val result = process.result
                    val error = process.error
                    // A false result only stops the progress, without a message. An error is shown
                    // only when there is no result.
                    if (result != null) {
                        if (result) {
                            // If a user delegate is available show the user screen,
                            // otherwise let the delegate continue the sign in process
                            if (CUIServerSettingsInjectorUtils.provideUserDelegate(requireActivity()) != null) {
                                showUserScreen()
                            } else {
                                delegate.continueSignInProcess()
                            }
                        }
                    } else if (error != null) {
                        showSnackbar(createSnackBarMessage(error, Snackbar.LENGTH_LONG))
                    }
                }

                // Start or stop showing progress to the user
                val progressView = requireView().findViewById<CUIButtonWithProgressBar>(R.id.cui_frame_first_button)
                // While the process is running the event carries no data, so a null data value
                // starts the spinner and any result or error stops it.
                if (uiContinueSignIn.data == null) {
                    progressView.startLoading()
                } else {
                    progressView.stopLoading()
                }
            }
        })

        // If the sharedViewModel indicates to continue the sign in process do it here
        sharedViewModel.continueSignInAutomatically.observe(viewLifecycleOwner, { continueSignInEvent ->
            if (continueSignInEvent?.dataIfNotHandled == true) {
                continueSignIn()
            }
        })

        // If the sharedViewModel send the dismiss snackbar event, dismiss snackbar if available
        sharedViewModel.dismissSnackbar.observe(viewLifecycleOwner, { dismissSnackbarEvent ->
            if (dismissSnackbarEvent?.dataIfNotHandled != null) {
                dismissSnackbar()
            }
        })
    }

    /**
     * Setting the field to null before dismiss() makes the identity check in the showSnackbar
     * callback fail, so the callback does not clear the field a second time.
     */
    private fun dismissSnackbar() {
        // Only dismisses the Snackbar if it has not already been dismissed in a different manner as indicated in the callback of showSnackbar.
        snackbar?.let {
            // Set it to null first, to prevent the callback doing the same
            snackbar = null
            it.dismiss()
        }
    }

    private fun showSnackbar(snackbar: Snackbar) {
        // The callback is attached before show() so that every dismissal of this Snackbar is
        // observed.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Only set the Snackbar to null if a new Snackbar hasn't been set
                if (this@CUIServerSettingsMainFragment.snackbar == snackbar) {
                    this@CUIServerSettingsMainFragment.snackbar = null
                }
                super.onDismissed(transientBottomBar, event)
            }
        })
        this.snackbar = snackbar
        snackbar.show()
    }

    /**
     * Navigates to the user screen.
     */
    private fun showUserScreen() {
        findNavController().navigate(CUIServerSettingsMainFragmentDirections.actionCUIServerSettingsMainFragmentToCUIServerSettingsUserFragment())
    }

    /**
     * Continue button logic
     */
    private fun continueSignIn() {
        // Dismissing here also finalizes any deletion still waiting for undo.
        dismissSnackbar()
        viewModel.signInProcessStarted(delegate)
    }

    /**
     * Cancel button logic
     */
    private fun cancelSignIn() {
        // The handle is cleared after cancelling so that a second cancel does nothing to a
        // finished process.
        continueSignInHandle?.cancel()
        continueSignInHandle = null
        viewModel.signInProcessCancelled()
    }

    override fun serverSelected(server: CUIIServer) {
        viewModel.serverSelected(server)
    }

    override fun onContextMenuIconClicked(server: CUIIServer, view: View) {
        // The server is remembered for onMenuItemClick and cleared in onDismiss.
        viewModel.serverWithOpenedContextMenu = server
        // Creating popup menu and handling its setup
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.setOnDismissListener(this)
        // Inflate the menu
        popupMenu.inflate(R.menu.cui_server_context_menu)
        // Non-editable servers cannot be deleted from the context menu.
        popupMenu.menu.findItem(R.id.server_delete).isEnabled = server.isEditable
        CUIUtils.tintMenuItemsWithIconTintColorAttr(popupMenu.menu, requireContext())
        // Show the menu
        popupMenu.show()
    }

    override fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    override fun onItemSwipedToDelete(adapterPosition: Int) {
        // The swiped position may no longer map to an item. In that case nothing is deleted.
        adapter.getItemAtAdapterPosition(adapterPosition)?.let { deleteServer(it, adapterPosition) }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Without a remembered server the click is not handled.
        val server = viewModel.serverWithOpenedContextMenu ?: return false
        when (item?.itemId) {
            R.id.server_details -> {
                findNavController().navigate(
                        CUIServerSettingsMainFragmentDirections.actionCUIServerSettingsMainFragmentToCUIServerSettingsDetailFragment(
                                server,
                                false,
                                delegate.serverSettingsConfiguration
                        )
                )
            }
            R.id.server_share -> {
                viewModel.shareServers(server)
            }
            R.id.server_delete -> {
                // The position is looked up before deletion so undo can restore it.
                deleteServer(server, adapter.getAdapterPosition(server))
            }
            else -> return false
        }
        return true
    }

    /**
     * Deletes a server
     */
    private fun deleteServer(server: CUIIServer, adapterPosition: Int) {
        if (server.canBeDeleted()) {
            viewModel.deleteServers(server)
            val snackbar = createSnackBarMessage(R.string.cui_servers_server_deleted, Snackbar.LENGTH_LONG)
                    .setAction(R.string.cui_core_general_undo_action) {
                        // adapterPosition was captured when the server was deleted, so undo puts
                        // it back at its former place.
                        viewModel.undoServerDeletion(server, adapterPosition)
                    }
                    .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Only the Undo action dismisses with DISMISS_EVENT_ACTION. A timeout,
                            // a swipe, replacement by another Snackbar or dismissSnackbar() all
                            // make the deletion final.
                            if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
                                viewModel.completeDeletingServers(server)
                            }
                        }
                    })
            showSnackbar(snackbar)
        } else {
            // Log a warning. This should not happen as canDeleteItem should have returned false in that case.
            Log.w("CUI Server Settings", "Tried deleting a server which is not allowed to be deleted.")
        }
    }

    override fun deleteSelectedItems() {
        // Selected servers that cannot be deleted are skipped and only logged. The Snackbar count
        // and the undo use this filtered list.
        val selectedItems = adapter.selectedItems.filter { it.canBeDeleted() }
        if (adapter.selectedItems.size > selectedItems.size) {
            // Log a warning. This should not happen as soon as there is at least one selected item that is not allowed to be deleted.
            Log.w("CUI Server Settings", "Tried deleting a server which is not allowed to be deleted.")
        }

        // Positions are read before deleteServers runs, while the servers are still in the list.
        val deletedServersWithIndices = selectedItems.map {
            Pair(it, adapter.getAdapterPosition(it))
        }
        viewModel.deleteServers(*selectedItems.toTypedArray())
        val message = getString(R.string.cui_servers_servers_deleted, selectedItems.size)
        val snackbar = createSnackBarMessage(message, Snackbar.LENGTH_LONG)
                .setAction(R.string.cui_core_general_undo_action) {
                    // The positions are sorted ascending so that, reinserted in this order, each
                    // index refers to the list before deletion. For example, deleting B at 1 and D
                    // at 3 from A,B,C,D,E leaves A,C,E. Inserting B at 1 and then D at 3 restores
                    // A,B,C,D,E.
                    viewModel.undoServerDeletions(
                            *deletedServersWithIndices
                                    .sortedBy { it.second }
                                    .toTypedArray()
                    )
                }
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
                            // selectedItems is the list captured when the delete was triggered,
                            // not the live selection, so a later selection change does not alter
                            // what gets finalized.
                            viewModel.completeDeletingServers(*selectedItems.toTypedArray())
                        }
                    }
                })
        showSnackbar(snackbar)
    }

    override fun canDeleteItem(adapterPosition: Int): Boolean {
        // A position with no item counts as not deletable.
        return adapter.getItemAtAdapterPosition(adapterPosition)?.canBeDeleted() == true
    }

    override fun temporarilyMoveItem(from: Int, to: Int, firstPos: Int, offsetTop: Int) {
        // These are stored before the adapter moves the item, so the move observer registered in
        // onCreateView has them when it handles that move.
        this.firstPos = firstPos
        this.offsetTop = offsetTop
        adapter.temporarilyMoveItem(from, to)
    }

    override fun finallyMoveItem(from: Int, to: Int) {
        // After the temporary moves, the item already sits at "to", so it is read there. The model
        // then gets one move from the drag's start to its end.
        adapter.getItemAtAdapterPosition(to)?.let { viewModel.moveItem(it, from, to) }
    }

    override fun canMoveItem(from: Int, to: Int): Boolean {
        return adapter.getItemAtAdapterPosition(from)?.let {
            // The target item may be null. Whether the move is allowed is decided by the delegate.
            delegate.serverCanBeMovedToPosition(it, adapter.getItemAtAdapterPosition(to), from, to)
        } ?: false
    }

    /**
     * No edit mode value yet counts as inactive.
     */
    override fun isEditModeActive(): Boolean = adapter.editMode.value ?: false

    override fun onDismiss(menu: PopupMenu?) {
        viewModel.serverWithOpenedContextMenu = null
    }

    override fun shareSelectedItems() {
        val servers = adapter.selectedItems.toTypedArray()
        viewModel.shareServers(*servers)
    }

    private fun showError(error: Int) {
        showError(getString(error))
    }

    override fun selectAllItems() {
        adapter.selectAllItems()
    }
}
