/*
 * Builds SearchStream instances that share one SearchServiceConfig.
 */
package cyvatix.flights.search.engine.service

import cyvatix.flights.search.engine.service.api.SearchApi
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest

class SearchStreamFactory(
    val config: SearchServiceConfig
) {

    /**
     * Each call makes a fresh SearchApi through SearchApi.create, so every stream gets its own
     * Retrofit and OkHttp client rather than a shared one.
     */
    fun create(startRequest: SearchStartRequest): SearchStream =
        SearchStream(
            api = SearchApi.create(config),
            startRequest = startRequest,
            config = config
        )
}
