/*
 * Turns itinerary segments into the flat row list for the ticket screen: each segment adds a title
 * row, then one row per step in step order. Flight rows get their position within the segment and
 * flags saying whether the neighbouring transfers involve an airport change. Transfer rows get
 * their own hints. Flights and transfers are numbered by separate counters that advance as the
 * steps are walked.
 */
package ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper

import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

class TicketItineraryMapper internal constructor(
    private val flightMapper: TicketSegmentFlightMapper,
    private val layoverMapper: TicketSegmentLayoverMapper,
    private val titleMapper: TicketSegmentTitleMapper
) {

    fun mapItinerary(
        segments: List<ItinerarySegment>
    ): List<TicketItem> = buildList {
        for ((index, segment) in segments.withIndex()) {
            add(titleMapper.mapSegmentTitle(segment))
            addAll(mapSegmentSteps(segmentIndex = index, steps = segment.steps))
        }
    }

    private fun mapSegmentSteps(
        segmentIndex: Int,
        steps: List<ItinerarySegment.SegmentStep>
    ): List<TicketItem> {
        // The flight mapper uses this to decide the card position, so only flights are counted.
        val flightsCount = steps.count { it is ItinerarySegment.SegmentStep.Flight }
        // Hints per transfer, in order; the transfer at index i follows the flight at index i
        val hints = steps.filterIsInstance<ItinerarySegment.SegmentStep.Transfer>()
            .map(ItinerarySegment.SegmentStep.Transfer::hints)

        var flightIndex = 0
        var layoverIndex = 0

        return steps.map { step ->
            when (step) {
                is ItinerarySegment.SegmentStep.Flight -> {
                    val currentFlightIndex = flightIndex

                    // For steps Flight, Transfer, Flight, Transfer, Flight: flight 0 has no
                    // previous transfer, flight 1 reads hints[0] and hints[1], and flight 2 reads
                    // hints[1] before and nothing after.
                    val prevTransferHints = hints.takeIf { currentFlightIndex > 0 }?.get(currentFlightIndex - 1)
                    // The guard stops the last flight from indexing past the final transfer.
                    val nextTransferHints = hints.takeIf { currentFlightIndex < hints.size }?.get(currentFlightIndex)

                    val isPrevTransferChangeAirport =
                        prevTransferHints
                            ?.any { it is ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint }
                            ?: false
                    val isNextTransferChangeAirport =
                        nextTransferHints
                            ?.any { it is ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint }
                            ?: false

                    val flightItem = flightMapper.mapSegmentFlight(
                        step,
                        segmentIndex,
                        currentFlightIndex,
                        flightsCount,
                        isPrevTransferChangeAirport,
                        isNextTransferChangeAirport
                    )

                    flightIndex++

                    flightItem
                }
                is ItinerarySegment.SegmentStep.Transfer -> {
                    // Transfers are counted here in the same order in which hints was built, so
                    // this index always matches its transfer.
                    val layoverHints = hints[layoverIndex]
                    val layoverItem = layoverMapper.mapSegmentLayover(step, layoverHints)

                    layoverIndex++

                    layoverItem
                }
            } as TicketItem
        }
    }
}
