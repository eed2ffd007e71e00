/*
 * Produces the brand ticket card from the proposal held by BrandTicketRepository. Badges come from
 * BadgesInteractor with Advert moved to the front. TicketViewStateProvider then turns the
 * proposal, the badges and the searched passenger counts into the card's state.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.search.engine.model.Badge
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.viewmodel.TicketViewModel
import ru.cyvatix.search.badges.BadgesInteractor

/**
 * The advertised (brand) ticket at the top of the results: the proposal of the advertised gate,
 * shown as a ticket with the advert badge first.
 */
class AdvertTicketViewModelProvider(
    private val searchParamsRepository: SearchParamsRepository,
    private val ticketViewStateProvider: TicketViewStateProvider,
    private val brandTicketRepository: BrandTicketRepository,
    private val badgesInteractor: BadgesInteractor,
) {

    /**
     * A computed getter: each read consults the repository again and builds a new TicketViewModel.
     */
    val viewModel: TicketViewModel?
        get() {
            val proposal = brandTicketRepository.advertProposal ?: return null
            val passengers = searchParamsRepository.get().passengers
            // Advert is placed first and dropped from the rest, so it appears exactly once; [X,
            // Advert, Y] becomes [Advert, X, Y].
            val badges = listOf<Badge.Client>(Badge.Client.Advert) +
                badgesInteractor.allBadgesOf(proposal).filter { it != Badge.Client.Advert }
            return TicketViewModel(
                ticketViewStateProvider.getViewState(
                    proposal,
                    badges,
                    paidPassengersCount = passengers.paidPassengersCount,
                    totalPassengersCount = passengers.passengersCount
                )
            )
        }
}
