package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel

/**
 * What the hotel screen shows. [Loading] until the hotel is known; [BasicContent] while the
 * search still runs (hotel data and the best offer so far); [FullContent] once every segment has
 * loaded (or failed on its own); [Error] when the hotel's data or favourite state failed to load.
 */
sealed class HotelScreenModel {

    object Loading : HotelScreenModel()

    object Error : HotelScreenModel()

    data class BasicContent(
        val appBarModel: HotelAppBarModel,
        val hotelCardModel: HotelCardModel,
        val favoriteModel: FavoriteModel,
        val bestOfferModel: BestOfferModel,
        val hotelInfoModel: HotelInfoModel
    ) : HotelScreenModel()

    data class FullContent(
        val appBarModel: HotelAppBarModel,
        val hotelCardModel: HotelCardModel,
        val favoriteModel: FavoriteModel,
        val bestOfferModel: BestOfferModel,
        val hotelInfoModel: HotelInfoModel,
        val hotelAmenitiesModel: HotelAmenitiesModel,
        val roomAmenitiesModel: RoomAmenitiesModel,
        val suggestionsModel: SuggestionsModel
    ) : HotelScreenModel()
}
