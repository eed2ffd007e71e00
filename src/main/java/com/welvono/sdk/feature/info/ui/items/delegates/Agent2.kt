package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.CurrencyAutoSelectedBinding
import app.ui.binding.CurrencyItemBinding
import app.ui.binding.CurrencyShowAllBinding
import com.welvono.sdk.internal.ui.base.Item
import k3.d_2
import ui.items.AutoSelectedCurrencyItem
import ui.items.CurrencyItem
import ui.items.ShowAllCurrencyItem

/**
 * Selects rows by type check only; the row has no click handling here.
 */
internal fun autoSelectedCurrencyDelegate(): j3.c_2<List<Item>> = d_2<
        AutoSelectedCurrencyItem,
        Item,
        CurrencyAutoSelectedBinding>(
    DefaultItemInflater,
    { item, _, _ -> item is AutoSelectedCurrencyItem },
    DefaultItemBinder,
    DefaultItemIdProvider,
)


internal fun currencyDelegate(onClickCallback: (code: String) -> Unit): j3.c_2<List<Item>> =
    d_2<CurrencyItem, Item, CurrencyItemBinding>(
        SelectableItemInflater,
        { item, _, _ -> item is CurrencyItem },
        {
            // Both the row and its checkbox report the currency code, so either tap gives one
            // selection callback.
            Q().root.setOnClickListener {
                onClickCallback(S().currency.code)
            }
            Q().checkbox.setOnClickListener {
                onClickCallback(S().currency.code)
            }

            // Title shows the currency name and subtitle its code; the checked state is refreshed
            // on every bind.
            P {
                Q().title.text = S().currency.name
                Q().subtitle.text = S().currency.code
                Q().checkbox.isChecked = S().isChecked
            }
        },
        SelectableItemIdProvider,
    )

internal fun showAllCurrencyDelegate(onClickCallback: () -> Unit): j3.c_2<List<Item>> =
    d_2<ShowAllCurrencyItem, Item, CurrencyShowAllBinding>(
        ActionItemInflater,
        { item, _, _ -> item is ShowAllCurrencyItem },
        {
            // The row takes no arguments from the item and only signals that the full list was
            // requested.
            Q().root.setOnClickListener {
                onClickCallback()
            }
            P(ActionItemBinder)
        },
        ActionItemIdProvider,
    )
