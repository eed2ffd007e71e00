/*
 * Connects the sort row to its data and navigation once a view attaches. View models are built on
 * the io scheduler and bound on the ui scheduler, and every row click opens the sort menu through
 * the router.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

class SortItemPresenter(
    private val router: FiltersRouter,
    private val interactor: SortItemContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<SortItemContract.View>() {

    override fun attachView(view: SortItemContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = view::bindTo, onError = { Timber.e(it) })

        view.viewClicks()
            .subscribeUntilDetach(onNext = { router.showSortMenu() }, onError = { Timber.e(it) })
    }
}
