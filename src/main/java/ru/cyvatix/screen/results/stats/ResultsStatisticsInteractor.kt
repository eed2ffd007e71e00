/*
 * Collects analytics for the search results screen. A ticket-shown event is sent only when the
 * ticket's offers differ from those last recorded. sendTicketShowedEventIfNeed reads the stored
 * State, getTicketStatisticsParams builds the event payload from search data, prices, gates and
 * badges, and sendTicketShowedEvent sends it and saves a new State. That saved State is what makes
 * a later call with unchanged offers do nothing. The class also builds bought-ticket parameters
 * from the brand-ticket advert and passes ad view and click events on to ResultsStatistics.
 */
package ru.cyvatix.screen.results.stats

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.flights.ads.core.format.brandticket.BrandTicketParams
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule
import ru.cyvatix.core.utils.carriers
import ru.cyvatix.core.utils.filteredGates
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor
import ru.cyvatix.screen.ticket.adapter.v1.baggage.TicketBaggageMapper
import ru.cyvatix.screen.ticket.features.baggage.statistics.toMap
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.screen.ticket.statistics.State
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository
import ru.cyvatix.screen.ticket.statistics.TicketStatistics
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsParams
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.utils.extentions.flightsTimeBySegments
import ru.cyvatix.utils.extentions.layoversLength
import kotlin.math.roundToLong

class ResultsStatisticsInteractor(
    val brandTicketRepository: BrandTicketRepository,
    val browserStatisticsInteractor: BrowserStatisticsInteractor,
    val resultsStatistics: ResultsStatistics,
    val resultsStatsPersistentData: ResultsStatsPersistentData,
    val searchDataRepository: SearchDataRepository,
    val searchParamsRepository: SearchParamsRepository,
    val currencyConverter: CurrencyPriceConverter,
    val ticketStatistics: TicketStatistics,
    val ticketInfoStatesRepository: TicketInfoStatesRepository,
    val currenciesRepository: CurrenciesRepository,
    val searchResultsExpirationInteractor: SearchResultsExpirationInteractor,
    val clientBadgesRepository: ClientBadgesRepository,
    val ticketBaggageMapper: TicketBaggageMapper
) {
    /**
     * Sends nothing itself; it only clears the persisted filtersApplied flag.
     */
    fun sendStatsFiltersResetEvent() {
        resultsStatsPersistentData.filtersApplied = false
    }

    /**
     * Throws if the brand-ticket repository has no advert proposal or advertisement, because
     * generateBoughtTicketStatsParams uses checkNotNull on both.
     */
    fun saveBoughtTicketStatsParams() {
        browserStatisticsInteractor.fillBuyStatisticsPersistentData(generateBoughtTicketStatsParams())
    }

    /**
     * Compares the hash of the current offers with the hash stored for this sign. On a first show
     * there is no state, so renderCounter is 1. If the offers change and the stored counter is 2,
     * the event goes out with 3. An unchanged hash sends nothing.
     */
    fun sendTicketShowedEventIfNeed(ticket: Proposal, source: TicketOpenSource) {
        val ticketState = ticketInfoStatesRepository.getTicketState(ticket.sign)
        val stateOffersHash = ticketState?.offersHash
        val offersHash = ticket.offers.hashCode()
        if (stateOffersHash == null || stateOffersHash != offersHash) {
            val params = getTicketStatisticsParams(
                ticket = ticket,
                source = source,
                renderCounter = ticketState?.let { it.renderCounter + 1 } ?: 1
            )
            sendTicketShowedEvent(params, ticket.sign, offersHash)
        }
    }

    /**
     * When params is null, nothing is sent and no state is saved, so a later call for the same
     * ticket tries again.
     */
    fun sendTicketShowedEvent(params: TicketStatisticsParams?, ticketSign: String, offersHash: Int) {
        if (params != null) {
            ticketStatistics.sendTicketShowed(params)
            ticketInfoStatesRepository.saveTicketState(ticketSign, State(offersHash, params.renderCounter))
        }
    }

    fun getTicketStatisticsParams(
        ticket: Proposal,
        source: TicketOpenSource,
        renderCounter: Int
    ): TicketStatisticsParams? {
        // With no search data there is no searchId to report, so no params are built.
        val searchData: SearchData = searchDataRepository.searchData ?: return null
        val mainOffer: Offer? = ticket.mainOffer

        // Only tickets opened from the list produce params. The smart cast also gives access to
        // position.
        if (source !is TicketOpenSource.ListSource) {
            return null
        }

        val listPosition = source.position
        val ticketPrice = ticket.price
        // The unifiedPrice of the offer that MinPriceRule picks. It is null if the rule picks
        // none.
        val defaultPrice = MinPriceRule.applyTo(ticket.offers)?.unifiedPrice

        // If filteredGates is empty, the elvis return on mainGateId makes the whole function
        // return null. upSellAvailable is true only when a baggage offer exists and its price
        // differs from the ticket price. price is converted from the default currency and rounded,
        // so 1234.5 becomes 1235. currentCurrencyCode must be set, or !! throws. Badges that
        // BadgeConverter cannot convert become empty strings.
        return TicketStatisticsParams(
            searchId = searchData.searchId,
            sign = ticket.sign,
            mainAirline = ticket.validatingCarrier,
            airlines = ticket.carriers(),
            ticketPosition = listPosition,
            mainGateId = ticket.filteredGates().firstOrNull() ?: return null,
            gateIds = ticket.filteredGates(),
            flightCount = ticket.allFlights.size,
            upSellAvailable = ticket.baggageOffer?.let { it.unifiedPrice != ticketPrice } ?: false,
            baggageOption = ticketBaggageMapper.mapTicketBaggage(mainOffer?.minBaggageInfo).toMap(),
            price = currencyConverter.convertFromDefault(ticketPrice).roundToLong(),
            unifiedPrice = ticketPrice,
            secondUnifiedPrice = defaultPrice,
            currency = currenciesRepository.currentCurrencyCode!!.uppercase(),
            flightsTimeBySegments = ticket.flightsTimeBySegments(),
            layoversCount = ticket.allLayovers.size,
            layoversLength = ticket.layoversLength().toMinutes(),
            bagdes = clientBadgesRepository.allBadgesOf(ticket).map { StatsConverters.BadgeConverter.convert(it) ?: "" },
            tags = ticket.tags.map { it.origin },
            rating = ticket.rating,
            popularity = ticket.popularity,
            renderCounter = renderCounter,
            isSearchResultsExpired = searchResultsExpirationInteractor.isSearchResultsExpired(),
        )
    }

    /**
     * Builds purchase parameters for the advertised brand ticket. searchData may be null, which
     * leaves airlines, gates and searchId null.
     */
    fun generateBoughtTicketStatsParams(): BoughtTicketParams {
        val advertProposal = checkNotNull(brandTicketRepository.advertProposal)
        val brandAdvertisement = checkNotNull(brandTicketRepository.advertisement)
        val searchData = searchDataRepository.searchData
        val searchParams = searchParamsRepository.get()
        // The cast throws ClassCastException if the advert's params are not BrandTicketParams.
        val ticketGate = (brandAdvertisement.params as BrandTicketParams).gateId
        val airlines = searchData?.airlines
        val gatesInfo = searchData?.gatesInfo
        // Takes the first offer key listed under the advert's gate. It is null if that gate has no
        // entry, and first() throws if the entry exists but is empty.
        val selectedOffer = advertProposal.offers[ticketGate]?.keys?.first()
        val searchId = searchData?.searchId
        return BoughtTicketParams(
            proposal = advertProposal,
            searchParams = searchParams,
            gateKey = ticketGate,
            airlines = airlines,
            gates = gatesInfo,
            offerKey = selectedOffer,
            searchId = searchId,
            isDetailsPageSefy = false,
            isPreviewModalSefy = false,
            agencyIndex = null,
            offerIndex = null,
        )
    }

    /**
     * This method and sendAdClick only forward to ResultsStatistics and keep no state here.
     */
    fun sendAdView() {
        resultsStatistics.sendAdView()
    }

    fun sendAdClick() {
        resultsStatistics.sendAdClick()
    }
}
