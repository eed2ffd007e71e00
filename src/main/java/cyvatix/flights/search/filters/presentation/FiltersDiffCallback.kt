package cyvatix.flights.search.filters.presentation

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when they are of one kind and show the same filter (or the same text); their
 * contents are the same when the items are equal.
 */
class FiltersDiffCallback(
    private val oldItems: List<FiltersListItem>,
    private val newItems: List<FiltersListItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old::class == new::class && old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
