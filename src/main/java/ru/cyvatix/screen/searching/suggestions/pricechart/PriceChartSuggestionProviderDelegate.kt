/*
 * Offers a price-chart suggestion while a search is pending. History must hold matching searches,
 * the search must not come from the price calendar or be open-jaw, it must use trip class "Y", and
 * its route must not have been stamped within the last day. It keeps the same per-route stamp map
 * mirrored to preferences, cleared at construction once its newest stamp is a day old, and
 * disableSuggestion adds the current route to it.
 */
package ru.cyvatix.screen.searching.suggestions.pricechart

import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate
import ru.cyvatix.search.searchsource.SearchSourceStore
import java.util.concurrent.TimeUnit

class PriceChartSuggestionProviderDelegate(
    private val historyRepository: HistoryRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val prefs: AppPreferences,
    private val searchSourceStore: SearchSourceStore,
) : WaitingSuggestionProviderDelegate {

    private val suggestionShowHistory: MutableMap<String, Long>

    init {
        // Runs before the map is read, so an expired history loads as an empty map.
        clearHistoryIfExpired()
        suggestionShowHistory = prefs.priceChartSuggestionHistory.get().toMutableMap()
    }

    override fun provideSuggestion(): WaitingSuggestion? =
        WaitingSuggestion.PriceChart.takeIf { isPriceChartSuggestionEnabled() }

    fun disableSuggestion() {
        searchParamsRepository.get().routeString.let { route ->
            suggestionShowHistory[route] = System.currentTimeMillis()
            saveSuggestionHistory(suggestionShowHistory)
        }
    }

    // type 1 is a one-way search
    fun isPriceChartSuggestionEnabled() =
        sameSearchesHadTakePlace() &&
            !searchLaunchedFromPriceCalendar() &&
            searchParamsRepository.get().type != SearchParams.TYPE_OPEN_JAW_SEARCH &&
            isTimeToShowPriceChartSuggestion() &&
            isEconomyClass()

    fun sameSearchesHadTakePlace(): Boolean {
        val params = searchParamsRepository.get()

        // Passes when findItemsDistinctByDates returns at least one item for the current params.
        return historyRepository.findItemsDistinctByDates(params).isNotEmpty()
    }

    fun searchLaunchedFromPriceCalendar() = searchSourceStore.getLastSearchSource() == SearchSource.PriceCalendar

    fun clearHistoryIfExpired() {
        if (isLastSearchDelayPassed(prefs.priceChartSuggestionHistory.get().values.maxOrNull() ?: 0L)) {
            saveSuggestionHistory(emptyMap())
        }
    }

    fun saveSuggestionHistory(newHistory: Map<String, Long>) {
        prefs.priceChartSuggestionHistory.set(newHistory)
    }

    fun isTimeToShowPriceChartSuggestion(): Boolean {
        val params = searchParamsRepository.get()
        val lastSuggestionTimeForCurrentRoute = suggestionShowHistory[params.routeString] ?: 0L
        return isLastSearchDelayPassed(lastSuggestionTimeForCurrentRoute)
    }

    fun isLastSearchDelayPassed(searchTime: Long): Boolean {
        val delay = System.currentTimeMillis() - searchTime
        // With no stamp for the route the time is 0L, so the delay spans decades and the check
        // passes.
        return TimeUnit.MILLISECONDS.toDays(delay) >= DELAY_DAYS
    }

    fun isEconomyClass(): Boolean = searchParamsRepository.get().tripClass == "Y"

    companion object {
        private const val DELAY_DAYS = 1L
    }
}
