package com.calbelor.ui.screen.hotel.main.segment.favorite

import com.calbelor.ui.screen.hotel.Model

/**
 * Whether the opened hotel is in the user's favorites (the app bar's heart button).
 */
data class FavoriteModel(val isInFavorites: Boolean) : Model()
