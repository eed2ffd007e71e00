/*
 * Turns the chunk's country DTOs into countries keyed by code. A later DTO with the same code
 * replaces the earlier one, and the name stays null when none is given.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.shared.places.Country
import cyvatix.shared.places.CountryCode

internal object CountriesMapper {
    fun map(countries: Map<String, ChunkDto.CountryDto>, language: String): Map<CountryCode, Country> =
        countries.values.associate { dto ->
            CountryCode(dto.code) to Country(code = CountryCode(dto.code), name = NameMapper.map(dto.name, language))
        }
}
