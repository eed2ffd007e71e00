/*
 * Inflates the show-all row as a CurrencyShowAllBinding for showAllCurrencyDelegate; passing false
 * leaves attaching to the RecyclerView, and parent only supplies layout params.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CurrencyShowAllBinding

internal object ActionItemInflater : (LayoutInflater, ViewGroup) -> CurrencyShowAllBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CurrencyShowAllBinding =
        CurrencyShowAllBinding.inflate(layoutInflater, parent, false)
}
