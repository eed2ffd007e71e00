package com.welvono.sdk.internal.network.usecases

import com.welvono.sdk.internal.domain.info.CurrencyDTO

/**
 * The currencies the user can pick prices in, in the current locale's language.
 */
internal interface CurrenciesUseCase {

    suspend fun getCurrencies(): Result<List<CurrencyDTO>>

    suspend operator fun invoke(): Result<List<CurrencyDTO>> = getCurrencies()
}
