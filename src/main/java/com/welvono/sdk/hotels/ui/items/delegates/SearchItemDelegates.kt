/*
 * Builds an adapter delegate for SearchItem rows and sends each tap on a row to the given
 * callback. The click listener is attached once per view holder, and the bind block refills the
 * texts and icon for each item.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.SearchItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.SearchResultItemBinding

internal fun createSearchItemDelegate(
    callback: (item: SearchItem) -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<SearchItem, Item, SearchResultItemBinding>(
        viewBinding = { layoutInflater, parent -> SearchResultItemBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is SearchItem },
        block = {
            fun onItemClick(@Suppress("UNUSED_PARAMETER") view: View) {
                // item is read at click time, so a recycled row reports the item bound to it most
                // recently.
                callback(item)
            }

            binding.root.setOnClickListener(::onItemClick)

            bind {
                with(binding) {
                    searchTitle.text = item.title
                    // A blank subtitle hides the view. Visibility is set again on every bind, so a
                    // recycled row does not keep an old state.
                    searchSubtitle.isVisible = item.subtitle.isNotBlank()
                    searchSubtitle.text = item.subtitle
                    // A null iconRes clears the image rather than leaving the previous item's
                    // icon.
                    searchIcon.setImageDrawable(item.iconRes?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.context, it) })
                }
            }
        },
    )
}
