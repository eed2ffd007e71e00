/*
 * Renders a TextItem in the HotelDistanceTitleBinding layout, showing only the item's text in its
 * title view.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelDistanceTitleBinding
import com.welvono.sdk.hotels.ui.items.TextItem

internal fun createTextDelegate() =
    adapterDelegateViewBinding<TextItem, Item, HotelDistanceTitleBinding>(
        { layoutInflater, parent -> HotelDistanceTitleBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is TextItem },
    ) {
        bind {
            // Assigned on every bind so a recycled row shows the current item's text.
            binding.title.text = item.text
        }
    }
