/*
 * Connects the price chart screen to the price repository and the search dashboard. getPrices
 * fetches both price sets. getTotalPrice and hasDirectPrices read only what the repository has
 * cached for a request. canStartNewSearch checks preconditions before startNewSearch launches a
 * search with the re-dated params and an expected price taken from getTotalPrice. All requests
 * come from the same PriceChartParams, built either with or without the direct-only flag.
 */
package ru.cyvatix.screen.pricechart

import cyvatix.flights.search.engine.model.SearchSign

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import java.net.ConnectException

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository
import ru.cyvatix.repositories.pricecalendar.model.PriceChartData
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.toRequestParams
import ru.cyvatix.screen.pricechart.model.withNewDates
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.data.ExpectedMinPriceData
import ru.cyvatix.utils.SearchParamsUtils

class PriceChartInteractor(
    private val params: PriceChartParams,
    private val repository: PriceChartRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val searchDashboard: SearchDashboard,
    private val searchParams: SearchParams
) {

    // Loads both the all-flights and the direct-only prices, then picks the requested set
    fun getPrices(isDirect: Boolean): Single<PriceChartData> = Singles.zip(
        repository.getPrices(params.toRequestParams(false)),
        repository.getPrices(params.toRequestParams(true))
    ) { allPrices, directPrices -> if (isDirect) directPrices else allPrices }

    /**
     * The checks run in order, so an offline device fails with ConnectException before the city
     * check is reached. Matching origin and destination fail through require, which throws
     * IllegalArgumentException.
     */
    fun canStartNewSearch(): Completable =
        Completable.fromCallable {
            if (!deviceDataProvider.isInternetAvailable()) throw ConnectException("Connection is unavailable")
            require(!isCityTheSame(searchParams)) { "Origin & departure IATAs are same" }
        }

    /**
     * Prices are stored under ISO date strings, so the dates are formatted before lookup. Return
     * prices sit in a map of maps, keyed first by departure date and then by return date. A
     * missing cache entry or missing price counts as 0.
     */
    fun getTotalPrice(departureDate: LocalDate, returnDate: LocalDate?, isDirect: Boolean): Long {
        val prices = repository.getCachedPrices(params.toRequestParams(isDirect))

        return if (prices != null) {
            val departDate = departureDate.format(DateTimeFormatter.ISO_DATE)
            val returnDateFormatted = returnDate?.format(DateTimeFormatter.ISO_DATE)

            val departPrice = prices.departPriceMap[departDate] ?: 0L
            // The outer key is the departure date, not the return date, because each departure has
            // its own table of return fares.
            val returnPrice = returnDateFormatted?.let { prices.returnPriceMap[departDate]?.get(it) } ?: 0L

            // A one-way trip returns the departure price plus any return price found. A round trip
            // needs both parts: departure 5000 with no return price gives 0, not a partial 5000.
            when {
                !params.isRoundtrip -> departPrice + returnPrice
                departPrice > 0 && returnPrice > 0 -> departPrice + returnPrice
                else -> 0
            }
        } else {
            0
        }
    }

    /**
     * The expected price is 0 when getTotalPrice finds no usable cached prices. Any exception from
     * withNewDates or startSearch fails the Completable.
     */
    fun startNewSearch(departureDate: LocalDate, returnDate: LocalDate?, isDirect: Boolean): Completable =
        Completable.fromCallable {
            val newSearchParams = searchParams.withNewDates(departureDate, returnDate)
            searchDashboard.startSearch(
                params = newSearchParams,
                source = SearchSource.PriceCalendar,
                expectedPrice = ExpectedMinPriceData(getTotalPrice(departureDate, returnDate, isDirect)),
                isDirect = isDirect
            )?.let(::SearchSign)
        }

    fun hasDirectPrices(): Boolean = repository.hasCachedPrices(params.toRequestParams(true))

    fun getCityName(iata: String): String = blockingPlacesRepository.getCityNameForIataSync(iata)

    /**
     * The search params are first passed through
     * SearchParamsUtils.generateSearchParamsWithMetropolyAreaIatas, and only the first segment is
     * compared. If the segment list is empty, first() throws NoSuchElementException.
     */
    private fun isCityTheSame(searchParams: SearchParams): Boolean =
        SearchParamsUtils.generateSearchParamsWithMetropolyAreaIatas(searchParams).segments.run {
            first().origin == first().destination
        }
}
