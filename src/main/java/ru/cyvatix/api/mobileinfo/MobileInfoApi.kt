package ru.cyvatix.api.mobileinfo

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Reference data for the app from the mobile-info server.
 */
object MobileInfoApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://mobile-info.flights.example/v1/"

    interface Service {

        /**
         * Exchange rates against the default currency, by lower-case currency code (the form
         * `CurrencyRatesRepository.updateCurrencyRates` keeps).
         */
        @GET("currency_rates")
        fun loadCurrencyRates(@Query("locale") locale: String): Single<Map<String, Double>>

        /** Ids of the gates whose purchase pages the app can fill with passenger data. */
        @GET("autofill_gates")
        fun loadAutofillGates(): Single<List<String>>

        /** Help articles: categories of questions with their answers, in the given language. */
        @GET("faq")
        fun loadFaq(@Query("locale") locale: String): Single<List<ru.cyvatix.repositories.faq.FaqCategory>>
    }

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(HOST)
            .build()
            .create(Service::class.java)
}
