/*
 * Adapts the history list to a RecyclerView: item rows bound to HistoryItemView, followed by one
 * clear row. The adapter only holds and displays the list. Selection, removal and clearing are
 * reported through the three callbacks, and the resulting data comes back through setData or
 * removeItem.
 */
package ru.cyvatix.screen.history.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import ru.cyvatix.base.R
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.model.HistoryViewModelItem
import ru.cyvatix.screen.history.view.HistoryItemView

/**
 * The search history list: one row per search (a tap selects it, a long tap removes it) and a
 * "clear history" row at the end while the list is not empty.
 */
class HistoryAdapter(
    private val onItemSelected: (id: Long) -> Unit,
    private val onItemRemoved: (localId: Long, serverId: Long, position: Int) -> Unit,
    private val onClearHistory: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the history items are stored; the clear row is not stored and is derived from the
     * count.
     */
    private var items: List<HistoryViewModelItem> = emptyList()

    /**
     * Only swaps the list; no change notification is raised here.
     */
    fun setData(historyViewModel: HistoryViewModel) {
        items = historyViewModel.items
    }

    fun removeItem(historyViewModel: HistoryViewModel, position: Int) {
        items = historyViewModel.items
        // When the last item goes, the clear row goes too, dropping from 2 rows to 0. A single
        // notifyItemRemoved would then leave the count off by one, so the whole list is refreshed
        // instead. Otherwise, for example 4 rows becoming 3, exactly one row disappears at the
        // given position.
        if (items.isEmpty()) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
        }
    }

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * For example, 3 items give 4 rows: positions 0 to 2 are items and 3 is the clear row. No
     * items give no rows at all, the clear row included.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < items.size) TYPE_ITEM else TYPE_CLEAR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            // The root of history_item_view must be a HistoryItemView, or this cast throws.
            ItemViewHolder(inflater.inflate(R.layout.history_item_view, parent, false) as HistoryItemView)
        } else {
            ClearViewHolder(inflater.inflate(R.layout.history_clear_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(items[position])
            is ClearViewHolder -> holder.bind()
        }
    }

    inner class ItemViewHolder(private val view: HistoryItemView) : RecyclerView.ViewHolder(view) {

        fun bind(item: HistoryViewModelItem) {
            view.setData(item)
            view.onSafeClick { onItemSelected(item.id) }
            view.setOnLongClickListener {
                // bindingAdapterPosition is read when the long tap happens, not at bind time, so
                // it reflects the row's position after any earlier removals.
                onItemRemoved(item.id, item.serverId, bindingAdapterPosition)
                // Returning true consumes the long tap.
                true
            }
        }
    }

    inner class ClearViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {
            itemView.findViewById<Button>(R.id.clearHistoryButton).onSafeClick { onClearHistory() }
        }
    }

    private companion object {
        /**
         * View types compared in onCreateViewHolder; any type other than TYPE_ITEM creates the
         * clear row.
         */
        const val TYPE_ITEM = 0
        const val TYPE_CLEAR = 1
    }
}
