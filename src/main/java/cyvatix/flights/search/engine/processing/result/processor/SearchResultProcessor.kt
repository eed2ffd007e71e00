package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.shared.searchparams.SearchParams

/**
 * Turns the chunks of one results response into the search's next result: each chunk is mapped,
 * joined to what the search had so far, and the whole is post-processed once.
 */
internal class SearchResultProcessor(
    private val searchResultFactory: SearchResultFactory,
    private val preProcessor: SearchResultPreProcessor,
    private val postProcessor: SearchResultPostProcessor,
) {

    fun createEmpty(sign: SearchSign): SearchResult = searchResultFactory.createEmpty(sign)

    fun process(
        previous: SearchResult,
        chunks: List<ChunkDto>,
        sign: SearchSign,
        language: String,
        params: SearchParams,
    ): SearchResult {
        val merged = chunks.fold(previous) { result, chunk ->
            preProcessor(result, searchResultFactory.create(chunk, sign, language, params.passengers.all))
        }
        return postProcessor(merged, params)
    }
}
