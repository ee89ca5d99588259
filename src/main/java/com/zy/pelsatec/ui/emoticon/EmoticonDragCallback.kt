package com.zy.pelsatec.ui.emoticon

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Long-press drag to reorder the emoticon grid: moves the items inside the given list (the "add
 * emoticon" entry at position 0 neither moves nor takes a drop) and reports when a drag ends.
 */
class EmoticonDragCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val items: MutableList<*>
) : ItemTouchHelper.Callback() {

    private var onDragEnd: (() -> Unit)? = null

    /** Runs once each time a dragged item is let go. */
    fun setOnDragStateChangeListener(listener: () -> Unit) {
        onDragEnd = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.bindingAdapterPosition <= 0) return makeMovementFlags(0, 0)
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from <= 0 || to <= 0 || from >= items.size || to >= items.size) return false
        // A grid row jump skips several cells, so the items in between are shifted along by one.
        if (from < to) Collections.rotate(items.subList(from, to + 1), -1)
        else Collections.rotate(items.subList(to, from + 1), 1)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onDragEnd?.invoke()
    }
}
