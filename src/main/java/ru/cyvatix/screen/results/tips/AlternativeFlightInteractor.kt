package ru.cyvatix.screen.results.tips

import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The alternatives loaded for the current search (other dates, other routes) that are cheaper per
 * passenger than the cheapest ticket found, cheapest first. Until the search has a cheapest
 * ticket, every loaded alternative is given.
 */
class AlternativeFlightInteractor(
    private val alternativeFlightRepository: AlternativeFlightRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    val cheaperDates: List<AlternativeFlight>
        get() = cheaperThanSearch(alternativeFlightRepository.getCheaperDatesData())

    val cheaperRoutes: List<AlternativeFlight>
        get() = cheaperThanSearch(alternativeFlightRepository.getCheaperRoutesData())

    private fun cheaperThanSearch(flights: List<AlternativeFlight>): List<AlternativeFlight> {
        val searchPrice = searchMetricsRepository.getCheapestTicketPrice()?.let { total ->
            priceCalculator.totalToPerPassenger(
                total,
                searchParamsRepository.get().passengers.paidPassengersCount,
                true,
            )
        }
        return flights
            .filter { searchPrice == null || it.price < searchPrice }
            .sortedBy { it.price }
    }
}
