/*
 * Holds the inputs for the direct-schedule lookups. returnTime is null for one-way searches, and
 * price comes from the baggage offer when withBaggage is true.
 */
package ru.cyvatix.screen.ticket.adapter.v1.directsschedule

import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.shared.price.Price
import org.threeten.bp.LocalTime

data class ScheduleTicketParams(
  val carrier: String,
  val price: Price,
  val withBaggage: Boolean,
  val departureTime: LocalTime,
  val returnTime: LocalTime?,
  val searchParams: SearchParams
)
