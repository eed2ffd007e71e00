package cyvatix.flights.search.engine.service.model.start.response

import kotlinx.serialization.Serializable

/**
 * search_id and session_key identify the search in every results request.
 */
@Serializable
data class SearchStartResponse(
    val search_id: String,
    val session_key: String,
    val results_url: String? = null,
)
