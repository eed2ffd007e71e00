/*
 * Loads minimum prices per month for a price calendar, turns them into PriceInfo values ready for
 * display, and publishes them through two relays that grow as more months arrive. departPrices and
 * returnPrices first check the record of loaded months. On a miss they call the matching load
 * method, record the month and merge the result into its relay. Each load computes a water line
 * from the response and marks prices at or below it as LOW. getDepartPrice and getReturnPrice read
 * the relays' latest values, so they return null until a matching load has succeeded.
 */
package ru.cyvatix.screen.pricecalendar

import cyvatix.common.date.DateUtils
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.`object`.MinPricesForCalendarResponse.CalendarPrice
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

/**
 * The loaded-month sets are plain mutable collections touched on io threads, guarded by this
 * repository's lock. Loads for the same month that overlap can both run, with the later result
 * winning in the merge.
 */
class PriceCalendarRepository(
    private val minPricesService: MinPricesService,
    private val rxSchedulers: RxSchedulers,
    private val priceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Months whose depart prices have been merged into departPricesStream; only a successful load
     * adds a month, so after a failed load the next call retries the request.
     */
    private val loadedDepartMonths = mutableSetOf<YearMonth>()
    /**
     * For each depart date, the return months already merged into returnPricesStream for that
     * date.
     */
    private val loadedReturnMonths = mutableMapOf<LocalDate, MutableSet<YearMonth>>()

    /**
     * Holds a single map from depart date to price, covering every depart month loaded so far.
     */
    val departPricesStream: BehaviorRelay<Map<LocalDate, PriceInfo>> = BehaviorRelay.create()
    /**
     * Keyed by depart date, then by return date; each inner map gathers all return months loaded
     * for that depart date.
     */
    val returnPricesStream: BehaviorRelay<Map<LocalDate, Map<LocalDate, PriceInfo>>> =
        BehaviorRelay.create()

    fun departPrices(origin: String, destination: String, month: YearMonth): Single<Boolean> {
        // defer runs the cache check at subscription time rather than when the Single is built.
        return Single.defer {
            if (synchronized(this) { loadedDepartMonths.contains(month) }) {
                // depart prices for this month are already cached
                Single.just(true)
            } else {
                loadDepartDatePrices(origin, destination, month)
                    .doOnSuccess {
                        synchronized(this) { loadedDepartMonths.add(month) }
                        departPricesStream.update(it)
                    }
                    .map {
                        // The Single emits true for both a cache hit and a fresh load; callers
                        // read the prices from the relay, not from this Single.
                        true
                    }
            }
        }.subscribeOn(rxSchedulers.io())
    }

    fun loadDepartDatePrices(
        origin: String,
        destination: String,
        month: YearMonth
    ): Single<Map<LocalDate, PriceInfo>> {
        // Sends origin, destination and the month's first day in ISO yyyy-MM-dd form, with the
        // other positions null and the flag true, unlike the return request.
        return minPricesService.getMinPricesForCalendar(
            origin,
            destination,
            null,
            null,
            month.atDay(1).format(DateTimeFormatter.ISO_DATE),
            null,
            true
        ).map { response ->
            val waterLine = response.minPricesForCalendar.getWaterLine()

            // toMap keeps the last entry when two items share a depart date.
            response.minPricesForCalendar.asSequence()
                .map { DateUtils.toLocalDate(it.departDate) to createPriceInfo(waterLine, it.price) }
                .toMap()
        }.subscribeOn(rxSchedulers.io())
    }

    fun loadReturnDatePrices(
        origin: String,
        destination: String,
        departDate: LocalDate,
        returnMonth: YearMonth
    ): Single<Map<LocalDate, PriceInfo>> {
        return minPricesService.getMinPricesForCalendar(
            origin,
            destination,
            departDate.format(DateTimeFormatter.ISO_DATE),
            null,
            null,
            returnMonth.atDay(1).format(DateTimeFormatter.ISO_DATE),
            false
        ).map { response ->
            val waterLine = response.minPricesForCalendar.getWaterLine()

            // Items with no return count above zero are dropped before mapping, but the water line
            // is still computed over the whole response.
            response.minPricesForCalendar.asSequence()
                .filter { it.return1ToOrigin > 0 || it.return2ToOrigin > 0 }
                .map { DateUtils.toLocalDate(it.returnDate) to createPriceInfo(waterLine, it.price) }
                .toMap()
        }.subscribeOn(rxSchedulers.io())
    }

    fun returnPrices(
        origin: String,
        destination: String,
        departDate: LocalDate,
        returnMonth: YearMonth
    ): Single<Boolean> {
        return Single.defer {
            if (synchronized(this) { loadedReturnMonths[departDate]?.contains(returnMonth) == true }) {
                // return prices for this depart date and month are already cached
                Single.just(true)
            } else {
                loadReturnDatePrices(origin, destination, departDate, returnMonth)
                    .doOnSuccess {
                        // getOrPut creates the month set the first time a depart date is seen.
                        synchronized(this) { loadedReturnMonths.getOrPut(departDate) { mutableSetOf() }.add(returnMonth) }
                        returnPricesStream.update(departDate, it)
                    }
                    .map {
                        true
                    }
            }
        }.subscribeOn(rxSchedulers.io())
    }

    /**
     * Returns null before any depart load has succeeded, or when the loaded months held no price
     * for the date.
     */
    fun getDepartPrice(date: LocalDate): PriceInfo? = departPricesStream.value?.get(date)

    fun getReturnPrice(
        departDate: LocalDate,
        returnDate: LocalDate
    ): PriceInfo? = returnPricesStream.value?.get(departDate)?.get(returnDate)

    fun createPriceInfo(waterLine: Int, price: Int): PriceInfo {
        // Only the formatted strings use the converted amount; the LOW or DEFAULT state compares
        // the unconverted price with the unconverted water line.
        val priceInUserCurrency = priceConverter.convertFromDefault(price.toDouble())

        return PriceInfo(
            priceWithoutCurrency = priceFormatter.format(priceInUserCurrency, false),
            priceWithCurrency = priceFormatter.formatWithCurrency(priceInUserCurrency),
            priceState = getPriceState(price, waterLine)
        )
    }

    /**
     * This member extension locks the repository, the same monitor as the synchronized(this)
     * blocks, so merges run one at a time. A copy of the current map takes the new entries, with
     * new values winning on equal dates.
     */
    @Synchronized
    private fun BehaviorRelay<Map<LocalDate, PriceInfo>>.update(data: Map<LocalDate, PriceInfo>) {
        value?.let { cached ->
            accept(cached.toMutableMap().apply { putAll(data) })
        } ?: accept(data)
    }

    @Synchronized
    private fun BehaviorRelay<Map<LocalDate, Map<LocalDate, PriceInfo>>>.update(
        departureDate: LocalDate,
        data: Map<LocalDate, PriceInfo>
    ) {
        value?.let {
            // Only the inner map for departureDate is merged; other depart dates carry over
            // unchanged, and a depart date seen for the first time takes data as it is.
            val merged = it[departureDate]?.toMutableMap()?.apply { putAll(data) } ?: data
            accept(it.toMutableMap().apply { put(departureDate, merged) })
        } ?: accept(mapOf(departureDate to data))
    }

    // Price at the lowest fifth of the sorted prices; prices not above it are marked as low
    private fun List<CalendarPrice>.getWaterLine(): Int {
        if (isEmpty()) {
            // An empty response maps to an empty result, so this value is never compared with a
            // price.
            return 0
        }

        val sortedByPrice = sortedBy { it.price }

        // With 10 prices the index is 2, the third cheapest, so at least three prices become LOW;
        // with fewer than 5 prices the index is 0, the cheapest.
        return sortedByPrice[sortedByPrice.size / 5].price
    }

    /**
     * The comparison is inclusive, so a price equal to the water line counts as LOW.
     */
    private fun getPriceState(price: Int, median: Int) =
        if (price <= median) {
            PriceInfo.PriceState.LOW
        } else {
            PriceInfo.PriceState.DEFAULT
        }
}
