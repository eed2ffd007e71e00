package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.CheckableTextBinding
import com.welvono.sdk.internal.ui.base.Item
import k3.d_2
import ui.items.CountryItem

internal fun clickableTextDelegate(onClickCallback: (code: String, name: String) -> Unit): j3.c_2<List<Item>> =
    d_2<CountryItem, Item, CheckableTextBinding>(
        TextItemInflater,
        { item, _, _ -> item is CountryItem },
        {
            // The row and the checkbox report the same code and name, so a tap on either toggles
            // the same country.
            Q().root.setOnClickListener {
                onClickCallback(S().code, S().name)
            }
            Q().checkbox.setOnClickListener {
                onClickCallback(S().code, S().name)
            }

            // Text and checked state are set on each bind, because views of recycled rows still
            // hold the previous item's values.
            P {
                Q().text.text = S().name
                Q().checkbox.isChecked = S().isChecked
            }
        },
        ClickableTextItemIdProvider,
    )
