package com.calbelor.sdk.engine

import com.calbelor.api.model.SearchResultResponse
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.params.DestinationData
import io.reactivex.functions.Predicate

/**
 * Lets through the offers responses that results can be made of: at least one response, and for a
 * hotel search either offers of the searched hotel or the last response of the search.
 */
class ResultsFilter(
    private val searchInitialData: SearchInitialData
) : Predicate<List<SearchResultResponse>> {

    override fun test(responses: List<SearchResultResponse>): Boolean {
        if (responses.isEmpty()) return false
        val destination = searchInitialData.searchParams.destinationData as? DestinationData.Hotel
            ?: return true
        return responses.last().stopFlag ||
            responses.any { !it.proposalsByHotel[destination.hotelId].isNullOrEmpty() }
    }
}
