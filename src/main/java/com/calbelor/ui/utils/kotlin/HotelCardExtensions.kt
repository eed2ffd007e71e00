package com.calbelor.ui.utils.kotlin

import android.content.res.Resources
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.ui.R

/**
 * What a hotel card's distance badge names after the distance: "city centre", "Big Ben",
 * "you"...; for several locations (e.g. all beaches) the category of the nearest one.
 */
fun DistanceTarget.badgeTitle(resources: Resources, hotel: Hotel): String =
    when (this) {
        is DistanceTarget.SingleLocation.UserLocation -> resources.getString(R.string.hl_distance_badge_user_location)
        is DistanceTarget.SingleLocation.CityCenter -> resources.getString(R.string.hl_distance_badge_city_center)
        is DistanceTarget.SingleLocation.Airport -> poi.name
        is DistanceTarget.SingleLocation.Hotel -> hotelName
        is DistanceTarget.SingleLocation.Poi -> poi.name
        is DistanceTarget.SingleLocation.MapPoint -> resources.getString(R.string.hl_distance_target_map_point)
        is DistanceTarget.SingleLocation.SearchPoint -> name
        is DistanceTarget.MultipleLocations -> resources.getString(R.string.hl_distance_target_nearest, category)
    }

/** The name of a kind of property ("Apartment", "Villa"...), shown on cards of hotels without stars. */
fun propertyName(type: PropertyType.Extended, resources: Resources): String = type.propertyName(resources)
