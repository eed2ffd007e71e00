/*
 * Inflates the country row for clickableTextDelegate; passing false leaves the view unattached,
 * and parent is used only for its layout params.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CountryItemBinding

internal object TextItemInflater : (LayoutInflater, ViewGroup) -> CountryItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CountryItemBinding =
        CountryItemBinding.inflate(layoutInflater, parent, false)
}
