package com.calbelor.ui.utils.kotlin

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.strings.R
import com.ixdelia.utils.resources.StringProvider

/**
 * The short name of the point that distances are measured to, as the sort menu shows it:
 * "Distance to the city centre", "Distance to Big Ben"…
 */
fun DistanceTarget.title(strings: StringProvider): String =
    strings.getString(R.string.hl_sort_distance_to, targetName(strings))

/**
 * The title of the distance card in the results list: "Hotels near the city centre"…
 */
fun DistanceTarget.cardTitle(strings: StringProvider): String =
    strings.getString(R.string.hl_distance_card_title, targetName(strings))

private fun DistanceTarget.targetName(strings: StringProvider): String =
    when (this) {
        is DistanceTarget.SingleLocation.UserLocation -> strings.getString(R.string.hl_distance_target_user_location)
        is DistanceTarget.SingleLocation.CityCenter -> strings.getString(R.string.hl_distance_target_city_center, cityName)
        is DistanceTarget.SingleLocation.Airport -> poi.name
        is DistanceTarget.SingleLocation.Hotel -> hotelName
        is DistanceTarget.SingleLocation.Poi -> poi.name
        is DistanceTarget.SingleLocation.MapPoint -> strings.getString(R.string.hl_distance_target_map_point)
        is DistanceTarget.SingleLocation.SearchPoint -> name
        is DistanceTarget.MultipleLocations -> strings.getString(R.string.hl_distance_target_nearest, category)
    }
