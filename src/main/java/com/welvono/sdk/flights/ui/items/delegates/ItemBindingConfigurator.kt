/*
 * Supplies the per-holder setup block for the skeleton ticket delegate; invoke does nothing, so
 * each skeleton row shows its inflated layout with no data bound.
 */
package com.welvono.sdk.flights.ui.items.delegates

import app.ui.binding.TicketSkeletonBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.flights.ticketcard.TicketSkeletonItem

internal object ItemBindingConfigurator : Function1<
        AdapterDelegateViewBindingViewHolder<TicketSkeletonItem, TicketSkeletonBinding>,
        Unit,
        > {
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<TicketSkeletonItem, TicketSkeletonBinding>,
    ) {
    }
}
