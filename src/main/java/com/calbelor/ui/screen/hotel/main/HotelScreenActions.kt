package com.calbelor.ui.screen.hotel.main

/**
 * Screen-level user actions of the hotel screen (segment views send their own action types).
 */
sealed class HotelScreenActions {
    object OnCloseClick : HotelScreenActions()
    object OnCloseWithBackPressed : HotelScreenActions()
    object OnRetryAfterError : HotelScreenActions()
    object OnFavoriteClick : HotelScreenActions()
    object OnRemoveFromFavoritesConfirm : HotelScreenActions()
    object OnShareClick : HotelScreenActions()
}
