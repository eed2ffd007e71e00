package com.welvono.sdk.hotels.network.hotel.managers

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.models.HotelFilter

/** Applies [action] to the current filter; the distance bounds are recomputed as updateFilter does. */
internal fun FilterManager.updateFilter(action: HotelFilter.() -> HotelFilter) =
    updateFilter(block = action)

/**
 * The filter measuring distances from the point chosen in the "distance to" dialog: its type, the
 * point of interest id (-1 for none), the map point's coordinates and, for a map point, the radius.
 */
internal fun HotelFilter.distanceFilterAction(
    selectedDistanceType: HotelDistanceType,
    selectedPoiId: Int,
    selectedCoords: LatLng?,
    selectedRadius: Float,
): HotelFilter = copy(
    distanceToType = selectedDistanceType,
    distanceToPoisId = selectedPoiId,
    distanceToCoords = selectedCoords,
    centerCoords = selectedCoords ?: centerCoords,
    radius = selectedRadius.takeIf { selectedDistanceType == HotelDistanceType.MAP_POINT && it > 0f },
)
