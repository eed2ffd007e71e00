/*
 * Inflates the selectable currency row for currencyDelegate and leaves the view unattached, so the
 * RecyclerView adds it to the list itself.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CurrencyItemBinding

internal object SelectableItemInflater : (LayoutInflater, ViewGroup) -> CurrencyItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CurrencyItemBinding =
        CurrencyItemBinding.inflate(layoutInflater, parent, false)
}
