package ru.cyvatix.di

import cyvatix.common.places.service.repository.PlacesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao

/**
 * Price subscriptions of the user. The direction, ticket and common repositories are built from
 * their constructors; the flexible subscriptions repository is one per app, since it holds the
 * state of the subscriptions being updated or removed.
 */
@Module
class SubscriptionsModule {

    @Provides
    @Singleton
    fun provideFlexibleSubscriptionsRepository(
        deviceDataProvider: DeviceDataProvider,
        subscriptionsService: SubscriptionsService,
        flexibleSubscriptionsDao: FlexibleSubscriptionsDao,
        minPricesService: MinPricesService,
        placesRepository: PlacesRepository,
        statistics: SubscriptionsStatistics
    ): FlexibleSubscriptionsRepository = FlexibleSubscriptionsRepository(
        deviceDataProvider,
        subscriptionsService,
        flexibleSubscriptionsDao,
        minPricesService,
        placesRepository,
        statistics
    )
}
