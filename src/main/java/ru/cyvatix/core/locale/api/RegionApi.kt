/*
 * Builds a Retrofit client for one POST endpoint that sends region parameters as a Gson-encoded
 * body and emits the decoded response as an RxJava Single. makeService sets 45-second read and
 * connect timeouts, a RetryInterceptor and TLS protocol support on OkHttp, then adds Rx call
 * adaptation, Gson conversion and the base URL; each call builds a fresh client.
 */
package ru.cyvatix.core.locale.api

import cyvatix.common.network.TLSSocketFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.core.RetryInterceptor

object RegionApi {

    /**
     * The trailing slash is needed: Retrofit rejects a base URL with a path that lacks one, and
     * the relative endpoint path resolves under chains/.
     */
    const val HOST = "https://mobile-intelligence.travel.example/adaptors/chains/"
    const val EXTENDED_TIMEOUT_SECONDS = 45L

    interface Service {
        @POST("region_activation_details")
        fun requestGeoIpRegion(
            @Body params: RegionDetailsParams
        ): Single<RegionDetailsResponse>
    }

    fun makeService(): Service {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.readTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        okHttpBuilder.addInterceptor(RetryInterceptor())
        TLSSocketFactory.addTlsProtocolSupport(okHttpBuilder)

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpBuilder.build())
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.baseUrl(HOST)

        return retrofitBuilder.build()
            .create(RegionApi.Service::class.java)
    }
}
