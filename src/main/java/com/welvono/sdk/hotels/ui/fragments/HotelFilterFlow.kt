package com.welvono.sdk.hotels.ui.fragments

import com.welvono.sdk.hotels.ui.models.HotelFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the upstream [HotelFilter] values that pass [HotelFilterCollector].
 */
internal class HotelFilterFlow(private val upstream: Flow<HotelFilter>) : Flow<HotelFilter> {
    /**
     * Filtering happens per collection; each collect call re-collects upstream through a new
     * HotelFilterCollector wrapping the given collector.
     */
    override suspend fun collect(collector: FlowCollector<HotelFilter>) =
        upstream.collect(HotelFilterCollector(collector))
}
