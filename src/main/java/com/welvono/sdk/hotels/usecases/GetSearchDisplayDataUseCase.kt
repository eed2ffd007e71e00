/*
 * Suspending lookup of display data by search id, wrapped in a Result.
 */
package com.welvono.sdk.hotels.usecases

import app.hotel.search.SearchDisplayData

internal interface GetSearchDisplayDataUseCase {
    suspend fun getDisplayData(searchId: String): Result<SearchDisplayData>
}
