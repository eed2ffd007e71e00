package com.welvono.sdk.feature.info.usecases

import com.welvono.sdk.internal.domain.info.CountryDTO

/**
 * The countries the user can pick as their region.
 */
internal interface CountriesUseCase {

    /**
     * @param lang the language of the names; null for the user's saved language or the locale's
     */
    suspend fun getCountries(lang: String?): Result<List<CountryDTO>>

    suspend operator fun invoke(defaultLocale: String? = null): Result<List<CountryDTO>> =
        getCountries(defaultLocale)
}
