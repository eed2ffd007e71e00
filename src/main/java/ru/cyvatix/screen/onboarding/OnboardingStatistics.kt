package ru.cyvatix.screen.onboarding

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker

class OnboardingStatistics(
    private val statisticsTracker: StatisticsTracker,
) {

    /**
     * [page] is the index of the page the user left onboarding on; it is reported counted from
     * one.
     */
    fun sendOnboardingComplete(page: Int) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.OnboardingComplete,
            params = mapOf(StatisticsParam.CustomParam(PARAM_PAGE) to page + 1)
        )
    }

    /**
     * Records whether the user signed in from onboarding.
     */
    fun setProfileCreated(isCreated: Boolean) {
        statisticsTracker.setProperty(StatisticsProperty.Authed, isCreated)
    }

    private companion object {
        const val PARAM_PAGE = "page"
    }
}
