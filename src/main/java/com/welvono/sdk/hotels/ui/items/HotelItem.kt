package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.base.Item

/**
 * A found hotel card in the search results. priceAmpl is the price spread shown next to the price;
 * a disabled card is shown greyed out, and a loading one shows its skeleton instead of the
 * "no rooms" text. height, in dp, overrides the card's layout height (the map's bottom sheet).
 */
internal data class HotelItem(
    val hotel: FoundHotel,
    val priceAmpl: Int? = null,
    val enabled: Boolean = true,
    val isLoading: Boolean = false,
    val height: Int? = null,
) : Item {

    /** The same hotel under the name the sorters use. */
    val item: FoundHotel get() = hotel

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is HotelItem && newItem.hotel.id == hotel.id

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this

    companion object {
        val layoutId = ResourceIds.layout.ta_item_found_hotel
    }
}
