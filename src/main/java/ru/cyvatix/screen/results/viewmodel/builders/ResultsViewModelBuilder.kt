/*
 * Builds the ordered list of items for the results screen from repositories and item providers,
 * and wraps it in a ResultsViewModel on the computation scheduler when called through
 * generateResultsViewModel. SDK builds get an optional metropolis item followed by plain ticket
 * items. Other builds get placeholders until tickets info or tickets exist. After that, header
 * items come first (banner, informer, advert ticket, direct tickets, metropolis, soft filters),
 * followed by the filtered proposals interleaved with tip cards. Advert items found near the top
 * of the previous list are reused. advertBannerExists is written by the banner step and read by
 * the advert ticket step, so those two calls must keep that order.
 */
package ru.cyvatix.screen.results.viewmodel.builders

import cyvatix.common.util.addNotNull
import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder
import cyvatix.flights.search.results.baseitem.ResultItem
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider
import ru.cyvatix.screen.results.viewmodel.GoogleAdMobBannerViewModel
import ru.cyvatix.screen.results.viewmodel.MediaBannerViewModel
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper
import ru.cyvatix.screen.results.viewmodel.ResultsViewModel
import ru.cyvatix.screen.results.viewmodel.TicketViewModel
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.DirectFlightsTipViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.SapsanViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.utils.AppBuildInfo

class ResultsViewModelBuilder(
    private val appBuildInfo: AppBuildInfo,
    private val badgesInteractor: BadgesInteractor,
    private val filtersRepository: FiltersRepository,
    @Firebase private val remoteConfigRepository: AsRemoteConfigRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val tipCardsProvider: HackedTipCardsProvider,
    private val tipCardsMapper: ResultsSuggestionViewModelMapper,
    private val ticketViewStateProvider: TicketViewStateProvider,
    private val advertTicketViewModelProvider: AdvertTicketViewModelProvider,
    private val advertViewModelProvider: AdvertViewModelProvider,
    private val metropolisViewModelProvider: MetropolisViewModelProvider,
    private val sightseeingTicketsViewModelProvider: SightseeingTicketsTipViewModelProvider,
    private val softFiltersViewModelProvider: SoftFiltersViewModelProvider,
    private val ticketsPlaceholdersBuilder: TicketsPlaceholdersBuilder,
    private val emergencyInformerModelBuilder: EmergencyInformerModelBuilder,
    private val directTicketsViewModelProvider: DirectTicketsViewModelProvider,
) {

    /**
     * Written by advertisementBannerItem on each build and read right after by advertTicketItem,
     * so an advert ticket is left out whenever a banner was placed.
     */
    private var advertBannerExists: Boolean = false

    /**
     * The flag lives on directTicketsViewModelProvider rather than in this builder; this getter
     * and the setter below only forward to it.
     */
    fun isDirectTicketsExpanded() = directTicketsViewModelProvider.isDirectTicketsExpanded

    fun setDirectTicketsExpanded(value: Boolean) {
        directTicketsViewModelProvider.isDirectTicketsExpanded = value
    }

    /**
     * Copied as-is into every ResultsViewModel; the builder never changes these itself, so callers
     * set them before generateResultsViewModel.
     */
    var scrollToTop = true
    var animate = true

    fun generateResultsViewModel(
        currentItems: List<ResultItem>?,
        searchStatus: SearchStatus
    ): Observable<ResultsViewModel> {
        // Items are built only on subscription. ticketCount in map reads filteredProposals a
        // second time, so it reflects the repository at that moment rather than the list used for
        // the items.
        return Observable.fromCallable {
            resultItems(currentItems, searchStatus)
        }
            .subscribeOn(Schedulers.computation())
            .map {
                ResultsViewModel(
                    items = it,
                    ticketCount = tickets().size,
                    scrollToTop = scrollToTop,
                    animate = animate
                )
            }
    }

    fun resultItems(
        currentItems: List<ResultItem>?,
        searchStatus: SearchStatus
    ): MutableList<ResultItem> {
        // SDK builds ignore both currentItems and searchStatus.
        return when (appBuildInfo.appType) {
            BuildInfo.AppType.SDK -> sdkResultItems()
            else -> allResultItems(currentItems = currentItems, searchStatus = searchStatus)
        }
    }

    private fun allResultItems(
        currentItems: List<ResultItem>?,
        searchStatus: SearchStatus
    ): MutableList<ResultItem> {
        // Placeholders replace the whole list, including banners, informer and tips.
        if (shouldShowTicketsPlaceholders(searchStatus)) {
            return ticketsPlaceholdersBuilder.build()
        }
        val searchParams = searchParamsRepository.get()
        val paidPassengersCount: Int = searchParams.passengers.paidPassengersCount
        val passengersCount = searchParams.passengers.passengersCount
        // A missing count is treated as zero.
        val directTicketsCount: Int = searchMetricsRepository.getDirectTicketsCount() ?: 0
        val proposals = tickets()
        val filterEnabled = filtersRepository.get().isEnabled

        val ticketList = ArrayList<ResultItem>()

        // isSearching blocks a newly requested banner and is passed to each ticket's view state.
        val isSearching = searchStatus is SearchStatus.Searching
        // Order matters: the banner step sets advertBannerExists, which the advert ticket step on
        // the next lines depends on.
        ticketList.addNotNull(advertisementBannerItem(currentItems, isSearching))
        ticketList.addNotNull(emergencyInformerModelBuilder.build())
        ticketList.addNotNull(advertTicketItem(currentItems))
        ticketList.addNotNull(directTicketsViewModelProvider.getViewModel())
        ticketList.addNotNull(metropolisViewModelProvider.getViewModel(passengersCount = passengersCount))
        ticketList.addNotNull(softFiltersViewModelProvider.getViewModel())

        // Called once per build, before any tip is requested by position.
        tipCardsProvider.reset()
        var isSapsanTicketAdded = false

        proposals.forEachIndexed { index, proposal ->
            val badges = badgesInteractor.allBadgesOf(proposal)
            // Proposals with an Advert badge are skipped here; an advert ticket enters the list
            // only through advertTicketItem. The index still counts skipped proposals, so tip
            // positions follow the order of the filtered proposals.
            if (badges.contains(Badge.Client.Advert)) return@forEachIndexed

            // Any badge at all counts for tip placement, e.g. a proposal with only one badge
            // passes hasBadge = true.
            val isBestPriceTicket: Boolean = badges.isNotEmpty()
            val tip = tipCardsProvider.getTipItemForPosition(position = index, hasBadge = isBestPriceTicket)
            val tipViewModel = tip?.let { tipCardsMapper.toViewModel(it) }
            // A tip, if one exists for this position, is placed before the proposal's own item.
            tipViewModel?.let { ticketList.add(it) }

            when {
                // Only the first proposal whose validating carrier equals the remote-config code
                // becomes a Sapsan item. Later matches add nothing beyond their tip, and none of
                // them get a regular ticket item or the per-ticket tips below.
                isSapsanTicket(proposal) -> {
                    if (!isSapsanTicketAdded) {
                        ticketList.add(
                            SapsanViewModelProvider.getViewModel(
                                ticket = proposal,
                                passengersCount = passengersCount,
                            )
                        )
                        isSapsanTicketAdded = true
                    }
                }
                else -> {
                    // Each regular ticket may be followed by a direct-flights tip and a
                    // sightseeing tip; either one is left out when its provider returns null.
                    val ticketState = ticketViewStateProvider.getViewState(
                        proposal, badges, isSearching, paidPassengersCount, passengersCount
                    )
                    ticketList.add(TicketViewModel(ticketState))
                    ticketList.addNotNull(
                        DirectFlightsTipViewModelProvider.getViewModel(
                            badges = badges,
                            directTicketsCount = directTicketsCount,
                            filterEnabled = filterEnabled
                        )
                    )
                    ticketList.addNotNull(
                        sightseeingTicketsViewModelProvider.getViewModel(badges, filterEnabled)
                    )
                }
            }
        }

        return ticketList
    }

    /**
     * Show tickets placeholders while there is no tickets info and no tickets yet
     */
    private fun shouldShowTicketsPlaceholders(
        searchStatus: SearchStatus
    ): Boolean = searchStatus.ticketsInfo == null && tickets().isEmpty()

    /**
     * Unlike allResultItems, this has no placeholders, adverts, informer, tips, Sapsan grouping or
     * skipping of advert-badged proposals. Every filtered proposal becomes a ticket built with an
     * empty badge list.
     */
    private fun sdkResultItems(): MutableList<ResultItem> {
        val ticketList = ArrayList<ResultItem>()

        val searchParams = searchParamsRepository.get()
        val paidPassengersCount: Int = searchParams.passengers.paidPassengersCount
        val passengersCount = searchParams.passengers.passengersCount

        metropolisViewModelProvider.getViewModel(passengersCount)?.let { ticketList.add(it) }

        tickets().forEach { proposal ->
            val ticketState = ticketViewStateProvider.getViewState(
                proposal,
                emptyList(),
                paidPassengersCount = paidPassengersCount,
                totalPassengersCount = passengersCount
            )
            ticketList.add(TicketViewModel(ticketState))
        }

        return ticketList
    }

    private fun advertisementBannerItem(
        currentItems: List<ResultItem>?,
        isSearchInProgress: Boolean
    ): ResultItem? {
        // A banner already among the first ITEMS_LOOKUPS_COUNT current items is kept even during a
        // search. A new banner from the provider is used only when no search is running.
        var adBanner: ResultItem? = extractAdvertisementBannerItem(currentItems)
        if (adBanner == null) {
            adBanner = advertViewModelProvider.getViewModel()
            if (isSearchInProgress) {
                adBanner = null
            }
        }
        advertBannerExists = adBanner != null
        return adBanner
    }

    /**
     * An advert ticket reused from current items takes precedence over the provider's one.
     */
    private fun advertTicketItem(currentItems: List<ResultItem>?): ResultItem? {
        val adTicketItem: ResultItem? = extractAdvertisementTicketItem(currentItems)
            ?: advertTicketViewModelProvider.viewModel
        // Whichever advert ticket was found is dropped if a banner was placed in this build.
        return when {
            advertBannerExists -> null
            else -> adTicketItem
        }
    }

    private fun extractAdvertisementBannerItem(items: List<ResultItem>?): ResultItem? {
        // Only the first ITEMS_LOOKUPS_COUNT items are searched. For example, a banner at index 12
        // is not found, so a new one may be requested. A null list yields null.
        return items?.take(ITEMS_LOOKUPS_COUNT)
            ?.firstOrNull { it is GoogleAdMobBannerViewModel || it is MediaBannerViewModel }
    }

    private fun extractAdvertisementTicketItem(items: List<ResultItem>?): ResultItem? {
        return items?.take(ITEMS_LOOKUPS_COUNT)
            ?.firstOrNull { (it as? TicketViewModel)?.ticket?.isAdvert ?: false }
    }

    private fun isSapsanTicket(ticket: Proposal): Boolean =
        ticket.validatingCarrier == remoteConfigRepository.sapsanCarrierIata()

    /**
     * Every call reads the repository again; the builder keeps no copy of the proposals.
     */
    private fun tickets(): List<Proposal> = searchDataRepository.filteredProposals

    companion object {
        /**
         * Bounds how far into the previous item list advert items are looked for.
         */
        private const val ITEMS_LOOKUPS_COUNT = 10
    }
}
