/*
 * Holds a country row's code, name and checked flag; its layout resource doubles as the view type.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class CountryItem(
    val code: String,
    val name: String,
    val isChecked: Boolean,
    override val dividerPadding: Float = 16.getDp()
) : Item, WithDivider {

    /**
     * Always false, even against an equal row, so every row counts as new on each list update.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = false

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = false

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_country
    }
}
