/*
 * Wraps a currency with its checked flag for a selection row; as a data class it gets value
 * equality over all three properties, which the two diff methods below do not use.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Currency item for selection screen
 */
internal data class CurrencyItem(
    val currency: CurrencyDTO,
    val checked: Boolean,
    override val dividerPadding: Float = 16.getDp()
) : Item, WithDivider {

    /**
     * Returns false even for an equal copy, and areContentsTheSame does the same.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = false

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = false

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_currency
    }
}
