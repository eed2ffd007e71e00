/*
 * Describes one selectable price display option, pairing a PriceDisplayType with title and value
 * resources and a checked flag; titleRes keys the row and the remaining fields decide rebinding.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Item for price display type selection
 */
internal class PriceDisplaySelectionItem(
    val titleRes: Int,
    val type: PriceDisplayType,
    val valueRes: Int,
    val isChecked: Boolean,
    override val dividerPadding: Float = 16.getDp()
) : Item, WithDivider {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is PriceDisplaySelectionItem) return false
        // titleRes is the identity, so two options sharing a title would be matched as one row.
        return titleRes == newItem.titleRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is PriceDisplaySelectionItem) return false
        // A flip of isChecked alone still reports changed contents.
        return valueRes == newItem.valueRes &&
                type == newItem.type &&
                isChecked == newItem.isChecked
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_price_display_selection
    }
}
