package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import app.ui.binding.TicketSkeletonBinding
import com.welvono.sdk.internal.ui.base.Item
import j3.c_2
import k3.d_2
import app.flights.ticketcard.TicketSkeletonItem

/**
 * Builds the adapter delegate for skeleton ticket rows; only items that are TicketSkeletonItem are
 * claimed, so other list items fall through to other delegates.
 */
internal fun flightItemDelegate(): c_2<List<Item>> {
    return d_2<TicketSkeletonItem, Item, TicketSkeletonBinding>(
        ItemBindingInflater,
        { item, _, _ -> item is TicketSkeletonItem },
        ItemBindingConfigurator,
        { parent -> LayoutInflater.from(parent.context) },
    )
}
