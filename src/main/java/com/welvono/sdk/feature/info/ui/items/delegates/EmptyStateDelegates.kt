/*
 * Builds the adapter delegate for EmptyStateItem rows, inflating ZeroDataItemBinding without
 * attaching it and matching items by type.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import androidx.core.view.isVisible
import app.ui.binding.ZeroDataItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem

/**
 * The zero-data row of the info lists (a search that found nothing): picture, title and
 * explanation, with no buttons.
 */
internal fun emptyStateDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<EmptyStateItem, Item, ZeroDataItemBinding>(
        { layoutInflater, parent -> ZeroDataItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is EmptyStateItem },
    ) {
        // Hidden once per holder, and no bind step shows them again.
        binding.button.isVisible = false
        binding.retryBtn.isVisible = false

        // Set from resource ids on every bind, so a reused holder shows its current item.
        bind {
            binding.image.setImageResource(item.icon)
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)
        }
    }
