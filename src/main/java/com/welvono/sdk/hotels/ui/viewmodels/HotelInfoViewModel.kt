package com.welvono.sdk.hotels.ui.viewmodels

/**
 * The hotel_info graph's shared model under the name the reviews and room photos screens use: the
 * same HotelViewModel the hotel screen fills, so they read the hotel it has loaded.
 */
internal typealias HotelInfoViewModel = HotelViewModel
