package com.calbelor.ui.view.hotel

import com.calbelor.api.model.City
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.distance.UnitSystem

/**
 * One hotel card of a hotels list (search results, a map cluster, favourites).
 *
 * [searchParams] is null where the card is not part of a search (favourites); the price then
 * shows in [currency]. [isFiltered] marks a hotel that no longer passes the filters,
 * [isExternalCityHotel] one outside the searched city, [distanceTarget] what the distance badge
 * measures to, and [totalPricePerNight] whether prices are per night or for the whole stay.
 * [positionInList] is the card's place in its list (-1 when unknown).
 */
data class HotelListItemViewModel(
    val hotel: GodHotel,
    val searchParams: SearchParams?,
    val currency: String,
    val unitSystem: UnitSystem,
    val distanceTarget: DistanceTarget?,
    val totalPricePerNight: Boolean,
    val isFiltered: Boolean = false,
    val isFavorite: Boolean = false,
    val isFavoriteAvailable: Boolean = false,
    val isExternalCityHotel: Boolean = false,
    val fromFavorites: Boolean = false,
    val fromSuggestions: Boolean = false,
    val showDistanceToMetroBadge: Boolean = false,
    val showReviewsCountBadge: Boolean = true,
    val city: City? = null,
    val positionInList: Int = -1
)
