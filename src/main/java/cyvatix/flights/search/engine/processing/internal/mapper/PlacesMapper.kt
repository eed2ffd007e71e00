/*
 * Maps the chunk's cities and airports, with names picked in the given language. The lookups
 * impose an order: cities use already mapped countries and airports use mapped cities, so
 * countries must be mapped before cities, and cities before airports.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.shared.places.Airport
import cyvatix.shared.places.City
import cyvatix.shared.places.Coordinates
import cyvatix.shared.places.Country
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata
import java.util.TimeZone

internal object CitiesMapper {
    /**
     * A missing country code, or one absent from countries, leaves country null.
     * TimeZone.getTimeZone falls back to GMT for an id it does not know, so a bad timezone string
     * gives GMT, not null.
     */
    fun map(
        cities: Map<String, ChunkDto.CityDto>,
        countries: Map<CountryCode, Country>,
        language: String,
    ): Map<LocationIata, City> =
        cities.values.associate { dto ->
            LocationIata(dto.code) to City(
                code = LocationIata(dto.code),
                name = NameMapper.map(dto.name, language),
                country = dto.country?.let { countries[CountryCode(it)] },
                timezone = dto.timezone?.let(TimeZone::getTimeZone),
                airports = dto.airports.map(::LocationIata),
            )
        }
}

internal object AirportsMapper {
    /**
     * A city_code that is not among the mapped cities leaves city null instead of failing, and
     * coordinates stay null when the DTO has none.
     */
    fun map(
        airports: Map<String, ChunkDto.AirportDto>,
        cities: Map<LocationIata, City>,
        language: String,
    ): Map<LocationIata, Airport> =
        airports.values.associate { dto ->
            LocationIata(dto.code) to Airport(
                name = NameMapper.map(dto.name, language),
                code = LocationIata(dto.code),
                coordinates = dto.coordinates?.let { Coordinates(latitude = it.lat, longitude = it.lng) },
                city = dto.city_code?.let { cities[LocationIata(it)] },
            )
        }
}
