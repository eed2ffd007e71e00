/*
 * Turns a ticket segment into the state of one card row. The endpoints and times come from the
 * first and last flight, the duration spans both, and TransferViewStateMapper maps each transfer.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import org.threeten.bp.Duration

object SegmentViewStateMapper {

    /**
     * The segment runs from its first flight's departure to its last flight's arrival, so the
     * duration includes the layovers.
     */
    fun map(segment: TicketSegment): SegmentViewState {
        // first() and last() throw NoSuchElementException for a segment with no flights; with one
        // flight both are the same.
        val firstFlight = segment.flights.first()
        val lastFlight = segment.flights.last()
        // The duration compares instants, so 10:00 at +03:00 to 12:00 at +01:00 gives 240 minutes.
        return SegmentViewState(
            departureIata = firstFlight.origin.origin,
            arrivalIata = lastFlight.destination.origin,
            departureTime = firstFlight.departureDateTime.toInstant().toEpochMilli(),
            arrivalTime = lastFlight.arrivalDateTime.toInstant().toEpochMilli(),
            durationInMin = Duration.between(firstFlight.departureDateTime, lastFlight.arrivalDateTime)
                .toMinutes().toInt(),
            layovers = segment.transfers.map(TransferViewStateMapper::map),
        )
    }
}
