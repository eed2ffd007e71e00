package com.calbelor.ui.screen.hotel.offers

/**
 * What the user does on the offers screen.
 */
sealed class OffersUiAction {

    object OnFiltersClick : OffersUiAction()

    /** Book the offer [offerId]. */
    data class OnBook(val offerId: Int) : OffersUiAction()

    /**
     * A click on an offer whose price may have changed: the search ran at [timestamp] and its
     * results expire after [expirationTimeout].
     */
    data class OnOutdatedOfferClicked(
        val roomId: Int,
        val gateId: Int,
        val expirationTimeout: Long,
        val timestamp: Long
    ) : OffersUiAction()
}
