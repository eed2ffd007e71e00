package ru.cyvatix.screen.results.tips.model

import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import java.util.Date

/**
 * A tip shown among the results: other dates with direct flights, or a cheaper route nearby.
 */
sealed class ResultsSuggestion {

    /** Dates on which the direction has direct flights; returnDates only for a round trip. */
    data class DirectDatesSuggestion(
        val departDates: List<Date>,
        val returnDates: List<Date>?,
    ) : ResultsSuggestion()

    /**
     * A route from [city] that is cheaper than the search to [airportIata]; [priceDelta] is what a
     * passenger saves with it.
     */
    data class CheaperRouteSuggestion(
        val city: String,
        val airportIata: String?,
        val priceDelta: Double,
        val route: AlternativeFlight,
    ) : ResultsSuggestion()
}

/** The same route on nearby dates is cheaper (AlternativeFlightInteractor.cheaperDates). */
object CheaperDatesSuggestion : ResultsSuggestion()

/** Hotels in the destination city for the dates of the trip. */
data class HotelsSearchSuggestion(val cityIata: String) : ResultsSuggestion()
