/*
 * Builds a list delegate that shows a CheckableIdItem as a titled checkbox row and reports each
 * toggle with the item's id. The delegate sets up one listener per view holder, and every bind
 * refreshes the title and checked state.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.CheckableIdItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelFilterItemBinding

fun checkableIdItemDelegate(
    onClickCallback: (
        id: Int,
        isChecked: Boolean,
    ) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<CheckableIdItem, Item, HotelFilterItemBinding>(
    viewBinding = CheckableIdInflater,
    on = { item, _, _ -> item is CheckableIdItem },
) {
    // Created once per view holder and reused on every bind. It reads item when the toggle
    // happens, so it reports the id of whichever item is bound at that moment.
    val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onClickCallback(item.id, isChecked)
    }

    bind {
        binding.title.text = item.name
        // Detach the listener so restoring the checked state does not report a click
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.isChecked
        binding.checkbox.setOnCheckedChangeListener(listener)
    }
}
