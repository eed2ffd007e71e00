package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.common.CasesDTO
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type

/**
 * Maps the places services' answers (autocomplete, nearest places) to airports and cities. Places
 * of other kinds (countries) and places without a code are left out; the order is kept.
 */
internal object AirportMapper {

    fun toDomain(body: List<LocationResponseBody>): List<AirportDTO> =
        body.mapNotNull { toDomain(it) }

    fun toDomain(place: LocationResponseBody): AirportDTO? {
        val type = when (place.type?.lowercase()) {
            "airport" -> Type.AIRPORT
            "city" -> Type.CITY
            else -> return null
        }
        val code = place.code ?: return null
        val name = place.name ?: code
        return AirportDTO(
            id = place.id ?: code,
            type = type,
            code = code,
            name = name,
            // A city is its own city.
            cityCode = place.cityCode ?: code.takeIf { type == Type.CITY },
            cityName = place.cityName ?: name,
            countryName = place.countryName,
            mainAirportName = place.mainAirportName,
            coordinates = AirportDTO.Coordinates(
                lon = place.coordinates?.lon ?: 0.0,
                lat = place.coordinates?.lat ?: 0.0,
            ),
            cases = place.cases?.toCasesDTO(),
            cityCases = place.cityCases?.toCasesDTO(),
        )
    }

    /** The Russian case keys: su(bjective), ro(d.), da(t.), vi(n.), tv(or.), pr(ep.). */
    private fun LocalizedTexts.toCasesDTO(): CasesDTO =
        CasesDTO(
            nominative = su,
            genitive = ro,
            dative = da,
            accusative = vi,
            instrumental = tv,
            prepositional = pr,
        )
}
