package com.welvono.sdk.hotels.ui.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the upstream values, each rounded by [SliderValueCollector].
 */
internal class SliderChangeFlow(
    private val upstream: Flow<Float>,
) : Flow<Float> {
    /**
     * Collection is lazy and cold: each collect call re-collects upstream, wrapping this collector
     * in a new SliderValueCollector.
     */
    override suspend fun collect(collector: FlowCollector<Float>) =
        upstream.collect(SliderValueCollector(collector))
}
