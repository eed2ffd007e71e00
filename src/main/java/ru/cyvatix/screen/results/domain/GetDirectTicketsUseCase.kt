/*
 * Assembles the direct tickets widget from the current search data. invoke keeps proposals whose
 * every segment is one flight by one operating carrier, fetches one schedule per distinct
 * validating carrier, trims each to tickets found among those proposals and sorts by minPrice. The
 * first schedule then sets the price both exception helpers must beat, and the different-carriers
 * check runs first.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository
import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchType
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.departureDateTime
import ru.cyvatix.core.utils.toFlightMeta
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase.DirectTicketsScheduleState
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * The direct tickets widget for the current results: null while the schedule is off or the
 * results hold no direct ticket. Schedules are per validating carrier, cheapest first; the
 * exception is a direct round trip by two carriers or, failing that, a ticket with layovers that
 * is cheaper than every schedule.
 */
class GetDirectTicketsUseCase(
    private val getDirectTicketsScheduleState: GetDirectTicketsScheduleStateUseCase,
    private val directTicketsRepository: DirectTicketsRepository,
    private val searchDataRepository: SearchDataRepository,
) {

    operator fun invoke(searchParams: SearchParams): DirectTickets? {
        if (getDirectTicketsScheduleState() != DirectTicketsScheduleState.ENABLED) return null
        // Missing search data counts as no proposals, which ends in an empty schedule list and a
        // null result.
        val proposals = searchDataRepository.searchData?.proposals.orEmpty()
        val paidPassengers = searchParams.passengers.paid
        val isRoundtrip = searchParams.searchType == SearchType.ROUND_TRIP

        // A round trip flown out and back on one airline still counts as one carrier, since
        // carriers() drops duplicates.
        val singleCarrierDirects = proposals.filter { it.isDirectTicket() && it.carriers().size == 1 }
        val schedules = singleCarrierDirects
            .map { it.validatingCarrier }
            .distinct()
            .mapNotNull { carrier ->
                directTicketsRepository.getSchedule(carrier, paidPassengers)?.let { schedule ->
                    val firstFlight = singleCarrierDirects.first { it.validatingCarrier == carrier }.segments.first().flights.first()
                    // Keeps only schedule tickets whose sign matches a proposal in the results; a
                    // schedule left with none is dropped by the next filter.
                    schedule.copy(
                        tickets = schedule.tickets.filter { ticket -> singleCarrierDirects.any { it.sign == ticket.ticketSign } },
                        meta = firstFlight.toFlightMeta(),
                        isRoundtrip = isRoundtrip
                    )
                }
            }
            .filter { it.tickets.isNotEmpty() }
            .sortedBy { it.minPrice }
        // Past this check schedules.first() is the cheapest: with carriers at 5000 and 4200, the
        // 4200 schedule leads and an exception must cost less than 4200.
        if (schedules.isEmpty()) return null

        return DirectTickets(
            scheduleItems = schedules,
            exceptionItem = differentCarriersException(proposals, paidPassengers, isRoundtrip, schedules)
                ?: layoverException(proposals, paidPassengers, schedules)
        )
    }

    private fun differentCarriersException(
        proposals: List<Proposal>,
        paidPassengers: Int,
        isRoundtrip: Boolean,
        schedules: List<DirectTicketsSchedule>,
    ): DirectTickets.ExceptionItem.DifferentCarriersExceptionItem? {
        if (!isRoundtrip) return null
        // Matches a direct round trip with more than one operating carrier, say out on one airline
        // and back on another; with no such proposal minByOrNull gives null and no item is made.
        val cheapest = proposals
            .filter { it.isDirectTicket() && it.segments.size == 2 && it.carriers().size > 1 }
            .minByOrNull { it.unifiedPriceModel(paidPassengers) }
            ?: return null
        val price = cheapest.unifiedPriceModel(paidPassengers)
        // The comparison is strict: a price equal to the cheapest schedule's minPrice yields no
        // exception.
        if (price >= schedules.first().minPrice) return null
        // segments[0] and segments[1] exist because the filter required exactly two segments.
        return DirectTickets.ExceptionItem.DifferentCarriersExceptionItem(
            ticketSign = cheapest.sign,
            flights = cheapest.allFlights.map { it.toFlightMeta() },
            carrierIatas = cheapest.carriers(),
            price = price,
            departureDateTime = cheapest.segments[0].flights.first().departureDateTime,
            returnDateTime = cheapest.segments[1].flights.first().departureDateTime,
        )
    }

    private fun layoverException(
        proposals: List<Proposal>,
        paidPassengers: Int,
        schedules: List<DirectTicketsSchedule>,
    ): DirectTickets.ExceptionItem.LayoverExceptionItem? {
        // Any proposal failing isDirectTicket qualifies, which includes one with no segments at
        // all.
        val cheapest = proposals
            .filter { !it.isDirectTicket() }
            .minByOrNull { it.unifiedPriceModel(paidPassengers) }
            ?: return null
        val price = cheapest.unifiedPriceModel(paidPassengers)
        if (price >= schedules.first().minPrice) return null
        // layoversCount adds flights minus one per segment: segments of 2 and 3 flights give 1 + 2
        // = 3.
        return DirectTickets.ExceptionItem.LayoverExceptionItem(
            ticketSign = cheapest.sign,
            flights = cheapest.allFlights.map { it.toFlightMeta() },
            carrierIatas = cheapest.carriers(),
            price = price,
            layoversCount = cheapest.segments.sumOf { it.flights.size - 1 },
        )
    }

    private fun Proposal.isDirectTicket(): Boolean = segments.isNotEmpty() && segments.all { it.flights.size == 1 }

    /**
     * Counts operating carriers, not the validating carrier used to group schedules, in first-seen
     * order.
     */
    private fun Proposal.carriers(): List<String> = allFlights.map { it.operatingCarrier }.distinct()
}
