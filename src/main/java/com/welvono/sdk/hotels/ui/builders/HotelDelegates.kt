/*
 * Delegate for SelectHotelItem rows that shows the item's title and passes its value to
 * onClickCallback on tap.
 */
package com.welvono.sdk.hotels.ui.builders

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.SelectHotelItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.SelectHotelItemBinding

internal fun createHotelDelegate(onClickCallback: (String) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SelectHotelItem, Item, SelectHotelItemBinding>(
        { layoutInflater, parent -> SelectHotelItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once per view holder; item is read at click time, so the currently bound item is
        // reported.
        binding.root.setOnClickListener {
            onClickCallback(item.value)
        }
        bind {
            binding.root.text = item.title
        }
    }
