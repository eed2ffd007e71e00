/*
 * Frame layout that shows a rating filter as a seek bar with a label and a title, creates its own
 * presenter through Dagger, and sends user input out as streams. The seek bar's max thumb carries
 * the rating: a settled value change goes out through ratingChanges, while dragging only rewrites
 * the label. bindTo switches the whole widget between a dimmed, disabled state and an enabled
 * state. While the view is disabled, every touch gesture is swallowed and a toast is shown on each
 * ACTION_DOWN.
 */
package com.calbelor.ui.screen.filters.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.calbelor.utils.kotlin.round
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_rating.view.*
import java.util.Locale

internal open class RatingFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpFrameLayout<RatingFilterContract.View, RatingFilterPresenter<RatingFilterContract.View>>(context, attrs),
    RatingFilterContract.View {

    /**
     * Relay behind minRatingChanges; it receives the max thumb value, truncated to Int, each time
     * the bar reports a value change.
     */
    private val ratingChanges = PublishRelay.create<Int>()

    /**
     * Alpha values read from dimension resources. They dim the seek bar container, label and title
     * in the not-initialized state and restore them once initialized.
     */
    private val notInitializedAlpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached only after inflation, because seekBar is a child taken from the
        // inflated layout.
        initRatingSeekBar()
    }

    private fun initRatingSeekBar() {
        seekBar.setOnRangeSeekBarChangeListener(
            object : OldRangeSeekBar.OnRangeSeekBarChangeListener {

                override fun onRangeSeekBarValuesChanged(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) {
                    // Only the max value is used, and toInt truncates, so 45.9 is sent as 45.
                    ratingChanges.accept(maxValue.toInt())
                }

                override fun onRangeSeekBarTracking(rangeSeekBar: OldRangeSeekBar, selectedMinValue: Double, selectedMaxValue: Double) {
                    // Updates the label live while the user drags, without emitting a rating
                    // change.
                    labelView.text = getString(R.string.hl_from, formatRating(selectedMaxValue.toInt()))
                }

                override fun onStopTrackingTouch() {
                }
            }
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The toast is shown once per gesture while the view is disabled, and the gesture is intercepted.
        if (!isEnabled) {
            // Show error that the search is not completed yet
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                Toasts.showUncompletedSearchErrorFilters(context)
            }
            // Returning true sends the rest of the gesture to this view instead of the seek bar.
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun createPresenter(): RatingFilterPresenter<RatingFilterContract.View> {
        // Builds a new dependencies component from CoreUtilsComponent, CoreFiltersComponent and
        // CalbelorSdkComponent each time a presenter is created.
        return DaggerRatingFilterComponent.factory()
            .create(
                dependencies = DaggerRatingFilterDependenciesComponent.factory().create(
                    coreUtilsApi = CoreUtilsComponent.get(),
                    coreFiltersApi = CoreFiltersComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get()
                )
            )
            .presenter()
    }

    override fun bindTo(viewModel: RatingFilterViewModel) {
        when (viewModel) {
            is RatingFilterViewModel.NotInitialized -> bindToNotInitialized()
            is RatingFilterViewModel.Initialized -> bindToInitialized(viewModel)
        }
    }

    private fun bindToNotInitialized() {
        seekBar.isEnabled = false
        // The thumb is reset to 0 so that the bar matches the label, which shows a rating of 0.
        seekBar.selectedMaxValue = 0.0
        seekBarContainer.alpha = notInitializedAlpha
        labelView.isChecked = false
        labelView.text = getString(R.string.hl_from, formatRating(0))
        labelView.alpha = notInitializedAlpha
        titleView.alpha = notInitializedAlpha
        // Disabling the view itself is what turns on the touch interception in
        // onInterceptTouchEvent.
        isEnabled = false
    }

    private fun bindToInitialized(viewModel: RatingFilterViewModel.Initialized) {
        seekBar.isEnabled = true
        // The max thumb carries the minimum rating; for example, a minRating of 45 puts the thumb
        // at 45.0 and the label at 4.5.
        seekBar.selectedMaxValue = viewModel.minRating.toDouble()
        seekBarContainer.alpha = initializedAlpha
        // The label's checked state follows viewModel.isEnabled and is separate from whether the
        // view is enabled.
        labelView.isChecked = viewModel.isEnabled
        labelView.text = getString(R.string.hl_from, formatRating(viewModel.minRating))
        labelView.alpha = initializedAlpha
        titleView.alpha = initializedAlpha
        isEnabled = true
    }

    private fun formatRating(rating: Int): String {
        // Ratings are held in tenths: 45 / 10.0 is 4.5, which is rounded to one place and
        // formatted as "4.5", or as "4,5" in locales that use a comma as the decimal separator.
        return String.format(Locale.getDefault(), "%.1f", (rating / 10.0).round(1))
    }

    override fun minRatingChanges(): Observable<Int> = ratingChanges

    /**
     * Each click is forwarded as Unit; the presenter turns it into a reset of the rating filter.
     */
    override fun ratingLabelClicks(): Observable<Unit> = labelView.observeClicks()

    companion object {
        // Inflates the item layout without attaching it to parent; the cast works only if the
        // layout's root element is this class.
        fun create(parent: ViewGroup): RatingFilterView {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_rating, parent, false) as RatingFilterView
        }
    }
}
