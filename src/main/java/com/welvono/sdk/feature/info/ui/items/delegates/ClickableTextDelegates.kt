/*
 * Builds the list delegate for CountryItem rows, which shows each row's name and checked state and
 * reports taps by code and name.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.CountryItemBinding
import com.welvono.sdk.internal.ui.base.Item
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.items.CountryItem

internal fun clickableTextDelegate(onClickCallback: (code: String, name: String) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<CountryItem, Item, CountryItemBinding>(
        TextItemInflater,
        { item, _, _ -> item is CountryItem },
        block = {
            binding.root.setOnClickListener {
                // Listeners are set once per holder but read item at click time, so they report
                // whichever row is bound at that moment.
                onClickCallback(item.code, item.name)
            }
            binding.checkbox.setOnClickListener {
                // The checkbox handles its own clicks, so the root listener never sees them and
                // the checkbox needs its own; its toggled look lasts only until the row is rebound
                // from isChecked.
                onClickCallback(item.code, item.name)
            }

            bind {
                binding.title.text = item.name
                binding.checkbox.isChecked = item.isChecked
            }
        },
    )
