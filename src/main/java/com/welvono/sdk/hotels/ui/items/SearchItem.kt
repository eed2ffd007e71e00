package com.welvono.sdk.hotels.ui.items

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.ui.base.Item

/**
 * A row of the city/hotel search: a city, hotel, POI, airport, a recent location or one of the
 * "point on map" and "my location" actions (locationId -1). The row shows name as its title;
 * nameWithCountry is what gets remembered for the search.
 */
internal class SearchItem(
    val locationId: Int,
    val name: String,
    val nameWithCountry: String,
    val subtitle: String = "",
    val iconRes: Int? = null,
    val latLng: LatLng? = null,
    val searchType: HotelSearchType,
) : Item {

    val title: String get() = name

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SearchItem) return false
        return locationId == newItem.locationId && searchType == newItem.searchType
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SearchItem) return false
        return name == newItem.name &&
                nameWithCountry == newItem.nameWithCountry &&
                subtitle == newItem.subtitle &&
                iconRes == newItem.iconRes &&
                latLng == newItem.latLng
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_search_result
    }
}
