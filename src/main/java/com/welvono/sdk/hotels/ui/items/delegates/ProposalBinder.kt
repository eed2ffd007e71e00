/*
 * Fills a room proposal card from its ProposalItem on each bind. It loads the first room photo as
 * a thumbnail and picks the photo background by the configured corner type. It then loads the gate
 * logo and formats the price either as a total or per night. Finally it shows the room name and
 * the badges.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import app.photos.PhotoUrls
import coil.load
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.ui.items.ProposalItem
import com.welvono.sdk.hotels.utils.buildBadges
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.PriceFormatter
import app.ui.binding.RoomBinding

internal class ProposalBinder(private val holder: AdapterDelegateViewBindingViewHolder<ProposalItem, RoomBinding>) {
    fun bindProposal() {
        val binding = holder.binding
        val nightsCount = holder.item.nights
        val roomPhotoUrl = holder.item.photos.firstOrNull()
        // With no photos the request is null, and Coil then fails the load, so the room
        // placeholder set as the error drawable is shown.
        val roomPhotoRequest = roomPhotoUrl?.let(PhotoUrls::thumbnailPhotoUrl)

        val roomPlaceHolder = ResourceIds.drawable.ta_img_room_placeholder
        binding.root.setRadius(getDp(CornerRadius.Card.cornerRadius))
        binding.imageView.load(roomPhotoRequest) {
            crossfade(200)
            placeholder(roomPlaceHolder)
            error(roomPlaceHolder)
        }

        // SHARP corners use the 2dp rounded background, while DEFAULT and ROUND both use the 4dp
        // one.
        val itemBg = when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> ResourceIds.drawable.ta_bg_rounded_2dp_fill
            CornerType.DEFAULT,
            CornerType.ROUND -> ResourceIds.drawable.ta_bg_rounded_4dp_fill
        }

        binding.imageView.setBackgroundResource(itemBg)
        // Clipping to the background's outline keeps the photo inside those rounded corners.
        binding.imageView.clipToOutline = true

        val proposal = holder.item.proposal
        val gateId = holder.item.proposal.gateId
        val gateLogoImageUrl = PhotoUrls.gateImageUrl(gateId)
        // The logo view only becomes visible through GateLogoLoadListener on a successful load.
        binding.gateLogoImageView.load(gateLogoImageUrl) {
            listener(GateLogoLoadListener(binding))
        }

        proposal?.run {
            // A priceMode of 1 selects per-night pricing; any other value shows the total price.
            val pricePerDay = holder.item.priceMode == 1
            val price = run {
                // Dividing only with a positive night count avoids dividing by zero: a price of
                // 300 over 3 nights shows 100, but with 0 nights it shows 300.
                if (!pricePerDay || nightsCount <= 0) {
                    this.price
                } else {
                    this.price / nightsCount
                }
            }
            binding.priceTextView.text = PriceFormatter.format(price) + " " + holder.item.currency

            if (pricePerDay) {
                binding.periodTextView.setText(ResourceIds.string.ta_hotels_search_results_for_night)
            } else {
                // nightsCount is passed as the quantity that picks the plural form and also as the
                // number inserted into it.
                binding.periodTextView.text = holder.context.resources.getQuantityString(
                    ResourceIds.plurals.ta_nights,
                    nightsCount,
                    nightsCount
                )
            }
        }

        binding.nameTextView.text = holder.item.proposal.hotelRoom ?: ""
        // A null or empty room name hides the name view instead of leaving a blank line.
        binding.nameTextView.isVisible = !holder.item.proposal.hotelRoom.isNullOrEmpty()
        binding.badgesView.setVariants(buildBadges(holder.item.proposal, holder.context))
    }
}
