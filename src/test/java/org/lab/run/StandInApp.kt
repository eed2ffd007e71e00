package org.lab.run

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ru.cyvatix.api.AppsflyerHeaderInterceptor
import androidx.work.testing.WorkManagerTestInitHelper
import com.quaberen.travel.sdk.App
import cyvatix.common.places.service.api.PlacesApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.lab.standin.StandInServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.cyvatix.di.AppComponent
import ru.cyvatix.utils.Hacks
import ru.cyvatix.core.CyvatixSDK
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.minprices.MinPricesServiceFactory
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi
import ru.cyvatix.api.planes.PlanesServiceFactory
import ru.cyvatix.api.regula.RegulaServiceFactory
import ru.cyvatix.api.subscriptions.SubscriptionsApi
import ru.cyvatix.di.NetworkModule
import ru.cyvatix.utils.AppBuildInfo

/**
 * The travel app on the stand-in server: the app's clients on the shared builder (places, min prices, mobile info and
 * intelligence, planes, subscriptions, the personal account, document recognition) keep their paths and get the stand-in's base URL of their service (StandInServer's header); searches go there through dev settings, set by tests.
 */
class StandInApp : App() {

    /** WorkManager is there before the app starts, as its start-up provider makes it on a device: here the test driver's.
     *  A test's app starts as a new process does: without the CyvatixSDK that an earlier app of the JVM left (it stores the
     *  device's identification at its first init only), so the app's own init stores it. */
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        CyvatixSDK.sInstance = null
        super.onCreate()
    }

    override fun networkModule(): NetworkModule = object : NetworkModule() {
        override fun provideDefaultOkHttpClientBuilder(
            buildInfo: AppBuildInfo, clientDeviceInfoInterceptor: Interceptor, appsflyerInterceptor: AppsflyerHeaderInterceptor,
            errorInterceptor: Interceptor, loggingInterceptor: Interceptor, dnsBypassInterceptor: Interceptor,
            stethoInterceptor: Interceptor, mockiInterceptor: Interceptor, dns: AsDns,
        ): OkHttpClient.Builder = super.provideDefaultOkHttpClientBuilder(
            buildInfo, clientDeviceInfoInterceptor, appsflyerInterceptor, errorInterceptor, loggingInterceptor,
            dnsBypassInterceptor, stethoInterceptor, mockiInterceptor, dns,
        ).addInterceptor { chain ->
            val url = chain.request().url.toString()
            // gate scripts share the mobile-info base; they reach the stand-in through DevSettings.customGateScriptsHost
            val base = BASES.entries.firstOrNull { url.startsWith(it.key) && !url.startsWith(it.key + "gate_scripts") }
            chain.proceed(
                if (base == null) chain.request()
                else chain.request().newBuilder().url((server + base.value + url.removePrefix(base.key)).toHttpUrl()).build()
            )
        }
    }

    companion object {
        /** The stand-in server's base URL, one server for every test in the run. */
        val server: String by lazy { StandInServer().start() }

        /** Before MainActivity starts: the device online, and the app's own host settings on the stand-in (the flight engine and
         *  gate scripts in dev settings, the hotels' `api_host`). */
        @JvmStatic
        fun pointHostSettingsAtServer() {
            val app = RuntimeEnvironment.getApplication()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            AppComponent.get().devSettings().run {
                customSearchHost.set("$server/flights-engine/")
                customGateScriptsHost.set(server)
            }
            app.getSharedPreferences("calbelor_developer_preferences", 0).edit().putString("api_host", server).commit()
        }

        /** After a test that taps the settings: their double-tap guard (`Hacks`) keeps its last tap time statically, while
         *  the next test's clock starts again from zero. */
        @JvmStatic
        fun forgetLastTap() = Hacks::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

        private val BASES = mapOf(
            PlacesApi.HOST to "/places/",
            MinPricesServiceFactory.HOST to "/min-prices/v1/",
            MobileInfoApi.HOST to "/mobile-info/",
            MobileIntelligenceApi.HOST to "/mobile-intelligence/v1/",
            PlanesServiceFactory.HOST to "/planes/",
            SubscriptionsApi.HOST to "/api/v1/",
            RegulaServiceFactory.HOST to "/regula/api/",
            "https://mobile-personal-account.example/" to "/",
        )
    }
}
