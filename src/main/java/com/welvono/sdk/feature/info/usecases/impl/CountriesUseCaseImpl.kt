/*
 * Fetches countries from InfoRepository in a chosen language and maps a successful result to a
 * CountryDTO list.
 */
package com.welvono.sdk.feature.info.usecases.impl

import app.info.mapper.toCountryDtoList
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.network.utils.mapResult
import kotlinx.coroutines.flow.StateFlow
import api.InfoRepository
import com.welvono.sdk.feature.info.usecases.CountriesUseCase

internal class CountriesUseCaseImpl(
    private val countriesService: InfoRepository,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>
) : CountriesUseCase {
    /**
     * Language order is lang, then the selected language in preferences, then the current locale
     * value; the second mapResult parameter is ignored.
     */
    override suspend fun getCountries(lang: String?): Result<List<CountryDTO>> =
        countriesService.getCountries(lang ?: (commonPrefs.selectedLanguage ?: locale.value)).mapResult { countries, _ -> countries.toCountryDtoList() }
}
