package cyvatix.flights.search.engine.model.request

/**
 * The optional parts of a search, as asked for in [SearchStartParams].
 */
data class SearchFeatures(
    val busSubIds: Set<String>,
    val reasons: Set<String>,
    val pageTypes: Set<String>,
)
