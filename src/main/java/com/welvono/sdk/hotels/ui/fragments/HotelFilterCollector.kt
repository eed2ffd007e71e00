package com.welvono.sdk.hotels.ui.fragments

import com.welvono.sdk.hotels.ui.models.HotelFilter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes on only the [HotelFilter] values accepted by `HotelFilter.isApplicable`.
 */
internal class HotelFilterCollector<T>(private val downstream: FlowCollector<HotelFilter>) : FlowCollector<T> {
    /**
     * Values failing isApplicable are dropped silently; a non-HotelFilter value throws
     * ClassCastException instead.
     */
    override suspend fun emit(value: T) {
        value.let { it as HotelFilter }
            .takeIf { HotelFilter.isApplicable(it) }
            ?.let { downstream.emit(it) }
    }
}
