package com.calbelor.ui.screen.hotel.offers.view.offer

import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.view.option.OptionModel

/**
 * One offer row: the gate, the room and its guests, the formatted [price] and the options.
 * [isOutdated] is set when the search results are older than [expirationTimeout] (ms since
 * [timestamp]); [isRtl] places the gate logo on the right.
 */
data class OfferModel(
    val offerId: Int,
    val roomId: Int,
    val gateId: Int,
    val gateName: String,
    val roomName: String,
    val adults: Int,
    val kids: Int,
    val price: String,
    val offerType: OfferType,
    val options: List<OptionModel>,
    val isOutdated: Boolean,
    val expirationTimeout: Long,
    val timestamp: Long,
    val isRtl: Boolean
)
