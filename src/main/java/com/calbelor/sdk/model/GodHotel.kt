package com.calbelor.sdk.model

import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.sdk.kotlin.bestMinOffer

/**
 * A hotel with everything a search knows of it: its offers, badges, rank in the results (null when
 * unranked) and room availability.
 */
data class GodHotel(
    val hotel: Hotel,
    val proposals: List<Proposal>,
    val badges: List<Badge>,
    val rank: Int?,
    val roomsAvailability: RoomsAvailability
) : java.io.Serializable {

    val offers: List<Proposal>
        get() = proposals

    /**
     * The best offer in the default offers order, null without offers.
     */
    val minPriceOffer: Proposal?
        get() = proposals.bestMinOffer(hotel)
}
