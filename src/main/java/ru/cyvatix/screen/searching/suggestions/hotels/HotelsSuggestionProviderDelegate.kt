/*
 * Offers a hotels suggestion while a search is pending. The search must be a round-trip simple
 * search whose destination passes a country and whitelist rule, whose trip length fits a range,
 * and whose route has not had the suggestion in the last day. Shown routes are kept in an
 * in-memory map keyed by routeString and mirrored to preferences. disableHotelSuggestion stamps
 * the current route, and construction wipes the stored map once its newest stamp is a day old.
 * Every check rereads the current search params from SearchParamsRepository.
 */
package ru.cyvatix.screen.searching.suggestions.hotels

import cyvatix.common.preferences.AppPreferences
import cyvatix.common.util.LocaleConstants
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate
import java.util.concurrent.TimeUnit

class HotelsSuggestionProviderDelegate(
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val prefs: AppPreferences,
    @Firebase private val remoteConfigRepository: AsRemoteConfigRepository,
) : WaitingSuggestionProviderDelegate {

    private val citiesWhiteList: Set<String>
    private val suggestionShowHistory: MutableMap<String, Long>

    // suggestionShowHistory shows if hotel suggestion has been shown at least for one search of this combination of origin and destination cities/airports
    // citiesWhitelist - from Firebase
    init {
        citiesWhiteList = remoteConfigRepository.hotelQuestionIATAWhiteList()
        // Must run before the map is loaded so that an expired history is read back as empty. With
        // no entries, maxOrNull gives null, 0L is used, and the stored map is simply rewritten as
        // empty.
        clearHistoryIfExpired()
        suggestionShowHistory = prefs.hotelsSuggestionHistory.get().toMutableMap()
    }

    override fun provideSuggestion(): WaitingSuggestion? =
        WaitingSuggestion.Hotels(getCityName()).takeIf { isHotelSuggestionEnabled() }

    fun disableHotelSuggestion() {
        searchParamsRepository.get().routeString.let { route ->
            suggestionShowHistory[route] = System.currentTimeMillis()
            saveSuggestionHistory(suggestionShowHistory)
        }
    }

    fun clearHistoryIfExpired() {
        if (isLastSearchDelayPassed(prefs.hotelsSuggestionHistory.get().values.maxOrNull() ?: 0L)) {
            saveSuggestionHistory(emptyMap())
        }
    }

    fun getCityName(): String {
        val cityIata = searchParamsRepository.get().destinationIata
        return blockingPlacesRepository.getCityNameForIataSync(cityIata)
    }

    fun isHotelSuggestionEnabled() = isEnabledByRemoteConfig() &&
        isRoundTripSearch() &&
        isDestinationAllowed() &&
        isTripDurationFits() &&
        isTimeToShowHotelSuggestion()

    fun isEnabledByRemoteConfig(): Boolean = remoteConfigRepository.hotelQuestionEnabled()

    fun isRoundTripSearch(): Boolean {
        val params = searchParamsRepository.get()
        return params.segments.size == 2 && params.type == SearchParams.TYPE_SIMPLE_SEARCH
    }

    fun isDestinationAllowed(): Boolean {
        val destinationIata = searchParamsRepository.get().destinationIata
        val country = blockingPlacesRepository.getPlaceForIataSync(destinationIata).countryCode

        // Destinations outside the CIS zone always pass; inside it, only IATA codes listed in the
        // remote-config whitelist do.
        return country !in LocaleConstants.Zone.CIS ||
            citiesWhiteList.contains(destinationIata)
    }

    fun isTripDurationFits(): Boolean {
        val searchParams = searchParamsRepository.get()
        val firstDate = LocalDate.parse(searchParams.segments.first().date)
        val lastDate = LocalDate.parse(searchParams.segments.last().date)
        val tripDuration = DateUtils.daysBetween(lastDate, firstDate)
        // Both bounds are inclusive, so a duration of 1 or 30 passes and 0 or 31 fails.
        return tripDuration in MIN_TRIP_DURATION..MAX_TRIP_DURATION
    }

    fun isTimeToShowHotelSuggestion(): Boolean {
        val searchParams = searchParamsRepository.get()
        val lastSuggestionTimeForCurrentRoute = suggestionShowHistory[searchParams.routeString] ?: 0L
        return isLastSearchDelayPassed(lastSuggestionTimeForCurrentRoute)
    }

    fun saveSuggestionHistory(newHistory: Map<String, Long>) {
        prefs.hotelsSuggestionHistory.set(newHistory)
    }

    fun isLastSearchDelayPassed(searchTime: Long): Boolean {
        val delay = System.currentTimeMillis() - searchTime
        // toDays truncates, so 23 hours elapsed gives 0 and fails while 25 hours gives 1 and
        // passes. A timestamp later than now gives a negative delay and fails.
        return TimeUnit.MILLISECONDS.toDays(delay) >= DELAY_DAYS
    }

    companion object {
        private const val MIN_TRIP_DURATION = 1
        private const val MAX_TRIP_DURATION = 30
        private const val DELAY_DAYS = 1L
    }
}
