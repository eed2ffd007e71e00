/*
 * Turns each HotelScreenModel into a flat list of segment models and hands it to the four
 * delegates from HotelModelAdapterDelegates, which pick rows by model class.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The hotel screen's list: the segments of the current model in screen order (best offer, info,
 * hotel amenities, room amenities). Segments with nothing to show are left out.
 */
class HotelScreenAdapter(
    viewActions: PublishRelay<Any>
) : ListDelegationAdapter<List<Any>>(
    HotelModelAdapterDelegates.BestOfferDelegate(viewActions),
    HotelModelAdapterDelegates.HotelInfoDelegate(),
    HotelModelAdapterDelegates.HotelAmenitiesDelegate(),
    HotelModelAdapterDelegates.RoomAmenitiesDelegate()
) {

    init {
        // The list is non-null from the start, so the adapter is empty before the first setData.
        items = emptyList()
    }

    fun setData(model: HotelScreenModel) {
        val segments: List<Any> = when (model) {
            HotelScreenModel.Loading, HotelScreenModel.Error -> emptyList()
            is HotelScreenModel.BasicContent -> listOf(model.bestOfferModel, model.hotelInfoModel)
            is HotelScreenModel.FullContent -> listOf(
                model.bestOfferModel,
                model.hotelInfoModel,
                model.hotelAmenitiesModel,
                model.roomAmenitiesModel
            )
        }
        // Keeps exactly the models that some delegate accepts: every BestOfferModel, but the other
        // segments only as LoadedData. For example, FullContent with info and room amenities still
        // Empty gives [best offer, hotel amenities].
        items = segments.filter {
            it is BestOfferModel || it is HotelInfoModel.LoadedData ||
                it is HotelAmenitiesModel.LoadedData || it is RoomAmenitiesModel.LoadedData
        }
        // Rebinds every row on each new model.
        notifyDataSetChanged()
    }
}
