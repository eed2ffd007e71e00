/*
 * Carries a ticket sign, a search sign and the open source together as one Parcelable value.
 */
package ru.cyvatix.screen.ticket.params

import android.os.Parcelable
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.search.shared.modelids.TicketSign
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketInitialParams(
    val ticketSign: TicketSign,
    val searchSign: SearchSign,
    val source: TicketOpenSource
) : Parcelable
