/*
 * Describes a stateless auto-selected currency row whose divider padding defaults to 0.getDp();
 * any two instances match both as items and as contents.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Item for displaying auto-selected currency indicator
 */
internal class AutoSelectedCurrencyItem(
    override val dividerPadding: Float = 0.getDp()
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    /**
     * dividerPadding is left out of the comparison, so a padding change alone never counts as new
     * contents.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is AutoSelectedCurrencyItem
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is AutoSelectedCurrencyItem
    }

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_currency_auto_selected
    }
}
