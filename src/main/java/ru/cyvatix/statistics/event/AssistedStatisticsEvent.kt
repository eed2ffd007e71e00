/*
 * Declares statistics events for the assisted flow, whose Error case carries network error data.
 */
package ru.cyvatix.statistics.event

import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData

sealed class AssistedStatisticsEvent : StatisticsEvent() {
    class Error(val networkErrorData: NetworkErrorStatisticsData) : AssistedStatisticsEvent()
}
