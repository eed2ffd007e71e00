/*
 * Defines what the presenter connects: the view renders view models and emits label clicks and
 * slider ranges, both final and while dragging. The interactor supplies the view-model stream and
 * takes those events as a reset, a range change or a tracking change.
 */
package com.calbelor.ui.screen.filters.price

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange

internal interface PriceFilterContract {

    interface View : MvpView, ItemView<Any> {
        fun bindTo(viewModel: PriceFilterViewModel)
        fun priceLabelClicks(): Observable<Unit>
        fun priceRangeChanges(): Observable<ClosedFloatingPointRange<Double>>
        fun priceRangeTrackingChanges(): Observable<ClosedFloatingPointRange<Double>>
    }

    interface Interactor {
        fun viewModel(): Observable<PriceFilterViewModel>
        fun resetPriceFilter()
        fun changeSliderRange(sliderRange: ClosedFloatingPointRange<Double>)
        fun changePriceRangeTracking(sliderRange: ClosedFloatingPointRange<Double>)
    }
}
