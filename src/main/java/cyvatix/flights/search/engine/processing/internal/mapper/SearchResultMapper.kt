package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.Airlines
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto

object SearchResultMapper {

    fun map(
        dto: ChunkDto,
        searchSign: String,
        language: String,
        passengersCount: Int,
    ): SearchResult {
        // Airlines resolves a carrier by lookup in the mapped carriers, giving null for unknown
        // codes.
        val carriers = CarriersMapper.map(dto.airlines, language)
        val airlines = Airlines { carriers[it] }
        val countries = CountriesMapper.map(dto.places.countries, language)
        TODO()
    }
}
