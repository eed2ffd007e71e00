/*
 * Presenter that subscribes to the interactor's model stream when a view attaches, builds the
 * models on the io scheduler and binds each one to the view on the ui scheduler; choosing
 * districts is handed to the filters router.
 */
package com.calbelor.ui.screen.filters.districts

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.calbelor.ui.screen.filters.districts.DistrictsFilterContract.View
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

class DistrictsFilterPresenter(
    private val interactor: DistrictsFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
    private val router: FiltersRouter
) : BasePresenter<View>() {

    override fun attachView(view: View) {
        super.attachView(view)
        // The subscription lasts until the view detaches; an error is only logged, and it ends the
        // stream.
        interactor.viewModel
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                { viewModel -> view.bindTo(viewModel) },
                { Timber.e(it) }
            )
    }

    fun chooseDistricts() {
        router.showDistrictsPicker()
    }
}
