package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.Model

/**
 * The best offer block: still searching, the cheapest offer found (final once the search ended),
 * no offers for the hotel, or a failed offers search.
 */
sealed class BestOfferModel : Model() {

    object Loading : BestOfferModel()

    data class Offer(
        val offer: Proposal,
        val offersCount: Int,
        val isFinal: Boolean
    ) : BestOfferModel()

    object NoOffers : BestOfferModel()

    object Error : BestOfferModel()
}
