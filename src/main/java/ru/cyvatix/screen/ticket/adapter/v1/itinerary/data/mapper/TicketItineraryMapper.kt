/*
 * Builds the itinerary from a proposal's segments in two passes. First each segment becomes its
 * ordered list of flight and transfer steps, then each list is wrapped as one itinerary segment,
 * keeping segment order.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper

import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep

class TicketItineraryMapper(
    private val ticketItinerarySegmentMapper: TicketItinerarySegmentMapper,
    private val ticketSegmentStepMapper: TicketSegmentStepMapper
) {
    fun map(segments: List<ProposalSegment>): List<ItinerarySegment> {
        val steps: List<List<SegmentStep>> = segments.map(ticketSegmentStepMapper::map)
        return steps.map(ticketItinerarySegmentMapper::map)
    }
}
