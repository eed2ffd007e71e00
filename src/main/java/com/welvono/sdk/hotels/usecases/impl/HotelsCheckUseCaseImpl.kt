/*
 * Runs an accessibility check against the hotel service for the current locale and maps the reply
 * into a HotelsCheckDTO inside a Result.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.HotelsCheckDTO
import com.welvono.sdk.internal.network.utils.mapResult
import app.hotels.response.toHotelsCheckDto
import com.welvono.sdk.hotels.usecases.HotelsCheckUseCase
import kotlinx.coroutines.flow.MutableStateFlow

internal class HotelsCheckUseCaseImpl(
    private val hotelsCheckService: hotelapi.AccessibilityApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelsCheckUseCase {
    /**
     * Takes no input besides the locale; the mapping lambda ignores its second argument and uses
     * only the response.
     */
    override suspend fun check(): Result<HotelsCheckDTO> =
        hotelsCheckService.checkAccessibility(locale.value).mapResult({ response, _ -> response.toHotelsCheckDto() })
}
