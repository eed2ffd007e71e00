/*
 * Gathers statistics for one flight search and passes them to SearchStatistics at start, search-id
 * grant, error and finish. All values are written into the shared searchStatistics.searchStatsData
 * object. setNetworkError and updateSearchIncorrectProposals only store data there, so it is in
 * place when a later event is sent. When a search finishes, prepareStatsData fills in result tips,
 * the submitted search data, ads, saved preferences and badges on an io thread, and the success
 * event is then sent on the main thread.
 */
package ru.cyvatix.search.stats

import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.sorttickets.SortType

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Request
import okhttp3.Response

import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.viewmodel.CheaperDatesViewModel
import ru.cyvatix.screen.results.viewmodel.CheaperRouteViewModel
import ru.cyvatix.screen.results.viewmodel.DirectFlightsTipViewModel
import ru.cyvatix.screen.results.viewmodel.DirectFlightsViewModel
import ru.cyvatix.screen.results.viewmodel.HotelsPromoViewModel
import ru.cyvatix.screen.results.viewmodel.MetropolisViewModel
import ru.cyvatix.screen.results.viewmodel.SightseeingTicketsTipViewModel
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.sort.domain.SortFactory
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.data.ExpectedMinPriceData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.statistics.data.SearchRequestData
import ru.cyvatix.statistics.data.SearchStatisticsData
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

import timber.log.Timber

import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Holds no statistics of its own apart from the pending finish job; resetData clears the shared
 * stats data and the persisted results data.
 */
class SearchStatisticsInteractor(
    private val badgesInteractor: BadgesInteractor,
    private val brandTicketRepository: BrandTicketRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val planesRepository: PlanesRepository,
    private val resultsPersistentData: ResultsStatsPersistentData,
    private val searchDataRepository: SearchDataRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchStatistics: SearchStatistics,
    private val sortFactory: SortFactory,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
) {

    /**
     * The finish job currently running; each new finish call disposes it first, so a slower
     * earlier job cannot send its success event after the newer one.
     */
    private var disposable: Disposable? = null

    fun resetData() {
        searchStatistics.resetStatsData()
        resultsPersistentData.reset()
    }

    fun sendSearchStartedEvent(
        searchParams: SearchParams,
        searchSource: SearchSource,
        expectedPrice: ExpectedMinPriceData?,
    ) {
        // These fields are set before sendSearchStart is called, so they are already stored when
        // the start event is sent.
        with(searchStatistics.searchStatsData) {
            searchRequestData = SearchRequestData.create(searchSource)
            expectedMinPrice = expectedPrice
            searchParamsData.setData(searchParams)
        }
        searchStatistics.sendSearchStart()
    }

    fun sendSearchIdGrantedEvent(searchId: String) {
        searchStatistics.sendSearchIdGranted(searchId)
    }

    fun sendSearchFinishedEvent(
        resultItems: List<ResultItem>?,
        searchParams: SearchParams?,
        searchStatus: SearchStatus,
        searchInfo: SearchInfo,
        noResults: Boolean,
        cachedResultsInfo: CachedResultsInfo?,
    ) {
        // With no params nothing is prepared or sent, and any earlier pending job is left running.
        if (searchParams == null) return

        disposable?.dispose()
        Completable
            .fromCallable {
                prepareStatsData(
                    searchParams,
                    searchStatus,
                    searchInfo,
                    noResults,
                    resultItems,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A cancelled or any other non-Finished search still gets its stats data
                    // filled in but sends no success event; an exception while preparing goes to
                    // Timber and also skips the event.
                    if (searchStatus is SearchStatus.Finished) {
                        searchStatistics.sendSearchSuccess(cachedResultsInfo)
                    }
                },
                Timber::e,
            )
            .also { disposable = it }
    }

    fun sendSearchErrorEvent(errorCode: Int, throwable: Throwable?) {
        searchStatistics.sendSearchError(errorCode, throwable)
    }

    fun setNetworkError(
        request: Request?,
        response: Response?,
        exception: Exception?,
    ) {
        // Only non-null arguments overwrite the stored request, response or exception, so a later
        // call with a null keeps the earlier value; connection type and carrier are refreshed on
        // every call.
        val networkErrorData = searchStatistics.searchStatsData.networkErrorData
        request?.let { networkErrorData.request = it }
        response?.let { networkErrorData.response = it }
        exception?.let { networkErrorData.exception = it }
        networkErrorData.connectionType = deviceDataProvider.networkType
        networkErrorData.setCarrier(deviceDataProvider.carrier)
        searchStatistics.searchStatsData.setHasNetworkError(true)
    }

    fun updateSearchIncorrectProposals(searchId: String, incorrectProposalCount: Int) {
        // Keyed by search id, so a repeated call for the same id replaces the earlier count.
        searchStatistics.searchStatsData.getIncorrectProposalsCounts()[searchId] = incorrectProposalCount
    }

    fun calculateActualPrice(
        searchStatsData: SearchStatisticsData,
        searchData: SearchData,
    ): Long? {
        // When an expected price has a signature, the result is the purePrice of the proposal with
        // that sign, or null if none matches. For example, signature "a" with proposals a at 5000
        // and b at 4000 gives 5000. With no signature, the result is cheapestProposal's purePrice.
        return when {
            searchStatsData.expectedMinPrice?.signature != null -> searchData.proposals
                .firstOrNull { it.sign == searchStatsData.expectedMinPrice?.signature }
                ?.purePrice

            else -> searchData.cheapestProposal.purePrice
        }
    }

    fun prepareStatsData(
        searchParams: SearchParams,
        searchStatus: SearchStatus,
        searchInfo: SearchInfo?,
        noResults: Boolean,
        resultItems: List<ResultItem>?,
    ) {
        val searchStatsData = searchStatistics.searchStatsData

        val expressFilters = mutableSetOf<String>()
        val tipCards = mutableSetOf<String>()

        // The sets drop duplicates, so two CheaperDatesViewModel items add "alternative-dates"
        // once; item types not listed add nothing, and mutableSetOf keeps insertion order for the
        // lists built below.
        resultItems?.forEach { item ->
            when (item) {
                is DirectFlightsTipViewModel -> expressFilters.add("filter-direct-flights")
                is SightseeingTicketsTipViewModel -> expressFilters.add("filter-layover-overday")
                is CheaperDatesViewModel -> tipCards.add("alternative-dates")
                is CheaperRouteViewModel -> tipCards.add("alternative-route")
                is DirectFlightsViewModel -> tipCards.add("direct-dates")
                is DirectTicketsViewModel -> tipCards.add("direct_schedule")
                is HotelsPromoViewModel -> tipCards.add("hotels-promo")
                is MetropolisViewModel -> tipCards.add("metropolis")
            }
        }

        searchStatsData.expressFiltersList = expressFilters.toList()
        searchStatsData.tipCardsList = tipCards.toList()
        searchStatsData.adid = adid

        searchStatsData.searchParamsData.setData(searchParams)
        // True only for Cancelled; Finished and any other status give false.
        searchStatsData.isCanceled = searchStatus is SearchStatus.Cancelled

        searchStatsData.setFavouritedDirection(subscriptionsDBHandler.isSubscribedToDirection(searchParams))

        if (searchInfo != null) {
            // The duration is truncated to whole seconds: a start at 10000 ms and a stop at 12900
            // ms give 2.
            val timeStop = System.currentTimeMillis()
            val timeDiffInSeconds =
                TimeUnit.MILLISECONDS.toSeconds(timeStop - searchInfo.startSearchTime)
            searchStatsData.duration = timeDiffInSeconds
        }

        // When no submitted search data exists, these count and price fields keep whatever values
        // they held before.
        searchDataRepository.getSearchData()?.let { submittedSearchData ->
            searchStatsData.numResults = submittedSearchData.proposals.size

            searchStatsData.lowestPrice = submittedSearchData.cheapestProposal.purePrice
            searchStatsData.actualPrice = calculateActualPrice(searchStatsData, submittedSearchData)
            // Collections.max throws on an empty proposals list; from sendSearchFinishedEvent that
            // exception ends up in Timber and no success event is sent.
            searchStatsData.highestPrice = Collections.max(
                submittedSearchData.proposals,
                sortFactory.comparator(SortType.ByPrice),
            ).purePrice

            // Airlines with the same alliance name count once, so three airlines with two distinct
            // names give 2.
            searchStatsData.numAlliances = submittedSearchData.airlines.map { it.value.allianceName }.toSet().size
            searchStatsData.searchId = submittedSearchData.searchId
            searchStatsData.directFlightsPresent = submittedSearchData.proposals.any { it.isDirect }
            searchStatsData.numAirlines = submittedSearchData.airlines.size
            searchStatsData.numAirports = submittedSearchData.airports.size
            searchStatsData.numAgencies = submittedSearchData.gatesInfo.size
            val flights = submittedSearchData.proposals.flatMap { it.allFlights }
            searchStatsData.setAircraftsCoverage(flights, planesRepository.aircrafts.keys)
        }

        // adsList is only written when it is not empty, so with no advert proposal any earlier
        // value stays.
        val adsList = arrayListOf<String>()
        if (brandTicketRepository.getAdvertProposal() != null) {
            adsList.add("ticket")
        }
        if (adsList.isNotEmpty()) {
            searchStatsData.adsList = adsList
        }

        // Runs after the submitted-data block, so it overrides numResults even when proposals were
        // counted.
        if (noResults) {
            searchStatsData.numResults = 0
        }

        searchStatsData.country = statsPrefsRepository.savedSelectedCountry
        val noAirportsDepartureCityCode = statsPrefsRepository.savedOriginNoAirportsCity
        val noAirportsArrivalCityCode = statsPrefsRepository.savedDestinationNoAirportsCity
        // Each flag is true exactly when a code for that city is saved, and it stays consistent
        // with the code stored below.
        searchStatsData.isNoAirportsDepartureCity = noAirportsDepartureCityCode != null
        searchStatsData.isNoAirportsArrivalCity = noAirportsArrivalCityCode != null
        searchStatsData.noAirportsDepartureCityCode = noAirportsDepartureCityCode
        searchStatsData.noAirportsArrivalCityCode = noAirportsArrivalCityCode

        searchStatsData.baggageInfoCoverage = searchMetricsRepository.baggageInfoCoverage
        searchStatsData.badgesInfo = badgesInteractor
            .listAllBadges()
            .mapNotNull(StatsConverters.BadgeConverter::convert)
        searchStatsData.directTicketsCount = directTicketsCount
    }

    /**
     * Counts direct proposals only among the filtered proposals, whereas directFlightsPresent
     * checks all submitted proposals.
     */
    val directTicketsCount
        get() = searchDataRepository.getFilteredProposals().count { it.isDirect }

    // Blocking Play Services call; an empty string when the id can't be read
    val adid: String
        get() {
            // In this class it is only read from prepareStatsData, which runs on the io scheduler
            // when reached through sendSearchFinishedEvent; a null info object or a null id also
            // ends as an empty string through orEmpty.
            return try {
                AdvertisingIdClient
                    .getAdvertisingIdInfo(deviceDataProvider.app.applicationContext)
                    ?.id.orEmpty()
            } catch (e: Exception) {
                ""
            }
        }
}
