package ru.cyvatix.search

import com.ixdelia.core.featureflags.FeatureFlag
import ru.cyvatix.abtests.SearchResultsType
import ru.cyvatix.dependencies.CyvatixDependencies

/** Whether searches run on the v2 engine (feature flag SEARCH_V2) instead of the legacy SearchManager. */
fun isSearchV2Enabled(): Boolean = CyvatixDependencies.get().featureFlagsRepository().isEnabled(FeatureFlag.SEARCH_V2)

/** Realtime results need the legacy engine's chunks. */
val isRealtimeSearchAvailable: Boolean
    get() = !isSearchV2Enabled()

/** Results shown while the search runs, instead of the waiting screen. */
val isRealtimeSearchEnabled: Boolean
    get() = isRealtimeSearchAvailable &&
        CyvatixDependencies.get().abTestsRepository().getTestState(SearchResultsType) == SearchResultsType.SearchResultsTypeState.REALTIME
