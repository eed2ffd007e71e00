/*
 * Inflates the price display title row without attaching it to the parent, which leaves the
 * attaching to the list.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PriceDisplayTitleBinding

internal object PriceDisplayTitleInflater : (LayoutInflater, ViewGroup) -> PriceDisplayTitleBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PriceDisplayTitleBinding = PriceDisplayTitleBinding.inflate(layoutInflater, parent, false)
}
