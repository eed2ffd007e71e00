/*
 * The presenter binds the row to the interactor's state, built on io and delivered on ui. A row
 * tap asks the router to open the hotel name picker, while a tap on the label moves to io before
 * clearing the filter; errors are logged with Timber.
 */
package com.calbelor.ui.screen.filters.name

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * The hotel name row: a tap opens the hotel name picker, the clear button turns the filter off.
 */
class HotelNameFilterPresenter(
    private val router: FiltersRouter,
    private val interactor: HotelNameFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<HotelNameFilterContract.View>() {

    override fun attachView(view: HotelNameFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        view.clicks()
            .subscribeUntilDetach({ router.showHotelNamePicker() }, Timber::e)

        // Switching to io keeps the filter write off the thread the click arrives on.
        view.clearClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ interactor.clear() }, Timber::e)
    }
}
