package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.CurrencyAutoSelectedBinding
import k3.a_2
import ui.items.AutoSelectedCurrencyItem

/**
 * Binds the auto-selected currency row by deferring all view updates to the payload binder.
 */
internal object DefaultItemBinder : (a_2<AutoSelectedCurrencyItem, CurrencyAutoSelectedBinding>) -> Unit {

    override fun invoke(
        it: a_2<AutoSelectedCurrencyItem, CurrencyAutoSelectedBinding>,
    ) {
        it.P(DefaultItemPayloadBinder)
    }
}
