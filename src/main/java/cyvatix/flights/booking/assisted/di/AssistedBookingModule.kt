/*
 * Supplies the flow-scoped repository and statistics objects, and pulls in the data and navigator
 * bindings through the included modules. Both providers are scoped, so each component builds them
 * once and then shares them. The statistics object needs the factory-bound init params, which it
 * uses to fill in its common fields.
 */
package cyvatix.flights.booking.assisted.di

import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.data.repository.AssistedBookingRepositoryImpl
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        AssistedBookingDataModule::class,
        AssistedBookingNavigatorModule::class
    ]
)
object AssistedBookingModule {

    @AssistedBookingScope
    @Provides
    fun provideAssistedBookingRepository(
        assistedBookingApi: AssistedBookingApi,
    ): AssistedBookingRepository = AssistedBookingRepositoryImpl(assistedBookingApi)

    @AssistedBookingScope
    @Provides
    fun provideAssistedBookingStatistics(
        assistedBookingInitParams: AssistedBookingInitParams,
        statisticsTracker: StatisticsTracker,
    ): AssistedBookingStatistics = AssistedBookingStatistics(statisticsTracker).apply {
        // This runs inside apply, before the instance is returned, so every consumer receives
        // statistics with the gate and search ids already set.
        setCommonParams(
            AssistedBookingStatistics.CommonParams(
                gateId = assistedBookingInitParams.buyInfo.gateKey.toInt(),
                searchId = assistedBookingInitParams.searchId,
            )
        )
    }
}
