/*
 * Builds the adapter delegate for a PlaceholderItem, which only inflates the ReviewHeaderBinding
 * layout.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.PlaceholderItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.ReviewHeaderBinding

internal fun createPlaceholderDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<PlaceholderItem, Item, ReviewHeaderBinding>(
        { layoutInflater, parent ->
            ReviewHeaderBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The bind block is empty, so the row keeps the layout as inflated and takes no data from
        // the item.
        bind { }
    }
