package ru.cyvatix.api.autofill

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.http.GET

/**
 * Client of the gates' autofill test pages (dev settings).
 */
object AutofillApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://autofill.flights.example/api/"

    interface Service {
        @GET("deeplinks.json")
        fun loadDeeplinks(): Single<MutableList<AutofillData>>
    }

    @JvmStatic
    fun getService(loggingInterceptor: Interceptor): Service =
        BaseRetrofitBuilder.create(OkHttpClient.Builder().addInterceptor(loggingInterceptor).build())
            .baseUrl(HOST)
            .build()
            .create(Service::class.java)
}
