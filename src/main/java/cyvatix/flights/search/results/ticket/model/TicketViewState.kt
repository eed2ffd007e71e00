/*
 * Holds the display state for one ticket result card: its sign, nullable badge, segments,
 * favourite flag, formatted price, carrier logos, nullable seat count, and advert and
 * price-per-passenger flags.
 */
package cyvatix.flights.search.results.ticket.model

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.results.ticket.model.badge.BadgeAbstractColor

data class TicketViewState(
    val ticketSign: String,
    val badgeModel: BadgeViewState?,
    val segments: List<SegmentViewState>,
    val isAddedToFavourites: Boolean,
    val displayPrice: String,
    private val passengersCount: Int,
    val carrierLogoMeta: List<CarrierLogoMeta>,
    val availableSeatsCount: Int?,
    val isAdvert: Boolean,
    val isPricePerPassengerVisible: Boolean,
) {
    /**
     * The badge's background and text colours are abstract colour values, paired with its text and
     * a flag for the placeholder animation.
     */
    data class BadgeViewState(
        val backgroundColor: BadgeAbstractColor,
        val text: String,
        val textColor: BadgeAbstractColor,
        val showPlaceholderAnimation: Boolean,
    )
}
