/*
 * On attach the presenter streams the interactor's row list to the view, loading on the io
 * scheduler and binding on the ui scheduler. Taps come back as view actions, each turned into a
 * DistanceTarget: a location tap wraps its coordinates as the user location, and a target tap
 * carries its target as is. The chosen target goes to the interactor, then the router leaves the
 * screen; errors in either stream are logged with Timber.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView.ViewAction
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * Lists the possible distance targets; the picked one is applied and the picker closes.
 */
class DistanceTargetPickerPresenter(
    private val interactor: DistanceTargetPickerInteractor,
    private val router: DistanceTargetPickerRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DistanceTargetPickerView>() {

    override fun attachView(view: DistanceTargetPickerView) {
        super.attachView(view)
        interactor.items()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // The when is an expression over the sealed ViewAction, so it must be exhaustive; a new
        // action subtype will not compile until it is mapped to a target here.
        view.viewActions()
            .map { action ->
                when (action) {
                    is ViewAction.OnUserLocationClick -> DistanceTarget.SingleLocation.UserLocation(action.location)
                    is ViewAction.OnTargetClick -> action.target
                }
            }
            .subscribeUntilDetach({ target ->
                interactor.selectTarget(target)
                // No observeOn precedes this, so it runs on the thread viewActions emits on; the
                // target is handed over before the screen is left.
                router.close()
            }, Timber::e)
    }
}
