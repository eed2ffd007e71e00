package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.ui.base.Item

/**
 * One room offer in the hotel's rooms list: the proposal, the hotel's price currency, the number
 * of nights of the stay, the room's photo addresses and the price display mode (1 = per night,
 * anything else = for the whole stay).
 */
internal data class ProposalItem(
    val proposal: FoundHotelProposal,
    val currency: String?,
    val nights: Int,
    val photos: List<String>,
    val priceMode: Int,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is ProposalItem && newItem.proposal.deeplink == proposal.deeplink

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this

    override val viewType: Int = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_room

        fun viewType(): Int = layoutRes
    }
}
