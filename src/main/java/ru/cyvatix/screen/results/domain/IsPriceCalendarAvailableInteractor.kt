/*
 * Decides whether the price calendar may be offered: only when the build is not an SDK build and
 * the stored search parameters are of the simple-search type.
 */
package ru.cyvatix.screen.results.domain

import com.ixdelia.utils.BuildInfo
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.utils.AppBuildInfo

class IsPriceCalendarAvailableInteractor(
    private val searchParamsRepository: SearchParamsRepository,
    private val buildInfo: AppBuildInfo
) {
    fun isAvailable(): Boolean =
        buildInfo.appType != BuildInfo.AppType.SDK && searchParamsRepository.get().type == SearchParams.TYPE_SIMPLE_SEARCH
}
