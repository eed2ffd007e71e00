package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A room photo in the room photos grid; url is the photo id part of the address.
 */
internal class RoomPhotoItem(
    val url: String,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is RoomPhotoItem) return false
        return url == newItem.url
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is RoomPhotoItem) return false
        return url == newItem.url
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_room_photo
    }
}
