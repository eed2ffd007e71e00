/*
 * Inflates the price display option row without attaching it to the parent, which leaves the
 * attaching to the list.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PriceSelectionItemBinding

internal object FilterItemInflater: (LayoutInflater, ViewGroup) -> PriceSelectionItemBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PriceSelectionItemBinding = PriceSelectionItemBinding.inflate(layoutInflater, parent, false)
}
