/*
 * Resolves A/B test states by checking the debug-only local override first, then remote config,
 * and falls back to the test's default state. Both entry points track the test's start event. When
 * a configured state matched, they also record its name as a statistics user property, but a
 * fallback to the default state is never recorded. getTestState reads remote config synchronously,
 * while fetchTestState fetches the value and sends the start event on subscription.
 */
package ru.cyvatix.abtests

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import io.reactivex.Single
import ru.cyvatix.abtests.AbTest.AbState
import ru.cyvatix.abtests.AbTest.StartEvent
import ru.cyvatix.abtests.AbTest.StartEvent.CustomEvent

class AbTestRepositoryImpl(
    private val localConfig: AbTestLocalConfig,
    private val remoteConfig: RemoteConfig,
    private val statisticsTracker: StatisticsTracker
) : AbTestRepository {

    /**
     * The start event is sent on every call and before lookup, even when the default state is
     * returned.
     */
    override fun <T : AbState> getTestState(abTest: AbTest<T>): T {
        sendStartEvent(abTest.startEvent)
        // A local override wins: local "B" with remote "A" yields state B. A local value naming no
        // configured state falls through to remote.
        val state = getLocalState(abTest) ?: getRemoteState(abTest)

        if (state != null) {
            sendUserProperty(abTest.property, state.stateName)
        }

        return state ?: abTest.defaultState
    }

    override fun <T : AbState> fetchTestState(abTest: AbTest<T>): Single<T> {
        return remoteConfig.fetchString(AbTestRemoteConfigParam(abTest.key))
            .doOnSubscribe { sendStartEvent(abTest.startEvent) }
            .map {
                // The fetched value is used only when no local override matches a configured
                // state.
                val state = getLocalState(abTest) ?: findState(abTest, it)

                if (state != null) {
                    sendUserProperty(abTest.property, state.stateName)
                }

                state ?: abTest.defaultState
            }
    }

    private fun sendStartEvent(startEvent: StartEvent) {
        when (startEvent) {
            is CustomEvent -> {
                statisticsTracker.trackEvent(StatisticsEvent.AbTestEvent(startEvent.eventId.orEmpty()))
            }
            StartEvent.ExistentEvent -> Unit
        }
    }

    private fun sendUserProperty(property: StatisticsProperty, state: String) {
        statisticsTracker.setProperty(property, state)
    }

    private fun <T : AbState> getLocalState(abTest: AbTest<T>): T? {
        return localConfig.getString(abTest.key)?.let { findState(abTest, it) }
    }

    private fun <T : AbState> getRemoteState(abTest: AbTest<T>): T? {
        return findState(abTest, remoteConfig.getString(AbTestRemoteConfigParam(abTest.key)))
    }

    /** The configured state named by [value], or null when none is. */
    private fun <T : AbState> findState(abTest: AbTest<T>, value: String?): T? =
        abTest.configStates.firstOrNull { it.stateName == value }
}
