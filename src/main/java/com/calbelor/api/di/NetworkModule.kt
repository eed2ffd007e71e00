/*
 * Gives Dagger the network objects of the hotels part. A shared disk cache and logger feed an
 * unscoped OkHttpClient builder, and from it the default client, the CalbelorApi client and the
 * AccountApi client are each built with their own interceptors. Both apis use one Retrofit setup:
 * the base url from developer settings or the built-in one, Gson parsing, and a call adapter that
 * runs calls on the io scheduler and reports errors. Because the class and its providers are open,
 * a subclass can replace any single provider.
 */
package com.calbelor.api.di

import android.app.Application
import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.api.interceptor.CalbelorApiInterceptor
import com.calbelor.api.interceptor.ForceABInterceptor
import com.calbelor.api.interceptor.JwtHeaderInterceptor
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.core.shortener.DefaultUrlShortener
import com.ixdelia.core.shortener.StubUrlShortener
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.core.shortener.data.ShortUrlServiceFactory
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the http clients and the apis of the hotels part. The host app's url shortener wins;
 * without one the shortener service named by BuildInfo is used, if any.
 */
@Module
open class NetworkModule(private val urlShortener: UrlShortener?) {

    /**
     * A single cache of 10 × 1024 × 1024 = 10,485,760 bytes in the app cache dir. It is a
     * singleton so every client shares it, since OkHttp allows only one Cache per directory at a
     * time.
     */
    @Provides
    @Singleton
    open fun provideHttpCache(application: Application): Cache =
        Cache(File(application.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)

    /**
     * Made in every build but set to NONE outside debug. The builder also adds it only in debug.
     */
    @Provides
    @Singleton
    open fun provideHttpLoggingInterceptor(buildInfo: BuildInfo): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (buildInfo.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

    /**
     * Not scoped, so Dagger calls this for each injection and every provider gets its own builder.
     * Interceptors added for one api therefore never reach another client. All clients share the
     * cache and the 30-second connect and read timeouts.
     */
    @Provides
    open fun provideOkHttpClientBuilder(
        buildInfo: BuildInfo,
        cache: Cache,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .apply { if (buildInfo.debug) addNetworkInterceptor(loggingInterceptor) }

    /**
     * Calls run on the io scheduler, and every failure is told to the error handler before it
     * reaches the caller.
     */
    @Provides
    @Singleton
    open fun provideCallAdapterFactory(
        rxSchedulers: RxSchedulers,
        errorHandler: NetworkErrorHandler
    ): CallAdapter.Factory = object : CallAdapter.Factory() {
        // createWithScheduler makes every returned stream subscribe on the io scheduler, so
        // callers don't have to pick a scheduler for the request itself.
        private val delegate = RxJava2CallAdapterFactory.createWithScheduler(rxSchedulers.io())

        // Returns null for return types the Rx factory doesn't handle. Retrofit then tries other
        // registered factories, and fails the service method if none match.
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val adapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            // Wraps the Rx adapter without changing the response type, so Gson still decodes the
            // same body type.
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = adapter.responseType()
                /**
                 * doOnError hands each failure to the error handler and then passes it on to the
                 * subscriber unchanged, so reporting adds no recovery. Non-Rx results are returned
                 * untouched.
                 */
                override fun adapt(call: Call<Any>): Any = when (val result = adapter.adapt(call)) {
                    is Single<*> -> result.doOnError(errorHandler::onError)
                    is Completable -> result.doOnError(errorHandler::onError)
                    is Maybe<*> -> result.doOnError(errorHandler::onError)
                    is Observable<*> -> result.doOnError(errorHandler::onError)
                    is Flowable<*> -> result.doOnError(errorHandler::onError)
                    else -> result
                }
            }
        }
    }

    /**
     * One singleton interceptor carries the token and host strings into every client that adds it,
     * and both apis here add it.
     */
    @Provides
    @Singleton
    open fun provideCalbelorApiInterceptor(
        application: Application,
        analyticsIdsProvider: AnalyticsIdsProvider,
        buildInfo: BuildInfo,
        @Named(NetworkKeysModule.TOKEN) token: String,
        @Named(NetworkKeysModule.HOST) host: String
    ): CalbelorApiInterceptor = CalbelorApiInterceptor(application, analyticsIdsProvider, buildInfo, token, host)

    @Provides
    @Singleton
    open fun provideJwtHeaderInterceptor(authJwtProvider: AuthJwtProvider): JwtHeaderInterceptor =
        JwtHeaderInterceptor(authJwtProvider)

    @Provides
    @Singleton
    open fun provideForceABInterceptor(
        buildInfo: BuildInfo,
        developerPreferences: DeveloperPreferences
    ): ForceABInterceptor = ForceABInterceptor(buildInfo, developerPreferences)

    /**
     * Built from its own fresh builder, so it has only the cache, timeouts and debug logging and
     * none of the api interceptors. The url shortener uses this client.
     */
    @Provides
    @Singleton
    open fun provideDefaultOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides
    @Singleton
    open fun provideCalbelorApi(
        buildInfo: BuildInfo,
        builder: OkHttpClient.Builder,
        callAdapterFactory: CallAdapter.Factory,
        developerPreferences: DeveloperPreferences,
        apiInterceptor: CalbelorApiInterceptor,
        forceABInterceptor: ForceABInterceptor,
        @Named(NetworkKeysModule.TOKEN) token: String,
        @Named(NetworkKeysModule.HOST) host: String
    ): CalbelorApi {
        // Application interceptors run in the order they are added, so CalbelorApiInterceptor
        // changes the request before ForceABInterceptor sees it.
        val client = builder
            .addInterceptor(apiInterceptor)
            .addInterceptor(forceABInterceptor)
            .build()
        // The base url is read from developer settings only once, when this singleton is first
        // made, so a changed setting takes effect only in a new component.
        return CalbelorApi(retrofit(baseUrl(developerPreferences), client, callAdapterFactory))
    }

    /**
     * The account api lives on the same server as the search api and takes the login token.
     */
    @Provides
    @Singleton
    open fun provideAccountApi(
        developerPreferences: DeveloperPreferences,
        builder: OkHttpClient.Builder,
        callAdapterFactory: CallAdapter.Factory,
        apiInterceptor: CalbelorApiInterceptor,
        jwtHeaderInterceptor: JwtHeaderInterceptor
    ): AccountApi {
        // The jwt interceptor runs after the api interceptor and only on this client, so search
        // calls never carry it.
        val client = builder
            .addInterceptor(apiInterceptor)
            .addInterceptor(jwtHeaderInterceptor)
            .build()
        return AccountApi(retrofit(baseUrl(developerPreferences), client, callAdapterFactory))
    }

    @Provides
    @Singleton
    open fun provideUrlShortener(buildInfo: BuildInfo, okHttpClient: OkHttpClient): UrlShortener {
        // A shortener passed to the module constructor is returned as it is, and BuildInfo is
        // ignored.
        if (urlShortener != null) return urlShortener
        // With no service url in BuildInfo, the stub shortener is used instead.
        val serviceUrl = buildInfo.shortenerServiceUrl ?: return StubUrlShortener()
        // The default client serves both the short-url service and the shortener.
        return DefaultUrlShortener(ShortUrlServiceFactory.create(okHttpClient, serviceUrl), okHttpClient)
    }

    /**
     * The production api, or the one set in the developer settings (a local server, say).
     */
    private fun baseUrl(developerPreferences: DeveloperPreferences): String =
        developerPreferences.apiHostValue.get().takeIf { it.isNotBlank() } ?: API_BASE_URL

    /**
     * Retrofit requires a base url that ends in a slash. Trimming all trailing slashes and adding
     * one gives exactly one, whether the setting ended in none or in several.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient, callAdapterFactory: CallAdapter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl("${baseUrl.trimEnd('/')}/")
            .client(client)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private companion object {
        const val API_BASE_URL = "https://api.quaberen.com/"
        const val HTTP_CACHE_DIR = "calbelor_http_cache"
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
        // Used as both the connect and the read timeout of every client built from the shared
        // builder.
        const val TIMEOUT_SECONDS = 30L
    }
}
