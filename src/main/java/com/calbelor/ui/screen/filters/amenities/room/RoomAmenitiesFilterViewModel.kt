package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterViewModel

/** The room amenities row's state: the one amenities row state. */
internal typealias RoomAmenitiesFilterViewModel = AmenitiesFilterViewModel
