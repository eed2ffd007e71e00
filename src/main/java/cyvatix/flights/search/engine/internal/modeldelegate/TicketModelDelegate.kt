package cyvatix.flights.search.engine.internal.modeldelegate

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.Transfer
import org.threeten.bp.Duration

/**
 * Travel time of the ticket: for each segment, from the first departure to the last arrival
 * (transfers included), summed over the segments.
 */
internal fun Ticket.calculateDuration(): Duration =
    segments
        .filter { segment -> segment.flights.isNotEmpty() }
        .fold(Duration.ZERO) { total, segment ->
            total + Duration.between(
                segment.flights.first().departureDateTime,
                segment.flights.last().arrivalDateTime
            )
        }

internal fun Ticket.extractAllFlights(): List<Flight> =
    segments.flatMap { segment -> segment.flights }

internal fun Ticket.extractAllTransfers(): List<Transfer> =
    segments.flatMap { segment -> segment.transfers }

/**
 * The ticket's own badges first, then the badges pinned to its proposals, each badge once.
 */
internal fun Ticket.extractAllBadges(): List<Badge> =
    (badges + proposals.all.flatMap { proposal -> proposal.badges }).distinct()

/**
 * The carrier that operates most flights of the ticket; on a tie, the one met first.
 */
internal fun Ticket.calculateMainCarrier(): Carrier =
    allFlights
        .groupingBy { flight -> flight.carrier }
        .eachCount()
        .maxByOrNull { (_, count) -> count }
        ?.key
        ?: error("Ticket $signature has no flights")

/**
 * Direct means every segment is a single flight.
 */
internal fun Ticket.checkIsDirect(): Boolean =
    segments.all { segment -> segment.flights.size == 1 }
