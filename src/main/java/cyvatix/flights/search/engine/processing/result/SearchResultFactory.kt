package cyvatix.flights.search.engine.processing.result

import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.SearchResultId
import cyvatix.flights.search.engine.processing.internal.mapper.SearchResultMapper
import cyvatix.flights.search.engine.processing.internal.model.SearchResultImpl
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto

/**
 * Makes search results, each with an id of its own: an empty one for a search that has no
 * results yet, or one mapped from a chunk of the server's results.
 */
class SearchResultFactory(
    private val idGenerator: UniqueStringGenerator,
) {

    fun createEmpty(sign: SearchSign): SearchResult =
        SearchResultImpl(
            id = SearchResultId(idGenerator.generate()),
            searchSign = sign.origin,
            tags = emptyList(),
            countries = emptyMap(),
            airports = emptyMap(),
            cities = emptyMap(),
            carriers = emptyMap(),
            gates = emptyMap(),
            tickets = emptyList(),
            hiddenGatesTickets = emptyList(),
            flights = emptyList(),
            currencyRates = emptyMap(),
        )

    fun create(chunk: ChunkDto, sign: SearchSign, language: String, passengersCount: Int): SearchResult {
        val result = SearchResultMapper.map(chunk, sign.origin, language, passengersCount)
        return (result as SearchResultImpl).copy(id = SearchResultId(idGenerator.generate()))
    }
}
