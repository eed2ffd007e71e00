package app.hotel.search

/**
 * An agency that offers rooms in a search result.
 */
data class GateResult(
    val name: String,
    val id: Int,
    /** False for a gate that the search reported but that offers nothing bookable. */
    val isActive: Boolean = true,
)
