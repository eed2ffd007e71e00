package ru.cyvatix.statistics

import com.calbelor.ui.navigation.HotelsTab
import cyvatix.common.navigation.Tab
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.navigation.ExploreSearchTab
import ru.cyvatix.navigation.ExploreTab
import ru.cyvatix.navigation.searchTab

/**
 * Reports a switch to a bottom-bar tab as the session event of that tab's product; tabs without
 * such an event (subscriptions, profile, browser) are not reported.
 */
class NavigationStatisticsInteractor @Inject constructor(
    private val statisticsTracker: StatisticsTracker
) {

    fun sendTabClicked(tab: Tab) {
        val event = when (tab) {
            searchTab -> StatisticsEvent.FlightsSession
            HotelsTab -> StatisticsEvent.HotelsSession
            ExploreTab, ExploreSearchTab -> StatisticsEvent.ExploreOpen
            else -> null
        }
        event?.let { statisticsTracker.trackEvent(it) }
    }
}
