package com.calbelor.ui.screen.filters.price

import android.graphics.PointF

/**
 * State of the price row: the label text, the histogram of hotel prices and, once results are
 * in, the slider selection on a 0.0..1.0 scale.
 */
internal sealed class PriceFilterViewModel {

    abstract val priceRangeFormatted: String

    /**
     * No results to filter yet: the row is disabled, shimmering while [isLoading].
     */
    data class NotInitialized(
        override val priceRangeFormatted: String,
        val chartPoints: List<PointF>,
        val isLoading: Boolean
    ) : PriceFilterViewModel()

    data class Initialized(
        override val priceRangeFormatted: String,
        val isEnabled: Boolean,
        val sliderRange: ClosedFloatingPointRange<Double>,
        val chartPoints: List<PointF>
    ) : PriceFilterViewModel()

    /**
     * While the slider is dragged only the label follows it.
     */
    data class PriceRangeLabel(
        override val priceRangeFormatted: String
    ) : PriceFilterViewModel()
}
