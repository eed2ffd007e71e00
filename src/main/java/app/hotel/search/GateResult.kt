package app.hotel.search

/**
 * An agency that offers rooms in a search result.
 */
data class GateResult(
    val name: String,
    val id: Int,
)
