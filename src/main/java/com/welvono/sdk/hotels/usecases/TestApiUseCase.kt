package com.welvono.sdk.hotels.usecases

/**
 * Two calls to the calbelor test endpoints (autocomplete and lookup); only their outcome counts.
 */
internal interface TestApiUseCase {
    suspend fun suggests(): Result<Unit>
    suspend fun nearPlaces(): Result<Unit>
}
