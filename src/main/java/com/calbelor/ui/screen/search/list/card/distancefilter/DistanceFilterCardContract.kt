package com.calbelor.ui.screen.search.list.card.distancefilter

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The distance card at the top of the results list: a slider limiting the hotels to a distance
 * from the distance filter's target. The view emits raw distances; the interactor answers with
 * models.
 */
internal interface DistanceFilterCardContract {

    interface View : MvpView {
        fun distanceChanges(): Observable<Double>
        fun distanceTrackingChanges(): Observable<Double>
        fun distanceLabelClicks(): Observable<Unit>
        fun bindTo(viewModel: DistanceFilterCardModel)
    }

    interface Interactor {
        fun viewModel(): Observable<DistanceFilterCardModel>

        /** Writes the distance to the filter (or answers with an adjustment when no hotel is that close). */
        fun changeDistance(distance: Double)

        /** Only refreshes the label while the slider is dragged. */
        fun changeDistanceTracking(distance: Double)

        /** Takes the limit off: back to the largest distance. */
        fun resetDistance()
    }
}
