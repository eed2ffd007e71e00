package com.calbelor.ui.screen.hotel.map

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.map.UserLocationInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * The hotel map: binds the hotel and its points of interest and the search's POI zone; a tap on a
 * marker shows it in the info card, "my location" frames the user and the hotel (asking for the
 * permission first), "route" hands the hotel's location to the navigation app.
 */
class HotelMapPresenter(
    private val router: HotelScreenRouter,
    private val buildInfo: BuildInfo,
    private val userLocationInteractor: UserLocationInteractor,
    private val interactor: HotelMapInteractor,
    private val rxSchedulers: RxSchedulers,
    private val component: HotelMapComponent,
) : BasePresenter<HotelMapView>() {

    override fun attachView(view: HotelMapView) {
        super.attachView(view)
        interactor.observeViewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo)
        interactor.poiZone()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::showPoiZone)
        view.eventStream.subscribeUntilDetach({ action -> onAction(view, action) })
    }

    private fun onAction(view: HotelMapView, action: HotelMapView.Action) {
        when (action) {
            is HotelMapView.Action.OnItemClick -> interactor.selectItem(action.item)
            is HotelMapView.Action.OnUnselectItem -> interactor.unselectItem()
            // The zone button brings the searched area back into view.
            is HotelMapView.Action.OnPoiZoneClick -> interactor.poiZone()
                .take(1)
                .observeOn(rxSchedulers.ui())
                .subscribeUntilDetach(view::showPoiZone)
            is HotelMapView.Action.OnMyLocationClick -> showUserLocation(view)
            is HotelMapView.Action.OnNavigationClick -> router.openNavigation(action.location)
        }
    }

    private fun showUserLocation(view: HotelMapView) {
        userLocationInteractor.userLocation()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ result ->
                when (result) {
                    is UserLocationInteractor.Result.Found -> view.showUserLocation(result.location)
                    is UserLocationInteractor.Result.PermissionDenied -> view.showLocationPermissionDialog(buildInfo)
                    is UserLocationInteractor.Result.Unavailable -> view.showUserLocationUnavailable()
                }
            })
    }
}
