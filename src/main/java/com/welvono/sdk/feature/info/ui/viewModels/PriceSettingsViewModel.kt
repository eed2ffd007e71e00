/*
 * Builds the price settings list and stores the user's price display choices in CommonPreferences.
 * Each wish goes through reduce, which first writes any new choice to the preferences. It then
 * rebuilds the whole list from the preferences, so the check marks always show the stored values.
 * The list starts with the selected currency. A flight section and a hotel section follow, each
 * only when its flag in TravelSdk.config is on.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.utils.HotelPriceDisplay
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getDp
import kotlinx.coroutines.flow.MutableStateFlow
import ui.items.SelectedCurrencyItem
import ui.items.PriceDisplaySelectionItem
import ui.items.PriceDisplayTitleItem

internal class PriceSettingsViewModel(
    private val commonPrefs: CommonPreferences,
) : BaseViewModel<
        PriceSettingsViewModel.Wish,
        PriceSettingsViewModel.State,
        PriceSettingsViewModel.Effect,
        >() {

    /**
     * Holds the list to render; the list itself is private and is read through itemList.
     */
    data class State(private val items: List<Item> = listOf()) {
        val itemList get() = items
    }

    sealed class Effect

    sealed class Wish {
        object Reset : Wish()
        /**
         * The value is an option id; buildItems checks a hotel row when its id equals the stored
         * value.
         */
        class SetHotelPriceDisplay(val value: Int) : Wish()
        class SetFlightPriceDisplay(val value: Int) : Wish()
    }

    override val _state = MutableStateFlow(State())

    /**
     * No branch returns early, so every wish ends in a full rebuild, and Reset only re-reads the
     * preferences.
     */
    override fun reduce(wish: Wish): State {
        var state = this.state.value
        when (wish) {
            is Wish.Reset -> {}
            is Wish.SetFlightPriceDisplay -> {
                commonPrefs.flightDisplayPrice = wish.value
            }

            is Wish.SetHotelPriceDisplay -> {
                commonPrefs.hotelDisplayPrice = wish.value
            }
        }

        // This must run after the writes above, so a row picked by SetFlightPriceDisplay is shown
        // checked in this same state.
        state = state.copy(items = buildItems())
        return state
    }

    /**
     * Order is currency, then the flight title and two rows, then the hotel title and one row per
     * entry; with both flags off only the currency item remains.
     */
    private fun buildItems(): List<Item> {
        val items = mutableListOf<Item>()
        items.add(SelectedCurrencyItem(commonPrefs.selectedCurrency))

        // The flag is read on every build, so a config change shows up on the next wish.
        if (TravelSdk.config.flightsPriceSettingsEnabled) {
            items.add(PriceDisplayTitleItem(R.string.ta_price_display_flight_title))
            items.add(
                PriceDisplaySelectionItem(
                    titleRes = FlightPriceDisplay.ALL.id,
                    type = PriceDisplayType.FLIGHT,
                    valueRes = FlightPriceDisplay.ALL.title,
                    isChecked = FlightPriceDisplay.ALL.id == commonPrefs.flightDisplayPrice
                )
            )
            // The last flight row is given a zero divider padding.
            items.add(
                PriceDisplaySelectionItem(
                    titleRes = FlightPriceDisplay.SINGLE.id,
                    type = PriceDisplayType.FLIGHT,
                    valueRes = FlightPriceDisplay.SINGLE.title,
                    isChecked = FlightPriceDisplay.SINGLE.id == commonPrefs.flightDisplayPrice,
                    dividerPadding = 0.getDp()
                )
            )
        }

        if (TravelSdk.config.hotelsPriceSettingsEnabled) {
            items.add(PriceDisplayTitleItem(R.string.ta_price_display_hotel_title))
            // Hotel rows follow the declaration order of HotelPriceDisplay.entries.
            HotelPriceDisplay.entries.forEach {
                items.add(
                    PriceDisplaySelectionItem(
                        titleRes = it.id,
                        type = PriceDisplayType.HOTEL,
                        valueRes = it.title,
                        isChecked = it.id == commonPrefs.hotelDisplayPrice
                    )
                )
            }
        }
        return items
    }
}
