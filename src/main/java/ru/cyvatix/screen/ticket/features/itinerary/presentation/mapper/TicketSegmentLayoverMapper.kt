/*
 * Builds the layover row for one transfer: its departure city, its duration in whole minutes, and
 * each hint converted to a view item in order.
 */
package ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper

import ru.cyvatix.screen.ticket.adapter.v1.layoverhints.mapper.TransferHintMapper
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem

internal class TicketSegmentLayoverMapper(
    private val transferHintMapper: TransferHintMapper,
) {
    /**
     * Hints come from the parameter, not from transfer itself; an empty collection gives an empty
     * list.
     */
    fun mapSegmentLayover(
        transfer: ItinerarySegment.SegmentStep.Transfer,
        hints: Collection<ItinerarySegment.SegmentStep.Transfer.Hint>
    ): TicketSegmentLayoverItem = TicketSegmentLayoverItem(
        cityName = transfer.departure.cityName,
        duration = transfer.duration.toMinutes().toInt(),
        hints = hints.map(transferHintMapper::toViewItem)
    )
}
