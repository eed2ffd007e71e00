package cyvatix.flights.search.shared.searchparams

import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType
import org.threeten.bp.LocalDate
import java.io.Serializable

/**
 * One leg of the trip as the user asked for it: where from, where to and on which day.
 */
data class Segment(
    val date: LocalDate,
    val origin: LocationIata,
    val originType: LocationType,
    val destination: LocationIata,
    val destinationType: LocationType
) : Serializable
