/*
 * Renders a SpacerItem as an empty row whose height comes from the item.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.dp
import app.ui.binding.SpacerBinding
import com.welvono.sdk.internal.ui.views.items.SpacerItem

internal fun createSpacerDelegate() =
    adapterDelegateViewBinding<SpacerItem, Item, SpacerBinding>(
        { layoutInflater, parent -> SpacerBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SpacerItem },
    ) {
        bind {
            // The params are replaced on every bind so a recycled row takes the new item's height.
            // The height is item.height passed through the dp extension and truncated to whole
            // pixels.
            itemView.layoutParams = ViewGroup.LayoutParams(itemView.width, item.height.dp.toInt())
        }
    }
