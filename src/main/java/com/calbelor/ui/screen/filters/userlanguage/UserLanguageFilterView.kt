/*
 * A list item view for the user-language filter inflates itself, gets its presenter from its own
 * component, turns seek-bar and label taps into streams, and renders a view model. createPresenter
 * reads component, so component must be set before the presenter is requested, as create does
 * right after inflating. The seek bar spans 1.0 to 3.0, and only its max thumb value goes out
 * through a relay. The two labels emit LESS or MORE, and bindTo(viewModel) pushes the checked
 * states, slider position and title back onto the widgets.
 */
package com.calbelor.ui.screen.filters.userlanguage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cyvatix.common.mvp.view.layout.MvpLinearLayout

import com.calbelor.core.R
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

import io.reactivex.Observable

import kotlinx.android.synthetic.main.hl_item_filter_user_language.view.*

class UserLanguageFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<UserLanguageFilterContract.View, UserLanguageFilterPresenter>(context, attrs),
    UserLanguageFilterContract.View {

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent) =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_user_language, parent, false) as UserLanguageFilterView)
                .apply {
                    component = DaggerUserLanguageFilterComponent.factory().create(filtersComponent)
                }
    }

    // A relay rather than a subject, so the listener can push values without the stream ever
    // terminating; values reach only subscribers present at the time.
    private val sliderValueChanges: PublishRelay<Double> = PublishRelay.create()
    lateinit var component: UserLanguageFilterComponent

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Done here because seekBar is a child of the inflated layout and exists only once
        // inflation has finished.
        initSeekBar()
    }

    override fun bindTo(model: FiltersItemModel.UserLanguageFilter) {
        super.bindTo(model)
    }

    override fun bindTo(model: FiltersItemModel.UserLanguageFilter, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun createPresenter(): UserLanguageFilterPresenter = component.presenter()

    private fun initSeekBar() {
        with(seekBar) {
            setShowStepsAsDots(true)
            setUseStepsWhileDragging(true)
            // This is the same 1.0 to 3.0 range the contract promises for sliderValueChanges;
            // steps show as dots, and the thumb snaps to them while dragging.
            setRangeValues(1.0, 3.0)
            setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
                override fun onRangeSeekBarValuesChanged(
                    bar: OldRangeSeekBar,
                    minValue: Double,
                    maxValue: Double
                ) {
                    // Only the max thumb is reported, and the min value is dropped. The tracking
                    // and stop-touch callbacks are empty, so values arrive through this callback
                    // alone.
                    sliderValueChanges.accept(maxValue)
                }

                override fun onRangeSeekBarTracking(
                    rangeSeekBar: OldRangeSeekBar,
                    selectedMinValue: Double,
                    selectedMaxValue: Double
                ) {
                }

                override fun onStopTrackingTouch() {
                }
            })
        }
    }

    override fun sliderValueChanges(): Observable<Double> = sliderValueChanges

    // Each call builds a new merged stream that emits in tap order: a tap on the less label gives
    // LESS, and one on the more label gives MORE.
    override fun labelsClicks(): Observable<UserLanguageFilter.Params.State> {
        return Observable.merge(
            lessLabelView.observeClicks().map { UserLanguageFilter.Params.State.LESS },
            moreLabelView.observeClicks().map { UserLanguageFilter.Params.State.MORE }
        )
    }

    override fun bindTo(viewModel: UserLanguageFilterViewModel) {
        with(viewModel) {
            moreLabelView.setChecked(moreLabelChecked)
            lessLabelView.setChecked(lessLabelChecked)
            // Only the max thumb is set, which matches what sliderValueChanges reports.
            seekBar.setSelectedMaxValue(sliderValue)
            titleView.text = title
        }
    }
}
