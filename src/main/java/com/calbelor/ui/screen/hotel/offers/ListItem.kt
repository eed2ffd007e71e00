package com.calbelor.ui.screen.hotel.offers

import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel

/**
 * Rows of the hotel's offers list.
 */
sealed class ListItem {

    data class OfferListItem(val offerModel: OfferModel) : ListItem()
}
