/*
 * Builds the view state for one ticket card in search results from a Proposal, its client badges
 * and passenger counts. It combines the badge state from BadgeViewStateProvider, per-segment
 * states from SegmentViewStateProvider and a price string from CreateDisplayPriceStringInteractor.
 * It also reads the build's subscriptions flag and the per-passenger price preference.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateProvider
import cyvatix.flights.search.results.ticket.model.TicketViewState
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.extractFlightMetas
import ru.cyvatix.screen.results.domain.CreateDisplayPriceStringInteractor
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.extentions.toCarrierLogoMeta

class TicketViewStateProvider(
    private val appBuildInfo: AppBuildInfo,
    private val badgeViewModelProvider: BadgeViewStateProvider,
    private val segmentViewStateProvider: SegmentViewStateProvider,
    private val createDisplayPrice: CreateDisplayPriceStringInteractor,
    private val appPreferences: AppPreferences,
) {

    fun getViewState(
        ticket: Proposal,
        badges: List<Badge.Client>,
        isSearchInProgress: Boolean = false,
        paidPassengersCount: Int,
        totalPassengersCount: Int
    ): TicketViewState {
        // Only the first badge drives the badge model and the favourites check, while isAdvert
        // below scans the whole list, so an Advert badge in a later position still marks the
        // ticket as an advert.
        val clientBadge = badges.firstOrNull()
        val flightMetas = ticket.extractFlightMetas()
        // Seats are looked up under the first offer key; a ticket with no offers looks up a null
        // key.
        val availableSeats = ticket.availableSeatsMap[ticket.offers.keys.firstOrNull()]
        // The favourite mark needs three things: the ticket is in favourites, the first badge is
        // not Advert, and subscriptions are enabled. The per-passenger price needs two or more
        // passengers and the preference on: 3 passengers with the preference true gives true,
        // while 1 passenger gives false either way.
        return TicketViewState(
            ticketSign = ticket.sign,
            badgeModel = clientBadge?.let {
                badgeViewModelProvider.get(
                    badge = clientBadge,
                    isSettling = isSearchInProgress
                )
            },
            segments = ticket.segments.map(segmentViewStateProvider::getViewModel),
            isAddedToFavourites = ticket.isInFavorites && clientBadge != Badge.Client.Advert && appBuildInfo.subscriptionsFeatureEnabled,
            displayPrice = createDisplayPrice(ticket.price, paidPassengersCount),
            passengersCount = totalPassengersCount,
            carrierLogoMeta = flightMetas.toCarrierLogoMeta(),
            availableSeatsCount = availableSeats,
            isAdvert = Badge.Client.Advert in badges,
            isPricePerPassengerVisible = totalPassengersCount > 1 &&
                appPreferences.totalPricePerPassenger.get()
        )
    }
}
