/*
 * Describes an info row with a label and a value resource, keyed by infoId so list updates can
 * match rows and rebind only changed text.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class InfoItem(
    val infoId: Int,
    val labelRes: Int,
    val valueRes: Int,
    override val dividerPadding: Float = 16.getDp()
) : Item, WithDivider {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is InfoItem) return false
        // Identity rests on infoId alone, so two rows sharing an id are treated as one.
        return infoId == newItem.infoId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is InfoItem) return false
        return labelRes == newItem.labelRes && valueRes == newItem.valueRes
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_info
    }
}
