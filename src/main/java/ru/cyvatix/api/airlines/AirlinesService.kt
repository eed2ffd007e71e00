package ru.cyvatix.api.airlines

import com.google.gson.annotations.SerializedName
import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET

/**
 * Reference data about airlines and partner agencies from the mobile-info server.
 */
interface AirlinesService {

    /** Airlines by IATA code. */
    @GET("airlines")
    fun airlines(): Single<Map<String, AirlineInfo>>

    /** Partner agencies (gates) by gate id. */
    @GET("partners")
    fun partners(): Single<Map<String, PartnerInfo>>

    data class AirlineInfo(
        @SerializedName("name") val name: String?,
        /** The brand colour as #RRGGBB, if known. */
        @SerializedName("ui_color") val uiColor: String?,
    )

    data class PartnerInfo(
        @SerializedName("name") val name: String?,
        @SerializedName("site") val site: String?,
    )

    companion object {

        /** Keeps its trailing slash, so relative paths are appended to it. */
        const val HOST = "https://mobile-info.flights.example/v1/"

        @JvmStatic
        fun create(okHttpClient: OkHttpClient): AirlinesService =
            BaseRetrofitBuilder.create(okHttpClient)
                .baseUrl(HOST)
                .build()
                .create(AirlinesService::class.java)
    }
}
