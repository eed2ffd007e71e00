package com.calbelor.ui.screen.filters.distance.locationpicker

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/**
 * Puts the camera at the starting point and the hotels on the map; follows the circle's radius and
 * centre with the label and the count of hotels inside; the apply button sets the point and
 * closes the picker.
 */
class LocationPickerPresenter(
    private val interactor: LocationPickerInteractor,
    private val rxSchedulers: RxSchedulers,
    private val appRouter: AppRouter
) : BasePresenter<LocationPickerView>() {

    override fun attachView(view: LocationPickerView) {
        super.attachView(view)
        interactor.initialCameraPosition()?.let(view::bindTo)

        interactor.mapItems()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.bindTo(LocationPickerView.ViewModel.MapItems(it)) }, Timber::e)

        view.viewActions
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ action ->
                when (action) {
                    is LocationPickerView.ViewAction.OnCameraMove ->
                        view.bindTo(LocationPickerView.ViewModel.RadiusLabel(interactor.changeRadius(action.circleRadius)))
                    is LocationPickerView.ViewAction.OnCameraChange ->
                        view.bindTo(LocationPickerView.ViewModel.FilteredHotelsCount(interactor.changeCenter(action.target)))
                    LocationPickerView.ViewAction.OnApplyButtonClick ->
                        if (interactor.apply()) appRouter.back()
                }
            }, Timber::e)
    }
}
