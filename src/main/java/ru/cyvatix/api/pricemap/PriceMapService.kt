/*
 * Retrofit declarations for fetching price-map prices and the directions supported from an origin
 * IATA code, each returning a single response.
 */
package ru.cyvatix.api.pricemap

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.pricemap.objects.PriceMapDirectionsResponse
import ru.cyvatix.api.pricemap.objects.PriceMapPriceObject

interface PriceMapService {
    /**
     * Retrofit leaves out query parameters whose value is null. It sends array-style parameters
     * once per list element, so an empty list adds nothing. filterTransferInUk is always sent
     * unless a caller overrides it.
     */
    @Suppress("LongParameterList")
    @GET("prices.json")
    fun getPrices(
        @Query("origin_iata") originIata: String,
        @Query("period") period: String,
        @Query("direct") direct: Boolean,
        @Query("one_way") oneWay: Boolean,
        @Query("locale") locale: String,
        @Query("min_trip_duration_in_days") minTripDuration: Int?,
        @Query("max_trip_duration_in_days") maxTripDuration: Int?,
        @Query("depart_date") departDate: String,
        @Query("return_date") returnDate: String,
        @Query("visa_rules[]") visaRules: List<String>,
        @Query("depart_months[]") departMonths: List<String>,
        @Query("number_of_changes") transfersCount: String? = null,
        @Query("filter_transfer_in_uk") filterTransferInUk: Boolean = true,
        @Query("flexibility") flexibility: Int? = null,
    ): Single<List<PriceMapPriceObject>>

    /**
     * Fetches directions for one origin, with the one-way flag and locale sent as query values.
     */
    @GET("supported_directions.json")
    fun getDirections(
        @Query("origin_iata") originIata: String,
        @Query("one_way") isOneWayTicket: Boolean,
        @Query("locale") locale: String,
    ): Single<PriceMapDirectionsResponse>
}
