/*
 * Wraps an already ordered list of steps into an itinerary segment without changing or checking
 * the steps.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper

import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep

class TicketItinerarySegmentMapper {
    fun map(steps: List<SegmentStep>) = ItinerarySegment(steps)
}
