package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.ui.view.hotel.HotelListItemViewModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable
import io.reactivex.Single

interface HotelGroupContract {

    interface View : MvpView {
        fun bindTo(model: HotelGroupModel.ViewModel)
        fun observeViewActions(): Observable<HotelGroupModel.ViewAction>
        fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)
    }

    interface Interactor {
        /** The group's cards, again whenever a favourite changes. */
        fun observeViewModel(): Observable<HotelGroupModel.ViewModel>

        /** Adds the hotel to the favourites or removes it; gives whether it is a favourite now. */
        fun switchFavorite(model: HotelListItemViewModel): Single<Boolean>
    }

    interface Router {
        /** Closes the group (the map deselects its marker). */
        fun closeGroup()

        fun openHotel(model: HotelListItemViewModel, photoPosition: Int)
    }
}
