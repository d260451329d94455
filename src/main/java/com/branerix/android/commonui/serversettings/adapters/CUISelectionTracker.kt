/*
 * Tracks the selected server IDs in a LinkedHashSet, so the saved order is the order of selection.
 * Each change redraws the affected rows, using the positions from the key provider, and then
 * notifies the observers. A change to one key calls onSelectionChanged; a change to several calls
 * onSelectionRefresh.
 */
package com.branerix.android.commonui.serversettings.adapters

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the set of selected server IDs for the list, redraws the rows whose selection changes and
 * tells the observers.
 */
class CUISelectionTracker(
    private val keyProvider: CUIServerKeyProvider,
    private val adapter: RecyclerView.Adapter<*>
) {

    abstract class SelectionObserver {
        /** One key was selected or deselected. */
        open fun onSelectionChanged() {}

        /** The selection was restored from saved state. */
        open fun onSelectionRestored() {}

        /** Several keys were selected or deselected at once. */
        open fun onSelectionRefresh() {}
    }

    private val selectedKeys = LinkedHashSet<String>()
    private val observers = mutableListOf<SelectionObserver>()

    val selection: Set<String>
        get() = selectedKeys.toSet()

    fun addObserver(observer: SelectionObserver) {
        observers.add(observer)
    }

    fun isSelected(key: String): Boolean = key in selectedKeys

    fun hasSelection(): Boolean = selectedKeys.isNotEmpty()

    fun toggleSelection(key: String) {
        // remove returns false when the key was absent, and the key is then added instead.
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key)
        }
        notifyItemChanged(key)
        observers.forEach { it.onSelectionChanged() }
    }

    fun setItemsSelected(keys: List<String>, selected: Boolean) {
        // add and remove return true only when the set changes, so changed keeps just the keys
        // that flipped. For example, with {a} selected, selecting [a, b] gives changed = [b]; if
        // nothing flips, no row is redrawn and no observer is called.
        val changed = keys.filter { if (selected) selectedKeys.add(it) else selectedKeys.remove(it) }
        if (changed.isNotEmpty()) {
            changed.forEach { notifyItemChanged(it) }
            observers.forEach { it.onSelectionRefresh() }
        }
    }

    fun clearSelection() {
        if (selectedKeys.isNotEmpty()) {
            // The keys are copied before clearing so the rows that lose their selection can still
            // be found and redrawn.
            val keys = selectedKeys.toList()
            selectedKeys.clear()
            keys.forEach { notifyItemChanged(it) }
            if (keys.size > 1) {
                observers.forEach { it.onSelectionRefresh() }
            } else {
                observers.forEach { it.onSelectionChanged() }
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArrayList(SELECTION_EXTRA, ArrayList(selectedKeys))
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Without saved keys the current selection stays. Restoring redraws no rows; only the
        // observers are called.
        savedInstanceState.getStringArrayList(SELECTION_EXTRA)?.let { keys ->
            selectedKeys.clear()
            selectedKeys.addAll(keys)
            observers.forEach { it.onSelectionRestored() }
        }
    }

    private fun notifyItemChanged(key: String) {
        val position = keyProvider.getPosition(key)
        // A position of -1 means no row holds the key, so nothing is redrawn.
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }
    }

    companion object {
        private const val SELECTION_EXTRA = "Selected servers"
    }
}
