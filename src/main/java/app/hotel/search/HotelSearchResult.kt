/*
 * Wraps the search proposals, and toString embeds each proposal's own string.
 */
package app.hotel.search

data class HotelSearchResult(
    val proposals: List<HotelProposal>,
) {

    override fun toString(): String {
        return "SearchResultHotelsDTO(proposals=$proposals)"
    }

}
