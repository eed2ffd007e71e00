/*
 * Builds the currency picker rows from the currencies cached in CommonPreferences and from the
 * InitialCurrencies entries, and records the user's choice there. The build and filter methods
 * return bare CurrencyItem lists, and decorateItems is then applied to add the auto-selected
 * header and the trailing spacer. selectCurrency writes the selection and flags that later calls
 * read to decide the checked row and whether the header shows.
 */
package com.welvono.sdk.feature.info.ui.builders

import android.content.Context
import ui.items.AutoSelectedCurrencyItem
import ui.items.CurrencyItem
import ui.items.ShowAllCurrencyItem
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.InitialCurrencies
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.currencyNameRes
import com.welvono.sdk.internal.ui.views.items.SpacerItem

internal class CurrencyListBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
) {

    /**
     * Sorting is by raw name, so it is case-sensitive. No spacer is added here; decorateItems
     * supplies it.
     */
    fun buildCurrencyItems(): List<Item> {
        val selectedCurrency = commonPrefs.selectedCurrency

        return commonPrefs.cachedCurrencies
            .sortedBy {
                it.name
            }
            .map { currency ->
                CurrencyItem(
                    currency = CurrencyDTO(currency.code, currency.name, currency.sign, currency.format, currency.popular, currency.abbreviation),
                    checked = currency.code == selectedCurrency?.code,
                )
            }
    }

    fun buildInitialCurrencyItems(): List<Item> {
        val selectedCurrency = commonPrefs.selectedCurrency
        val popularCurrencyItems = InitialCurrencies.entries
            .map { currency ->
                CurrencyItem(
                    currency = CurrencyDTO(
                        code = currency.code,
                        name = context.getString(currency.currencyNameRes()),
                        sign = currency.sign,
                        format = currency.format,
                        popular = true,
                        abbreviation = null,
                    ),
                    checked = currency.code == selectedCurrency?.code,
                )
            }
            .toMutableList()
        // Exactly one row should be checked. With nothing stored, the default currency's entry is
        // checked. With a stored currency that is not an initial entry, that currency is added as
        // an extra checked row. For example, with USD and EUR as entries and JPY stored, the
        // result has three rows with JPY checked.
        val isNoneSelected = popularCurrencyItems.none { it.checked }
        if (isNoneSelected) {
            if (selectedCurrency == null) {
                val currencyCode = InitialCurrencies.getDefaultCurrencyDto(context)
                val index = popularCurrencyItems.indexOfFirst { it.currency.code == currencyCode.code }
                popularCurrencyItems[index] = popularCurrencyItems[index].copy(checked = true)
            } else {
                val selectedPopularCurrency = selectedCurrency.let { currency ->
                    CurrencyItem(
                        currency = CurrencyDTO(currency.code, currency.name, currency.sign, currency.format, currency.popular, currency.abbreviation),
                        checked = true,
                    )
                }
                popularCurrencyItems.add(selectedPopularCurrency)
            }
        }
        return mutableListOf<Item>().apply {
            popularCurrencyItems
                .sortedBy { it.currency.name }
                .let { addAll(it) }
            // The "show all" row appears only when a full cached list exists to show.
            val hasExtraCurrencies = commonPrefs.cachedCurrencies.isNotEmpty()
            if (hasExtraCurrencies) {
                add(ShowAllCurrencyItem())
            }
        }
    }

    /**
     * The list is copied, so the caller's list is left unchanged. The header goes first only while
     * the current currency was chosen automatically.
     */
    fun decorateItems(currentItems: List<Item>): List<Item> {
        return currentItems.toMutableList().also { list ->
            val showAutoSelect = commonPrefs.currencyAutoSelected
            if (showAutoSelect) {
                list.add(0, AutoSelectedCurrencyItem())
            }
            list.add(SpacerItem(SPACER_HEIGHT))
        }
    }

    /**
     * The cached list is searched before the initial entries. A code found in neither makes the !!
     * throw a NullPointerException, so callers must pass a code from one of the two lists.
     */
    fun selectCurrency(code: String) {
        val selectedCurrency = commonPrefs.cachedCurrencies.find { it.code == code }
            ?: InitialCurrencies.entries.find { it.code == code }!!.let { currency ->
                CurrencyDTO(
                    code = currency.code,
                    name = context.getString(currency.currencyNameRes()),
                    sign = currency.sign,
                    format = currency.format,
                    popular = true,
                    abbreviation = null,
                )
            }
        commonPrefs.selectedCurrency = selectedCurrency
        commonPrefs.currencySelectedByUser = true
        // Clearing this flag means later decorateItems calls no longer add the auto-selected
        // header.
        commonPrefs.currencyAutoSelected = false
    }

    /**
     * Only the cached currencies are searched, matching the code or the name case-insensitively.
     * Results keep the cached order instead of being sorted.
     */
    fun filterCurrencies(text: String): List<Item> {
        val currencies = commonPrefs.cachedCurrencies
        val selectedCurrency = commonPrefs.selectedCurrency

        return currencies
            .filter { currency ->
                currency.code.lowercase().contains(text.lowercase()) ||
                    currency.name.lowercase().contains(text.lowercase())
            }
            .map { currency ->
                CurrencyItem(
                    currency = CurrencyDTO(currency.code, currency.name, currency.sign, currency.format, currency.popular, currency.abbreviation),
                    checked = currency.code == selectedCurrency?.code,
                )
            }
    }

    private companion object {
        const val SPACER_HEIGHT = 48
    }
}
