/*
 * Declares both sides of the distance filter. The view emits slider and click events and renders
 * DistanceFilterViewModel values. The interactor publishes those view models and takes distance
 * changes and resets.
 */
package com.calbelor.ui.screen.filters.distance

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface DistanceFilterContract {

    interface View : MvpView, ItemView<FiltersItemModel.DistanceFilter> {
        fun distanceChanges(): Observable<Double>
        /**
         * In DistanceFilterView this emits while the handle is being dragged, while
         * distanceChanges carries the value reported once the bar's values change.
         */
        fun distanceTrackingChanges(): Observable<Double>
        fun distanceLabelClicks(): Observable<Unit>
        fun targetClicks(): Observable<Unit>
        fun selectOnMapButtonClicks(): Observable<Unit>
        fun bindTo(viewModel: DistanceFilterViewModel)
    }

    interface Interactor {
        fun viewModel(): Observable<DistanceFilterViewModel>
        fun changeDistance(distance: Double)
        fun changeDistanceTracking(distance: Double)
        fun resetDistance()
    }
}
