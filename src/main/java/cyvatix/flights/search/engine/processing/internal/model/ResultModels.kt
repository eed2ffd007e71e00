/*
 * Immutable data classes for a flight, a ticket segment and a transfer, as the processing code
 * builds them from results. Being data classes, they compare by all their fields and can be copied
 * with changes.
 */
package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Airline
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.TechnicalStop
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * tags and ratings may be null, while technicalStops is always a list. TicketMerger reads null
 * flight tags as an empty list through orEmpty.
 */
internal data class FlightImpl(
    override val airline: Airline,
    override val origin: LocationIata,
    override val destination: LocationIata,
    override val departureDateTime: ZonedDateTime,
    override val arrivalDateTime: ZonedDateTime,
    override val technicalStops: List<TechnicalStop>,
    override val carrier: Carrier,
    override val number: String,
    override val tags: List<Any?>?,
    override val vehicle: Vehicle,
    override val ratings: Map<TripClass?, Double>?,
) : Flight()

/**
 * flights and transfers are two separate lists. TicketMerger pairs each of them with the other
 * ticket's lists by position using zip, so only as many entries as the shorter list has are
 * merged.
 */
internal data class TicketSegmentImpl(
    override val flights: List<Flight>,
    override val transfers: List<Transfer>,
) : TicketSegment()

internal data class TransferImpl(
    override val origin: Airport,
    override val destination: Airport,
    override val duration: Duration,
    override val tags: List<TransferTag>,
) : Transfer()
