/*
 * Builds an itinerary transfer step from an engine transfer and its already-computed hints,
 * resolving places through the airport map and mapping every hint through TransferHintMapper in
 * order.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper

import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.transferhints.model.TransferHint
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import ru.cyvatix.screen.ticket.adapter.v2.util.toTicketLocation
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment

class TransferSegmentStepMapper(
    private val transferHintMapper: TransferHintMapper
) {

    operator fun invoke(
        transfer: Transfer,
        hints: List<TransferHint>,
        airports: Map<LocationIata, Airport>
    ): ItinerarySegment.SegmentStep.Transfer {
        return ItinerarySegment.SegmentStep.Transfer(
            duration =  transfer.duration,
            arrival = transfer.origin.toTicketLocation(airports),
            departure = transfer.destination.toTicketLocation(airports),
            hints = hints.map(transferHintMapper::invoke)
        )
    }
}
