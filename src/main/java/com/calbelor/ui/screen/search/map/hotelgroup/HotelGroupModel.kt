package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.ui.view.hotel.HotelListItemViewModel

/**
 * A group of hotels picked on the results map (one marker cluster), shown as cards in a bottom
 * sheet on phones or a side panel on tablets.
 */
object HotelGroupModel {

    data class ViewModel(val items: List<HotelListItemViewModel>)

    sealed class ViewAction {
        object OnCloseButtonClicked : ViewAction()

        data class OnHotelClicked(val model: HotelListItemViewModel, val photoPosition: Int) : ViewAction()

        data class OnLikeClicked(val model: HotelListItemViewModel) : ViewAction()

        data class OnRemoveFromFavoritesConfirm(val model: HotelListItemViewModel) : ViewAction()
    }
}
