package com.welvono.sdk.hotels.ui.viewmodels

/**
 * The hotel_info graph's shared model under the name the rooms screens use: the HotelViewModel of
 * the hotel screen (the only hotel_info model the view model factory knows), so a room picked there
 * becomes the hotel screen's selected proposal.
 */
internal typealias HotelRoomsViewModel = HotelViewModel
