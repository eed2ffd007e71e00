/*
 * Decides whether the app-rating suggestion may appear, and records each interaction with it. It
 * uses launch, search and ticket-view counters plus timestamps kept in StatsPrefsRepository.
 * shouldShowSuggestion reads those values through the threshold checks below. interact writes the
 * show time and search count that two of those checks later compare against, so calling interact
 * restarts both cool-downs.
 */
package ru.cyvatix.screen.searching.suggestions.apprate

import cyvatix.common.date.DateUtils
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.profile.RateAppStatistics
import ru.cyvatix.utils.AppCrashHandler

class AppRateSuggestionInteractor(
    private val prefs: AppPreferences,
    private val statsRepository: StatsPrefsRepository,
    private val appCrashHandler: AppCrashHandler,
    private val rateAppStatistics: RateAppStatistics,
) {

    /**
     * Every check must pass. Because && stops at the first failure, later checks, including the
     * crash and support-history reads, run only when every earlier one succeeds.
     */
    fun shouldShowSuggestion(): Boolean =
        isMinNumberOfLaunchesAchieved()
            && isMinNumberOfSearchesAchieved()
            && isMinNumberOfTicketViewsAchieved()
            && isMinTimePassedSinceLastAppRate()
            && isMinTimePassedSinceLastShow()
            && isMinNumberOfSearchesSinceLastShowAchieved()
            && !hasAppBeenCrashed()
            && !hasUserContactedWithSupport()

    fun interact(type: InteractionType) {
        // Both values are stored for every interaction type, including SHOW and CLOSE. For
        // example, with 12 searches stored here, the searches-since-show check needs 18 searches
        // before it passes again.
        statsRepository.lastAppRateSuggestionShowTime = now()
        statsRepository.lastAppRateSuggestionShowSearchesCount = statsRepository.searchesCount

        when (type) {
            InteractionType.LIKE -> rateAppStatistics.trackLikeEvent()
            InteractionType.DISLIKE -> rateAppStatistics.trackDislikeEvent()
            InteractionType.SHOW, InteractionType.CLOSE -> Unit
        }
    }

    fun isMinNumberOfLaunchesAchieved() =
        statsRepository.appLaunchesCount > 2

    fun isMinNumberOfSearchesAchieved() =
        statsRepository.searchesCount > 5

    fun isMinNumberOfTicketViewsAchieved() =
        statsRepository.ticketViewsCount > 0L

    fun isMinTimePassedSinceLastAppRate() =
        daysToNow(statsRepository.lastAppRateTime) > 122

    fun isMinTimePassedSinceLastShow() =
        daysToNow(statsRepository.lastAppRateSuggestionShowTime) > 30

    fun isMinNumberOfSearchesSinceLastShowAchieved() =
        statsRepository.searchesCount - statsRepository.lastAppRateSuggestionShowSearchesCount > 5

    fun hasAppBeenCrashed() =
        daysToNow(appCrashHandler.appCrashTimestamp) <= 0

    fun hasUserContactedWithSupport() =
        daysToNow(prefs.supportCallHistory.get().second) <= 30

    fun daysToNow(time: Long): Int =
        DateUtils.getDaysBetween(time, now())

    fun now(): Long =
        System.currentTimeMillis()

    enum class InteractionType { LIKE, DISLIKE, SHOW, CLOSE }
}
