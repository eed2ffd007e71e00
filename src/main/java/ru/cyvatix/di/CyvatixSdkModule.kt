package ru.cyvatix.di

import android.app.Application
import android.content.Context
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.stub.StubFlightsAdvertisementProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.cyvatix.api.airlines.AirlinesService
import ru.cyvatix.core.CyvatixSDK
import ru.cyvatix.core.CyvatixSDKInterface
import ru.cyvatix.remoteconfig.RemoteConfigModule

/**
 * The flights search SDK, the context its classes take and the reference data service of
 * airlines and agencies.
 */
@Module(includes = [RemoteConfigModule::class, SearchModule::class, AssistedBookingModule::class])
class CyvatixSdkModule {

    @Provides
    fun provideContext(app: Application): Context = app

    @Provides
    @Singleton
    fun provideCyvatixSdk(): CyvatixSDKInterface = CyvatixSDK.getInstance()

    /** This build shows no ads: the flights placements get nothing from the stub. */
    @Provides
    fun provideFlightsAdvertisementProvider(): FlightsAdvertisementProvider = StubFlightsAdvertisementProvider

    @Provides
    @Singleton
    fun provideAirlinesService(okHttpClient: OkHttpClient): AirlinesService = AirlinesService.create(okHttpClient)
}
