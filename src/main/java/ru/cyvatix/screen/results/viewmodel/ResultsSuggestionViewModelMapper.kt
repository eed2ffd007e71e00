/*
 * Chooses the results-list card for each kind of suggestion; every card is built without
 * arguments, so only the suggestion's type decides the result.
 */
package ru.cyvatix.screen.results.viewmodel

import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.results.tips.model.CheaperDatesSuggestion
import ru.cyvatix.screen.results.tips.model.HotelsSearchSuggestion
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

/** Turns a tip of HackedTipCardsProvider into its card in the results list. */
class ResultsSuggestionViewModelMapper(
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /**
     * ResultsSuggestion is sealed, so this when needs no else branch and stops compiling once a
     * new subtype lacks a branch; the dates, price delta and city code held by a suggestion are
     * not passed to its card.
     */
    fun toViewModel(suggestion: ResultsSuggestion): ResultItem = when (suggestion) {
        is ResultsSuggestion.DirectDatesSuggestion -> DirectFlightsViewModel()
        is ResultsSuggestion.CheaperRouteSuggestion -> CheaperRouteViewModel()
        is CheaperDatesSuggestion -> CheaperDatesViewModel()
        is HotelsSearchSuggestion -> HotelsPromoViewModel()
    }
}
