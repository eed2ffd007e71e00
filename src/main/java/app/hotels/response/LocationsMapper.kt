/*
 * Converts a locations response into HotelsByLocationIdDTO, dropping locations that map to null
 * and defaulting missing pois, districts and amenities to empty.
 */
package app.hotels.response

import com.appodeal.ads.ext.filterNotNullValues
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO

internal fun LocationsResponseDto.toHotelsByLocationIdDto() = HotelsByLocationIdDTO(
    locations = locations
        .mapValues { it.value.toLocationDTO() }
        .filterNotNullValues(),
    pois = pois?.toPois().orEmpty(),
    districts = districts?.toDistricts().orEmpty(),
    hotels = hotels.toHotelDTOsFromMap(),
    hotelsAmenities = hotelsAmenities?.toAmenities().orEmpty()
)
