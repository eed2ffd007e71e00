package ru.cyvatix.abtests

import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsProperty

/**
 * Which screen a flight search shows while it runs: the waiting screen, then results
 * ([SearchResultsTypeState.WAITING]), or results that fill in as tickets arrive
 * ([SearchResultsTypeState.REALTIME]).
 */
object SearchResultsType : AbTest<SearchResultsType.SearchResultsTypeState>(
    key = "search_results_type",
    property = StatisticsProperty.SearchResultsType,
    startEvent = StartEvent.ExistentEvent,
    configStates = SearchResultsTypeState.values().toSet(),
    defaultState = SearchResultsTypeState.WAITING,
    apps = listOf(BuildInfo.AppType.CYVATIX)
) {

    enum class SearchResultsTypeState(override val stateName: String) : AbState {
        WAITING("waiting"),
        REALTIME("realtime")
    }
}
