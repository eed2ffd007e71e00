package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.network.utils.mapResult
import domain.TestApiUseCase
import hotelapi.AutocompleteApi

internal class TestApiUseCaseImpl(
    private val testApiService: AutocompleteApi
) : TestApiUseCase {

    /**
     * The query, limit and locale are fixed, so this call checks that the autocomplete endpoint
     * answers and discards the response body.
     */
    override suspend fun getSuggests(): Result<Unit> {
        return testApiService.autocomplete(
            query = "mow",
            lang = DEFAULT_LOCALE,
            limit = 7
        ).mapResult({ _, _ -> })
    }

    /**
     * The fixed lookup query and limit of one give a small response; only success or failure
     * reaches the caller.
     */
    override suspend fun getNearestPlaces(): Result<Unit> {
        return testApiService.lookup(
            query = "london",
            lang = DEFAULT_LOCALE,
            lookFor = "both",
            limit = 1
        ).mapResult({ _, _ -> })
    }

    companion object {
        const val DEFAULT_LOCALE = "ru"
    }
}
