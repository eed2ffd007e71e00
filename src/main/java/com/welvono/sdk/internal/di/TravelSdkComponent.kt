/*
 * Declares the root Dagger graph. Its two modules supply the bindings, and the builder takes the
 * host context and the coroutine scope as instances. The provision methods expose those bindings
 * so TravelSdkDependencies can pass them to the feature graphs. The inject methods fill the
 * @Inject fields of the initializer and the locale receiver.
 */
package com.welvono.sdk.internal.di

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.config.TravelSdkInitializer
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.di.CoreModule
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver
import com.welvono.sdk.internal.network.di.NetworkModule
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The SDK's root graph, built once by [SdkComponentBuilder] from the host's context and the
 * process scope. The feature graphs (flights, hotels, info) take what they share from it.
 */
@SdkScope
@Component(modules = [CoreModule::class, NetworkModule::class])
internal interface TravelSdkComponent {

    /**
     * SdkComponentBuilder.setDependencies calls this, so it can run only after
     * SdkComponentBuilder.builder has set the component.
     */
    fun inject(initializer: TravelSdkInitializer)

    fun inject(receiver: LocaleChangeReceiver)

    fun context(): Context

    fun gson(): Gson

    /**
     * The qualifier keeps this String apart from any other String binding, so Dagger can tell
     * which one to return.
     */
    @AppVersion
    fun coreString(): String

    fun commonPreferences(): CommonPreferences

    fun flightsPreferences(): FlightsPreferences

    fun favoriteFlightsPreferences(): FavoriteFlightsPreferences

    fun hotelsPrefs(): HotelsPrefs

    fun favoriteHotelsPreferences(): FavoriteHotelsPreferences

    /**
     * It is handed out as a MutableStateFlow, so any holder can both read the locale code and set
     * a new one.
     */
    @LocaleQualifier
    fun localeFlow(): MutableStateFlow<String>

    fun httpClient(): OkHttpClient

    fun retrofitBuilder(): Retrofit.Builder

    /**
     * This has the same type as retrofitBuilder(); only the qualifier tells Dagger which of the
     * two builder bindings to return.
     */
    @RetrofitBuilderQualifier
    fun defaultRetrofitBuilder(): Retrofit.Builder

    fun retrofit(): Retrofit

    fun analytics(): Analytics

    /**
     * Both the context and the scope must be given before build().
     */
    @Component.Builder
    interface Builder {
        /**
         * The given object is bound as is. SdkComponentBuilder passes the application context
         * here, so context() returns that object.
         */
        @BindsInstance
        fun context(context: Context): Builder
        @BindsInstance
        fun scope(scope: CoroutineScope): Builder
        fun build(): TravelSdkComponent
    }
}
