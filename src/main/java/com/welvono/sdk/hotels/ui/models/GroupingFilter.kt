/*
 * Maps each of three grouping choices to the radio button that selects it, and maps a button id
 * back to its choice.
 */
package com.welvono.sdk.hotels.ui.models

import androidx.annotation.IdRes
import androidx.annotation.Keep
import com.welvono.sdk.R.id

@Keep
internal enum class GroupingFilter(@IdRes val radioButtonId: Int) {
    ROOMS(id.rooms_radio_button),
    AGENTS(id.agents_radio_button),
    PRICES(id.prices_radio_button);

    companion object {
        private val defaultFilter = PRICES

        /**
         * Any id other than the three buttons falls back to the default PRICES, so the result is
         * never null.
         */
        fun fromRadioButtonId(@IdRes radioButtonId: Int): GroupingFilter {
            return when (radioButtonId) {
                id.rooms_radio_button -> ROOMS
                id.agents_radio_button -> AGENTS
                id.prices_radio_button -> PRICES
                else -> getDefault()
            }
        }

        fun getDefault() = defaultFilter
    }
}
