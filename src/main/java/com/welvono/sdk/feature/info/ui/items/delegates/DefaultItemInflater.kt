/*
 * Inflates the auto-selected currency row for autoSelectedCurrencyDelegate; passing false keeps
 * the view unattached so the RecyclerView can add it itself.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CurrencyAutoSelectedBinding

internal object DefaultItemInflater : (LayoutInflater, ViewGroup) -> CurrencyAutoSelectedBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CurrencyAutoSelectedBinding =
        CurrencyAutoSelectedBinding.inflate(layoutInflater, parent, false)
}
