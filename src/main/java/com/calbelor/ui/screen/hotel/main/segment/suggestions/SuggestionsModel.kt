package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.ui.screen.hotel.Model
import com.calbelor.ui.view.hotel.HotelListItemViewModel

/**
 * Similar hotels under the hotel's details. [SuggestionsLoaded.lastOpenedHotelId] marks the
 * suggestion the user opened last, so the list can scroll back to it.
 */
sealed class SuggestionsModel : Model() {

    object Loading : SuggestionsModel()

    object Error : SuggestionsModel()

    object Empty : SuggestionsModel()

    class SuggestionsLoaded(val hotels: List<HotelListItemViewModel>) : SuggestionsModel() {

        var lastOpenedHotelId: Int? = null
            private set

        fun setLastOpenedHotel(hotelId: Int) {
            lastOpenedHotelId = hotelId
        }
    }
}
