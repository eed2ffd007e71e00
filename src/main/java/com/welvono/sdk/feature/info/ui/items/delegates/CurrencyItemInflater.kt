/*
 * Inflates the selected-currency row without attaching it to the parent, so the list can attach
 * the view itself.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SelectedCurrencyBinding

internal object CurrencyItemInflater: (LayoutInflater, ViewGroup) -> SelectedCurrencyBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): SelectedCurrencyBinding = SelectedCurrencyBinding.inflate(layoutInflater, parent, false)
}
