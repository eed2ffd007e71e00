package com.calbelor.sdk.engine

import com.calbelor.api.model.HotelSuggestion
import io.reactivex.functions.Function

/**
 * The ids of the suggested hotels, cheapest first.
 */
object SuggestionIdsMapper : Function<List<HotelSuggestion>, List<Int>> {

    override fun apply(suggestions: List<HotelSuggestion>): List<Int> =
        suggestions.sortedBy(HotelSuggestion::price).map(HotelSuggestion::hotelId)
}
