/*
 * Describes a price display settings header from one string resource, using its layout resource as
 * view type.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * Title item for price display settings
 */
internal class PriceDisplayTitleItem(
    val titleRes: Int
) : Item {

    /**
     * Every pair of these headers counts as the same item; titleRes only decides rebinding.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is PriceDisplayTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is PriceDisplayTitleItem) return false
        return titleRes == newItem.titleRes
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_price_display_title
    }
}
