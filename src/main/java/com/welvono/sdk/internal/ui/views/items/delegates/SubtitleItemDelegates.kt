/*
 * Renders a SectionHeaderItem as a title row, showing only the item's text.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.SearchTitleItemBinding
import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem

internal fun createSubtitleDelegate() =
    adapterDelegateViewBinding<SectionHeaderItem, Item, SearchTitleItemBinding>(
        { layoutInflater, parent -> SearchTitleItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SectionHeaderItem }
    ) {
        bind {
            // Set on every bind so a recycled row never keeps a previous header's text.
            binding.title.text = item.text
        }
    }
