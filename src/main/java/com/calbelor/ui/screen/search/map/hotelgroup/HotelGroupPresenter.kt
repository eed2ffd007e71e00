/*
 * Connects a hotel group's view to its interactor and router. Cards are bound on the UI scheduler,
 * and view actions are handled until detach.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel.ViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The hotel group of the map: shows its cards; a card opens its hotel, the heart adds the hotel
 * to the favourites or, after the confirmation dialog, removes it; close closes the group.
 */
class HotelGroupPresenter(
    private val interactor: HotelGroupContract.Interactor,
    private val router: HotelGroupContract.Router,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<HotelGroupContract.View>() {

    override fun attachView(view: HotelGroupContract.View) {
        super.attachView(view)
        interactor.observeViewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo)
        view.observeViewActions()
            .subscribeUntilDetach({ action -> onViewAction(view, action) })
    }

    private fun onViewAction(view: HotelGroupContract.View, action: ViewAction) {
        // A like on a favourite only opens the confirmation dialog, and the removal waits for
        // OnRemoveFromFavoritesConfirm. A like on a hotel that is not a favourite toggles it at
        // once.
        when (action) {
            is ViewAction.OnCloseButtonClicked -> router.closeGroup()
            is ViewAction.OnHotelClicked -> router.openHotel(action.model, action.photoPosition)
            is ViewAction.OnLikeClicked ->
                if (action.model.isFavorite) view.showDeleteFromFavoritesDialog(action.model)
                else switchFavorite(action.model)
            is ViewAction.OnRemoveFromFavoritesConfirm -> switchFavorite(action.model)
        }
    }

    /**
     * The toggle runs on the IO scheduler and its Boolean result is ignored. The new state reaches
     * the view through the interactor's model stream, which rebuilds the cards when the favourites
     * count changes.
     */
    private fun switchFavorite(model: HotelListItemViewModel) {
        interactor.switchFavorite(model)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach()
    }
}
