/*
 * Renders the distance filter row and turns its seek bar, label, target and map-button input into
 * streams for DistanceFilterPresenter. create inflates the row and sets component, which
 * createPresenter then reads. bindTo switches the row between a usable state, a faded disabled
 * state and a label-only refresh. The row's own isEnabled decides whether touches raise the
 * uncompleted-search toast. Seek bar callbacks feed two PublishRelays, one for reported values and
 * one for values during a drag.
 */
package com.calbelor.ui.screen.filters.distance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.distance.DistanceFilterViewModel.DistanceLabel
import com.calbelor.ui.screen.filters.distance.DistanceFilterViewModel.Initialized
import com.calbelor.ui.screen.filters.distance.DistanceFilterViewModel.NotInitialized
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.ui.view.TintedTextView
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable

class DistanceFilterView(
        context: Context,
        attrs: AttributeSet
) : MvpLinearLayout<DistanceFilterContract.View, DistanceFilterPresenter>(context, attrs),
        DistanceFilterContract.View {

    /**
     * Must be assigned before createPresenter runs, because reading an unset lateinit throws;
     * create assigns it right after inflation.
     */
    lateinit var component: DistanceFilterComponent

    /**
     * Dimension resources read as floats and used as alpha, so controls fade while the filter
     * cannot be used.
     */
    private val notInitializedAlpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    /**
     * Relays never complete or error, so the presenter's subscriptions to them stay open until
     * detach.
     */
    private val distanceChangesStream = PublishRelay.create<Double>()
    private val distanceTrackingChangesStream = PublishRelay.create<Double>()

    /**
     * Each access calls findViewById again instead of caching the view, so these work only once
     * inflation has added the children.
     */
    private val distanceSeekBar: DistanceFilterSeekBar get() = findViewById(R.id.distanceSeekBar)
    private val seekBarContainer: FrameLayout get() = findViewById(R.id.seekBarContainer)
    private val distanceLabelView: FilterLabelView get() = findViewById(R.id.distanceLabelView)
    private val targetView: TintedTextView get() = findViewById(R.id.targetView)
    private val labelContainer: LinearLayout get() = findViewById(R.id.labelContainer)
    private val selectOnMapButtonContainer: FrameLayout get() = findViewById(R.id.selectOnMapButtonContainer)

    /**
     * Both callbacks forward only the maximum handle and ignore the minimum, so the bar works as a
     * single "up to" slider.
     */
    private fun initDistanceSeekBar() {
        distanceSeekBar.setOnRangeSeekBarChangeListener(object :
                OldRangeSeekBar.OnRangeSeekBarChangeListener {

            override fun onRangeSeekBarValuesChanged(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) {
                distanceChangesStream.accept(maxValue)
            }

            override fun onRangeSeekBarTracking(
                    rangeSeekBar: OldRangeSeekBar,
                    selectedMinValue: Double,
                    selectedMaxValue: Double
            ) {
                distanceTrackingChangesStream.accept(selectedMaxValue)
            }

            override fun onStopTrackingTouch() {}
        })
    }

    override fun createPresenter(): DistanceFilterPresenter {
        return component.presenter()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached here because the seek bar child only exists once inflation has
        // finished.
        initDistanceSeekBar()
    }

    /**
     * While disabled, each intercepted touch event shows a toast explaining that the filter needs
     * a completed search. Touches are still passed to the default handling; the toast fires once per
     * gesture, on its down event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Initialized and NotInitialized restyle the whole row, while DistanceLabel only rewrites the
     * label text and leaves the slider and the enabled state alone.
     */
    override fun bindTo(viewModel: DistanceFilterViewModel) = when (viewModel) {
        is NotInitialized -> bindToNotInitialized(viewModel)
        is Initialized -> bindToInitialized(viewModel)
        is DistanceLabel -> bindDistanceLabel(viewModel)
    }

    private fun bindToInitialized(viewModel: Initialized) {
        distanceSeekBar.isEnabled = true
        // The range is set before the value because setRangeValues creates the seek bar's
        // interpolator, which setSelectedMaxValue needs to convert the distance.
        distanceSeekBar.setRangeValues(viewModel.sliderRange.start, viewModel.sliderRange.endInclusive)
        distanceSeekBar.setSelectedMaxValue(viewModel.sliderValue)
        seekBarContainer.alpha = initializedAlpha

        distanceLabelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        // The check mark follows the view model, so the slider can be usable while the filter
        // itself is switched off.
        distanceLabelView.setChecked(viewModel.isEnabled)

        targetView.isEnabled = true
        targetView.text = viewModel.targetTitle
        targetView.setCompoundDrawablesTint(getColor(R.color.hl_accent))
        labelContainer.alpha = initializedAlpha

        selectOnMapButtonContainer.isEnabled = true
        selectOnMapButtonContainer.alpha = initializedAlpha

        // Turns off the touch-down toast in onInterceptTouchEvent.
        isEnabled = true
    }

    /**
     * Range and selected value are left as they were; only the enabled state, the fades, the texts
     * and an always-unchecked label change.
     */
    private fun bindToNotInitialized(viewModel: NotInitialized) {
        distanceSeekBar.isEnabled = false
        seekBarContainer.alpha = notInitializedAlpha

        distanceLabelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        distanceLabelView.setChecked(false)

        targetView.isEnabled = false
        targetView.text = viewModel.targetTitle
        targetView.setCompoundDrawablesTint(getColor(R.color.hl_text_secondary))
        labelContainer.alpha = notInitializedAlpha

        selectOnMapButtonContainer.isEnabled = false
        selectOnMapButtonContainer.alpha = notInitializedAlpha

        // While false, every touch down on the row shows the uncompleted-search toast.
        isEnabled = false
    }

    private fun bindDistanceLabel(viewModel: DistanceLabel) {
        distanceLabelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
    }

    override fun targetClicks() = targetView.singleClicks()
    override fun distanceChanges(): Observable<Double> = distanceChangesStream
    override fun distanceTrackingChanges(): Observable<Double> = distanceTrackingChangesStream
    override fun distanceLabelClicks(): Observable<Unit> = distanceLabelView.observeClicks()
    override fun selectOnMapButtonClicks(): Observable<Unit> = selectOnMapButtonContainer.singleClicks()

    companion object {
        // Inflates the row layout, whose root must be a DistanceFilterView or the cast throws.
        // Passing parent with attachToRoot false gives the view layout params without adding it.
        // The component is then built from the parent FiltersComponent.
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): DistanceFilterView =
                (LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.hl_item_filter_distance, parent, false) as DistanceFilterView)
                        .also {
                            it.component = DaggerDistanceFilterComponent.factory().create(filtersComponent)
                        }
    }
}
