/*
 * Binds the wizard's three HTTP service interfaces, each created from its own Retrofit instance,
 * with named qualifiers keeping the instances apart. Every Retrofit comes from the one retrofit
 * helper, so all three share the JSON settings and the RxJava call adapter. They differ only in
 * base address and HTTP client.
 */
package cyvatix.profile.findticket.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import cyvatix.profile.findticket.data.service.BookingsInfoService
import cyvatix.profile.findticket.data.service.PartnersInfoService
import cyvatix.profile.findticket.data.service.UseDeskService
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The wizard's three services, each on its own Retrofit: the UseDesk help desk and the partners
 * info on the default client, the user's bookings on the authenticated one.
 */
@Module
class FindTicketFeatureModule {

    @Provides
    @Named("useDesk")
    fun provideUseDeskRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, USE_DESK_URL)

    /**
     * An internal function would otherwise get a mangled JVM name. JvmName keeps the plain name,
     * so Java callers can reach it as provideUseDeskService.
     */
    @Provides
    @JvmName("provideUseDeskService")
    internal fun provideUseDeskService(@Named("useDesk") retrofit: Retrofit): UseDeskService = retrofit.create(UseDeskService::class.java)

    /**
     * Only this Retrofit takes the client qualified as authOkHttpClient. The other two take the
     * unqualified client.
     */
    @Provides
    @Named("bookingsInfo")
    fun provideBookingsInfoRetrofit(@Named("authOkHttpClient") okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, BOOKINGS_INFO_URL)

    @Provides
    fun provideBookingsInfoService(@Named("bookingsInfo") retrofit: Retrofit): BookingsInfoService = retrofit.create(BookingsInfoService::class.java)

    @Provides
    @Named("partnersInfo")
    fun providePartnersInfoRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient, PARTNERS_INFO_URL)

    @Provides
    fun providePartnersInfoService(@Named("partnersInfo") retrofit: Retrofit): PartnersInfoService = retrofit.create(PartnersInfoService::class.java)

    private fun retrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    companion object {
        const val USE_DESK_URL = "https://api.usedesk.example/"
        const val BOOKINGS_INFO_URL = "https://bookings-info.flights.example/v1/"
        const val PARTNERS_INFO_URL = "https://mobile-info.flights.example/v1/"

        private val json = Json {
            // Response keys that the models do not declare are skipped instead of failing the
            // decode.
            ignoreUnknownKeys = true
            // On encoding, null properties are left out rather than written as null. On decoding,
            // a missing key for a nullable property becomes null.
            explicitNulls = false
        }
    }
}
