package com.calbelor.ui.view.hotel.item

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Poi

/**
 * The nearest POI of each category to the hotel with its distance in metres. The hotel model
 * of the search results carries no POI distances, so there are none: the metro badge of the
 * card then falls back to the distance-target badge.
 */
internal val Hotel.nearestPoisByCategory: Map<String, Pair<Poi, Int>>
    get() = emptyMap()
