package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

/**
 * Debug options of the start request; the client sends none, so it is an empty object.
 */
@Serializable
class SearchStartRequestDebugDto
