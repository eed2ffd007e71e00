/*
 * Maps a location response to LocationDTO, which needs a name or latin name, a full name, an id
 * and a property-type count, while center coordinates stay optional.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.PropertyTypesCountDTO

internal fun LocationResponse.toLocationDTO(): LocationDTO? {
    // This local shadows the property, and the condition checks both, so a count object with a
    // null count rejects the location.
    val propertyTypesCount = propertyTypesCount?.toPropertyTypesCountDTO()
    return if ((name != null || latinName != null) &&
        this.propertyTypesCount != null &&
        fullName != null &&
        id != null &&
        propertyTypesCount != null
    ) {
        LocationDTO(
            name = name?.ifEmpty { null } ?: latinName ?: "",
            propertyTypesCount = propertyTypesCount,
            fullName = fullName!!,
            id = id!!,
            centerCoords = centerCoords?.toCoordsDTO()
        )
    } else null
}

internal fun PropertyTypesCountResponse.toPropertyTypesCountDTO(): PropertyTypesCountDTO? {
    return if (count != null) {
        PropertyTypesCountDTO(count!!)
    } else null
}
