/*
 * Supplies the list delegate that renders loading placeholder ticket cards from their skeleton
 * layout, matching only skeleton items.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.TicketCardSkeletonBinding
import app.flights.ticketcard.TicketCardSkeletonItem

/**
 * Inflates the layout without attaching it to the parent, letting the RecyclerView attach it.
 */
fun createPlaceholderDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<TicketCardSkeletonItem, Item, TicketCardSkeletonBinding>(
        { layoutInflater, parent -> TicketCardSkeletonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is TicketCardSkeletonItem }
    ) {
        // The skeleton placeholder has no data to bind.
    }
