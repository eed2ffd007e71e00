/*
 * Builds a transfer step from a layover. The duration is copied as is, both airports are resolved
 * by IATA code, and the layover hints are converted one by one by the hint mapper, keeping their
 * order.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper

import cyvatix.flights.search.layovers.Layover
import org.threeten.bp.Duration
import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.LayoverHint
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetLocationByIataUseCase
import ru.cyvatix.screen.ticket.domain.model.Location
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep

class TicketTransferSegmentStepMapper(
    private val transferHintMapper: TicketTransferHintMapper,
    private val getLocationByIata: GetLocationByIataUseCase
) {
    fun map(layover: Layover, hints: List<LayoverHint>): SegmentStep.Transfer {

        val duration: Duration = layover.duration
        // The transfer's arrival location comes from layover.arrivalIata, and its departure
        // location comes from layover.departureIata.
        val origin: Location = getLocationByIata(layover.arrivalIata)
        val destination: Location = getLocationByIata(layover.departureIata)
        val hints: List<SegmentStep.Transfer.Hint> = hints.map(transferHintMapper::map)

        return SegmentStep.Transfer(
            duration = duration,
            arrival = origin,
            departure = destination,
            hints = hints
        )
    }
}
