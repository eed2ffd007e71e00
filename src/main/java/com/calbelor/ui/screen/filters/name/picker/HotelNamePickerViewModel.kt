package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.ui.screen.filters.name.picker.adapter.HotelNameItem

/**
 * What the hotel name picker shows: the name picked before (to fill the field), the hotels of the
 * results whose names match the query, or that it should close.
 */
sealed class HotelNamePickerViewModel {

    data class Initial(val query: String) : HotelNamePickerViewModel()

    data class Search(val items: List<HotelNameItem>) : HotelNamePickerViewModel()

    object Close : HotelNamePickerViewModel()
}
