/*
 * Builds the sorted country list for a picker and stores the chosen country in CommonPreferences,
 * which holds the selection between calls. buildCountryItems and filterCountries both read the
 * stored country to mark one row as checked and end the list with a spacer. buildCountryItems
 * first picks a country from the device locale when none is stored yet.
 */
package com.welvono.sdk.feature.info.ui.builders

import android.content.Context
import ui.items.CountryItem
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.StateFlow
import com.welvono.sdk.internal.ui.views.items.SpacerItem

internal class CountryListBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) {
    fun buildCountryItems(countries: List<CountryDTO>): List<Item> {
        // With no stored country, the device's first locale decides, e.g. locale country "DE"
        // checks the DTO coded "DE". If no DTO matches, null is stored, so the next call tries
        // again.
        if (commonPrefs.selectedCountry == null) {
            selectLocaleCountry(countries)
        }

        val selectedCountry = commonPrefs.selectedCountry
        // The display name is enName, or the English translation when enName is empty, or "" when
        // both are missing. Sorting on the lowercased name keeps upper and lower case names in one
        // alphabetical order.
        return countries
            .map { items ->
                CountryItem(
                    code = items.code,
                    name = items.enName.ifEmpty { items.nameTranslations?.en ?: "" },
                    isChecked = (items.code == selectedCountry?.code),
                )
            }
            .sortedBy { it.name.lowercase() }
            .plus(SpacerItem(SPACER_HEIGHT))
    }

    /**
     * Unlike buildCountryItems, this does not pick a locale country, so nothing is checked until a
     * country is stored. An empty text matches every country.
     */
    fun filterCountries(
        countries: List<CountryDTO>,
        text: String,
    ): List<Item> {
        val selectedCountry = commonPrefs.selectedCountry
        return countries
            .filter {
                val value = it.enName.ifEmpty { it.nameTranslations?.en } ?: ""
                value.contains(text, ignoreCase = true)
            }
            .map { items ->
                CountryItem(
                    code = items.code,
                    name = items.enName.ifEmpty { items.nameTranslations?.en ?: "" },
                    isChecked = (items.code == selectedCountry?.code),
                )
            }
            .sortedBy { it.name.lowercase() }
            .plus(SpacerItem(SPACER_HEIGHT))
    }

    private fun selectLocaleCountry(countries: List<CountryDTO>) {
        commonPrefs.selectedCountry = context.resources.configuration
            .locales[0]
            .country
            .let { code -> countries.find { it.code == code } }
    }

    /**
     * The user flag is set even when no DTO matches the code, in which case the stored country
     * becomes null.
     */
    fun selectCountry(countries: List<CountryDTO>, code: String) {
        val selectedCountry = countries.find { it.code == code }
        commonPrefs.countrySelectedByUser = true
        commonPrefs.selectedCountry = selectedCountry
    }

    companion object {
        private const val SPACER_HEIGHT = 48
    }
}
