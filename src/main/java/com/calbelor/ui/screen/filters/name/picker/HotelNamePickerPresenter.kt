package com.calbelor.ui.screen.filters.name.picker

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * Binds the picker to the interactor's view models, built from the view's typing and submits.
 */
class HotelNamePickerPresenter(
    private val interactor: HotelNamePickerContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<HotelNamePickerContract.View>() {

    override fun attachView(view: HotelNamePickerContract.View) {
        super.attachView(view)
        interactor.viewModel(view.queryChanges(), view.querySubmits())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
    }
}
