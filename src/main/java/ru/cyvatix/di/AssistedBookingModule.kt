/*
 * Builds the HTTP stack for assisted booking under @BookingScope: an error-reporting interceptor,
 * an OkHttpClient assembled from it plus named interceptors and a custom DNS, and the
 * AssistedBookingApi on a copy of that client. Each provider is static through @JvmStatic on this
 * object, and each result is kept for the life of a component with that scope.
 */
package ru.cyvatix.di

import cyvatix.common.network.BaseRetrofitBuilder
import cyvatix.common.network.TLSSocketFactory
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi

import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import ru.cyvatix.api.AsDns
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.SearchHostInterceptor
import ru.cyvatix.api.assistedbooking.OkhttpAssistedErrorInterceptor
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

object AssistedBookingModule {

    /**
     * Bound as the unqualified Interceptor, which is what the client provider below receives as
     * errorInterceptor.
     */
    @JvmStatic
    @BookingScope
    @Provides
    fun provideOkHttpAssistedErrorInterceptor(
        asAppStatistics: AsAppStatistics,
        deviceDataProvider: DeviceDataProvider
    ): Interceptor = OkhttpAssistedErrorInterceptor(asAppStatistics, deviceDataProvider)

    @JvmStatic
    @BookingScope
    @Provides
    fun provideAssistedOkHttpClient(
        buildInfo: AppBuildInfo,
        @Named("logging") loggingInterceptor: Interceptor,
        @Named(BYPASS_DNS_INTERCEPTOR) dnsBypassInterceptor: Interceptor,
        @Named(STETHO_INTERCEPTOR) stethoInterceptor: Interceptor,
        errorInterceptor: Interceptor,
        dns: AsDns
    ): OkHttpClient {
        // The DNS-bypass interceptor is a network interceptor, so it runs on every network
        // request, redirects included, while the error interceptor is an application interceptor
        // and wraps each call once. Connect, write and read each time out after one minute.
        return OkHttpClient
            .Builder()
            .addNetworkInterceptor(dnsBypassInterceptor)
            .addInterceptor(errorInterceptor)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .dns(dns)
            .apply { TLSSocketFactory.addTlsProtocolSupport(this) }
            .apply {
                // Logging is added at application level and Stetho at network level, and only when
                // buildInfo.debug is true.
                if (buildInfo.debug) {
                    addInterceptor(loggingInterceptor)
                    addNetworkInterceptor(stethoInterceptor)
                }
            }.build()
    }

    /**
     * newBuilder copies the scoped client, so adding the host interceptor here leaves the injected
     * client unchanged. BaseRetrofitBuilder.sortInterceptors is handed the copy's interceptor list
     * before build, and the API targets hostsConfig.flightEngineHost.
     */
    @JvmStatic
    @BookingScope
    @Provides
    fun provideAssistedBookingApi(
        client: OkHttpClient,
        hostsConfig: HostsConfig,
        hostInterceptor: SearchHostInterceptor
    ): AssistedBookingApi =
        AssistedBookingApi.create(
            host = hostsConfig.flightEngineHost,
            client = client.newBuilder()
                .addInterceptor(hostInterceptor)
                .also { BaseRetrofitBuilder.sortInterceptors(it.interceptors()) }
                .build()
        )
}
