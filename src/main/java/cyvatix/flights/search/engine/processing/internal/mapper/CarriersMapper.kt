/*
 * Turns the chunk's airline DTOs into carriers keyed by IATA code.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.search.shared.modelids.CarrierIata

internal object CarriersMapper {
    /**
     * Keys come from each DTO's own iata, so a duplicate iata keeps only the later DTO. A carrier
     * with no name in any language is named by its code.
     */
    fun map(airlines: Map<String, ChunkDto.AirlineDto>, language: String): Map<CarrierIata, Carrier> =
        airlines.values.associate { dto ->
            CarrierIata(dto.iata) to Carrier(
                code = dto.iata,
                name = NameMapper.map(dto.name, language) ?: NameMapper.plain(dto.iata),
                brandColor = dto.brand_color?.let(Carrier::BrandColor),
            )
        }
}
