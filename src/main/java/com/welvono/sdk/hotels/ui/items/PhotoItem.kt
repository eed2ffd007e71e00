package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A hotel photo in the hotel page gallery; url is the photo id part of the address (empty for the placeholder).
 */
internal class PhotoItem(
    val url: String,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is PhotoItem) return false
        return url == newItem.url
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is PhotoItem) return false
        return url == newItem.url
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_hotel_photo
    }
}
