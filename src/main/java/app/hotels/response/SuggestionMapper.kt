/*
 * Copies a suggestion body's id and price into a HotelSuggest.
 */
package app.hotels.response

import app.hotel.search.HotelSuggest

internal fun IdPriceBody.toSuggestionDTO(): HotelSuggest {
    return HotelSuggest(id, price)
}
