/*
 * Supplies ItemTouchHelper with the allowed gestures and passes them to the Delegate. Each move
 * during a drag goes to temporarilyMoveItem. dragFrom keeps the first start position and dragTo
 * the latest target, and clearView turns them into at most one finallyMoveItem call before
 * resetting both.
 */
package com.branerix.android.commonui.serversettings.adapters

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder (started from a row's drag handle) and swipe to delete for the server list.
 * While the row is dragged the list shows each temporary move; the model gets one move when the
 * row is dropped.
 */
class CUIServerSettingsItemTouchHelperCallback(private val delegate: Delegate, context: Context) : ItemTouchHelper.Callback() {

    interface Delegate {
        fun onItemSwipedToDelete(adapterPosition: Int)
        fun canDeleteItem(adapterPosition: Int): Boolean
        fun temporarilyMoveItem(from: Int, to: Int, firstPos: Int, offsetTop: Int)
        fun finallyMoveItem(from: Int, to: Int)
        fun canMoveItem(from: Int, to: Int): Boolean
        fun isEditModeActive(): Boolean
    }

    private var dragFrom = RecyclerView.NO_POSITION
    private var dragTo = RecyclerView.NO_POSITION

    /**
     * A long press starts no drag, so a drag begins only when ItemTouchHelper.startDrag is called
     * for a row.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Rows can always be dragged up or down. Swiping is allowed only for a bound row, outside
        // edit mode, and when the delegate allows deleting it.
        val swipeFlags = if (position != RecyclerView.NO_POSITION && !delegate.isEditModeActive() && delegate.canDeleteItem(position)) {
            ItemTouchHelper.START or ItemTouchHelper.END
        } else {
            0
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A refused or unbound move returns false, so ItemTouchHelper leaves the rows where they
        // are.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || !delegate.canMoveItem(from, to)) {
            return false
        }
        // Only the first move of a drag sets dragFrom. For example, moving row 2 to 3 and then to
        // 4 keeps dragFrom = 2 and ends with dragTo = 4.
        if (dragFrom == RecyclerView.NO_POSITION) {
            dragFrom = from
        }
        dragTo = to
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // These are the first visible row and its top relative to the list's padding. They fall
        // back to NO_POSITION and -1 when the layout manager is not linear or that row has no
        // view.
        val offsetTop = layoutManager?.findViewByPosition(firstPos)?.let { it.top - recyclerView.paddingTop } ?: -1
        delegate.temporarilyMoveItem(from, to, firstPos, offsetTop)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        delegate.onItemSwipedToDelete(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            (viewHolder as? CUIServerSettingsMainAdapter.ServerViewHolder)?.onDragged()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? CUIServerSettingsMainAdapter.ServerViewHolder)?.clear()
        // Dropping a row back where it started (dragFrom == dragTo), or ending a swipe with no
        // moves, gives no final move.
        if (dragFrom != RecyclerView.NO_POSITION && dragTo != RecyclerView.NO_POSITION && dragFrom != dragTo) {
            delegate.finallyMoveItem(dragFrom, dragTo)
        }
        dragFrom = RecyclerView.NO_POSITION
        dragTo = RecyclerView.NO_POSITION
    }
}
