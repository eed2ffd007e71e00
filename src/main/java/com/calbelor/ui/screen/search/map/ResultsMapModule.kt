/*
 * Builds the results map's POI zone selector from the API, the string provider and this search's
 * params, which are known at once.
 */
package com.calbelor.ui.screen.search.map

import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Maybe

/**
 * Supplies the POI zone selector for the results map, over the search's params.
 */
class ResultsMapModule {

    fun providePoiZoneSelectorInteractor(
        api: CalbelorApi,
        searchParams: SearchParams,
        stringProvider: StringProvider,
    ): PoiZoneSelectorInteractor {
        // The params already exist, so they are handed over as a Maybe that has its value from the
        // start.
        return PoiZoneSelectorInteractor(
            api = api,
            searchParams = Maybe.just(searchParams),
            stringProvider = stringProvider,
        )
    }
}
