package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.hotels.HotelsCheckDTO

/**
 * Asks whether the hotels service is available for the current locale.
 */
internal interface HotelsCheckUseCase {
    suspend fun check(): Result<HotelsCheckDTO>
}
