/*
 * Builds the three delegates for the currency list: a display-only auto-selected row, selectable
 * currency rows and a show-all action row. Each delegate matches its item type with an is check
 * and inflates through its own inflater object. The clickable delegates report taps through the
 * caller's callback.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.CurrencyAutoSelectedBinding
import app.ui.binding.CurrencyItemBinding
import app.ui.binding.CurrencyShowAllBinding
import com.welvono.sdk.internal.ui.base.Item
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.items.AutoSelectedCurrencyItem
import ui.items.CurrencyItem
import ui.items.ShowAllCurrencyItem

/**
 * No listeners are attached, so taps on this row reach no callback.
 */
internal fun autoSelectedCurrencyDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<
        AutoSelectedCurrencyItem,
        Item,
        CurrencyAutoSelectedBinding>(
    DefaultItemInflater,
    { item, _, _ -> item is AutoSelectedCurrencyItem },
    block = DefaultItemBinder,
)


internal fun currencyDelegate(onClickCallback: (code: String) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<CurrencyItem, Item, CurrencyItemBinding>(
        SelectableItemInflater,
        { item, _, _ -> item is CurrencyItem },
        block = {
            binding.root.setOnClickListener {
                // The root and the checkbox report the same code, and the checkbox needs its own
                // listener because it handles its own clicks.
                onClickCallback(item.currency.code)
            }
            binding.checkbox.setOnClickListener {
                onClickCallback(item.currency.code)
            }

            bind {
                // Every visible field is set again on each bind because holders are recycled
                // across different currencies.
                binding.title.text = item.currency.name
                binding.subtitle.text = item.currency.code
                binding.checkbox.isChecked = item.checked
            }
        },
    )

internal fun showAllCurrencyDelegate(onClickCallback: () -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ShowAllCurrencyItem, Item, CurrencyShowAllBinding>(
        ActionItemInflater,
        { item, _, _ -> item is ShowAllCurrencyItem },
        block = {
            binding.root.setOnClickListener {
                // The callback takes no arguments, so this row passes no data to the caller.
                onClickCallback()
            }
            bind(ActionItemBinder)
        },
    )
