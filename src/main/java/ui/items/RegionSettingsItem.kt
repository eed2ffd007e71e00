package ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Item for displaying region settings category
 */
internal class RegionSettingsItem(
    val settingId: Int,
    val titleRes: Int,
    val currentState: String,
    override val dividerPadding: Float = 16.getDp()
) : Item, WithDivider {

    /**
     * settingId identifies the category, so two categories sharing an id would be merged by the
     * diff.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is RegionSettingsItem) return false
        return settingId == newItem.settingId
    }

    /**
     * Rebinds when titleRes or the currentState text changes, for example a new currency shown as
     * state; dividerPadding is ignored.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is RegionSettingsItem) return false
        return titleRes == newItem.titleRes && currentState == newItem.currentState
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_region_settings
    }
}
