package com.welvono.sdk.flights.ui.items.delegates

import app.ui.binding.TicketSkeletonBinding
import k3.a_2
import app.flights.ticketcard.TicketSkeletonItem

internal object ItemBindingConfigurator : Function1<
        a_2<TicketSkeletonItem, TicketSkeletonBinding>,
        Unit,
        > {
    /**
     * Left empty because a skeleton row shows no item data, so there is nothing to bind.
     */
    override fun invoke(
        holder: a_2<TicketSkeletonItem, TicketSkeletonBinding>,
    ) {
    }
}
