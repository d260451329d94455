/*
 * Shows a list of servers in a RecyclerView and runs a multi-select edit mode on top of it. Row
 * taps go from the view holder to this adapter through CUIServerSettingsMainListener. The adapter
 * then either passes them to the host Listener or toggles them in the CUISelectionTracker,
 * depending on edit mode. A tracker observer turns edit mode on or off as the selection fills or
 * empties, except while a toolbar-started session has nothing selected. The adapter pushes each
 * change to the rows as a bind payload and publishes it through editMode. The host must call
 * onSaveInstanceState and onRestoreInstanceState so the toolbar flag and the selection survive
 * recreation.
 */
package com.branerix.android.commonui.serversettings.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.databinding.CuiServerSettingItemBinding
import com.branerix.android.commonui.serversettings.utilities.cannotBeDeleted

class CUIServerSettingsMainAdapter(private val listener: Listener)
    : ListAdapter<CUIIServer, CUIServerSettingsMainAdapter.ServerViewHolder>(CUIServerDiffCallback()),
    CUIServerSettingsMainListener {

    interface Listener {
        fun serverSelected(server: CUIIServer)
        fun onContextMenuIconClicked(server: CUIIServer, view: View)
        fun startDrag(viewHolder: RecyclerView.ViewHolder)
    }

    override fun submitList(list: List<CUIIServer>?) {
        // The old list is kept before diffing because onItemRangeRemoved reports positions in the
        // old list, not the new one.
        previousList = currentList
        super.submitList(list)
    }

    private var previousList: MutableList<CUIIServer>? = null
    private var editModeActivated = false
    private var editModeStartedFromToolbar = false // <- Keeps track of whether edit mode was started from toolbar or by long-tapping an item

    private val editModeInternal = MutableLiveData<Boolean>(false)
    val editMode: LiveData<Boolean>
        get() = editModeInternal
    var itemsEnabled: Boolean = true
        set(value) {
            // Only a real change triggers the rebind. It is a full rebind with no payload, so
            // every row's bind applies the new enabled flag.
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, currentList.size)
            }
        }

    // start or end edit mode
    private fun setEditModeActivated(activated: Boolean) {
        // This guard skips redundant row updates and LiveData emissions when the state is already
        // the requested one.
        if (editModeActivated != activated) {
            editModeActivated = activated
            // Ending edit mode always clears the toolbar flag, so the next session is
            // selection-driven unless the toolbar starts it again.
            if (!activated) editModeStartedFromToolbar = false

            // The payload lets rows only flip their edit flag through the partial onBindViewHolder
            // instead of a full rebind.
            notifyItemRangeChanged(0, currentList.size, if (activated) PAYLOAD_ENABLE_EDIT_MODE else PAYLOAD_DISABLE_EDIT_MODE)
            editModeInternal.value = activated
        }
    }

    val tracker = CUISelectionTracker(CUIServerKeyProvider(this), this)

    init {
        tracker.addObserver(
            object : CUISelectionTracker.SelectionObserver() {
                override fun onSelectionChanged() {
                    checkEditModeState()
                }

                override fun onSelectionRestored() {
                    checkEditModeState()
                }

                override fun onSelectionRefresh() {
                    checkEditModeState()
                }

                // Once the toolbar flag is clear, edit mode simply follows whether the selection
                // is non-empty. For example, start from the toolbar and select X: the flag clears.
                // Deselect X: the selection is empty, so edit mode ends.
                private fun checkEditModeState() {
                    // once something is selected, the selection controls edit mode instead of the toolbar
                    if (!tracker.selection.isEmpty()) editModeStartedFromToolbar = false

                    if (!editModeStartedFromToolbar) {
                        if (tracker.selection.isEmpty()) setEditModeActivated(false)
                        else if (!editModeActivated) setEditModeActivated(true)
                    }
                }
            }
        )

        registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    // <- Making sure selections are cleared when items are removed
                    previousList?.let { previousList ->
                        tracker.setItemsSelected(previousList.subList(positionStart, positionStart + itemCount).map { it.ID }, false)
                    }
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        return ServerViewHolder(
            CuiServerSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, tracker.isSelected(item.ID), editModeActivated, itemsEnabled)
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload is examined, since it carries the latest edit-mode state. No
        // payload, or any other payload, falls back to a full bind.
        when (payloads.lastOrNull()) {
            PAYLOAD_ENABLE_EDIT_MODE -> holder.setEditModeActivated(true)
            PAYLOAD_DISABLE_EDIT_MODE -> holder.setEditModeActivated(false)
            else -> onBindViewHolder(holder, position)
        }
    }

    class ServerViewHolder(private val binding: CuiServerSettingItemBinding, val listener: CUIServerSettingsMainListener)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The handlers read binding.server when the tap happens, so they act on whatever item
            // the holder is bound to at that moment. Before the first bind they do nothing.
            binding.setServerClickListener(View.OnClickListener {
                binding.server?.let {
                    listener.serverTapped(it)
                }
            })
            binding.setServerLongClickListener(View.OnLongClickListener {
                binding.server?.let {
                    listener.serverLongTapped(it)
                    true
                } ?: false
            })
            binding.setContextMenuClickListener(View.OnClickListener {
                binding.server?.let { server ->
                    listener.onContextMenuIconClicked(server, it)
                }
            })
            binding.dragHandle.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // Only the finger-down event on the handle starts a drag and is consumed.
                    // Every other event returns false.
                    return when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            listener.startDrag(this@ServerViewHolder)
                            true
                        }
                        else -> false
                    }
                }
            })
            // Every new holder starts undragged; clear() restores this state after a drag.
            binding.setDragged(false)
        }

        fun bind(item: CUIIServer, isMultiSelected: Boolean, isEditModeActivated: Boolean, itemsEnabled: Boolean) {
            binding.apply {
                server = item
                root.isActivated = isMultiSelected
                editModeActivated = isEditModeActivated
                enabled = itemsEnabled
                // This forces the binding to apply now, inside the bind pass, rather than on the
                // next frame.
                executePendingBindings()
            }
        }

        fun onDragged() {
            binding.setDragged(true)
        }

        fun clear() {
            binding.setDragged(false)
        }

        fun setEditModeActivated(activated: Boolean) {
            binding.editModeActivated = activated
        }
    }

    /**
     * This returns -1 when the item is not in the current list, as judged by equals.
     */
    fun getAdapterPosition(item: CUIIServer) = currentList.indexOf(item)
    fun getItemAtAdapterPosition(adapterPosition: Int) = currentList[adapterPosition]
    fun getItemById(id: String) = currentList.firstOrNull { it.ID == id }
    /**
     * A selected ID whose item is no longer in currentList is skipped.
     */
    val selectedItems get() = tracker.selection.mapNotNull { id -> getItemById(id) }

    override fun serverTapped(server: CUIIServer) {
        // Inside edit mode a tap only toggles the selection. Deselecting the last item can end a
        // selection-driven session through the observer.
        if (!editModeActivated) listener.serverSelected(server)
        else tracker.toggleSelection(server.ID)
    }

    /**
     * A long tap toggles the selection even outside edit mode, so the first selection starts edit
     * mode through the observer.
     */
    override fun serverLongTapped(server: CUIIServer) = tracker.toggleSelection(server.ID)
    override fun onContextMenuIconClicked(server: CUIIServer, view: View) = listener.onContextMenuIconClicked(server, view)
    override fun startDrag(viewHolder: RecyclerView.ViewHolder) = listener.startDrag(viewHolder)

    fun startEditModeFromToolbar() {
        editModeStartedFromToolbar = true
        setEditModeActivated(true)
    }

    fun endEditMode() {
        // The observer alone would leave a toolbar-started session on with an empty selection, so
        // the next line ends it explicitly.
        tracker.clearSelection()
        setEditModeActivated(false)
        editModeStartedFromToolbar = false
    }

    fun selectAllItems() = tracker.setItemsSelected(currentList.map(CUIIServer::ID), true)

    fun selectionCanBeDeleted(): Boolean {
        // This is true only when something is selected and none of the selected items meets
        // cannotBeDeleted. An empty selection always gives false.
        return if (tracker.hasSelection()) currentList.filter { it.cannotBeDeleted() }.none { tracker.isSelected(it.ID) }
        else false
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            editModeStartedFromToolbar = bundle.getBoolean(EDIT_STARTED_FROM_TOOLBAR_EXTRA)
            // The flag is restored before the selection so that any observer callback fired by the
            // restore sees the right value.
            tracker.onRestoreInstanceState(bundle)
            // A toolbar session may have nothing selected, which would never trigger the observer,
            // so it is reactivated here.
            if (editModeStartedFromToolbar) setEditModeActivated(true)
        }
    }
    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EDIT_STARTED_FROM_TOOLBAR_EXTRA, editModeStartedFromToolbar)
        tracker.onSaveInstanceState(outState)
    }

    // Moves an item within the displayed list by submitting a reordered copy of it
    fun temporarilyMoveItem(from: Int, to: Int) = submitList(currentList.toMutableList().apply { add(to, removeAt(from)) })

    companion object {
        // These two distinct values are compared against the last payload in the partial
        // onBindViewHolder.
        private const val PAYLOAD_ENABLE_EDIT_MODE: Int = 1
        private const val PAYLOAD_DISABLE_EDIT_MODE: Int = 2
        private const val EDIT_STARTED_FROM_TOOLBAR_EXTRA: String = "Edit started from toolbar"
    }
}
