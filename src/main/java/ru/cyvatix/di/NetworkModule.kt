/*
 * Assembles the app's HTTP stack. It builds OkHttp client builders with shared interceptors,
 * 20-second timeouts, a custom DNS resolver and TLS setup, and puts Retrofit services on top of
 * them. provideDefaultOkHttpClientBuilder makes the base builder. The auth, explore, gate-scripts
 * and buy providers add their own interceptors to the builder they receive, often re-sort its
 * interceptor list, and then build. Every other provider passes a built client, a builder or an
 * interceptor to a service factory. Builders are mutable and are changed in place, so a builder
 * handed to several providers gathers every interceptor they add.
 */
package ru.cyvatix.di

import android.app.Application

import cyvatix.common.navigation.AppRouter
import cyvatix.common.network.BaseRetrofitBuilder
import cyvatix.common.network.TLSSocketFactory
import cyvatix.common.places.service.api.PlacesApi
import cyvatix.common.places.service.api.PlacesService
import cyvatix.flights.booking.api.BuyApi

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.DefaultUrlShortener
import com.ixdelia.core.shortener.StubUrlShortener
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.core.shortener.data.ShortUrlService
import com.ixdelia.core.shortener.data.ShortUrlServiceFactory
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.api.AppsflyerHeaderInterceptor
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.DnsBypassInterceptor
import ru.cyvatix.api.HostInterceptor
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.JwtHeaderInterceptor
import ru.cyvatix.api.OkhttpErrorInterceptor
import ru.cyvatix.api.SearchHostInterceptor
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.authorization.AuthServiceFactory
import ru.cyvatix.api.authorization.UnauthorizedInterceptor
import ru.cyvatix.api.autofill.AutofillApi
import ru.cyvatix.api.bestprices.BestPricesApi
import ru.cyvatix.api.bestprices.BestPricesService
import ru.cyvatix.api.blog.BlogApi
import ru.cyvatix.api.blog.BlogService
import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.bookings.BookingsServiceFactory
import ru.cyvatix.api.buyreview.BuyReviewApi
import ru.cyvatix.api.explore.eurotours.EurotoursApi
import ru.cyvatix.api.explore.eurotours.EurotoursService
import ru.cyvatix.api.explore.events.EventsApi
import ru.cyvatix.api.explore.events.EventsService
import ru.cyvatix.api.explore.personalization.PersonalizationService
import ru.cyvatix.api.explore.promo.PromoApi
import ru.cyvatix.api.explore.promo.PromoService
import ru.cyvatix.api.explore.tab.TabExploreApi
import ru.cyvatix.api.explore.tab.TabExploreService
import ru.cyvatix.api.explore.vsepoka.VsepokaApi
import ru.cyvatix.api.explore.vsepoka.VsepokaService
import ru.cyvatix.api.explore.weekends.WeekendsApi
import ru.cyvatix.api.explore.weekends.WeekendsService
import ru.cyvatix.api.history.HistoryService
import ru.cyvatix.api.history.HistoryServiceFactory
import ru.cyvatix.api.mailing.MailingService
import ru.cyvatix.api.mailing.MailingServiceFactory
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.MinPricesServiceFactory
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobiletracking.MobileTrackingApi
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.notifications.NotificationsServiceFactory
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.PlanesServiceFactory
import ru.cyvatix.api.pricemap.PriceMapApi
import ru.cyvatix.api.pricemap.PriceMapService
import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.profile.ProfileServiceFactory
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.api.regula.RegulaServiceFactory
import ru.cyvatix.api.scripts.GateScriptsService
import ru.cyvatix.api.subscriptions.SubscriptionsApi
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.utils.AsClientDeviceInfoParams
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.networkmock.MockHostInterceptor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.restriction.AppAccessDelegate
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

/**
 * The class is open, and so are many providers, so a subclass can replace single clients or
 * services and keep the rest of the wiring.
 */
open class NetworkModule {
    /**
     * The buy API's Retrofit calls are subscribed on the io scheduler, and responses are decoded
     * with the injected Moshi. Requests are resolved against flightEngineHost.
     */
    open fun provideBuyApi(
        moshi: Moshi,
        hostsConfig: HostsConfig,
        rxSchedulers: RxSchedulers,
        hostInterceptor: SearchHostInterceptor,
        clientBuilder: OkHttpClient.Builder,
    ): BuyApi {
        // The search host interceptor is added to the received builder itself, not a copy. It
        // therefore stays on that builder for any later build() from it.
        return Retrofit.Builder().client(
            clientBuilder.addInterceptor(hostInterceptor).build()
        ).apply {
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(rxSchedulers.io()))
            addConverterFactory(MoshiConverterFactory.create(moshi))
            baseUrl(hostsConfig.flightEngineHost)
        }.build().create(BuyApi::class.java)
    }

    /**
     * The header value is produced by clientDeviceInfoHeaderBuilder.build() inside the lambda.
     * That call runs again for every request the interceptor sees, not once when the interceptor
     * is created.
     */
    fun provideClientDeviceInfoHeaderInterceptor(
        clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder,
    ): Interceptor {
        return Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder().apply {
                    // addHeader appends. If a request already has a Client-Device-Info header,
                    // both values are sent.
                    addHeader("Client-Device-Info", clientDeviceInfoHeaderBuilder.build())
                }.build()
            )
        }
    }

    /**
     * Application interceptors run in the order they are added: appsflyer, then error, and in
     * debug builds also mock host, mocki and logging. Network interceptors run after them, in the
     * order client device info, DNS bypass, Stetho. Other providers may later reorder the list
     * through sortInterceptors.
     */
    open fun provideDefaultOkHttpClientBuilder(
        buildInfo: AppBuildInfo,
        clientDeviceInfoInterceptor: Interceptor,
        appsflyerInterceptor: AppsflyerHeaderInterceptor,
        errorInterceptor: Interceptor,
        loggingInterceptor: Interceptor,
        dnsBypassInterceptor: Interceptor,
        stethoInterceptor: Interceptor,
        mockiInterceptor: Interceptor,
        dns: AsDns,
    ): OkHttpClient.Builder {
        // A new builder is made on every call, so each caller that gets one from here has its own
        // interceptor lists.
        return OkHttpClient.Builder().apply {
            addInterceptor(appsflyerInterceptor)
            addNetworkInterceptor(clientDeviceInfoInterceptor)
            addNetworkInterceptor(dnsBypassInterceptor)
            addInterceptor(errorInterceptor)
            // Connect, write and read timeouts are each 20 seconds. A stalled request can
            // therefore take about 20 s per phase before it fails.
            connectTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            dns(dns)
            TLSSocketFactory.addTlsProtocolSupport(this)
            // Mocking, logging and inspection are only wired in debug builds
            if (buildInfo.debug) {
                addInterceptor(MockHostInterceptor())
                addInterceptor(mockiInterceptor)
                // Logging is an application interceptor and the device-info header is added by a
                // network interceptor. As a result, logged requests do not show
                // Client-Device-Info.
                addInterceptor(loggingInterceptor)
                // Stetho is the last network interceptor, so it sees the request after the
                // device-info header and the DNS bypass step have been applied.
                addNetworkInterceptor(stethoInterceptor)
            }
        }
    }

    /**
     * The client reflects the builder's interceptors at the moment build() runs. Interceptors
     * added to the builder afterwards do not reach this client.
     */
    fun provideDefaultOkHttpClient(
        builder: OkHttpClient.Builder,
    ): OkHttpClient {
        return builder.build()
    }

    /**
     * The JWT and unauthorized interceptors are added to the builder that is passed in. It is
     * usually the shared default one, so anything else later built from that builder also carries
     * them.
     */
    open fun provideAuthOkHttpClientBuilder(
        builder: OkHttpClient.Builder,
        jwtHeaderInterceptor: JwtHeaderInterceptor,
        unauthorizedInterceptor: Interceptor,
    ): OkHttpClient.Builder {
        return builder.apply {
            addInterceptor(jwtHeaderInterceptor)
            addInterceptor(unauthorizedInterceptor)
        }.apply {
            // The sort runs after both additions so that the new interceptors are ordered together
            // with the existing ones. It works on the builder's live interceptor list.
            BaseRetrofitBuilder.sortInterceptors(interceptors())
        }
    }

    fun provideAuthOkHttpClient(
        builder: OkHttpClient.Builder,
    ): OkHttpClient {
        return builder.build()
    }

    /**
     * A new repository is created on each call. The error interceptor and the access delegate
     * share access state only if the container gives them the same instance.
     */
    fun provideAppAccessRepository(): AppAccessRepository {
        return AppAccessRepository()
    }

    fun provideAppAccessDelegate(
        appAccessRepository: AppAccessRepository,
        appRouter: AppRouter,
        searchDashboard: SearchDashboard,
        hotelsSearchInteractor: HotelsSearchInteractor,
        featureFlagsRepository: FeatureFlagsRepository,
    ): AppAccessDelegate {
        return AppAccessDelegate(
            appAccessRepository,
            appRouter,
            searchDashboard,
            hotelsSearchInteractor,
            featureFlagsRepository,
        )
    }

    /**
     * Open like the client providers: this interceptor is on the shared client builder and on the
     * legacy search clients, so a launcher's module can also send their requests elsewhere here.
     */
    open fun provideOkHttpErrorInterceptor(
        asAppStatistics: AsAppStatistics,
        deviceDataProvider: DeviceDataProvider,
        appAccessRepository: AppAccessRepository,
    ): Interceptor {
        return OkhttpErrorInterceptor(
            asAppStatistics,
            deviceDataProvider,
            appAccessRepository,
        )
    }

    /**
     * The bypass interceptor uses an AsDns resolver. It matches the resolver set on the client
     * builder only when both receive one instance.
     */
    fun provideDnsBypassInterceptor(dns: AsDns): Interceptor {
        return DnsBypassInterceptor(dns)
    }

    fun provideStethoInterceptor(): Interceptor {
        return StethoInterceptor()
    }

    fun provideAsDns(@Firebase remoteConfigRepository: AsRemoteConfigRepository): AsDns {
        return AsDns(remoteConfigRepository)
    }

    /**
     * The level is chosen once, when the interceptor is created. A debug build with
     * showBodyInNetworkLogs true gives BODY, a debug build with it false gives BASIC, and any
     * non-debug build gives NONE. Toggling the setting later does not change an interceptor that
     * already exists.
     */
    fun provideLoggingInterceptor(
        buildInfo: AppBuildInfo,
        devSettings: DevSettings,
    ): Interceptor {
        // Each log line goes to Timber at debug level under the tag OkHttp.
        return HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }.apply {
            level = if (buildInfo.debug) {
                if (devSettings.showBodyInNetworkLogs.get()) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.BASIC
                }
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    fun provideClientDeviceInfoHeaderBuilder(
        application: Application,
        appBuildInfo: AppBuildInfo,
        regionProvider: RegionProvider,
        userIdentificationPrefs: UserIdentificationPrefs,
    ): ClientDeviceInfoHeaderBuilder {
        // The header parameters combine the application, the build's affiliate marker and app
        // type, the user identification token and the region provider.
        return ClientDeviceInfoHeaderBuilder(
            AsClientDeviceInfoParams(
                application,
                appBuildInfo.affiliateMarker,
                appBuildInfo.appType,
                userIdentificationPrefs.token,
                regionProvider
            )
        )
    }

    fun provideUnauthorizedInterceptor(profileStorage: ProfileStorage): Interceptor {
        return UnauthorizedInterceptor(profileStorage)
    }

    /**
     * Providers from here on differ only in what they pass on: a built client, a builder, or an
     * interceptor. Which client or builder they receive is decided by the container.
     */
    open fun provideMobileIntelligenceService(
        okHttpClient: OkHttpClient,
    ): MobileIntelligenceApi.Service {
        return MobileIntelligenceApi.getService(okHttpClient)
    }

    fun provideRegulaService(
        okHttpClient: OkHttpClient,
    ): RegulaService {
        return RegulaServiceFactory.getService(okHttpClient)
    }

    /**
     * Only the logging interceptor is passed, not a client or builder. Any other settings on the
     * autofill client are therefore chosen inside AutofillApi.getService.
     */
    fun provideAutofillService(
        loggingInterceptor: Interceptor,
    ): AutofillApi.Service {
        return AutofillApi.getService(loggingInterceptor)
    }

    fun provideBestPricesService(
        okHttpClient: OkHttpClient,
    ): BestPricesService = BestPricesApi.getService(okHttpClient)

    /**
     * A builder rather than a client is handed over, so PlacesApi.getPlacesService does the build.
     */
    open fun providePlacesService(
        builder: OkHttpClient.Builder,
    ): PlacesService {
        return PlacesApi.getPlacesService(builder)
    }

    open fun providePlanesService(
        client: OkHttpClient,
    ): PlanesService {
        return PlanesServiceFactory.create(client)
    }

    /**
     * As with places, the price map factory receives a builder and builds the client itself.
     */
    open fun providePriceMapService(
        okHttpClientBuilder: OkHttpClient.Builder,
    ): PriceMapService {
        return PriceMapApi.getService(okHttpClientBuilder)
    }

    /**
     * If the build has no shortener URL, StubUrlShortener is returned. Otherwise
     * DefaultUrlShortener gets a ShortUrlService backed by the injected client, plus a second,
     * separate client.
     */
    fun provideUrlShortener(
        appBuildInfo: AppBuildInfo,
        client: OkHttpClient,
    ): UrlShortener {
        val shortenerServiceUrl = appBuildInfo.shortenerServiceUrl
        return if (shortenerServiceUrl != null) {
            val shortUrlService: ShortUrlService = ShortUrlServiceFactory.create(client, shortenerServiceUrl)
            // The second client is a fresh OkHttpClient.Builder, not the shared one. It has none
            // of the shared interceptors, DNS resolver or 20 s timeouts: reads and writes time out
            // after 300 ms. Because followRedirects is false, a 3xx response is returned as-is
            // instead of being followed.
            val shortenerClient = OkHttpClient.Builder()
                .readTimeout(300, TimeUnit.MILLISECONDS)
                .writeTimeout(300, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .build()
            DefaultUrlShortener(
                shortUrlService,
                shortenerClient,
            )
        } else {
            StubUrlShortener()
        }
    }

    open fun provideSubscriptionsService(
        okHttpClient: OkHttpClient,
    ): SubscriptionsService {
        return SubscriptionsApi.getService(okHttpClient)
    }

    open fun provideMinPricesService(
        okHttpClient: OkHttpClient,
    ): MinPricesService {
        return MinPricesServiceFactory.getService(okHttpClient)
    }

    open fun provideMobileTrackingService(
        okHttpClient: OkHttpClient,
    ): MobileTrackingService = MobileTrackingApi.getService(okHttpClient)

    /**
     * getApplicationPath() is read once, when the service is created. The history, auth, profile,
     * bookings and notification factories all get their path this way.
     */
    open fun provideHistoryService(
        apiPathProvider: ApiPathProvider,
        okHttpClient: OkHttpClient,
    ): HistoryService {
        return HistoryServiceFactory.create(
            apiPathProvider.getApplicationPath(),
            okHttpClient,
        )
    }

    /**
     * The auth factory receives a builder, so whatever it adds before building changes that
     * builder.
     */
    open fun provideAuthService(
        apiPathProvider: ApiPathProvider,
        builder: OkHttpClient.Builder,
    ): AuthService {
        return AuthServiceFactory.create(apiPathProvider.getApplicationPath(), builder)
    }

    open fun provideProfileService(
        apiPathProvider: ApiPathProvider,
        okHttpClient: OkHttpClient,
    ): ProfileService {
        return ProfileServiceFactory.create(
            apiPathProvider.getApplicationPath(),
            okHttpClient,
        )
    }

    fun provideAfterBuyService(
        client: OkHttpClient,
    ): BuyReviewApi.Service {
        return BuyReviewApi.getService(client)
    }

    open fun provideBookingsService(
        apiPathProvider: ApiPathProvider,
        client: OkHttpClient,
    ): BookingsService {
        return BookingsServiceFactory.create(
            apiPathProvider.getApplicationPath(),
            client,
        )
    }

    fun provideNotificationService(
        apiPathProvider: ApiPathProvider,
        okHttpClient: OkHttpClient,
    ): NotificationsService {
        return NotificationsServiceFactory.create(
            apiPathProvider.getApplicationPath(),
            okHttpClient,
        )
    }

    fun provideMailingService(
        okHttpClient: OkHttpClient,
    ): MailingService = MailingServiceFactory.create(okHttpClient)

    fun provideMobileInfoService(
        okHttpClient: OkHttpClient,
    ): MobileInfoApi.Service = MobileInfoApi.getService(okHttpClient)

    /**
     * A HostInterceptor for the custom gate scripts host from dev settings is added to the
     * received builder. The list is then sorted and the client built, so the interceptor stays on
     * the caller's builder.
     */
    fun gateScripsService(
        clientBuilder: OkHttpClient.Builder,
        devSettings: DevSettings,
    ): GateScriptsService {
        clientBuilder.addInterceptor(HostInterceptor(devSettings.customGateScriptsHost))
        BaseRetrofitBuilder.sortInterceptors(clientBuilder.interceptors())
        return BaseRetrofitBuilder.create(clientBuilder.build()).apply {
            // The base URL is fixed here and does not depend on the build or on any config.
            baseUrl("https://mobile-info.flights.example/v1/")
        }.build().create(GateScriptsService::class.java)
    }

    open fun provideBlogService(
        okHttpClient: OkHttpClient,
    ): BlogService {
        return BlogApi.getService(okHttpClient)
    }

    fun provideVsepokaService(
        okHttpClient: OkHttpClient,
    ): VsepokaService = VsepokaApi.getService(okHttpClient)

    open fun provideTabExploreService(
        exploreOkHttpClient: OkHttpClient,
    ): TabExploreService = TabExploreApi.getService(exploreOkHttpClient)

    open fun provideWeekendsService(
        exploreOkHttpClient: OkHttpClient,
    ): WeekendsService = WeekendsApi.getService(exploreOkHttpClient)

    open fun providePromoService(
        exploreOkHttpClient: OkHttpClient,
    ): PromoService = PromoApi.getService(exploreOkHttpClient)

    open fun provideEventsService(
        exploreOkHttpClient: OkHttpClient,
    ): EventsService = EventsApi.getService(exploreOkHttpClient)

    open fun provideEurotoursService(
        okHttpClient: OkHttpClient,
    ): EurotoursService = EurotoursApi.getService(okHttpClient)

    open fun providePersonalizationService(
        exploreOkHttpClient: OkHttpClient,
    ): PersonalizationService = PersonalizationService.getService(exploreOkHttpClient)

    /**
     * This changes the builder passed in, which is usually the default one. The explore host
     * interceptor therefore also reaches every later client built from that builder.
     */
    fun provideExploreOkHttpClientBuilder(
        defaultOkHttpClientBuilder: OkHttpClient.Builder,
        devSettings: DevSettings,
    ): OkHttpClient.Builder {
        // The host interceptor is added before sortInterceptors runs, so the sort orders it along
        // with the others.
        defaultOkHttpClientBuilder.addInterceptor(HostInterceptor(devSettings.exploreHost))
        return defaultOkHttpClientBuilder.apply {
            BaseRetrofitBuilder.sortInterceptors(interceptors())
        }
    }

    fun provideExploreOkHttpClient(
        builder: OkHttpClient.Builder,
    ): OkHttpClient {
        return builder.build()
    }

    /**
     * No new resolver is created. The same AsDns object is exposed under OkHttp's Dns type.
     */
    fun provideDns(asDns: AsDns): Dns = asDns
}
