/*
 * Declares the Retrofit endpoints of the assisted booking service and builds a client for them.
 * Each call returns an RxJava Single that emits one decoded response or an error. Click and init
 * take the search id and url as query parameters, and the order-scoped calls put the order id into
 * the path. create sets up the JSON converter and an io-scheduler call adapter over the given
 * OkHttpClient.
 */
package cyvatix.flights.booking.assisted.data.api

import cyvatix.flights.booking.assisted.data.api.model.AddSsrParamsDto
import cyvatix.flights.booking.assisted.data.api.model.AddSsrResponse
import cyvatix.flights.booking.assisted.data.api.model.AssistedOrderDto
import cyvatix.flights.booking.assisted.data.api.model.BookParamsDto
import cyvatix.flights.booking.assisted.data.api.model.BookResponse
import cyvatix.flights.booking.assisted.data.api.model.ClickResponse
import cyvatix.flights.booking.assisted.data.api.model.InitParamsDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponse
import cyvatix.flights.booking.assisted.data.api.model.PayParamsDto
import cyvatix.flights.booking.assisted.data.api.model.PayResponse
import cyvatix.flights.booking.assisted.data.api.model.ThreeDSCancelResponse
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Assisted (in-app) booking service of the flight engine. An order goes through click, init, book,
 * add SSR and pay; order and cancel 3-D Secure read or reset its state.
 */
interface AssistedBookingApi {

    @GET("assisted/v1/click")
    fun click(
        @Query("search_id") searchId: String,
        @Query("url") url: Long,
        @Query("marker") marker: String,
        @Query("host") host: String,
    ): Single<ClickResponse>

    @POST("assisted/v1/init")
    fun init(
        @Query("search_id") searchId: String,
        @Query("url") url: Long,
        @Body params: InitParamsDto,
    ): Single<InitResponse>

    /**
     * Each order-scoped call puts orderId into the path segment, so book for order 42 posts to
     * assisted/v1/orders/42/book relative to the base URL.
     */
    @POST("assisted/v1/orders/{order_id}/book")
    fun book(
        @Path("order_id") orderId: String,
        @Body params: BookParamsDto,
    ): Single<BookResponse>

    @POST("assisted/v1/orders/{order_id}/add_ssr")
    fun addSsr(
        @Path("order_id") orderId: String,
        @Body params: AddSsrParamsDto,
    ): Single<AddSsrResponse>

    @POST("assisted/v1/orders/{order_id}/pay")
    fun pay(
        @Path("order_id") orderId: String,
        @Body params: PayParamsDto,
    ): Single<PayResponse>

    @GET("assisted/v1/orders/{order_id}")
    fun order(
        @Path("order_id") orderId: String,
    ): Single<AssistedOrderDto>

    @POST("assisted/v1/orders/{order_id}/cancel_3ds")
    fun cancelThreeDS(
        @Path("order_id") orderId: String,
    ): Single<ThreeDSCancelResponse>

    companion object {

        /**
         * Unknown keys are skipped and enum fallbacks such as UNKNOWN are used for unexpected
         * values, so new server fields do not break decoding.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            // With explicitNulls turned off, null properties are left out when encoding, and a
            // missing nullable field decodes as null.
            explicitNulls = false
        }

        fun create(host: String, client: OkHttpClient): AssistedBookingApi =
            Retrofit.Builder()
                .baseUrl(if (host.endsWith("/")) host else "$host/")
                .client(client)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(AssistedBookingApi::class.java)
    }
}
