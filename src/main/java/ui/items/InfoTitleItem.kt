/*
 * Describes a section title row from a string resource; its paddings are raw ints, not passed
 * through getDp.
 */
package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

internal class InfoTitleItem(
    val titleRes: Int,
    val topPadding: Int = 16,
    val bottomPadding: Int = 12,
    val sidePadding: Int = 12,
) : Item {

    /**
     * Any two titles match as items; contents differ only by titleRes, never by paddings.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is InfoTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is InfoTitleItem) return false
        return titleRes == newItem.titleRes
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_info_title
    }
}
