/*
 * Builds the adapter delegates for filter list rows: airport rows with a checkbox, a select-all
 * row and a plain title header. The two checkbox delegates share one pattern. A listener made once
 * per view holder forwards toggles to the given callback, and bind sets the checked state with
 * that listener detached, so only user toggles are reported.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.FilterAirportItemBinding
import app.ui.binding.FilterTitleItemBinding
import app.ui.binding.SelectAllItemBinding
import app.flights.ticketcard.FilterAirportItem
import app.flights.ticketcard.FilterSelectAllItem
import app.flights.ticketcard.FilterTitleItem

@Suppress("DuplicatedCode")
internal fun createFlightDelegate(
    onClickCallback: (String, Boolean, Boolean, Boolean) -> Unit,
) = adapterDelegateViewBinding<FilterAirportItem, Item, FilterAirportItemBinding>(
    viewBinding = { layoutInflater, root ->
        FilterAirportItemBinding.inflate(layoutInflater, root, false)
    }
) {
    val clickListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // Passes the row's iata code and its selected and expanded flags as they were bound,
            // plus the new checked state. The checkbox itself mirrors item.enabled, not
            // item.selected.
            onClickCallback(
                item.iata,
                item.selected,
                item.expanded,
                isChecked
            )
        }
    }
    bind {
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle

        // The listener is detached while isChecked is set from item.enabled, so rebinding a row
        // never triggers onClickCallback.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.enabled
        binding.checkbox.setOnCheckedChangeListener(clickListener)
    }
}

internal fun createCheckboxDelegate(
    onClickCallback: (Boolean) -> Unit,
) = adapterDelegateViewBinding<FilterSelectAllItem, Item, SelectAllItemBinding>(
    viewBinding = { layoutInflater, root ->
        SelectAllItemBinding.inflate(layoutInflater, root, false)
    }
) {
    val clickListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            button: CompoundButton,
            isChecked: Boolean,
        ) {
            // Only the new checked state is reported, with no item identity attached.
            onClickCallback(isChecked)
        }
    }
    bind {
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.checked
        binding.checkbox.setOnCheckedChangeListener(clickListener)
    }
}

@Suppress("DuplicatedCode")
internal fun createHeaderDelegate() = adapterDelegateViewBinding<FilterTitleItem, Item, FilterTitleItemBinding>(
    viewBinding = { layoutInflater, root ->
        FilterTitleItemBinding.inflate(layoutInflater, root, false)
    }
) {
    // Header rows have no listener, and binding only sets the title text.
    bind {
        binding.title.text = item.title
    }
}
