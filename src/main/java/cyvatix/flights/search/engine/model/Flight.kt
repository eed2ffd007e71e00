package cyvatix.flights.search.engine.model

import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.shared.places.LocationIata
import org.threeten.bp.ZonedDateTime

/**
 * The signature is the one mutable field and stays null until something assigns it; all other data
 * comes from subclasses.
 */
abstract class Flight {
    var signature: String? = null

    abstract val airline: Airline
    abstract val origin: LocationIata
    abstract val destination: LocationIata
    abstract val departureDateTime: ZonedDateTime
    abstract val arrivalDateTime: ZonedDateTime
    abstract val technicalStops: List<TechnicalStop>
    abstract val carrier: Carrier
    abstract val number: String
    abstract val tags: List<Any?>?
    abstract val vehicle: Vehicle
    abstract val ratings: Map<TripClass?, Double>?
}
