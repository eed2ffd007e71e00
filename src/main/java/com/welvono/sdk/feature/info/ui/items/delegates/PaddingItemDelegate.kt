/*
 * Binds info title rows by setting the title text and applying the item's paddings, with the same
 * side value on both left and right.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.TextItemBinding
import com.welvono.sdk.internal.ui.utils.getDp
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import ui.items.InfoTitleItem

internal object PaddingItemDelegate : (AdapterDelegateViewHolder<InfoTitleItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<InfoTitleItem>) {
        val binding = TextItemBinding.bind(holder.itemView)
        holder.bind {
            binding.text.text = holder.getString(holder.item.titleRes)
            // Padding is applied again on each bind because a recycled holder may have shown a
            // title with other paddings; each value goes through getDp and is truncated by toInt.
            binding.root.setPadding(
                holder.item.sidePadding.getDp().toInt(),
                holder.item.topPadding.getDp().toInt(),
                holder.item.sidePadding.getDp().toInt(),
                holder.item.bottomPadding.getDp().toInt(),
            )
        }
    }
}
