/*
 * Builds a list delegate that shows a CheckableNameItem as a titled checkbox row and reports each
 * toggle by name alone. The view holder keeps one listener, and every bind restores the title and
 * checkbox state.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.CheckableNameItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelFilterItemBinding

fun checkableNameItemDelegate(
    onClickCallback: (name: String, isChecked: Boolean) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<CheckableNameItem, Item, HotelFilterItemBinding>(
    viewBinding = CheckableNameInflater,
    on = { item, _, _ -> item is CheckableNameItem },
) {
    // Shared by every bind of this holder. It reads item at toggle time, so after recycling it
    // reports the name of the row now shown.
    val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onClickCallback(item.name, isChecked)
    }

    bind {
        binding.title.text = item.name
        // Detach the listener so restoring the checked state does not report a click
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.isChecked
        binding.checkbox.setOnCheckedChangeListener(listener)
    }
}
