package com.welvono.sdk.hotels.usecases

import app.hotel.search.SearchResult

/**
 * Polls the results of a created hotel search; the caller repeats the call until the result says
 * stop.
 */
internal interface GetSearchResultUseCase {
    suspend fun startSearch(searchReqParamsId: String, sizes: Set<Int>): Result<SearchResult>
}
