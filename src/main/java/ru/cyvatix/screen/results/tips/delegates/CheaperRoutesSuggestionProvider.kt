/*
 * Builds a cheaper-route suggestion, only for trip class "Y". It picks the lowest-priced
 * alternative route from the interactor and converts the search's cheapest ticket total to a
 * per-passenger price. The suggestion carries the gap between the two, the first segment's origin
 * and the destination code. It returns null when there is no alternative route or no cheapest
 * ticket price.
 */
package ru.cyvatix.screen.results.tips.delegates

import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.core.utils.getDestinationIata
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

class CheaperRoutesSuggestionProvider(
    private val alternativeFlightInteractor: AlternativeFlightInteractor,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun getSuggestion(): ResultsSuggestion.CheaperRouteSuggestion? {
        if (searchParamsRepository.get().tripClass != "Y")
            return null

        val city = searchParamsRepository.get().segments.first().origin.orEmpty()
        val airportIata = searchParamsRepository.get().getDestinationIata()
        // An empty route list gives null here, so the whole method returns null.
        val cheapestRoute = alternativeFlightInteractor.cheaperRoutes
            .minByOrNull { it.price }
        return cheapestRoute?.let {
            // The total price is turned into a per-passenger price using the paid passenger count,
            // so it can be compared with a single route price.
            val searchPrice =
                searchMetricsRepository.getCheapestTicketPrice()?.toLong()?.let { price ->
                    priceCalculator.totalToPerPassenger(
                        price,
                        searchParamsRepository.get().passengers.paidPassengersCount,
                        true,
                    )
                }
            searchPrice?.let {
                ResultsSuggestion.CheaperRouteSuggestion(
                    city,
                    airportIata,
                    it - cheapestRoute.price.toLong(),
                    cheapestRoute,
                )
            }
        }
    }
}
