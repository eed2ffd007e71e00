package com.welvono.sdk.internal.ui.views.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * The advertising banner row of a list. It carries no data (the banner view shows whatever ad the
 * placement gets), so a list has at most one and any two are the same row.
 */
internal object BannerItem : Item {

    override val viewType = ResourceIds.layout.ta_item_appodeal_banner

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is BannerItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is BannerItem
}
