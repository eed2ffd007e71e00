/*
 * Builds the adapter delegate for sorting-option rows: SortingItemInflater creates the view
 * binding and SortingItemBinder fills each bound row.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.SortFilterItemBinding
import app.flights.ticketcard.SortFilterItem

fun createSortingDelegate(onClickCallback: (SearchResultsSorting) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SortFilterItem, Item, SortFilterItemBinding>(SortingItemInflater) {
        // Each view holder gets its own binder, which reads holder.item when binding and when
        // clicked.
        bind(SortingItemBinder(this, onClickCallback))
    }
