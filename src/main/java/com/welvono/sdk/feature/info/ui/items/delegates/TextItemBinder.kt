/*
 * Holds the bind step for the title row delegate: textDelegate passes its view holder here, and
 * each bind sets the title from the item's titleRes string.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.binding.PriceDisplayTitleBinding
import ui.items.PriceDisplayTitleItem

internal object TextItemBinder {

    fun configure(
        delegate: AdapterDelegateViewBindingViewHolder<PriceDisplayTitleItem, PriceDisplayTitleBinding>
    ) = with(delegate) {
        delegate.bind {
            binding.title.text = getString(item.titleRes)
        }
    }
}
