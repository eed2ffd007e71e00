/*
 * Presenter that, on attach, subscribes the view to the interactor's list model, running the work
 * on the io scheduler and delivering each model on the ui scheduler. Taps are forwarded to the
 * router to open the agencies picker.
 */
package com.calbelor.ui.screen.filters.agencies

import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers

import timber.log.Timber

class AgenciesFilterPresenter(
    private val interactor: AgenciesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
    private val router: FiltersRouter
) :
    BasePresenter<AgenciesFilterContract.View>() {
    override fun attachView(view: AgenciesFilterContract.View) {
        super.attachView(view)
        interactor.viewModel
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
    }

    fun chooseAgencies() {
        router.showAgenciesPicker()
    }
}
