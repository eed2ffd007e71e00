/*
 * Declares a factory that returns a CurrenciesUseCase for a given CurrenciesUseCaseImpl.
 */
package com.welvono.sdk.internal.network.di

import com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImpl
import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase

internal interface CurrenciesUseCaseFactory {
    fun create(currenciesUseCaseImpl: CurrenciesUseCaseImpl): CurrenciesUseCase
}
