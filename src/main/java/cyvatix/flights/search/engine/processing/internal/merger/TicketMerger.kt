package cyvatix.flights.search.engine.processing.internal.merger

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.diff.CollectionDiff
import cyvatix.flights.search.engine.model.result.diff.FlightDiff
import cyvatix.flights.search.engine.model.result.diff.TypedCollectionDiff
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.model.MutableTransfer
import cyvatix.flights.search.engine.processing.internal.model.diff.MutableCollectionDiff
import cyvatix.search.shared.modelids.FlightSign

/**
 * Merges the segments of a ticket that came again in a later chunk into the ticket already known:
 * transfer tags are joined, and the flights whose tags the new chunk extends are collected as
 * [allFlightsDiff] (keyed by flight signature) for the ticket diff.
 */
internal class TicketMerger(private val calculateDiff: Boolean = true) {

    /** The flights diff of the last [mergeSegmentsWith]; null when no flight got new tags. */
    var allFlightsDiff: TypedCollectionDiff<FlightSign, FlightDiff>? = null
        private set

    fun mergeSegmentsWith(destination: MutableTicket, source: Ticket) {
        val flightsDiff = LinkedHashMap<FlightSign, FlightDiff>()
        destination.segments.zip(source.segments).forEach { (destinationSegment, sourceSegment) ->
            destinationSegment.transfers.zip(sourceSegment.transfers).forEach { (destinationTransfer, sourceTransfer) ->
                (destinationTransfer as? MutableTransfer)?.let { transfer ->
                    val merged = transfer.tags.toMutableList()
                    merged.mergeWith(sourceTransfer.tags)
                    transfer.tags = merged
                }
            }
            destinationSegment.flights.zip(sourceSegment.flights).forEach { (destinationFlight, sourceFlight) ->
                if (calculateDiff) newTagsDiff(destinationFlight, sourceFlight)?.let { diff ->
                    flightsDiff[FlightSign(sourceFlight.signature ?: destinationFlight.signature ?: return@let)] = diff
                }
            }
        }
        allFlightsDiff = flightsDiff.takeIf { it.isNotEmpty() }?.let(::FlightsDiff)
    }

    /** The part of [allFlightsDiff] that concerns the flights of [ticket]; null when none does. */
    fun extractFlightsDiff(
        ticket: MutableTicket,
        allFlightsDiff: TypedCollectionDiff<FlightSign, FlightDiff>,
    ): TypedCollectionDiff<FlightSign, FlightDiff>? {
        val signs = ticket.segments
            .flatMap { it.flights }
            .mapNotNull { flight -> flight.signature?.let(::FlightSign) }
            .toSet()
        return allFlightsDiff.filterKeys { it in signs }
            .takeIf { it.isNotEmpty() }
            ?.let(::FlightsDiff)
    }

    private fun newTagsDiff(destination: Flight, source: Flight): FlightDiff? {
        val known = destination.tags.orEmpty()
        val added = source.tags.orEmpty().filter { it !in known }
        if (added.isEmpty()) return null
        return FlightTagsDiff(MutableCollectionDiff(added.toMutableList()))
    }

    private class FlightTagsDiff(override val tagsDiff: CollectionDiff<Any?>?) : FlightDiff

    private class FlightsDiff(
        private val items: Map<FlightSign, FlightDiff>,
    ) : TypedCollectionDiff<FlightSign, FlightDiff>, Map<FlightSign, FlightDiff> by items
}
