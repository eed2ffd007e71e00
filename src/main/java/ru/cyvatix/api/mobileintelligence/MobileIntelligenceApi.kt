package ru.cyvatix.api.mobileintelligence

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.cyvatix.api.mobileintelligence.objects.AlterFlightResponse
import ru.cyvatix.api.mobileintelligence.params.AlterFlightRequest

/**
 * Client of the mobile intelligence service (alternative dates and routes).
 */
object MobileIntelligenceApi {

    interface Service {
        @POST("alternative_flights")
        fun getAlternativeFlights(@Body request: AlterFlightRequest): Single<AlterFlightResponse>

        /** Gates carrying winter sport equipment between the two places, by gate id. */
        @GET("winter_equipment")
        fun getEquipmentTransitInfo(
            @Query("origin") origin: String,
            @Query("destination") destination: String
        ): Single<Map<String, List<String>>>
    }

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://mobile-intelligence.flights.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(Service::class.java)
}
