/*
 * Defines the distance-target card's MVP contract, which mirrors the distance filter card. The
 * view emits slider and label events and binds models, and the interactor publishes models and
 * takes distance changes.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

internal interface DistanceTargetCardContract {

    /**
     * Besides MVP, the view is a recycler item bound to a ClosableDistanceFilter results item.
     */
    interface View : MvpView, ItemView<ResultsItemModel.ClosableDistanceFilter> {
        fun distanceChanges(): Observable<Double>
        fun distanceTrackingChanges(): Observable<Double>
        fun distanceLabelClicks(): Observable<Unit>

        fun bindTo(viewModel: DistanceTargetCardModel)
    }

    interface Interactor {
        fun viewModel(): Observable<DistanceTargetCardModel>

        fun changeDistance(distance: Double)
        fun changeDistanceTracking(distance: Double)
        fun resetDistance()
    }
}
