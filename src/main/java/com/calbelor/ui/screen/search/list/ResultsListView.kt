package com.calbelor.ui.screen.search.list

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import io.reactivex.Observable

/**
 * The search results list: hotel cards (and the cards between them), the selected hotel on
 * tablets, and the dialog that confirms removing a hotel from the favourites.
 */
interface ResultsListView : MvpView {

    sealed class ViewModel {

        /**
         * The list's rows: [HotelListItemViewModel]s and the [ResultsItemModel] cards; with
         * [showSwipeHintAnimation] the first card plays the photo swipe hint.
         */
        data class Content(
            val items: List<Any>,
            val showSwipeHintAnimation: Boolean
        ) : ViewModel()
    }

    sealed class ViewAction {

        /**
         * The list settled with these hotels on screen, each with its position in the list.
         */
        data class ListScrolled(val visibleHotels: List<Pair<Int, GodHotel>>) : ViewAction()

        /**
         * The user confirmed removing the hotel from the favourites.
         */
        data class OnRemoveFromFavoritesConfirm(val model: HotelListItemViewModel) : ViewAction()
    }

    fun bindTo(model: ViewModel)

    /**
     * The sort changed: the list goes back to its top.
     */
    fun handleSortChanged()

    /**
     * The filters changed: the list goes back to its top.
     */
    fun handleFiltersChanged()

    fun selectHotel(hotelId: Int)

    fun handleSelectionReset()

    fun disableSwipeAnimation()

    fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)

    /**
     * The list's own [ViewAction]s merged with the cards' HotelListItemViewActions.
     */
    fun observeViewActions(): Observable<Any>
}
