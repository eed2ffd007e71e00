/*
 * JSON body for the search start call, serialized with kotlinx.serialization. Property names are
 * used as the JSON keys exactly as written, snake_case included.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
data class SearchStartRequest(
    val search_params: SearchParamsDto,
    val features: FeaturesDto,
    val marker_id: String,
    val market_code: String,
    val currency_code: String,
    val accept_languages: Map<String, Double>,
    val gates: List<Int>?,
    val tickets: List<String>?,
    val debug: SearchStartRequestDebugDto,
)
