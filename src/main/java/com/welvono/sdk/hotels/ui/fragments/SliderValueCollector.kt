package com.welvono.sdk.hotels.ui.fragments

import com.welvono.sdk.internal.utils.roundToStep
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that rounds each received number with `roundToStep` before passing it downstream.
 */
internal class SliderValueCollector<T>(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<T> {
    /**
     * Each value must be a Number; anything else throws ClassCastException here, so emission fails
     * before reaching downstream.
     */
    override suspend fun emit(value: T) {
        value.let { (it as Number).toFloat() }
            .roundToStep()
            .let { downstream.emit(it) }
    }
}
