package cyvatix.flights.booking.api

import cyvatix.flights.booking.api.model.BuyData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Click links of the flight engine: each call registers a purchase click on an offer ([gate] is
 * the offer's url id) and answers where the agency's page is. Brand-ticket and web-assisted
 * clicks are the same call marked by their extra query values.
 */
interface BuyApi {

    @GET("v1/buy")
    fun buyData(
        @Query("assisted") assisted: Boolean,
        @Query("search_id") searchId: String,
        @Query("gate") gate: Long,
        @Query(value = "marker", encoded = true) marker: String,
        @Query(value = "sub_id", encoded = true) subId: String,
        @Query("unique_click") uniqueClick: Int,
    ): Single<BuyData>

    @GET("v1/buy?advert=1")
    fun advertTicketBuyData(
        @Query("search_id") searchId: String,
        @Query("gate") gate: Long,
        @Query(value = "marker", encoded = true) marker: String,
        @Query(value = "host", encoded = true) host: String,
        @Query("unique_click") uniqueClick: Int,
    ): Single<BuyData>

    @GET("v1/buy?web_assisted=1")
    fun webAssistedBookingData(
        @Query("search_id") searchId: String,
        @Query("gate") gate: Long,
        @Query(value = "marker", encoded = true) marker: String,
        @Query("unique_click") uniqueClick: Int,
        @Query("gate_key") gateKey: String,
        @Query("offer_ids") offerIds: String?,
        @Query("label") label: String,
    ): Single<BuyData>
}
