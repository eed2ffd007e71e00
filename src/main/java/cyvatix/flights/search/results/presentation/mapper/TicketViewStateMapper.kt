/*
 * Converts one engine Ticket into the TicketViewState of a result card. Badge, segments,
 * main-proposal price, carrier logos and seat count come from the ticket, and per-passenger price
 * visibility comes from AppPreferences.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.common.preferences.AppPreferences
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.common.ui.getCarrierPlaceholderRes
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.shared.price.Price
import kotlin.math.roundToInt

class TicketViewStateMapper(
    private val badgeViewStateProvider: BadgeViewStateProvider,
    private val appPreferences: AppPreferences
) {

    fun map(
        ticket: Ticket,
        isFavourites: Boolean,
        passengers: Passengers
    ): TicketViewState {

        return TicketViewState(
            ticketSign = ticket.signature,
            badgeModel = ticket.allBadges.firstOrNull()
                ?.let { badgeViewStateProvider.get(it, isSettling = false) },
            segments = ticket.segments.map(SegmentViewStateMapper::map),
            isAddedToFavourites = isFavourites,
            displayPrice = ticket.proposals.main.unifiedPrice.toDisplay(),
            passengersCount = passengers.all,
            carrierLogoMeta = ticket.buildCarrierLogoMeta(),
            availableSeatsCount = ticket.proposals.main.availableSeatsCount,
            isAdvert = false,
            isPricePerPassengerVisible = passengers.all > 1 && appPreferences.totalPricePerPassenger.get()
        )
    }

    /**
     * Yields one logo per distinct carrier across the flights of all segments, in first-seen
     * order. The placeholder follows the vehicle type of the first flight seen for that carrier.
     */
    fun Ticket.buildCarrierLogoMeta(): List<CarrierLogoMeta> {
        return segments.flatMap { it.flights }
            .distinctBy { it.carrier }
            .map { flight ->
                CarrierLogoMeta(
                    code = flight.carrier.code,
                    placeholderRes = getCarrierPlaceholderRes(flight.vehicle.type)
                )
            }
    }

    /**
     * Shows the total for all passengers rounded to a whole number after the currency; for
     * example, a forAll of 123.6 is shown as 124.
     */
    fun Price.toDisplay(): String {
        return "${currency} ${forAll.roundToInt()}"
    }
}
