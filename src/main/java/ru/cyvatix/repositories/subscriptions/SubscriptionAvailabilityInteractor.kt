/*
 * Decides whether subscriptions can be offered for a search: the build's subscriptions feature
 * switch must be on and the search must be a simple one.
 */
package ru.cyvatix.repositories.subscriptions

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.AppBuildInfo

class SubscriptionAvailabilityInteractor(
    private val buildInfo: AppBuildInfo
) {

    fun isSubscriptionAvailable(searchParams: SearchParams): Boolean {
        // The && short-circuits, so the search type is checked only when the feature is enabled.
        return buildInfo.subscriptionsFeatureEnabled && isSimpleSearch(searchParams)
    }

    // Search params of type 0 describe a simple search
    fun isSimpleSearch(searchParams: SearchParams) = searchParams.type == SearchParams.TYPE_SIMPLE_SEARCH
}
