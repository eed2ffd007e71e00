/*
 * Builds a list delegate that shows a CheckableIdNameItem as a titled checkbox row and reports
 * each toggle with both the item's id and name. The view holder keeps a single listener, and every
 * bind restores the title and checked state from the item.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.CheckableIdNameItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelFilterItemBinding

fun checkableIdNameItemDelegate(
    onClickCallback: (
        id: Int,
        name: String,
        isChecked: Boolean,
    ) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<CheckableIdNameItem, Item, HotelFilterItemBinding>(
    viewBinding = CheckableIdNameInflater,
    on = { item, _, _ -> item is CheckableIdNameItem },
) {
    // Built once when the view holder is created. Because item is read inside the callback, a
    // recycled holder reports the id and name of its current item, not the first one bound.
    val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onClickCallback(item.id, item.name, isChecked)
    }

    bind {
        binding.title.text = item.name
        // Detach the listener so restoring the checked state does not report a click
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.isChecked
        binding.checkbox.setOnCheckedChangeListener(listener)
    }
}
