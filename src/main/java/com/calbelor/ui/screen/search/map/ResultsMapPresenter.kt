/*
 * Drives the results map. On attach it binds the interactor's hotel model and POI zone to the view
 * on the UI scheduler, and handles the view's actions until detach. Taps change the interactor's
 * selection and the router's hotel group together, so the picked marker and the open card stay in
 * step. Camera requests go straight to the view. The location flow asks the user-location
 * interactor and turns each of its three results into a camera move, a permission dialog or an
 * unavailable message.
 */
package com.calbelor.ui.screen.search.map

import com.calbelor.ui.screen.map.UserLocationInteractor
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor
import com.ixdelia.maps.model.LatLng
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The results map: binds the hotels and the searched POI zone, picks a hotel on a tap and opens
 * its card (a tap on the map drops both), splits a tapped cluster, and finds the user on the map.
 */
class ResultsMapPresenter(
    private val interactor: ResultsMapInteractor,
    private val buildInfo: BuildInfo,
    private val rxSchedulers: RxSchedulers,
    private val userLocationInteractor: UserLocationInteractor,
    private val router: SearchRouter,
    private val hotelGroupComponentFactory: HotelGroupComponent.Factory
) : BasePresenter<ResultsMapContract.View>() {

    override fun attachView(view: ResultsMapContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
        interactor.poiZone()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.bindTo(ResultsMapModel.ViewModel.PoiZoneModel(it)) }, Timber::e)
        // The button starts unlit and is lit only after a found location moves the camera there
        // (see showUserLocation).
        view.setMyLocationButtonState(false)
        view.viewActions()
            .subscribeUntilDetach({ action -> onAction(view, action) }, Timber::e)
    }

    private fun onAction(view: ResultsMapContract.View, action: ResultsMapModel.ViewAction) {
        when (action) {
            // The location button stays lit only while the camera shows the user.
            ResultsMapModel.ViewAction.OnCameraMove -> view.setMyLocationButtonState(false)
            ResultsMapModel.ViewAction.OnMapClick -> {
                // The selection and the open card are both dropped, so the marker's highlight and
                // the group go away together.
                interactor.unselectItem()
                router.closeHotelGroup()
            }
            ResultsMapModel.ViewAction.OnMyLocationClick,
            ResultsMapModel.ViewAction.OnRestartUserLocationSearchClick -> showUserLocation(view)
            // The zone button brings the searched area back into view.
            ResultsMapModel.ViewAction.OnPoiZoneClick -> interactor.poiZone()
                .take(1)
                .observeOn(rxSchedulers.ui())
                .subscribeUntilDetach({ zone ->
                    zone.points.firstOrNull()?.let { view.moveCameraToPosition(LatLng(it.lat, it.lon)) }
                }, Timber::e)
            is ResultsMapModel.ViewAction.OnHotelClick -> {
                // Selecting first makes the interactor emit a model with this item as
                // selectedItem, which the renderer draws on top. The camera then centres the item,
                // and the router opens a group holding just this hotel.
                interactor.selectItem(action.item)
                view.moveCameraToPosition(action.item.position)
                router.openHotelGroup(hotelGroupComponentFactory.create(listOf(action.item.hotel)))
            }
            is ResultsMapModel.ViewAction.OnClusterClick -> view.moveCameraToSplitCluster(action.cluster)
        }
    }

    private fun showUserLocation(view: ResultsMapContract.View) {
        // Each tap starts a new lookup. Its result is handled on the UI thread, and errors are
        // only logged.
        userLocationInteractor.userLocation()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ result ->
                when (result) {
                    is UserLocationInteractor.Result.Found -> {
                        view.moveCameraToShowUserLocation(LatLng(result.location.latitude, result.location.longitude), showOnMap = true)
                        view.setMyLocationButtonState(true)
                    }
                    UserLocationInteractor.Result.PermissionDenied -> view.showLocationPermissionDialog(buildInfo)
                    UserLocationInteractor.Result.Unavailable -> view.showUserLocationUnavailable()
                }
            }, Timber::e)
    }
}
