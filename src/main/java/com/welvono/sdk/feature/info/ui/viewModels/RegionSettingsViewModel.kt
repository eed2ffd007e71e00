/*
 * Shows the selected country and currency as two settings rows. LoadRegions builds the rows from
 * CommonPreferences but does not return them. Instead it posts them through intentions as a
 * SetItems wish. Only SetItems replaces the list in state.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.feature.info.utils.RegionSettings
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow
import ui.items.RegionSettingsItem

internal class RegionSettingsViewModel(
    private val commonPrefs: CommonPreferences
): BaseViewModel<RegionSettingsViewModel.Wish, RegionSettingsViewModel.State, RegionSettingsViewModel.Effect>() {

    data class State(val items: List<Item> = listOf()) {
        val itemList get() = items
    }

    sealed class Effect

    sealed class Wish {
        object LoadRegions : Wish()
        class SetItems(val items: List<Item>) : Wish()
    }

    override val _state = MutableStateFlow(State())

    /**
     * For LoadRegions the current state comes back unchanged, since the new rows only arrive with
     * the later SetItems wish.
     */
    override fun reduce(wish: Wish): State {
        var state = this.state.value
        when (wish) {
            is Wish.LoadRegions -> {
                loadRegionItems()
            }

            is Wish.SetItems -> {
                state = state.copy(items = wish.items)
            }
        }
        return state
    }

    private fun loadRegionItems() {
        val items = mutableListOf<Item>()

        items.add(
            RegionSettingsItem(
                settingId = RegionSettings.COUNTRY.id,
                titleRes = RegionSettings.COUNTRY.title,
                // an empty country name falls back to its English translation
                currentState = commonPrefs.selectedCountry?.enName?.let {
                    // A null country or a null enName skips this block and gives ""; an enName of
                    // "" with an English translation of "Spain" gives "Spain".
                    it.takeIf { it.isNotEmpty() } ?: commonPrefs.selectedCountry?.nameTranslations?.en
                } ?: ""
            )
        )
        // With no currency selected, the row shows an empty string.
        items.add(
            RegionSettingsItem(
                settingId = RegionSettings.CURRENCY.id,
                titleRes = RegionSettings.CURRENCY.title,
                currentState = commonPrefs.selectedCurrency?.code ?: ""
            )
        )

        // trySend does not suspend, and its result is not checked.
        intentions.trySend(Wish.SetItems(items))
    }
}
