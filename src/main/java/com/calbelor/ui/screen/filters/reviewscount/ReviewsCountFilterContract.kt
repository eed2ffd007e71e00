/*
 * Pairs a reviews count filter row with its interactor: the view reports slider and label input
 * and renders view models, and the interactor publishes view models and applies range changes or a
 * reset.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange

interface ReviewsCountFilterContract {

  interface View : MvpView, ItemView<FiltersItemModel.ReviewsCountFilter> {

    fun sliderRangeChanges(): Observable<ClosedFloatingPointRange<Double>>

    /**
     * Emits while the thumb is being dragged, whereas sliderRangeChanges emits the settled range.
     */
    fun sliderRangeChangesTracking(): Observable<ClosedFloatingPointRange<Double>>

    fun labelClicks(): Observable<Unit>

    fun bindTo(viewModel: ReviewsCountFilterViewModel)
  }

  interface Interactor {

    fun viewModel(): Observable<ReviewsCountFilterViewModel>

    fun resetFilter()

    fun changeSliderRange(range: ClosedFloatingPointRange<Double>)

    fun changeSliderRangeTracking(range: ClosedFloatingPointRange<Double>)
  }
}
