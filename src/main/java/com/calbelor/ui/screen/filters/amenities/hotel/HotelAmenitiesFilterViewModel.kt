package com.calbelor.ui.screen.filters.amenities.hotel

import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterViewModel

/** The hotel amenities row's state: the one amenities row state. */
internal typealias HotelAmenitiesFilterViewModel = AmenitiesFilterViewModel
