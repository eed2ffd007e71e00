/*
 * Defines three list delegates: a title row, the selected-currency row, and price display option
 * rows with radio buttons. Each delegate matches its item type with an is-check and inflates
 * through a singleton inflater object. Click listeners are set once per view holder, and bind
 * fills the views. Clicks read the item bound at tap time.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.PriceDisplayTitleBinding
import app.ui.binding.PriceSelectionItemBinding
import app.ui.binding.SelectedCurrencyBinding
import ui.items.SelectedCurrencyItem
import ui.items.PriceDisplaySelectionItem
import ui.items.PriceDisplayTitleItem

internal fun textDelegate() = adapterDelegateViewBinding<PriceDisplayTitleItem, Item, PriceDisplayTitleBinding>(
    PriceDisplayTitleInflater,
    on = { item, _, _ -> item is PriceDisplayTitleItem },
) {
    TextItemBinder.configure(this)
}

internal fun currencyDelegate(
    onClickCallback: () -> Unit,
) = adapterDelegateViewBinding<SelectedCurrencyItem, Item, SelectedCurrencyBinding>(
    CurrencyItemInflater,
    on = { item, _, _ -> item is SelectedCurrencyItem },
) {
    binding.root.setOnClickListener {
        onClickCallback()
    }

    // A tap on the row or on the currency text calls the same callback.
    binding.selectedCurrency.setOnClickListener {
        onClickCallback()
    }

    bind {
        binding.title.text = binding.root.context.getText(R.string.ta_currency_fragment_title)

        // When currency() returns null, the text is set to null and the field shows empty.
        binding.selectedCurrency.text = item.currency()?.code
    }
}

internal fun filterDelegate(
    onClickCallback: (Int, PriceDisplayType) -> Unit,
) = adapterDelegateViewBinding<PriceDisplaySelectionItem, Item, PriceSelectionItemBinding>(
    FilterItemInflater,
    on = { item, _, _ -> item is PriceDisplaySelectionItem },
) {
    binding.root.setOnClickListener {
        onClickCallback(item.titleRes, item.type)
    }

    // The radio button reports the same titleRes and type as the row, and its checked state is
    // only set from item.isChecked in bind.
    binding.radioButton.setOnClickListener {
        onClickCallback(item.titleRes, item.type)
    }

    bind {
        binding.title.text = getString(item.valueRes)
        binding.radioButton.isChecked = item.isChecked
    }
}
