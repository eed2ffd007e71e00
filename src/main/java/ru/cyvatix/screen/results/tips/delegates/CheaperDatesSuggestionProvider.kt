/*
 * Decides whether the cheaper dates tip applies. It applies only when the search's trip class is
 * "Y" and the interactor holds at least one cheaper date. In that case the single shared
 * CheaperDatesSuggestion object is returned.
 */
package ru.cyvatix.screen.results.tips.delegates

import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.screen.results.tips.model.CheaperDatesSuggestion

/** Suggests nearby dates for an economy search when some of them are cheaper than this search. */
class CheaperDatesSuggestionProvider(
    private val alternativeFlightInteractor: AlternativeFlightInteractor,
    private val priceCalculator: PassengerPriceCalculator,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun getSuggestion(): CheaperDatesSuggestion? {
        // Any other trip class returns null before the interactor is read.
        if (searchParamsRepository.get().tripClass != "Y") return null
        // takeIf yields the object when cheaperDates is non-empty and null otherwise, so an empty
        // list hides the tip.
        return CheaperDatesSuggestion.takeIf { alternativeFlightInteractor.cheaperDates.isNotEmpty() }
    }
}
