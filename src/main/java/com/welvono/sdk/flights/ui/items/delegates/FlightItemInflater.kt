/*
 * Inflates the ticket card binding for the flight delegate without attaching it to the parent,
 * since RecyclerView adds item views itself.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FlightTicketItemBinding

internal object FlightItemInflater : (LayoutInflater, ViewGroup) -> FlightTicketItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FlightTicketItemBinding =
        FlightTicketItemBinding.inflate(inflater, parent, false)
}
