package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * One agency logo in the list of agencies being searched: [url] is the gate id its logo is loaded
 * by (see PhotoUrls.gateImageUrl), [isLoading] whether that agency's prices are still loading.
 */
internal data class ImageItem(
    val url: Int,
    val isLoading: Boolean,
) : Item {

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is ImageItem && newItem.url == url

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this

    /**
     * Only the loading state changes for the same agency, so the logo is not loaded again
     * (ImageItemBindingSetup reloads it only on a bind without payload).
     */
    override fun <T : Item> getChangePayload(newItem: T): Any? =
        if (newItem is ImageItem && newItem.url == url) newItem.isLoading else null

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_found_gate
    }
}
