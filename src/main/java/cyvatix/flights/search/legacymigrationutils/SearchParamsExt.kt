/*
 * Converts flight search parameters between the legacy core model (toV1) and the shared model
 * (toV2), field by field, through private converters for segments, passengers, trip class and
 * location type. Going to the legacy model adds a currency from SearchConfig and the source
 * origin, which the shared model lacks; going back drops them. Unknown trip-class codes or
 * location-type ints throw IllegalStateException instead of falling back to a default.
 */
package cyvatix.flights.search.legacymigrationutils

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.model.request.Source
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.params.Passengers

fun ru.cyvatix.core.search.params.SearchParams.toV2(): SearchParams {
    return SearchParams(
        segments = segments.map { it.toV2() },
        passengers = passengers.toV2(),
        tripClass = tripClass.toV2(),
    )
}

/**
 * Currency comes from config, not from the params, so a round trip through toV2 and back replaces
 * whatever currency the legacy params held.
 */
fun SearchParams.toV1(config: SearchConfig, source: Source): ru.cyvatix.core.search.params.SearchParams {
    return ru.cyvatix.core.search.params.SearchParams.Builder()
        .segments(segments.map { it.toV1() })
        .tripClass(tripClass.toV1())
        .currency(config.currency)
        .passengers(passengers.toV1())
        .source(source.origin)
        .build()
}

fun SearchStartParams.toV1(config: SearchConfig): ru.cyvatix.core.search.params.SearchParams {
    return searchParams.toV1(
        config,
        source,
    )
}

// region Segment

private fun ru.cyvatix.core.search.params.Segment.toV2(): Segment {
    // LocalDate.parse reads only the ISO year-month-day form and throws DateTimeParseException on
    // anything else.
    return Segment(
        date = LocalDate.parse(date),
        origin = LocationIata(origin),
        originType = originType.toLocationType(),
        destination = LocationIata(destination),
        destinationType = destinationType.toLocationType(),
    )
}

private fun Segment.toV1(): ru.cyvatix.core.search.params.Segment {
    // The this@toV1 labels are required: inside apply, the legacy Segment's own origin,
    // destination and date shadow the receiver's, so unlabeled names would read the object being
    // built.
    return ru.cyvatix.core.search.params.Segment().apply {
        origin = this@toV1.origin.origin
        originType = this@toV1.originType.toV1()
        destination = this@toV1.destination.origin
        destinationType = this@toV1.destinationType.toV1()
        // ISO_DATE prints a LocalDate as year-month-day with no offset, the same form
        // LocalDate.parse reads in toV2, so dates survive a round trip.
        date = this@toV1.date.format(DateTimeFormatter.ISO_DATE)
    }
}

// endregion

// region Passengers

private fun Passengers.toV2(): cyvatix.flights.search.shared.searchparams.Passengers {
    return cyvatix.flights.search.shared.searchparams.Passengers(
        adults = adults,
        children = children,
        infants = infants,
    )
}

private fun cyvatix.flights.search.shared.searchparams.Passengers.toV1(): Passengers {
    return Passengers(
        adults = adults,
        children = children,
        infants = infants,
    )
}

// endregion

// region TripClass

private fun String.toV2(): TripClass {
    // Only these three codes map; any other code throws IllegalStateException.
    return when (this) {
        "Y" -> TripClass.ECONOMY
        "C" -> TripClass.BUSINESS
        "W" -> TripClass.PREMIUM_ECONOMY
        else -> error("Unknown trip class $this")
    }
}

private fun TripClass.toV1(): String {
    // The when is exhaustive over the enum, so adding a TripClass constant stops compilation here
    // until it is given a code.
    return when (this) {
        TripClass.ECONOMY -> "Y"
        TripClass.BUSINESS -> "C"
        TripClass.PREMIUM_ECONOMY -> "W"
    }
}

// endregion

// region LocationType

private fun Int.toLocationType(): LocationType {
    return when (this) {
        ru.cyvatix.core.search.params.Segment.TYPE_CITY -> LocationType.CITY
        ru.cyvatix.core.search.params.Segment.TYPE_AIRPORT -> LocationType.AIRPORT
        else -> error("Unknown location type $this")
    }
}

private fun LocationType.toV1(): Int {
    return when (this) {
        LocationType.CITY -> ru.cyvatix.core.search.params.Segment.TYPE_CITY
        LocationType.AIRPORT -> ru.cyvatix.core.search.params.Segment.TYPE_AIRPORT
    }
}

// endregion
