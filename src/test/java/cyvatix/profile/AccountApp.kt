package cyvatix.profile

import com.quaberen.travel.sdk.App
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.lab.standin.StandInServer
import ru.cyvatix.api.AppsflyerHeaderInterceptor
import ru.cyvatix.api.AsDns
import ru.cyvatix.di.NetworkModule
import ru.cyvatix.utils.AppBuildInfo

/** The travel app with its personal-account host (auth, profile) swapped for the stand-in server's; paths are kept. */
class AccountApp : App() {

    override fun networkModule(): NetworkModule = object : NetworkModule() {
        override fun provideDefaultOkHttpClientBuilder(
            buildInfo: AppBuildInfo, clientDeviceInfoInterceptor: Interceptor, appsflyerInterceptor: AppsflyerHeaderInterceptor,
            errorInterceptor: Interceptor, loggingInterceptor: Interceptor, dnsBypassInterceptor: Interceptor,
            stethoInterceptor: Interceptor, mockiInterceptor: Interceptor, dns: AsDns,
        ): OkHttpClient.Builder = super.provideDefaultOkHttpClientBuilder(
            buildInfo, clientDeviceInfoInterceptor, appsflyerInterceptor, errorInterceptor, loggingInterceptor,
            dnsBypassInterceptor, stethoInterceptor, mockiInterceptor, dns,
        ).addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(
                if (url.host != ACCOUNT_HOST) chain.request()
                else chain.request().newBuilder().url(url.newBuilder().scheme("http").host(base.host).port(base.port).build()).build()
            )
        }
    }

    companion object {
        private const val ACCOUNT_HOST = "mobile-personal-account.example"
        val server: String by lazy { StandInServer().start() }
        private val base by lazy { server.toHttpUrl() }
    }
}
