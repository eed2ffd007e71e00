package com.calbelor.ui.screen.hotel.main.segment.appbar

import com.calbelor.ui.screen.hotel.Model
import com.calbelor.ui.view.image.ImageListData

/**
 * The hotel screen's app bar: the collapsed title and the photo gallery of the expanded header.
 */
data class HotelAppBarModel(
    val hotelName: String,
    val photos: ImageListData
) : Model()
