/*
 * Declares the A/B test with config key badges_redesign_2 for the main app and the SDK; its states
 * are WITH_BADGES and WITHOUT_BADGES, with WITH_BADGES as the default.
 */
package ru.cyvatix.abtests

import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsProperty

object RedesignBadges : AbTest<RedesignBadges.ResultDesignState>(
    key = "badges_redesign_2",
    property = StatisticsProperty.RedesignBadges,
    startEvent = StartEvent.ExistentEvent,
    configStates = ResultDesignState.values().toSet(),
    defaultState = ResultDesignState.WITH_BADGES,
    apps = listOf(BuildInfo.AppType.CYVATIX, BuildInfo.AppType.SDK)
) {

    enum class ResultDesignState(override val stateName: String) : AbState {
        WITH_BADGES("with_badges"),
        WITHOUT_BADGES("without_badges")
    }
}
