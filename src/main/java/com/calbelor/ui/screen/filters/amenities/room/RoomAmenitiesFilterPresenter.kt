/*
 * Connects the room amenities row to its interactor while the view is attached; both subscriptions
 * end on detach.
 */
package com.calbelor.ui.screen.filters.amenities.room

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * Binds the row to the interactor's state and hands option taps (by key) back to it.
 */
internal class RoomAmenitiesFilterPresenter(
    private val interactor: RoomAmenitiesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<RoomAmenitiesFilterContract.View>() {

    override fun attachView(view: RoomAmenitiesFilterContract.View) {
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
