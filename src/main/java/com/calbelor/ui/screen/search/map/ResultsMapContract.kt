/*
 * Declares what the results map's presenter can ask of its view: bind a model, move the camera in
 * several ways, show the location dialogs and messages, set the location button's state, and
 * stream the user's actions on the map.
 */
package com.calbelor.ui.screen.search.map

import cyvatix.common.mvp.MvpView
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.LatLng
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable

interface ResultsMapContract {

    interface View : MvpView {
        fun bindTo(model: ResultsMapModel.ViewModel)
        fun viewActions(): Observable<ResultsMapModel.ViewAction>
        fun moveCameraToPosition(position: LatLng)
        fun moveCameraToSplitCluster(cluster: Cluster<out ResultsMapModel.ViewModel.MapItem>)
        fun moveCameraToShowUserLocation(position: LatLng, showOnMap: Boolean)
        fun showLocationPermissionDialog(buildInfo: BuildInfo)
        fun showUserLocationUnavailable()
        fun setMyLocationButtonState(enabled: Boolean)
        fun showLocationChangedDialog()
    }
}
