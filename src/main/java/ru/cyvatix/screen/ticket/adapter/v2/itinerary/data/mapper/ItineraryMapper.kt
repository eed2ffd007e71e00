/*
 * Maps a whole engine ticket to itinerary segments. Each ticket segment is first expanded into its
 * ordered flight and transfer steps, then handed to TicketItinerarySegmentMapper, giving one
 * output segment per input segment in the same order.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper

import cyvatix.flights.search.engine.model.Ticket as AviaTicket
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper.TicketItinerarySegmentMapper
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment

class ItineraryMapper(
    private val itinerarySegmentMapper: TicketItinerarySegmentMapper,
    private val segmentStepMapper: SegmentStepMapper
) {

    operator fun invoke(
        ticket: AviaTicket,
        airports: Map<LocationIata, Airport>
    ): List<ItinerarySegment> {
        return ticket.segments
            .map { ticketSegment -> segmentStepMapper(ticketSegment, airports) }
            .map(itinerarySegmentMapper::map)
    }
}
