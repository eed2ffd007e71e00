package com.calbelor.core.favorites.feature

/**
 * Whether the favourites (like button, favourites tab) are offered.
 */
class FavoritesFeatureAvailability(val isAvailable: Boolean)
