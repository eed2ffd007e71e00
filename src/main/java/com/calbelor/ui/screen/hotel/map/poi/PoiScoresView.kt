package com.calbelor.ui.screen.hotel.map.poi

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The list under the hotel map: location scores and distances to the points of interest, with
 * headers and "show all" footers ([PoiScoresDelegates] draw its rows).
 */
interface PoiScoresView : MvpView {

    fun bindTo(items: List<Any>)

    fun viewActions(): Observable<Any>

    sealed class Action {
        data class OnDistancePoiClick(val item: DistanceMapPoiItemViewModel) : Action()
        data class OnShowMoreClick(val segmentId: String) : Action()
    }
}
