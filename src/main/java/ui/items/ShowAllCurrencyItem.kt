/*
 * Describes a stateless row offering to show all currencies, with divider padding defaulting to 16
 * dp; any two instances match both as items and as contents.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Item for displaying "Show all currencies" option
 */
internal class ShowAllCurrencyItem(
    override val dividerPadding: Float = 16.getDp()
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    /**
     * dividerPadding is not compared, so a padding change alone is not seen as new contents.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is ShowAllCurrencyItem
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is ShowAllCurrencyItem
    }

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_currency_show_all
    }
}
