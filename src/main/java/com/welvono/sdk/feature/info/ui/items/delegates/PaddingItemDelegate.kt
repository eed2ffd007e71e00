package com.welvono.sdk.feature.info.ui.items.delegates

import app.ui.binding.TextItemBinding
import com.welvono.sdk.internal.ui.utils.getDp
import k3.b_2
import ui.items.InfoTitleItem

/**
 * Title rows carry their own padding, so spacing varies per item instead of being fixed in the
 * layout.
 */
internal object PaddingItemDelegate : (b_2<InfoTitleItem>) -> Unit {
    override fun invoke(holder: b_2<InfoTitleItem>) {
        val binding = TextItemBinding.bind(holder.a)
        holder.P {
            binding.text.text = holder.T(holder.S().titleRes)
            // Padding values are converted with getDp and truncated to whole pixels, and side
            // padding is used for both left and right.
            binding.root.setPadding(
                holder.S().sidePadding.getDp().toInt(),
                holder.S().topPadding.getDp().toInt(),
                holder.S().sidePadding.getDp().toInt(),
                holder.S().bottomPadding.getDp().toInt(),
            )
        }
    }
}
