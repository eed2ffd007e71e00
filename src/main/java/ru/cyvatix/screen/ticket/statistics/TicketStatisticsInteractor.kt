/*
 * Gathers ticket-screen analytics data from search, ticket, baggage, badge and currency sources
 * and forwards it to trackers. getTicketStatisticsParams assembles a params snapshot for a ticket
 * opened from a list. sendTicketInfoShowedEventIfNeed uses that snapshot to send the info-showed
 * event only when the current ticket's offers differ from the last report, storing a per-sign
 * offers hash and render counter in ticketInfoStatesRepository. The remaining methods hand
 * purchase data to the browser statistics interactor or track single events. The
 * isFlightDetailsShown flag in resultsStatsPersistentData is cleared on construction and set when
 * flight info is opened.
 */
package ru.cyvatix.screen.ticket.statistics

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import java.util.Locale
import kotlin.math.roundToLong
import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule
import ru.cyvatix.core.utils.carriers
import ru.cyvatix.core.utils.filteredGates
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggageUpsell
import ru.cyvatix.screen.ticket.features.baggage.statistics.toMap
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.utils.extentions.flightsTimeBySegments
import ru.cyvatix.utils.extentions.layoversLength

@Suppress("LongParameterList")
class TicketStatisticsInteractor(
    private val getTicket: GetCurrentTicketUseCase,
    private val statisticsTracker: StatisticsTracker,
    private val baggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val searchResultsExpirationInteractor: SearchResultsExpirationInteractor,
    private val currencyConverter: CurrencyPriceConverter,
    private val resultsStatsPersistentData: ResultsStatsPersistentData,
    private val searchDataRepository: SearchDataRepository,
    private val ticketDataProvider: TicketDataProvider,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val badgesRepository: ClientBadgesRepository,
    private val ticketStatistics: TicketStatistics,
    private val searchDashboard: SearchDashboard,
    private val currenciesRepository: CurrenciesRepository,
    private val ticketInfoStatesRepository: TicketInfoStatesRepository
) {
    init {
        // Each new instance clears the shared flag, so it reads true only after
        // sendFlightInfoOpenedEvent has been called later.
        resultsStatsPersistentData.isFlightDetailsShown = false
    }

    fun getTicketStatisticsParams(
        ticketSign: String,
        source: TicketOpenSource,
        renderCounter: Int
    ): TicketStatisticsParams? {
        // Returns null when there is no search data, when no filtered ticket matches the sign, or
        // when the source is not a list source.
        val searchData = searchDataRepository.searchData ?: return null
        return ticketDataProvider.filteredTickets()
            .find { it.sign == ticketSign }
            ?.let { proposal ->
                val selectedOffer = getTicket().selectedOffer

                if (source is TicketOpenSource.ListSource) {
                    val position = source.position

                    // Both prices pick perUnit or forAll as the existing comments describe. price
                    // is also converted from the default currency and rounded with roundToLong,
                    // while unifiedPrice stays unconverted and uses toLong, so a fractional amount
                    // such as 1234.6 becomes 1235 under rounding but 1234 under toLong.
                    // secondUnifiedPrice is the price of the offer chosen by MinPriceRule, or null
                    // if there is none. The currency code is uppercased with the default locale.
                    TicketStatisticsParams(
                        searchId = searchData.searchId,
                        isSearchFinished = searchDashboard.searchStatus is SearchStatus.Finished,
                        sign = ticketSign,
                        mainAirline = proposal.validatingCarrier,
                        airlines = proposal.carriers(),
                        ticketPosition = position,
                        mainGateId = selectedOffer.gateInfo.id.origin,
                        gateIds = proposal.filteredGates(),
                        flightCount = proposal.allFlights.size,
                        upSellAvailable = baggageUpsellInteractor.baggageUpsell is TicketBaggageUpsell.Available,
                        baggageOption = selectedOffer.baggage?.toMap(),
                        price = currencyConverter.convertFromDefault(selectedOffer.unifiedPrice.run {
                            // Per-passenger price when the preference is enabled, total price otherwise
                            perUnit.takeIf { AppComponent.get().appPreferences().totalPricePerPassenger.get() }
                                ?: forAll
                        }).roundToLong(),
                        unifiedPrice = selectedOffer.unifiedPrice.run {
                            // Per-passenger price when the preference is enabled, total price otherwise
                            perUnit.takeIf { AppComponent.get().appPreferences().totalPricePerPassenger.get() }
                                ?: forAll
                        }.toLong(),
                        secondUnifiedPrice = MinPriceRule.applyTo(proposal.offers)?.unifiedPrice,
                        currency = currenciesRepository.currentCurrencyCode.uppercase(Locale.getDefault()),
                        flightsTimeBySegments = proposal.flightsTimeBySegments(),
                        layoversCount = proposal.allLayovers.size,
                        layoversLength = proposal.layoversLength().toMinutes(),
                        bagdes = badgesRepository.allBadgesOf(proposal).map {
                            // Badges the converter cannot map become empty strings, so the list
                            // still has one entry per badge.
                            StatsConverters.BadgeConverter.convert(it) ?: ""
                        },
                        tags = proposal.tags.orEmpty().map { tag -> tag.origin },
                        rating = proposal.rating,
                        popularity = proposal.popularity,
                        source = source.sourceString,
                        renderCounter = renderCounter,
                        isSearchResultsExpired = searchResultsExpirationInteractor.isSearchResultsExpired()
                    )
                } else {
                    null
                }
            }
    }

    /**
     * The hash of all offers of the current ticket serves as a change marker. With no stored
     * state, the render counter starts at 1, and each later send with changed offers increments
     * the stored value, for example from 2 to 3. An unchanged hash sends nothing.
     */
    fun sendTicketInfoShowedEventIfNeed(ticketSign: String, source: TicketOpenSource) {
        val ticketState = ticketInfoStatesRepository.getTicketState(ticketSign)
        val offersHash = getTicket().allOffers.hashCode()
        if (ticketState?.offersHash != offersHash) {
            getTicketStatisticsParams(
                ticketSign,
                source,
                ticketState?.renderCounter?.plus(1) ?: 1
            )
                .run {
                    // run passes a null receiver through as this, and sendTicketInfoShowedEvent
                    // ignores null.
                    sendTicketInfoShowedEvent(this, ticketSign, offersHash)
                }
        }
    }

    fun sendTicketInfoShowedEvent(params: TicketStatisticsParams?, ticketSign: String, offersHash: Int) {
        // State is saved only after the event has been sent, so null params leave the old hash in
        // place and a later call can still send.
        if (params != null) {
            ticketStatistics.sendTicketInfoShowed(params)
            ticketInfoStatesRepository.saveTicketState(
                ticketSign,
                State(
                    offersHash = offersHash,
                    renderCounter = params.renderCounter
                )
            )
        }
    }

    /**
     * Snapshots the current ticket, search params, airlines and gates together with the given keys
     * for use in later purchase statistics.
     */
    fun saveBoughtTicketStatsParams(gateKey: String, offerKey: String) {
        browserStatisticsInteractor.fillBuyStatisticsPersistentData(
            BoughtTicketParams(
                proposal = ticketDataProvider.ticket,
                searchParams = ticketDataProvider.searchParams(),
                gateKey = gateKey,
                airlines = ticketDataProvider.airlines(),
                gates = ticketDataProvider.gatesInfo(),
                offerKey = offerKey,
                searchId = ticketDataProvider.searchId(),
                upSellAvailable = baggageUpsellInteractor.isUpsellEnabled()
            )
        )
    }

    fun sendTicketOutdated() {
        browserStatisticsInteractor.trackTicketOutdated()
    }

    fun sendFlightInfoOpenedEvent() {
        // The event is tracked first, then the persistent flag records that flight details were
        // shown.
        statisticsTracker.trackEvent(StatisticsEvent.TicketSegmentOpen)
        resultsStatsPersistentData.isFlightDetailsShown = true
    }

    fun sendAdView() {
        statisticsTracker.trackEvent(StatisticsEvent.AdView)
    }

    fun sendAdClick() {
        statisticsTracker.trackEvent(StatisticsEvent.AdClick)
    }
}
