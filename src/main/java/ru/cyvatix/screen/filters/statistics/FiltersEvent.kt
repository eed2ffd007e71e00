package ru.cyvatix.screen.filters.statistics

import ru.cyvatix.statistics.base.StatisticsEvent

/**
 * Events of the filters screen for FiltersStatistics.
 */
sealed class FiltersEvent : StatisticsEvent() {

    /** The user applied the filters (left the filters screen with them on). */
    object Applied : FiltersEvent()
}
