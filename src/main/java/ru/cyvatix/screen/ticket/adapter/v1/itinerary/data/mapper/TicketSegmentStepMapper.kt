/*
 * Expands one proposal segment into alternating flight and transfer steps. Each flight is paired
 * with the layover that follows it, and each pair yields the flight and then a transfer whose
 * hints depend on the flights on both sides. The last flight is appended on its own. Technical
 * stops and layover hints are looked up separately for each step.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper

import cyvatix.flights.search.layovers.Layover
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.repository.TechnicalStopsRepository
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHintInteractor
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep

class TicketSegmentStepMapper(
    private val technicalStopsRepository: TechnicalStopsRepository,
    private val ticketFlightSegmentStepMapper: TicketFlightSegmentStepMapper,
    private val ticketTransferSegmentStepMapper: TicketTransferSegmentStepMapper,
    private val layoverHintInteractor: LayoverHintInteractor
) {
    fun map(segment: ProposalSegment): List<SegmentStep> {
        val steps = mutableListOf<SegmentStep>()
        // With flights F1, F2, F3 and layovers L1, L2, zip gives (F1,L1),(F2,L2). The windows are
        // [(F1,L1),(F2,L2)] and [(F2,L2)], producing F1, L1, F2, L2. A single flight with no
        // layovers produces no window at all.
        segment.flights
            .zip(segment.layovers)
            .windowed(size = 2, partialWindows = true) { flightsAndLayovers ->
                val (previousFlight, layover) = flightsAndLayovers.first()
                // In the trailing partial window there is only one pair, so the next flight is the
                // final flight of the segment.
                val nextFlight = if (flightsAndLayovers.size == 2) {
                    flightsAndLayovers.last().first
                } else {
                    segment.flights.last()
                }
                steps += map(previousFlight)
                steps += map(layover, previousFlight, nextFlight)
            }
        // This appends the final flight, F3 in the example above. segment.flights must be
        // non-empty, because last() throws NoSuchElementException on an empty list.
        steps.add(map(segment.flights.last()))
        return steps
    }

    private fun map(layover: Layover, previousFlight: Flight, nextFlight: Flight): SegmentStep.Transfer =
        ticketTransferSegmentStepMapper.map(
            layover = layover,
            hints = layoverHintInteractor.getHintsForLayover(previousFlight, layover, nextFlight)
        )

    private fun map(flight: Flight): SegmentStep.Flight =
        ticketFlightSegmentStepMapper.map(
            flightDto = flight,
            technicalStops = technicalStopsRepository.getStops(flight)
        )
}
