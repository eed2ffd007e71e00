/*
 * Shows a distance slider card with a title and a checkable label, and reports what the user picks
 * back to its presenter. The seek bar listener pushes only the slider's upper value into two
 * relays: one while dragging, one when the value is set. The presenter, built through Dagger in
 * createPresenter, subscribes to those streams and to label clicks. It sends models back through
 * bindTo: a full model rebinds range, value, title and label, a tracking model updates only the
 * label text, and an adjustment shows a toast.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpCardView
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.distance.DistanceFilterSeekBar
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_card_filter_distance_top.view.*

internal class DistanceFilterCardView(
    context: Context,
    attrs: AttributeSet
) : MvpCardView<DistanceFilterCardContract.View, DistanceFilterCardPresenter>(context, attrs), DistanceFilterCardContract.View {

    // Carries the upper value on every tracking callback during a drag; a PublishRelay keeps no
    // value, so anything emitted before the presenter subscribes is lost.
    private val distanceTrackingChanges: PublishRelay<Double> = PublishRelay.create()
    // Carries the upper value once the bar reports a finished value change; the presenter reads
    // this through distanceChanges.
    private val distanceChanges: PublishRelay<Double> = PublishRelay.create()

    companion object {
        // Inflating with the parent gives correct layout params, but attachToRoot is false so the
        // caller adds the view; the cast only holds if the layout's root element is this class.
        fun create(parent: ViewGroup): DistanceFilterCardView {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_card_filter_distance_top, parent, false) as DistanceFilterCardView
        }
    }

    init {
        setCardBackgroundColor(getColor(R.color.card_background))
    }

    // The listener is attached here rather than in init because the seekBar child only exists once
    // the layout has finished inflating.
    override fun onFinishInflate() {
        super.onFinishInflate()
        seekBar.setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarValuesChanged(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) {
                // Only the upper thumb matters for this filter, so minValue is ignored.
                distanceChanges.accept(maxValue)
            }

            override fun onRangeSeekBarTracking(rangeSeekBar: OldRangeSeekBar, selectedMinValue: Double, selectedMaxValue: Double) {
                distanceTrackingChanges.accept(selectedMaxValue)
            }

            // Nothing extra is needed when the touch ends, since onRangeSeekBarValuesChanged
            // already reports the final value.
            override fun onStopTrackingTouch() {}
        })
    }

    // Each call builds a new component graph from the shared application-level components and
    // takes the presenter out of it.
    override fun createPresenter(): DistanceFilterCardPresenter {
        return DaggerDistanceFilterCardComponent.factory()
            .create(
                DaggerDistanceFilterCardDependenciesComponent.factory().create(
                    ApplicationComponent.get(),
                    CoreProfileComponent.get(),
                    CoreUtilsComponent.get(),
                    FiltersAnalyticsComponent.get(),
                    CoreFiltersComponent.get(),
                    SearchAnalyticsComponent.get()
                )
            ).presenter()
    }

    override fun distanceChanges(): Observable<Double> = distanceChanges

    override fun distanceTrackingChanges(): Observable<Double> = distanceTrackingChanges

    override fun distanceLabelClicks(): Observable<Unit> = labelView.observeClicks()

    // The when covers all three model kinds this view handles, and each one updates a different
    // amount of the card.
    override fun bindTo(viewModel: DistanceFilterCardModel) {
        when (viewModel) {
            is DistanceFilterCardModel.FullModel -> bindFullModel(viewModel)
            is DistanceFilterCardModel.TrackingModel -> bindTrackingModel(viewModel)
            is DistanceFilterCardModel.Adjustment -> showAdjustment(viewModel)
        }
    }

    // The range is set before the selected value so the value is placed against the new bounds
    // rather than the old ones.
    private fun bindFullModel(viewModel: DistanceFilterCardModel.FullModel) {
        seekBar.setRangeValues(viewModel.availableDistanceRange.start, viewModel.availableDistanceRange.endInclusive)
        seekBar.setSelectedMaxValue(viewModel.distance)
        titleView.text = viewModel.targetTitle
        labelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        labelView.setChecked(viewModel.isEnabled)
    }

    // While dragging, the thumb is already where the user holds it, so only the label text needs
    // refreshing; the title and checked state stay as last bound.
    private fun bindTrackingModel(viewModel: DistanceFilterCardModel.TrackingModel) {
        labelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
    }

    // The distance from the adjustment is passed straight to the toast helper.
    private fun showAdjustment(adjustment: DistanceFilterCardModel.Adjustment) {
        Toasts.showFilterAdjustmentNoHotelsCloser(context, adjustment.distance)
    }
}
