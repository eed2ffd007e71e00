package ru.cyvatix.api.minprices

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.minprices.`object`.CountryLatestPricesResponse
import ru.cyvatix.api.minprices.`object`.MinPricesForCalendarResponse
import ru.cyvatix.api.minprices.`object`.MinPricesResponse
import ru.cyvatix.api.minprices.`object`.NearestPricesResponse
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem

/**
 * The cached lowest prices found by earlier searches. Prices are in the default currency; dates
 * are "yyyy-MM-dd" (months: the first day of the month). A null query value is not sent.
 */
interface MinPricesService {

    /** Lowest price per day between the given bounds of the departure (and return) month. */
    @GET("min_prices")
    fun getMinPrices(
        @Query("origin") origin: String?,
        @Query("destination") destination: String?,
        @Query("declared_begin") declaredBegin: String?,
        @Query("declared_end") declaredEnd: String?,
        @Query("actual_month_begin") actualMonthBegin: String?,
        @Query("actual_month_end") actualMonthEnd: String?,
        @Query("one_way") oneWay: Boolean
    ): Single<MinPricesResponse>

    /** The price calendar of a direction: the best offer for each departure (and return) date. */
    @GET("calendar_prices")
    fun getCalendarPrices(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("only_direct") onlyDirect: Boolean,
        @Query("trip_class") tripClass: Int,
        @Query("one_way") oneWay: Boolean,
        @Query("return_dates") returnDates: String?,
        @Query("all_return_dates") allReturnDates: Boolean?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("flexible") flexible: Boolean
    ): Single<List<PriceCalendarItem>>

    /** The same calendar for flexible subscriptions: whole departure months and trip lengths. */
    @GET("calendar_prices")
    fun getCalendarPrices(
        @Query("origin") originIata: String,
        @Query("destination") destinationIata: String,
        @Query("only_direct") direct: Boolean,
        @Query("period") period: Int,
        @Query("one_way") oneWay: Boolean,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("return_months[]") returnMonths: List<String>?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("no_uk_visa") noUkVisa: Boolean,
        @Query("convenient") direction: Boolean
    ): Single<List<PriceCalendarItem>>

    /**
     * Prices for the date picker: with a departure month, the lowest price per departure day;
     * with a departure date and a return month, the lowest price per return day.
     */
    @GET("min_prices_for_calendar")
    fun getMinPricesForCalendar(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_month") departMonth: String?,
        @Query("return_month") returnMonth: String?,
        @Query("one_way") oneWay: Boolean
    ): Single<MinPricesForCalendarResponse>

    /** The latest prices from [origin] to every city of [country] on a day or in a month. */
    @GET("country_prices")
    fun getCountryPrices(
        @Query("origin") origin: String,
        @Query("country") country: String,
        @Query("date") date: String,
        @Query("period_type") periodType: String,
        @Query("trip_duration") tripDuration: Int,
        @Query("one_way") oneWay: Boolean,
        @Query("show_to_affiliates") showToAffiliates: Boolean,
        @Query("only_direct") onlyDirect: Boolean
    ): Single<CountryLatestPricesResponse>

    /**
     * Lowest prices for the days around [departDate] (and [returnDate]), each date moved by up to
     * [returnRange] days: the "cheaper on other dates" tip of the results.
     */
    @GET("nearest_prices")
    fun getNearestPrices(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("depart_date") departDate: String,
        @Query("return_date") returnDate: String?,
        @Query("return_range") returnRange: Int
    ): Single<NearestPricesResponse>
}
