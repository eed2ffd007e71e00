package app.hotels.response

import app.hotel.search.SuggestionDTO

/**
 * Copies the id and price through unchanged, with no checks or filtering.
 */
internal fun IdPriceBody.toSuggestionDTO(): SuggestionDTO {
    return SuggestionDTO(id, price)
}
