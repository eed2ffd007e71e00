/*
 * Builds a direct-flight schedule for a ticket when the schedule feature is not disabled. It turns
 * the proposal into ScheduleTicketParams and passes the same params to TicketScheduleInteractor
 * for both the direct departures and the direct returns. It then wraps the two lists in a
 * TicketDirectsSchedule. The params carry the validating carrier, a price taken from the baggage
 * offer or from the proposal itself, and times taken from the first and last flights.
 */
package ru.cyvatix.screen.ticket.adapter.v1.directsschedule

import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchType
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.departureDateTime
import ru.cyvatix.core.utils.firstFlight
import ru.cyvatix.core.utils.lastFlight
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase
import ru.cyvatix.screen.ticket.features.offer.model.TicketOfferType
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule

internal class GetDirectsScheduleUseCase(
  private val ticketScheduleInteractor: TicketScheduleInteractor,
  private val getDirectsScheduleState: GetDirectTicketsScheduleStateUseCase
) {

  operator fun invoke(
    ticket: Proposal,
    offerType: TicketOfferType,
    searchParams: SearchParams
  ): TicketDirectsSchedule? {
    val state = getDirectsScheduleState()
    // A disabled state returns before any interactor call is made.
    if (state == GetDirectTicketsScheduleStateUseCase.DirectTicketsScheduleState.DISABLED) return null

    val params = ticket.toScheduleParams(offerType, searchParams)

    val departures = ticketScheduleInteractor.getDirectDepartures(params)
    val returns = ticketScheduleInteractor.getDirectReturns(params)

    // Only the departures decide the result, so an empty departure list gives null even when there
    // are returns.
    return if (departures.isNotEmpty()) {
      TicketDirectsSchedule(departures, returns)
    } else {
      null
    }
  }

  fun Proposal.toScheduleParams(
    offerType: TicketOfferType,
    searchParams: SearchParams
  ): ScheduleTicketParams {

    val authorityId = validatingCarrier

    val price = if (offerType == TicketOfferType.BAGGAGE) {
      // This throws IllegalStateException when a BAGGAGE offer type comes with a proposal that has
      // no baggage offer.
      checkNotNull(baggageOffer)
        .unifiedPriceModel(searchParams.passengers.paid)
    } else {
      unifiedPriceModel(searchParams.passengers.paid)
    }

    val withBaggage = offerType == TicketOfferType.BAGGAGE

    val departureTime = getDepartureTime()

    // Return time is only relevant for round-trip searches
    val returnTime = getReturnTime().takeIf { searchParams.searchType != SearchType.ONE_WAY }

    return ScheduleTicketParams(
      authorityId,
      price,
      withBaggage,
      departureTime,
      returnTime,
      searchParams
    )
  }

  fun Proposal.getDepartureTime(): LocalTime {
    return firstFlight.departureDateTime.toLocalTime()
  }

  /**
   * This takes the departure time of the last flight, not its arrival time.
   */
  fun Proposal.getReturnTime(): LocalTime {
    return lastFlight.departureDateTime.toLocalTime()
  }
}
