package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The list of points the hotels' distance can be measured to.
 */
interface DistanceTargetPickerView : MvpView {

    fun bindTo(items: List<DistanceTargetPickerItemModel>)

    fun viewActions(): Observable<ViewAction>

    sealed class ViewAction {

        /**
         * The user's location was found after a tap on the "my location" row.
         */
        data class OnUserLocationClick(val location: Coordinates) : ViewAction()

        data class OnTargetClick(val target: DistanceTarget) : ViewAction()
    }
}
