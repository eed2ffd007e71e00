/*
 * Caches min-price calendar item lists for 15 minutes, keyed by request params, and maps them into
 * chart data when they are read. getPrices returns a live entry or requests the min-prices service
 * on the IO scheduler, stores the raw list, and maps the result in both cases. addBestPrice
 * patches the same raw list, so the patched items are mapped on the next read.
 */
package ru.cyvatix.repositories.pricecalendar

import cyvatix.common.util.isNotNullNorEmpty
import cyvatix.library.expiringcache.ExpiringCache
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.api.minprices.`object`.PriceCalendarRequestParams
import ru.cyvatix.repositories.pricecalendar.mapper.PriceChartDataMapper
import ru.cyvatix.repositories.pricecalendar.model.PriceChartData

class PriceChartRepository(
    private val minPricesService: MinPricesService,
    private val priceMapMapper: PriceChartDataMapper,
) {

    private val cache = ExpiringCache<PriceCalendarRequestParams, List<PriceCalendarItem>>(CACHE_EXPIRE_TIME)

    fun hasCachedPrices(params: PriceCalendarRequestParams) = cache[params].isNotNullNorEmpty()

    /**
     * The mapper's second argument is true for round-trip requests.
     */
    fun getCachedPrices(params: PriceCalendarRequestParams): PriceChartData? =
        cache[params]?.let { priceMapMapper.map(it, !params.oneWay) }

    fun getPrices(params: PriceCalendarRequestParams): Single<PriceChartData> {
        // switchIfEmpty subscribes to the network request only when the cache has no live entry.
        // The list is stored before mapping, and a failed request stores nothing.
        return cache.maybeGet(params)
            .switchIfEmpty(requestMinPrices(params).doOnSuccess { cache[params] = it })
            .map { priceMapMapper.map(it, !params.oneWay) }
    }

    fun addBestPrice(params: PriceCalendarRequestParams, newPrice: PriceCalendarItem) {
        val oldResponses = cache[params]

        if (oldResponses == null) {
            cache[params] = listOf(newPrice)
        } else {
            // The list length never changes here, so a new price that matches no cached item is
            // not added.
            cache[params] = oldResponses.map { oldResponse ->
                if (oldResponse.isResponsesFromSameParams(newPrice)) {
                    newPrice
                } else {
                    oldResponse
                }
            }
        }
    }

    private fun requestMinPrices(params: PriceCalendarRequestParams): Single<List<PriceCalendarItem>> {
        // returnDates and allReturnDates are always null and flexible is always true. The other
        // arguments come from params.
        return minPricesService.getCalendarPrices(
            origin = params.origin,
            destination = params.destination,
            onlyDirect = params.onlyDirect,
            tripClass = params.tripClass,
            oneWay = params.oneWay,
            returnDates = null,
            allReturnDates = null,
            maxTripDuration = params.maxTripDuration,
            minTripDuration = params.minTripDuration,
            flexible = true,
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Price and the remaining fields are not compared, so an item with the same dates, route and
     * trip class replaces the old one whatever its price.
     */
    private fun PriceCalendarItem.isResponsesFromSameParams(rightResponse: PriceCalendarItem) =
        departDate == rightResponse.departDate &&
            returnDate == rightResponse.returnDate &&
            origin == rightResponse.origin &&
            destination == rightResponse.destination &&
            tripClass == rightResponse.tripClass

    // Completes empty when the key is missing or expired
    private fun <K, V> ExpiringCache<K, V>.maybeGet(key: K): Maybe<V> = Maybe.fromCallable { this[key] }

    companion object {
        /**
         * Fifteen minutes is 900000 ms.
         */
        private val CACHE_EXPIRE_TIME = TimeUnit.MINUTES.toMillis(15)
    }
}
