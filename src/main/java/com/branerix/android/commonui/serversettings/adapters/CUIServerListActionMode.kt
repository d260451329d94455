/*
 * Builds the menu of the multi-selection action mode and turns its clicks into Listener calls.
 * deleteEnabled and shareEnabled only store flags, which are applied when the mode is prepared.
 * finishExplicitly sets a flag that onDestroyActionMode reads to tell apart the two ways the mode
 * can end.
 */
package com.branerix.android.commonui.serversettings.adapters

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.branerix.android.commonui.serversettings.R

/**
 * The action mode of the server list's multi-selection: share, delete and select all.
 */
class CUIServerListActionMode(private val listener: Listener) : ActionMode.Callback {

    interface Listener {
        /** The mode was closed by the system or the user. */
        fun actionModeDestroyedImplicitly()
        /** The mode was closed through [finishExplicitly]. */
        fun actionModeDestroyedExplicitly()
        fun onActionModeCreated(mode: ActionMode, menu: Menu)
        fun deleteSelectedItems()
        fun shareSelectedItems()
        fun selectAllItems()
    }

    private var deleteEnabled = true
    private var shareEnabled = true
    /**
     * This is true only between finishExplicitly and the next onDestroyActionMode, which resets
     * it.
     */
    private var finishingExplicitly = false

    fun deleteEnabled(enabled: Boolean) {
        deleteEnabled = enabled
    }

    fun shareEnabled(enabled: Boolean) {
        shareEnabled = enabled
    }

    /**
     * Finishes the mode on the app's request, so the listener hears actionModeDestroyedExplicitly.
     */
    fun finishExplicitly(mode: ActionMode) {
        finishingExplicitly = true
        mode.finish()
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.server_share, 0, R.string.menu_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(Menu.NONE, R.id.server_delete, 1, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(Menu.NONE, android.R.id.selectAll, 2, R.string.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // The listener is called after the three items are added, so it receives the full menu.
        listener.onActionModeCreated(mode, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The ?. operator skips any item that is not found in the menu.
        menu.findItem(R.id.server_delete)?.isEnabled = deleteEnabled
        menu.findItem(R.id.server_share)?.isEnabled = shareEnabled
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.server_delete -> listener.deleteSelectedItems()
            R.id.server_share -> listener.shareSelectedItems()
            android.R.id.selectAll -> listener.selectAllItems()
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // The flag is reset here so that a later close by the system or the user is reported as
        // implicit again.
        if (finishingExplicitly) {
            finishingExplicitly = false
            listener.actionModeDestroyedExplicitly()
        } else {
            listener.actionModeDestroyedImplicitly()
        }
    }
}
