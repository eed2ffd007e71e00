/*
 * Builds the search start request by joining per-search parameters with app-wide config settings
 * (marker, market, currency and languages). Each field is converted by its own mapper. Gates and
 * tickets are converted one by one, keeping their order, so an empty list gives an empty list. The
 * debug field always gets a new default DTO.
 */
package cyvatix.flights.search.engine.data.internal.mapper.request

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequestDebugDto

internal object SearchStartRequestMapper {
    fun map(params: SearchStartParams, config: SearchConfig): SearchStartRequest {
        return SearchStartRequest(
            search_params = SearchParamsDtoMapper.map(params.searchParams),
            features = FeaturesDtoMapper.map(params.searchFeatures),
            marker_id = MarkerMapper.map(config.marker),
            market_code = MarketCodeMapper.map(config.market),
            currency_code = CurrencyCodeMapper.map(config.currency),
            accept_languages = LanguagesMapMapper.map(config.languages),
            gates = params.gates.map { AgentIdMapper.map(it) },
            tickets = params.tickets.map { TicketSignMapper.map(it) },
            debug = SearchStartRequestDebugDto()
        )
    }
}
