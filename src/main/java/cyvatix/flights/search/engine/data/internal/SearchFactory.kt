/*
 * Builds Search instances that share this factory's stream factory, search config and result
 * processor, while each gets its own sign, start params and update callback; a created search
 * stays in Created until its start() is called.
 */
package cyvatix.flights.search.engine.data.internal

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor
import cyvatix.flights.search.engine.service.SearchStreamFactory

/** Makes the engine's searches, each with its own server stream. */
internal class SearchFactory(
    private val streamFactory: SearchStreamFactory,
    private val config: SearchConfig,
    private val searchResultFactory: SearchResultFactory,
    private val processor: SearchResultProcessor,
) {

    /**
     * No stream opens here; e.g. two create calls yield two separate searches, each opening its
     * own stream when started.
     */
    fun create(
        sign: SearchSign,
        params: SearchStartParams,
        onUpdate: (SearchStatus, SearchResult) -> Unit,
    ): Search = Search(sign, params, streamFactory, config, processor, onUpdate)
}
