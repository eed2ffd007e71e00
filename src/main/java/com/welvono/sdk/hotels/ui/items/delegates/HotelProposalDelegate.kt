/*
 * Builds the adapter delegate for room proposal cards. ProposalDelegateFallback picks which list
 * entries it handles, and ProposalBindingFactory inflates RoomBinding. The block wires the click
 * listeners once per view holder, and each bind hands the holder to ProposalBinder to fill its
 * views. The listeners read item at click time, so they act on whichever proposal is currently
 * bound.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.ProposalItem
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getDp
import app.ui.binding.RoomBinding

/**
 * Predicate for the delegate's on parameter: it accepts any item that is a ProposalItem, ignoring
 * the list and the position.
 */
internal object ProposalDelegateFallback : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(
        item: Any,
        itemsList: List<Any>,
        position: Int
    ): Boolean {
        return item is ProposalItem
    }
}

/**
 * Adapter delegate for a room proposal.
 */
internal fun createProposalDelegate(
    onPhotoClick: (List<String>) -> Unit,
    onSelectRoom: (FoundHotelProposal) -> Unit,
) = adapterDelegateViewBinding<ProposalItem, Item, RoomBinding>(
    viewBinding = ProposalBindingFactory,
    on = ProposalDelegateFallback,
    block = {
        binding.root.setRadius(getDp(CornerRadius.Card.cornerRadius))
        binding.imageView.setOnClickListener { onPhotoClick(item.photos) }
        binding.chooseButton.setOnClickListener { onSelectRoom(item.proposal) }
        bind { ProposalBinder(this).bindProposal() }
    },
)
