/*
 * Connects the hotel amenities row to its interactor while the view is attached; both
 * subscriptions end on detach.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * Binds the row to the interactor's state and hands option taps (by key) back to it.
 */
internal class HotelAmenitiesFilterPresenter(
    private val interactor: HotelAmenitiesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<HotelAmenitiesFilterContract.View>() {

    override fun attachView(view: HotelAmenitiesFilterContract.View) {
        super.attachView(view)
        // State is built on the io scheduler and delivered on the ui scheduler, where the view
        // binds it.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // Taps move to io before toggling, so the filter change runs off the main thread.
        view.itemClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::toggleItem, Timber::e)
    }
}
