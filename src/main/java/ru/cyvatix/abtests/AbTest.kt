/*
 * Describes one A/B test: its config key, the statistics property that records the chosen state,
 * the event sent when the test starts, the states the config may name, and the fallback state.
 */
package ru.cyvatix.abtests

import cyvatix.common.statistics.api.StatisticsProperty
import com.ixdelia.utils.BuildInfo

abstract class AbTest<out T : AbTest.AbState>(
    key: String,
    property: StatisticsProperty,
    startEvent: AbTest.StartEvent,
    configStates: Set<T>,
    defaultState: T,
    apps: List<BuildInfo.AppType>
) {

    val key: String = key
    val property: StatisticsProperty = property
    val startEvent: StartEvent = startEvent
    val configStates: Set<T> = configStates
    val defaultState: T = defaultState

    /**
     *  Start event should not be sent manually. [AbTestRepositoryImpl] will send it to the statistics tracker automatically.
     */
    sealed class StartEvent {
        object ExistentEvent : StartEvent()
        /**
         * The repository sends a null eventId as an empty string.
         */
        data class CustomEvent(val eventId: String?) : StartEvent()
    }

    interface AbState {
        /**
         * Matched by exact equality against the string read from local or remote config.
         */
        val stateName: String
    }
}
