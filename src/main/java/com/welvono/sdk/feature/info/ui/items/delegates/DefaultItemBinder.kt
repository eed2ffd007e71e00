/*
 * Runs once for each auto-selected holder that is created and registers DefaultItemPayloadBinder
 * as that holder's bind callback, which the adapter then calls on every bind.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.CurrencyAutoSelectedBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.items.AutoSelectedCurrencyItem

internal object DefaultItemBinder : (AdapterDelegateViewBindingViewHolder<AutoSelectedCurrencyItem, CurrencyAutoSelectedBinding>) -> Unit {

    override fun invoke(
        it: AdapterDelegateViewBindingViewHolder<AutoSelectedCurrencyItem, CurrencyAutoSelectedBinding>,
    ) {
        it.bind(DefaultItemPayloadBinder)
    }
}
