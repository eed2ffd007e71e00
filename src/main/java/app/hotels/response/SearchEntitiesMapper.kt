package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.locations.AirportLocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.CityDTO
import com.welvono.sdk.internal.domain.hotels.locations.CoordsDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO

/**
 * Null when either coordinate is missing.
 */
fun LocationRefDto.toCoordsDTO(): CoordsDTO? {
    val lat = lat ?: return null
    val lon = lon ?: return null
    return CoordsDTO(lat = lat, lon = lon)
}

/**
 * Cities without id, full name, property count or centre are skipped; an empty name falls back
 * to the latin one.
 */
internal fun List<CityResponse>.toCityDTOs(): List<CityDTO> = mapNotNull { city ->
    val id = city.id ?: return@mapNotNull null
    val fullName = city.fullName ?: return@mapNotNull null
    val count = city.propertyTypesCount?.toPropertyTypesCountDTO() ?: return@mapNotNull null
    val coords = city.centerCoords?.toCoordsDTO() ?: return@mapNotNull null
    CityDTO(
        id = id,
        name = city.name?.ifEmpty { null } ?: city.latinName ?: "",
        fullName = fullName,
        propertyTypesCount = count,
        centerCoords = coords
    )
}

/**
 * Airports without id or location are skipped.
 */
internal fun List<AirportResponse>.toAirportDTOs(): List<AirportLocationDTO> = mapNotNull { airport ->
    val id = airport.id ?: return@mapNotNull null
    val coords = airport.location?.toCoordsDTO() ?: return@mapNotNull null
    AirportLocationDTO(
        id = id,
        name = airport.name?.ifEmpty { null } ?: airport.latinName ?: "",
        coords = coords
    )
}

/**
 * POIs without id or location are skipped; a missing name becomes "" (latinName stays the
 * fallback for display).
 */
fun PoiDto.toPoisDTO(): PoisDTO? {
    val id = id ?: return null
    val coords = location?.toCoordsDTO() ?: return null
    return PoisDTO(
        id = id,
        name = name.orEmpty(),
        latinName = latinName,
        category = category.orEmpty(),
        location = coords
    )
}

internal fun List<PoiDto>.toPoiDTOs(): List<PoisDTO> = mapNotNull { it.toPoisDTO() }
