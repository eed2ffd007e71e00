package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A place that hotel distances can be measured to: the search point, a map point, the city
 * centre, any subway, or an airport / train station (id is then the POI id, otherwise -1).
 * payload is the icon shown next to the name.
 */
internal class HotelDistanceItem(
    val id: Int,
    val distanceType: HotelDistanceType,
    val distanceName: String,
    val payload: Int,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is HotelDistanceItem) return false
        return id == newItem.id && distanceType == newItem.distanceType
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is HotelDistanceItem) return false
        return distanceName == newItem.distanceName && payload == newItem.payload
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_hotel_distance_type
    }
}
