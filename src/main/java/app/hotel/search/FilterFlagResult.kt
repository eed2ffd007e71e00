package app.hotel.search

/**
 * A badge given to a hotel in the display data of a search. code names the badge; the hotel card
 * shows it only when showOnSearchCard is set.
 */
data class FilterFlagResult(
    val showOnSearchCard: Boolean,
    val code: String,
) {

    /**
     * The key that the atmosphere filter stores for this badge.
     */
    fun atmosphereKey(): String = code
}
