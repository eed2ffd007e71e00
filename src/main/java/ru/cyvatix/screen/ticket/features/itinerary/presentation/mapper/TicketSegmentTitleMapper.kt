/*
 * Builds a segment's title row: the origin city of the first flight, the destination city of the
 * last, and the total time of all steps in minutes.
 */
package ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper

import org.threeten.bp.Duration
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentTitleItem

internal class TicketSegmentTitleMapper {
    fun mapSegmentTitle(
        segment: ItinerarySegment
    ): TicketSegmentTitleItem {
        // Throws if steps is empty or does not start and end with a flight.
        val origin = (segment.steps.first() as ItinerarySegment.SegmentStep.Flight).origin
        val destination = (segment.steps.last() as ItinerarySegment.SegmentStep.Flight).destination
        // Transfers count too: flights of 120 and 95 minutes around a 45-minute transfer sum to
        // 260.
        val duration =
            segment.steps.map(ItinerarySegment.SegmentStep::duration)
                .fold(Duration.ZERO, Duration::plus)

        return TicketSegmentTitleItem(
            departureCityName = origin.cityName,
            arrivalCityName = destination.cityName,
            timeInTheWay = duration.toMinutes().toInt()
        )
    }
}
