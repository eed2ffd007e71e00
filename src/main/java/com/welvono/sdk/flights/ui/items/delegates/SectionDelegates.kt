/*
 * Provides the delegate for SearchResultsLastItem rows. It matches by type and inflates its
 * binding, but its block sets nothing, so the row shows only its static layout.
 */
package com.welvono.sdk.flights.ui.items.delegates

import app.ui.binding.SearchResultsLastItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.flights.ticketcard.SearchResultsLastItem

fun createSectionDelegate() =
    adapterDelegateViewBinding<SearchResultsLastItem, Item, SearchResultsLastItemBinding>(
        viewBinding = { layoutInflater, root ->
            SearchResultsLastItemBinding.inflate(layoutInflater, root, false)
        },
        block = { },
        on = { item, _, _ ->
            item is SearchResultsLastItem
        }
    )
