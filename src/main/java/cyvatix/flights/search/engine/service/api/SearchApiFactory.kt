/*
 * Assembles the Retrofit client behind SearchApi from a SearchServiceConfig. The chain runs from
 * create to createRetrofit, which calls createHttpClient, createConverterFactory and, through the
 * headers interceptor, createHeaders. Nothing is cached: every call builds new Retrofit and OkHttp
 * instances.
 */
package cyvatix.flights.search.engine.service.api

import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.header.ClientTypeHeader
import cyvatix.flights.search.engine.service.header.ContentTypeHeader
import cyvatix.flights.search.engine.service.header.RefererHeader
import cyvatix.flights.search.engine.service.header.StaticHeader
import cyvatix.flights.search.engine.service.interceptor.ConnectionErrorInterceptor
import cyvatix.flights.search.engine.service.interceptor.RequestHeadersInterceptor
import cyvatix.flights.search.engine.service.mapper.toOkHttpDns
import cyvatix.flights.search.engine.service.mapper.toOkHttpDuration
import cyvatix.flights.search.engine.service.mapper.toOkHttpLevel
import cyvatix.flights.search.engine.service.mapper.toOkHttpLogger
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal object SearchApiFactory {

    fun create(config: SearchServiceConfig): SearchApi =
        createRetrofit(config).create(SearchApi::class.java)

    /**
     * Calls are subscribed on the io scheduler through the call adapter, so callers need not add
     * subscribeOn for the network work.
     */
    fun createRetrofit(config: SearchServiceConfig): Retrofit =
        Retrofit.Builder()
            .baseUrl(config.hostUrl)
            .client(createHttpClient(config))
            .addConverterFactory(createConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    /**
     * OkHttp runs application interceptors in the order they are added. The headers interceptor
     * therefore acts first, and the logger, added last, sees requests that already carry the
     * static headers.
     */
    fun createHttpClient(config: SearchServiceConfig): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(config.readTimeout.toOkHttpDuration())
            .connectTimeout(config.connectTimeout.toOkHttpDuration())
            .dns(config.dns.toOkHttpDns())
            .addHeadersInterceptor(config)
            .addInterceptor(ConnectionErrorInterceptor())
            .addLoggingInterceptor(config)
            .build()

    fun OkHttpClient.Builder.addHeadersInterceptor(config: SearchServiceConfig): OkHttpClient.Builder =
        addInterceptor(RequestHeadersInterceptor(createHeaders(config)))

    /**
     * Logging is optional: with no logger configured the builder comes back unchanged, and no
     * logging interceptor is added.
     */
    fun OkHttpClient.Builder.addLoggingInterceptor(config: SearchServiceConfig): OkHttpClient.Builder =
        config.logger?.let { logger ->
            addInterceptor(
                HttpLoggingInterceptor(logger.toOkHttpLogger())
                    .apply { level = logger.level.toOkHttpLevel() }
            )
        } ?: this

    /**
     * ignoreUnknownKeys keeps decoding from failing when responses contain fields the DTOs do not
     * declare.
     */
    fun createConverterFactory(): Converter.Factory =
        Json { ignoreUnknownKeys = true }.asConverterFactory(
            "application/json".toMediaType()
        )

    /**
     * These three headers are fixed for the client's lifetime. Only the client type and referrer
     * come from config, and the content type is always application/json.
     */
    fun createHeaders(config: SearchServiceConfig): List<StaticHeader> =
        listOf(
            ContentTypeHeader("application/json"),
            ClientTypeHeader(config.clientType),
            RefererHeader(config.referrer)
        )
}
