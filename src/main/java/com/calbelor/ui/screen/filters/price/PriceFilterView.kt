/*
 * Renders the price filter row: a label with the formatted range, a range seek bar working in
 * 0..1, a price chart whose selection follows the bar, and a shimmer. createPresenter builds the
 * Dagger graphs that supply the presenter. The presenter feeds view models into bindTo and reads
 * the relays that the seek bar listener fills. The row stays disabled until an Initialized model
 * arrives, and a press on it before then shows a toast.
 */
package com.calbelor.ui.screen.filters.price

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.price.chart.ChartView
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_price.view.*
import kotlin.ranges.ClosedFloatingPointRange

internal class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MvpFrameLayout<PriceFilterContract.View, PriceFilterPresenter<PriceFilterContract.View>>(
    context,
    attrs
), PriceFilterContract.View {

    /**
     * Receives the range each time the seek bar reports final values. A PublishRelay keeps no
     * values, so emissions made before the presenter subscribes are lost.
     */
    private val priceRangeChangesStream = PublishRelay.create<ClosedFloatingPointRange<Double>>()
    /**
     * Receives the ordered range on each tracking callback while the user drags.
     */
    private val priceRangeChangesTrackingStream = PublishRelay.create<ClosedFloatingPointRange<Double>>()

    /**
     * Stays false until the first chart data is set, so the first Initialized bind draws the chart
     * without animation and later binds animate.
     */
    private var animationsEnabled = false

    companion object {

        /**
         * Inflates the row without attaching it to parent, and gives its shimmer the caller's
         * animator. The layout root must be a PriceFilterView, or the cast fails.
         */
        fun create(parent: ViewGroup, shimmerAnimator: ValueAnimator): PriceFilterView {
            return (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_item_filter_price, parent, false) as PriceFilterView)
                .apply {
                    findViewById<ShimmerLayout>(R.id.shimmerLayout)
                        .setValueAnimator(shimmerAnimator)
                }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The seek bar child exists only after inflation, so its range and listener are set here.
        initPriceSeekBar()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While disabled, a press anywhere in the row shows a toast. Only ACTION_DOWN counts, so
        // one gesture gives one toast. The event is still passed on unchanged.
        if (!isEnabled && ev?.actionMasked == MotionEvent.ACTION_DOWN) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Each call builds a new dependencies component from the app-wide core components, then the
     * price filter component on top of it.
     */
    override fun createPresenter(): PriceFilterPresenter<PriceFilterContract.View> {
        return DaggerPriceFilterComponent.factory()
            .create(
                DaggerPriceFilterDependenciesComponent.factory()
                    .create(
                        ApplicationComponent.get(),
                        CoreProfileComponent.get(),
                        CoreUtilsComponent.get(),
                        CoreFiltersComponent.get(),
                        CalbelorSdkComponent.get(),
                        CoreSearchComponent.get()
                    )
            )
            .presenter()
    }

    override fun bindTo(viewModel: PriceFilterViewModel) {
        // NotInitialized and Initialized reset the whole row; PriceRangeLabel changes only the
        // label text.
        when (viewModel) {
            is PriceFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
            is PriceFilterViewModel.Initialized -> bindToInitialized(viewModel)
            is PriceFilterViewModel.PriceRangeLabel -> bindToPriceRangeLabel(viewModel)
        }
    }

    private fun bindToNotInitialized(viewModel: PriceFilterViewModel.NotInitialized) {
        priceRangeView.text = viewModel.priceRangeFormatted
        priceRangeView.isChecked = false

        priceSeekBar.isEnabled = false
        // The chart keeps its points but shows an empty 0..0 selection, and the shimmer runs only
        // while isLoading is true.
        with(priceChartView) {
            setData(viewModel.chartPoints)
            setSelection(0.0..0.0)
            isEnabled = false
        }

        shimmerLayout.isActive = viewModel.isLoading
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
        // Disabling the root is what makes onInterceptTouchEvent show the toast.
        isEnabled = false
    }

    private fun bindToInitialized(viewModel: PriceFilterViewModel.Initialized) {
        priceRangeView.text = viewModel.priceRangeFormatted
        priceRangeView.isChecked = viewModel.isEnabled

        val sliderRange = viewModel.sliderRange
        // The seek bar can only apply the selection once it has been measured
        with(priceSeekBar) {
            // doOnLayout runs at once if the bar is already laid out with no layout pending;
            // otherwise it waits for the next layout.
            doOnLayout {
                setSelectedMinValue(sliderRange.start)
                setSelectedMaxValue(sliderRange.endInclusive)
            }
        }
        priceSeekBar.isEnabled = true
        bindChartPoints(viewModel.chartPoints)
        with(priceChartView) {
            // The chart gets the same 0..1 range as the bar; for example, 0.25..0.75 on the bar
            // reaches the chart unchanged.
            setSelection(viewModel.sliderRange)
            isEnabled = true
        }

        shimmerLayout.isActive = false
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
        isEnabled = true
    }

    private fun bindToPriceRangeLabel(viewModel: PriceFilterViewModel.PriceRangeLabel) {
        priceRangeView.text = viewModel.priceRangeFormatted
    }

    private fun bindChartPoints(chartPoints: List<PointF>) {
        // The flag is never reset, and bindToNotInitialized sets data without reading it, so only
        // the first Initialized bind skips the animation.
        if (animationsEnabled) {
            priceChartView.setDataAnimated(chartPoints)
        } else {
            priceChartView.setData(chartPoints)
            animationsEnabled = true
        }
    }

    override fun priceRangeChanges(): Observable<ClosedFloatingPointRange<Double>> {
        return priceRangeChangesStream
    }

    override fun priceRangeTrackingChanges(): Observable<ClosedFloatingPointRange<Double>> {
        return priceRangeChangesTrackingStream
    }

    private fun initPriceSeekBar() {
        // Because the bar spans 0..1, every emitted range is a fraction of that span, not a price.
        priceSeekBar.setRangeValues(0.0, 1.0)
        priceSeekBar.setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarValuesChanged(
                bar: OldRangeSeekBar,
                minValue: Double,
                maxValue: Double
            ) {
                // Final values are forwarded as reported, without reordering min and max.
                priceRangeChangesStream.accept(minValue..maxValue)
            }

            override fun onRangeSeekBarTracking(
                bar: OldRangeSeekBar,
                selectedMinValue: Double,
                selectedMaxValue: Double
            ) {
                // This orders the thumbs so that start <= end even when they cross; for example,
                // min 0.7 and max 0.3 give 0.3..0.7.
                val range = selectedMinValue.coerceAtMost(selectedMaxValue)..
                        selectedMinValue.coerceAtLeast(selectedMaxValue)
                // The chart follows the drag at once, before the presenter or interactor see the
                // range.
                priceChartView.setSelection(range)
                priceRangeChangesTrackingStream.accept(range)
            }

            override fun onStopTrackingTouch() = Unit
        })
    }

    override fun priceLabelClicks(): Observable<Unit> {
        // The presenter turns each click on the label into a reset request.
        return priceRangeView.observeClicks()
    }
}
