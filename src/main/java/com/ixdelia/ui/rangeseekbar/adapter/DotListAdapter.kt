/*
 * Backs a dot adapter with a list whose items each carry a range value. Assigning a new list
 * notifies the registered callback, and the boundaries are read from the first and last items.
 */
package com.ixdelia.ui.rangeseekbar.adapter

/**
 * Base class for dot adapters that displays limited number of items in the list.
 */
abstract class DotListAdapter<T: DotListAdapter.Dot>(defaultItems: List<T>) : DotAdapter() {

    var items: List<T> = defaultItems
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val itemCount: Int
        get() = items.size

    override fun getItemValue(index: Int): Float {
        return items[index].rangeValue
    }

    /**
     * The first item is taken as the minimum and the last as the maximum, so the list is expected
     * in ascending order; an empty list throws.
     */
    override val minBoundary: Float
        get() = items.firstOrNull()?.rangeValue ?: throw IllegalStateException("Items must me initialized!")

    override val maxBoundary: Float
        get() = items.lastOrNull()?.rangeValue ?: throw IllegalStateException("Items must me initialized!")

    interface Dot {
        val rangeValue: Float
    }

}
