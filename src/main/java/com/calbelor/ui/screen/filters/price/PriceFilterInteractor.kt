package com.calbelor.ui.screen.filters.price

import android.graphics.PointF
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.price.chart.SliderCalculator
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * The price row: new results set the filter's bounds and the histogram of the hotels' prices;
 * the slider works on 0.0..1.0 across the bounds, and drags in between only refresh the label.
 */
internal class PriceFilterInteractor @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository,
    private val priceFormatter: PriceFormatter
) : PriceFilterContract.Interactor {

    private val priceFilter: PriceFilter
        get() = filtersRepository.filters.priceFilter

    private val trackingRelay = PublishRelay.create<PriceFilterViewModel>()

    override fun viewModel(): Observable<PriceFilterViewModel> =
        Observable.merge(
            Observables.combineLatest(
                searchRepository.searchStream.doOnNext { search ->
                    if (search is Search.Results) priceFilter.setUp(search.hotels)
                },
                priceFilter.observe()
            ) { search, _ -> createViewModel(search) },
            trackingRelay
        )

    override fun resetPriceFilter() {
        priceFilter.reset()
    }

    override fun changeSliderRange(sliderRange: ClosedFloatingPointRange<Double>) {
        val bounds = priceFilter.initialParams ?: return
        priceFilter.params = toPrices(sliderRange, bounds)
    }

    override fun changePriceRangeTracking(sliderRange: ClosedFloatingPointRange<Double>) {
        val bounds = priceFilter.initialParams ?: return
        trackingRelay.accept(PriceFilterViewModel.PriceRangeLabel(format(toPrices(sliderRange, bounds))))
    }

    private fun createViewModel(search: Search): PriceFilterViewModel {
        val bounds = priceFilter.initialParams
        val range = priceFilter.params ?: bounds
        val chartPoints = chartPoints(priceFilter.prices, bounds)
        if (search !is Search.Results || bounds == null || range == null ||
            priceFilter.state != Filter.State.AVAILABLE
        ) {
            return PriceFilterViewModel.NotInitialized(
                priceRangeFormatted = range?.let(::format).orEmpty(),
                chartPoints = chartPoints,
                isLoading = !search.isFinal
            )
        }
        return PriceFilterViewModel.Initialized(
            priceRangeFormatted = format(range),
            isEnabled = priceFilter.isEnabled,
            sliderRange = toSlider(range.start, bounds)..toSlider(range.endInclusive, bounds),
            chartPoints = chartPoints
        )
    }

    /**
     * The share of hotels in each of [CHART_BUCKETS] equal price bands, scaled so the fullest band
     * is 1.0; x runs from 0.0 (the lowest price) to 1.0 (the highest).
     */
    private fun chartPoints(prices: List<Double>, bounds: ClosedFloatingPointRange<Double>?): List<PointF> {
        if (bounds == null || prices.isEmpty()) return emptyList()
        val counts = IntArray(CHART_BUCKETS)
        prices.forEach { price ->
            val index = (toSlider(price, bounds) * CHART_BUCKETS).toInt().coerceIn(0, CHART_BUCKETS - 1)
            counts[index]++
        }
        val max = counts.maxOrNull()?.takeIf { it > 0 } ?: return emptyList()
        return counts.mapIndexed { index, count ->
            PointF(index.toFloat() / (CHART_BUCKETS - 1), count.toFloat() / max)
        }
    }

    private fun toSlider(price: Double, bounds: ClosedFloatingPointRange<Double>): Double {
        val width = bounds.endInclusive - bounds.start
        return if (width <= 0.0) 0.0 else ((price - bounds.start) / width).coerceIn(0.0, 1.0)
    }

    /**
     * Whole prices under the thumbs: the lower one rounded down, the upper one up, so the hotels
     * at the thumbs stay in; the ends of the slider give the exact bounds.
     */
    private fun toPrices(
        sliderRange: ClosedFloatingPointRange<Double>,
        bounds: ClosedFloatingPointRange<Double>
    ): ClosedFloatingPointRange<Double> {
        val width = bounds.endInclusive - bounds.start
        val start = if (sliderRange.start <= 0.0) bounds.start
        else SliderCalculator.roundValue(bounds.start + width * sliderRange.start, SliderCalculator.RoundingRule.FLOOR)
        val end = if (sliderRange.endInclusive >= 1.0) bounds.endInclusive
        else SliderCalculator.roundValue(bounds.start + width * sliderRange.endInclusive, SliderCalculator.RoundingRule.CEIL)
        return start.coerceIn(bounds.start, bounds.endInclusive)..end.coerceIn(start, bounds.endInclusive)
    }

    private fun format(range: ClosedFloatingPointRange<Double>): String {
        val currency = searchRepository.searchStream.value?.initialData?.searchParams?.additionalData?.currency
            ?: return ""
        return "${priceFormatter.format(range.start, currency)} – ${priceFormatter.format(range.endInclusive, currency)}"
    }

    private companion object {
        const val CHART_BUCKETS = 20
    }
}
