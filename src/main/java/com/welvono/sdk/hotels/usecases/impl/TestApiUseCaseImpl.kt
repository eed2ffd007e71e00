/*
 * Calls the autocomplete and lookup endpoints with fixed queries and discards the response bodies,
 * so callers learn only whether each call gave a success or a failure Result.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.hotels.usecases.TestApiUseCase
import hotelapi.AutocompleteApi

internal class TestApiUseCaseImpl(
    private val testApiService: AutocompleteApi
) : TestApiUseCase {

    override suspend fun suggests(): Result<Unit> {
        return testApiService.autocomplete(
            term = "mow",
            lang = DEFAULT_LOCALE,
            max = 7
        ).mapResult({ _, _ -> })
    }

    override suspend fun nearPlaces(): Result<Unit> {
        return testApiService.lookup(
            query = "london",
            lang = DEFAULT_LOCALE,
            lookFor = "both",
            limit = 1
        ).mapResult({ _, _ -> })
    }

    companion object {
        /**
         * Both calls use this language rather than a shared locale flow.
         */
        const val DEFAULT_LOCALE = "ru"
    }
}
