package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import com.calbelor.api.model.Badge
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.Model

/**
 * The hotel info segment. [LoadedData.data] maps the [HotelInfoData] keys to the rows' texts;
 * rows with empty text are left out.
 */
sealed class HotelInfoModel : Model() {

    object Empty : HotelInfoModel()

    data class LoadedData(
        val propertyType: PropertyType.Simple,
        val badges: List<Badge>,
        val data: Map<String, CharSequence>
    ) : HotelInfoModel()
}
