package ru.cyvatix.screen.history.model

import ru.cyvatix.core.search.params.Passengers

/**
 * One search of the history list as the view shows it: the places of the route in order, its
 * dates ("yyyy-MM-dd"), the last known price (0 when none is known), passengers and trip class.
 * An outdated item has a departure date in the past; a complex item is an open-jaw route.
 */
data class HistoryViewModelItem(
    val id: Long,
    val serverId: Long,
    val places: List<String>,
    val dates: List<String>,
    val price: Long,
    val passengers: Passengers,
    val tripClass: String?,
    val isOutdated: Boolean,
    val isComplex: Boolean
)
