/*
 * Fetches currencies for the current locale and wraps the outcome in a Result, turning a
 * successful response into a currency list.
 */
package com.welvono.sdk.internal.network.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.network.utils.toResult
import app.info.mapper.toCurrencyList
import kotlinx.coroutines.flow.StateFlow
import api.CurrenciesService
import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase

internal class CurrenciesUseCaseImpl(
    private val currenciesService: CurrenciesService,
    @LocaleQualifier private val locale: StateFlow<String>
) : CurrenciesUseCase {

    override suspend fun getCurrencies(): Result<List<CurrencyDTO>> {
        // locale.value is read once per call, so a locale change applies only to later requests.
        return currenciesService.getCurrencies(locale.value).toResult({ response, _ -> response.toCurrencyList() })
    }
}
