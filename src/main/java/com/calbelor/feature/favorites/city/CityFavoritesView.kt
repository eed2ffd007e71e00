package com.calbelor.feature.favorites.city

import cyvatix.common.mvp.MvpView
import com.calbelor.api.model.City
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import io.reactivex.Observable

/**
 * The favourite hotels of one city. Its actions stream carries both [ViewAction]s and the hotel
 * cards' HotelListItemViewActions.
 */
interface CityFavoritesView : MvpView {

    fun viewActionsObservable(): Observable<Any>

    fun bindTo(model: ViewModel)

    fun selectHotel(model: HotelListItemViewModel)

    fun getSelectedHotelId(): Int?

    fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)

    sealed class ViewModel {
        /** No favourite hotels are left in the city. */
        object Empty : ViewModel()

        /** The city is known, its hotels are still loading. */
        data class Initial(val city: City) : ViewModel()

        /** [searchParams]: those of the last search saved with the hotels, for a new search. */
        data class Content(val items: List<HotelListItemViewModel>, val searchParams: SearchParams?) : ViewModel()
    }

    sealed class ViewAction {
        data class RestartSearchClicked(val searchParams: SearchParams?) : ViewAction()
        data class OnRemoveFromFavoritesConfirm(val model: HotelListItemViewModel) : ViewAction()
    }
}
