/*
 * Builds the reviews count filter row, which inflates itself with its own component, turns range
 * seek bar callbacks into settled and tracking range streams, and renders view models from the
 * presenter. A NotInitialized model disables and dims the row, a FilterModel enables it and
 * positions the thumbs, and a TrackingModel only rewrites the label. While the row is disabled, a
 * touch on it shows a toast about the uncompleted search.
 */
package com.calbelor.ui.screen.filters.reviewscount

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.android.synthetic.main.hl_item_filter_reviews_count.view.*

class ReviewsCountFilterView(
  context: Context,
  attrs: AttributeSet
) : MvpConstraintLayout<ReviewsCountFilterContract.View, ReviewsCountFilterPresenter>(context, attrs),
  ReviewsCountFilterContract.View {

  // Set by create right after inflation, and read by createPresenter, so the view must be built
  // through create.
  private lateinit var component: ReviewsCountFilterComponent

  // Alpha for the seek bar container, title and label while the filter has no data;
  // initializedAlpha restores them.
  private val notInitializedAlpha: Float = context.getFloatDimension(R.dimen.hl_disabled_alpha)
  private val initializedAlpha: Float = context.getFloatDimension(R.dimen.hl_enabled_alpha)

  private val sliderRangeChanges = PublishRelay.create<ClosedFloatingPointRange<Double>>()
  private val sliderRangeChangesTracking = PublishRelay.create<ClosedFloatingPointRange<Double>>()

  companion object {
    fun create(parent: ViewGroup, filtersComponent: FiltersComponent): ReviewsCountFilterView {
      // Inflates with the parent for layout params but without attaching, and the cast requires
      // this class to be the layout root.
      return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.hl_item_filter_reviews_count, parent, false) as ReviewsCountFilterView)
        .apply {
          this.component = DaggerReviewsCountFilterComponent
            .factory()
            .create(filtersComponent)
        }
    }
  }

  override fun createPresenter(): ReviewsCountFilterPresenter {
    return component.presenter()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    initReviewsCountSeekBar()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // Only the down event of a gesture shows the toast, so there is one toast per gesture, and
    // returning super's result lets the touch go on as usual.
    if (!isEnabled && ev.actionMasked == MotionEvent.ACTION_DOWN) {
      Toasts.showUncompletedSearchErrorFilters(context)
    }
    return super.onInterceptTouchEvent(ev)
  }

  private fun initReviewsCountSeekBar() {
    with(seekBar) {
      // The slider works in a 0..1 range, and the view model's sliderRange is set onto it in that
      // same space, while the label text comes from reviewsCountRange.
      setRangeValues(0.0, 1.0)
      setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
        override fun onRangeSeekBarValuesChanged(
          bar: OldRangeSeekBar,
          minValue: Double,
          maxValue: Double
        ) {
          sliderRangeChanges.accept(minValue..maxValue)
        }

        override fun onRangeSeekBarTracking(
          rangeSeekBar: OldRangeSeekBar,
          selectedMinValue: Double,
          selectedMaxValue: Double
        ) {
          sliderRangeChangesTracking.accept(selectedMinValue..selectedMaxValue)
        }

        override fun onStopTrackingTouch() = Unit
      })
    }
  }

  override fun bindTo(viewModel: ReviewsCountFilterViewModel) {
    when (viewModel) {
      is ReviewsCountFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
      is ReviewsCountFilterViewModel.FilterModel -> bindToFilterModel(viewModel)
      is ReviewsCountFilterViewModel.TrackingModel -> bindToTrackingModel(viewModel)
    }
  }

  private fun bindToNotInitialized(viewModel: ReviewsCountFilterViewModel.NotInitialized) {
    seekBar.isEnabled = false
    seekBarContainer.alpha = notInitializedAlpha
    titleView.alpha = notInitializedAlpha
    labelView.alpha = notInitializedAlpha
    // The label still shows the tracking range while disabled, and the thumb positions and checked
    // state stay as they were.
    bindToTrackingModel(viewModel.trackingModel)
    isEnabled = false
  }

  private fun bindToFilterModel(viewModel: ReviewsCountFilterViewModel.FilterModel) {
    seekBar.isEnabled = true
    seekBar.selectedMinValue = viewModel.sliderRange.start
    seekBar.selectedMaxValue = viewModel.sliderRange.endInclusive
    seekBarContainer.alpha = initializedAlpha
    titleView.alpha = initializedAlpha
    labelView.alpha = initializedAlpha
    labelView.setChecked(viewModel.isEnabled)
    bindToTrackingModel(viewModel.trackingModel)
    isEnabled = true
  }

  private fun bindToTrackingModel(viewModel: ReviewsCountFilterViewModel.TrackingModel) {
    // Each end is truncated by toInt before format, and the two are joined by an en dash between
    // no-break spaces, so 12.7..340.0 shows the formatted 12 and 340 and does not wrap.
    labelView.text =
      "${viewModel.reviewsCountRange.start.toInt().format()}\u00a0\u2013\u00a0${viewModel.reviewsCountRange.endInclusive.toInt().format()}"
  }

  override fun sliderRangeChanges(): Observable<ClosedFloatingPointRange<Double>> =
    sliderRangeChanges

  override fun sliderRangeChangesTracking(): Observable<ClosedFloatingPointRange<Double>> =
    sliderRangeChangesTracking

  override fun labelClicks(): Observable<Unit> = labelView.singleClicks()
}
