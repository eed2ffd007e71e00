/*
 * Declares the A/B test with config key direct_tickets_schedule, reported under the
 * DirectTicketsSchedule statistics property, for the main app and SDK builds. Its two states fall
 * back to DISABLED.
 */
package ru.cyvatix.abtests

import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsProperty

object DirectTicketsSchedule : AbTest<DirectTicketsSchedule.DirectTicketsScheduleState>(
    key = "direct_tickets_schedule",
    property = StatisticsProperty.DirectTicketsSchedule,
    startEvent = StartEvent.ExistentEvent,
    configStates = DirectTicketsScheduleState.values().toSet(),
    defaultState = DirectTicketsScheduleState.DISABLED,
    apps = listOf(BuildInfo.AppType.CYVATIX, BuildInfo.AppType.SDK)
) {

    enum class DirectTicketsScheduleState(override val stateName: String) : AbState {
        DISABLED("disabled"),
        ENABLED("enabled")
    }
}
