/*
 * Builds a list delegate for a titled checkbox row that reports check changes together with the
 * item's id. One listener is made per holder. On each bind it is removed while isChecked is set
 * from item.selected and then attached again, so filling in the saved state does not call the
 * callback.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.FilterAgentItemBinding
import app.flights.ticketcard.FilterAgentItem

/**
 * onClickCallback receives the bound item's id and the new checked state.
 */
fun createToggleDelegate(
    onClickCallback: (String, Boolean) -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<FilterAgentItem, Item, FilterAgentItemBinding>(
        ToggleBindingInflater,
    ) {
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onToggleChanged(onClickCallback, this@adapterDelegateViewBinding, isChecked)
        }
        bind {
            binding.title.text = item.title
            // Without removing the listener, setting isChecked on a reused row would report a
            // change the user never made.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = item.selected
            binding.checkbox.setOnCheckedChangeListener(listener)
        }
    }
}

private object ToggleBindingInflater : (LayoutInflater, ViewGroup) -> FilterAgentItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ) = FilterAgentItemBinding.inflate(layoutInflater, root, false)
}

/**
 * Reads the id from holder.item when called, so it belongs to the item bound at that moment.
 */
private fun onToggleChanged(
    onClickCallback: (String, Boolean) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<FilterAgentItem, FilterAgentItemBinding>,
    isChecked: Boolean
) = onClickCallback.invoke(holder.item.id, isChecked)
