/*
 * Connects a DistanceFilterView to its interactor and router when the view is attached. View
 * models flow from the interactor, are moved to the UI scheduler and go into bindTo. Slider and
 * click events flow back to the interactor and router. Every subscription ends on detach, and
 * errors are only logged through Timber, so one failing stream does not stop the others.
 */
package com.calbelor.ui.screen.filters.distance

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

class DistanceFilterPresenter @Inject constructor(
        private val router: FiltersRouter,
        private val interactor: DistanceFilterContract.Interactor,
        private val rxSchedulers: RxSchedulers
) : BasePresenter<DistanceFilterContract.View>() {

    override fun attachView(view: DistanceFilterContract.View) {
        super.attachView(view)

        interactor.viewModel()
                .observeOn(rxSchedulers.ui())
                .subscribeUntilDetach(view::bindTo, { Timber.e(it) })

        // The reset is moved to the io scheduler so the interactor's work does not run on the
        // thread that delivered the click.
        view.distanceLabelClicks()
                .observeOn(rxSchedulers.io())
                .subscribeUntilDetach({ interactor.resetDistance() }, { Timber.e(it) })

        // Slider values and router calls stay on the thread the view emits them on.
        view.distanceChanges()
                .subscribeUntilDetach(interactor::changeDistance, { Timber.e(it) })

        view.distanceTrackingChanges()
                .subscribeUntilDetach(interactor::changeDistanceTracking, { Timber.e(it) })

        view.targetClicks()
                .subscribeUntilDetach({ router.showDistanceTargetPicker() }, { Timber.e(it) })

        view.selectOnMapButtonClicks()
                .subscribeUntilDetach({ router.showLocationPicker() }, { Timber.e(it) })
    }
}
