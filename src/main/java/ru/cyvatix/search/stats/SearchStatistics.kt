/*
 * Turns the state recorded about the current search into analytics events sent through
 * StatisticsTracker: search start, search id granted, success with fresh or cached results, search
 * error and first tickets arrived. Most payloads are built from the replaceable
 * SearchStatisticsData snapshot by small prepare helpers, each covering one slice (request source,
 * expected price, route, counters, network error, A/B test state). The helpers build string-keyed
 * maps, and asStatisticParams wraps each key as a custom param just before sending. Start, success
 * and results events are skipped when the snapshot holds no search params; id-granted, error and
 * first-tickets events use only their arguments and A/B state, so they are always sent.
 */
package ru.cyvatix.search.stats

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import java.util.Locale
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.DirectTicketsSchedule
import ru.cyvatix.abtests.SearchResultsType
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.search.stats.params.FirstTicketsArrivedParams
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.converter.NetworkTypeConverter
import ru.cyvatix.statistics.converter.TripClassConverter
import ru.cyvatix.statistics.data.SearchStatisticsData

class SearchStatistics(
    val deviceDataProvider: DeviceDataProvider,
    val statisticsMapper: StatisticsMapper,
    val statisticsTracker: StatisticsTracker,
    val searchMetricsRepository: SearchMetricsRepository,
    @Firebase val abTestRepository: AbTestRepository,
    val flagrAbTestRepository: AbTestRepository,
    val currenciesRepository: CurrenciesRepository,
    val currencyPriceConverter: CurrencyPriceConverter,
) {

    /**
     * Reassigned only inside this class, by resetStatsData; every prepare method reads whatever
     * snapshot it holds at the moment of the call.
     */
    var searchStatsData: SearchStatisticsData = SearchStatisticsData()
        private set

    fun sendSearchStart() {
        // Both events share one params map; if prepareSearchStartParams returns null (no search
        // params, or the mapper gave null), neither event is sent.
        prepareSearchStartParams()?.let { params ->
            statisticsTracker.trackEvent(
                event = StatisticsEvent.FlightsRequest,
                params = params,
                profileOperation = StatisticsProperty.Operation.Increment(
                    property = StatisticsProperty.FlightsRequests,
                ),
            )
            // Only the first event carries the profile increment, so the FlightsRequests counter
            // grows by one per call, not two.
            statisticsTracker.trackEvent(
                event = StatisticsEvent.SearchStart,
                params = params,
            )
        }
    }

    fun sendSearchIdGranted(searchId: String) {
        // Does not read the snapshot, so it is sent even before search params are recorded.
        statisticsTracker.trackEvent(
            StatisticsEvent.SearchIdGranted,
            params = prepareSearchIdGrantedParams(searchId).asStatisticParams(),
        )
    }

    fun sendSearchSuccess(resultsInfo: CachedResultsInfo?) {
        // Both maps must be non-null before anything is tracked; without search params neither
        // SearchSuccess nor the results event fires.
        val baseParams = prepareSearchSuccessParams() ?: return
        val flightsResultsParams = prepareFlightsResultsParams() ?: return

        statisticsTracker.trackEvent(
            event = StatisticsEvent.SearchSuccess,
            params = baseParams,
        )
        // The event name depends on whether resultsInfo is present, but the Cache Duration key is
        // added either way and is null for fresh results.
        statisticsTracker.trackEvent(
            event = if (resultsInfo != null) {
                StatisticsEvent.FlightsResultsCached
            } else {
                StatisticsEvent.FlightsResults
            },
            params = flightsResultsParams + prepareCachedParams(resultsInfo),
            profileOperation = StatisticsProperty.Operation.Increment(
                property = StatisticsProperty.FlightsResults,
            ),
        )
    }

    /**
     * Built only from the arguments, so a null error still yields an event with a null exception
     * name and message.
     */
    fun sendSearchError(errorCode: Int, error: Throwable?) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ErrorSearchFlights,
            params = prepareSearchErrorParams(errorCode, error).asStatisticParams(),
        )
    }

    fun sendFirstTicketArrivedEvent(params: FirstTicketsArrivedParams) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.FirstTicketsArrived,
            params = params.asMap().asStatisticParams(),
        )
    }

    /**
     * The value is cacheDuration's seconds, or null when resultsInfo or its duration is null.
     */
    fun prepareCachedParams(resultsInfo: CachedResultsInfo?): Map<StatisticsParam, Long?> {
        return mapOf(
            "Cache Duration" to resultsInfo?.cacheDuration?.seconds,
        ).asStatisticParams()
    }

    fun resetStatsData() {
        searchStatsData = SearchStatisticsData()
    }

    /**
     * With no request data recorded, both keys are still present with null values.
     */
    fun getRequestSourceParams(): Map<String, String?> {
        val searchRequestData = searchStatsData.searchRequestData
        return mapOf(
            "Request Source" to searchRequestData?.source,
            "Request Source Item" to searchRequestData?.sourceItem,
        )
    }

    /**
     * Prices are converted from the default currency and reported together with the current
     * currency code; a missing price stays null and the converter is not called for it.
     */
    fun getExpectedPriceParams(): Map<String, Any?> {
        val expectedPriceData = searchStatsData.expectedMinPrice
        val actualPriceData = searchStatsData.actualPrice
        return mapOf(
            "Expected Price" to expectedPriceData?.let { currencyPriceConverter.convertFromDefault(it.value) },
            "Actual Price" to actualPriceData?.let { currencyPriceConverter.convertFromDefault(it) },
            "Expected Currency" to currenciesRepository.currentCurrencyCode,
        )
    }

    /**
     * Request source and expected price params are appended after the mapper output, so on a key
     * clash the later map wins, as with Map.plus.
     */
    fun prepareSearchStartParams(): Map<StatisticsParam, Any?>? {
        val searchParams = searchStatsData.searchParamsData.searchParams ?: return null
        val params = statisticsMapper.mapSearchParams(searchParams) ?: return null
        return params
            .plus(getRequestSourceParams().asStatisticParams())
            .plus(getExpectedPriceParams().asStatisticParams())
    }

    /**
     * Same gate as search start, but without the request source and price extras.
     */
    fun prepareSearchSuccessParams(): Map<StatisticsParam, Any?>? {
        val searchParams = searchStatsData.searchParamsData.searchParams ?: return null
        return statisticsMapper.mapSearchParams(searchParams)
    }

    /**
     * Only the presence of search params gates this result; the maps below are merged with string
     * keys and converted to statistics params once at the end.
     */
    fun prepareFlightsResultsParams(): Map<StatisticsParam, Any?>? {
        val searchParams = searchStatsData.searchParamsData.searchParams ?: return null
        // Search type 1 is a multi-city (open jaw) search
        val eventParams = if (searchParams.type != SearchParams.TYPE_OPEN_JAW_SEARCH) {
            // Non-open-jaw searches report just the first departure and arrival city plus up to
            // two dates.
            prepareSimpleSearchParams()
        } else {
            prepareOpenJawSearchParams()
        }
        return eventParams
            .plus(prepareBaseParams())
            .plus(getRequestSourceParams())
            .plus(prepareNetworkErrorParams())
            .plus(prepareDirectTicketsScheduleParams())
            .plus(getExpectedPriceParams())
            .asStatisticParams()
    }

    /**
     * Dates index 0 is the departure date and index 1 the return date; a one-element list such as
     * [D] gives Return Date null, and a null list nulls both.
     */
    fun prepareSimpleSearchParams(): Map<String, String?> {
        val departures = searchStatsData.searchParamsData.departures
        val arrivals = searchStatsData.searchParamsData.arrivals
        val dates = searchStatsData.searchParamsData.dates
        return mapOf(
            "Departure City" to departures?.firstOrNull(),
            "Arrival City" to arrivals?.firstOrNull(),
            "Departure Date" to dates?.firstOrNull(),
            "Return Date" to dates?.getOrNull(1),
            "Country" to searchStatsData.country,
        )
    }

    /**
     * Segments is always present; for departures [A, B] this adds Departure City 1 = A and
     * Departure City 2 = B, while a null list adds no keys.
     */
    fun prepareOpenJawSearchParams(): Map<String, Any?> {
        val searchParamsData = searchStatsData.searchParamsData
        return mapOf("Segments" to searchParamsData.segmentsSize) +
            searchParamsData.departures.createIndexedList("Departure City") +
            searchParamsData.arrivals.createIndexedList("Arrival City") +
            searchParamsData.dates.createIndexedList("Departure Date")
    }

    /**
     * All error fields are included even when hasNetworkError is false, so the flag is the field
     * that tells whether the values describe a real failure.
     */
    fun prepareNetworkErrorParams(): Map<String, Any?> {
        val networkError = searchStatsData.networkErrorData
        return mapOf(
            "Error code" to networkError.errorCode,
            "Network Error" to searchStatsData.hasNetworkError,
            "Connection type" to NetworkTypeConverter.convert(networkError.connectionType),
            "Carrier" to networkError.carrier,
            "Server headers" to networkError.serverHeaders,
            "Device headers" to networkError.deviceHeaders,
            "URL" to networkError.url,
            "Exception name" to networkError.exceptionName,
            "Exception message" to networkError.exceptionMessage,
        )
    }

    /**
     * Called for every results event, so the repository is queried each time; a null baggage count
     * leaves both Top50 and Top25 null.
     */
    fun prepareBaseParams(): Map<String, Any?> {
        val baggageTicketCount = searchMetricsRepository.getPopularBaggageTicketCount()
        val searchParamsData = searchStatsData.searchParamsData
        // Counts are looked up by the current search id; when there is no entry, Results
        // Validation Amount is reported as 0.
        val incorrectProposalsCount = searchStatsData.incorrectProposalsCounts[searchStatsData.searchId]

        return mapOf(
            "Type" to getSearchType(searchParamsData.searchType, searchParamsData.withReturn),
            "Device ADID" to searchStatsData.adid,
            "Adults" to searchParamsData.adults,
            "Children" to searchParamsData.children,
            "Infants" to searchParamsData.infants,
            "Class" to TripClassConverter.convert(searchParamsData.tripClass),
            "Search Depth" to searchParamsData.searchDepth,
            "cancelled" to searchStatsData.canceled,
            "Favourited Direction" to searchStatsData.favouritedDirection,
            "Duration" to searchStatsData.duration,
            "Num Results" to searchStatsData.numResults,
            "Lowest Price" to searchStatsData.lowestPrice,
            "Highest Price" to searchStatsData.highestPrice,
            "Num Airlines" to searchStatsData.numAirlines,
            "Num Alliances" to searchStatsData.numAlliances,
            "Num Airports" to searchStatsData.numAirports,
            "Num Agencies" to searchStatsData.numAgencies,
            "Direct flights present" to searchStatsData.directFlightsPresent,
            "Search Aircraft Coverage" to searchStatsData.aircraftCoveragePercent,
            "Ads" to searchStatsData.adsList,
            "JRPromo" to searchStatsData.ixdeliaPromo,
            "Search ID" to searchStatsData.searchId,
            "User Region" to Locale.getDefault().country,
            "Host" to CoreDefined.getHost(deviceDataProvider.app),
            "No airports departure city" to searchStatsData.noAirportsDepartureCity,
            "No airports arrival city" to searchStatsData.noAirportsArrivalCity,
            "No airports departure city code" to searchStatsData.noAirportsDepartureCityCode,
            "No airports arrival city code" to searchStatsData.noAirportsArrivalCityCode,
            "Results Baggage Share" to searchStatsData.baggageInfoCoverage,
            "Results Validation Amount" to (incorrectProposalsCount ?: 0),
            "Badges" to searchStatsData.badgesInfo,
            "Results Direct Tickets" to searchStatsData.directTicketsCount,
            "Results Top50 Baggage" to baggageTicketCount?.amongTop50,
            "Results Top25 Baggage" to baggageTicketCount?.amongTop25,
            "Results Express Filters" to searchStatsData.expressFiltersList,
            "Results Tips" to searchStatsData.tipCardsList,
        )
    }

    /**
     * Declared as a member extension, so it can only be called within this class; its keys are
     * snake_case, unlike the other events.
     */
    fun FirstTicketsArrivedParams.asMap(): Map<String, Any?> = mapOf(
        "search_id" to this.searchId,
        "ticket_signatures" to this.ticketSignatures,
        "main_airlines" to this.mainAirlines,
        "main_gate_ids" to this.mainGateIds,
        "unified_prices" to this.unifiedPrices,
        "arriving_counter" to this.arrivingCounter,
    )

    /**
     * Reads the state from the Firebase-annotated repository, whereas prepareSearchIdGrantedParams
     * uses the other repository.
     */
    fun prepareDirectTicketsScheduleParams(): Map<String, String> = mapOf(
        "Test State" to abTestRepository.getTestState(DirectTicketsSchedule).stateName,
    )

    fun prepareSearchIdGrantedParams(searchId: String): Map<String, String> = mapOf(
        "Search ID" to searchId,
        "Results Type" to flagrAbTestRepository.getTestState(SearchResultsType).stateName,
    )

    fun prepareSearchErrorParams(errorCode: Int, error: Throwable?): Map<String, Any?> = mapOf(
        "Error code" to errorCode,
        "Exception name" to error?.javaClass?.simpleName,
        "Exception message" to error?.message,
    )

    /**
     * The open-jaw type gives multicity whatever withReturn is; any other type, including null,
     * gives return only when withReturn is true, so null or false gives oneway.
     */
    fun getSearchType(searchType: Int?, withReturn: Boolean?): String = when (searchType) {
        SearchParams.TYPE_OPEN_JAW_SEARCH -> "multicity"
        else -> if (withReturn == true) "return" else "oneway"
    }

    /**
     * Keys are numbered from 1 by position, so repeated values still get distinct keys; a null
     * receiver yields an empty map.
     */
    fun List<String>?.createIndexedList(keyPrefix: String): Map<String, String> {
        return this?.mapIndexed { index, value -> "$keyPrefix ${index + 1}" to value }?.toMap() ?: mapOf()
    }

    /**
     * Only the keys change, each wrapped as a CustomParam; the values and their nullability pass
     * through unchanged.
     */
    fun <T> Map<String, T>.asStatisticParams(): Map<StatisticsParam, T> =
        mapKeys { StatisticsParam.CustomParam(it.key) }
}
