/*
 * Builds the adapter delegate for skeleton ticket rows. The delegate claims only
 * TicketSkeletonItem entries in a List<Item>, inflates them through ItemBindingInflater and runs
 * the no-op ItemBindingConfigurator on each holder.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import app.ui.binding.TicketSkeletonBinding
import com.welvono.sdk.internal.ui.base.Item
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.flights.ticketcard.TicketSkeletonItem

internal fun flightItemDelegate(): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<TicketSkeletonItem, Item, TicketSkeletonBinding>(
        ItemBindingInflater,
        { item, _, _ -> item is TicketSkeletonItem },
        block = ItemBindingConfigurator,
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
}
