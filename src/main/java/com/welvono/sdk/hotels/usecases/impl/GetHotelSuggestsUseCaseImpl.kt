/*
 * Fetches hotel suggestions for a typed query: the search requirements are flattened into the
 * plain arguments the suggestion API takes, and each returned suggestion is converted to a
 * HotelSuggest.
 */
package com.welvono.sdk.hotels.usecases.impl

import app.hotel.search.HotelSuggest
import app.hotels.response.toSuggestionDTO
import com.welvono.sdk.hotels.usecases.GetHotelSuggestsUseCase
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.network.utils.map
import hotelapi.HotelSuggestsApi

internal class GetHotelSuggestsUseCaseImpl(
    private val hotelSuggestsService: HotelSuggestsApi,
    private val commonPrefs: CommonPreferences,
) : GetHotelSuggestsUseCase {

    override suspend fun getHotelSuggests(
        query: String,
        searchRequirements: HotelSearchRequirements
    ): Result<List<HotelSuggest>> {
        val checkIn = searchRequirements.periodDates.checkIn
        val checkOut = searchRequirements.periodDates.checkOut
        val adults = searchRequirements.guestsInfo.adultsCount
        // Only ages are sent, one per child in list order, so children aged 4 and 9 become [4, 9],
        // and no children gives an empty list.
        val children = searchRequirements.guestsInfo.childrenList.map { it.age }
        // Currency is read from shared preferences at call time; with none selected an empty
        // string is passed rather than null.
        val currency = commonPrefs.selectedCurrency?.code ?: ""

        return hotelSuggestsService
            .getHotelSuggests(query, checkIn, checkOut, adults, children, currency)
            .map { suggestsResponse, _ ->
                suggestsResponse.suggests.map { it.toSuggestionDTO() }
            }
    }
}
