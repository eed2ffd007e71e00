package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

/**
 * Optional parts of the result the client asks for: bus sub-searches, the reasons the search was
 * started and the page types it is shown on.
 */
@Serializable
data class FeaturesDto(
    val bus_sub_ids: List<String>,
    val reasons: List<String>,
    val page_types: List<String>,
)
