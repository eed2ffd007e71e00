/*
 * Builds the SubscriptionsDBHandler from the database manager, app preferences, currency rates and
 * search data. Dagger supplies all four from other bindings.
 */
package ru.cyvatix.di

import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.preferences.AppPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * The local store of the user's price subscriptions.
 */
@Module
class SubscriptionsDatabaseModule {

    @Provides
    @Singleton
    fun provideSubscriptionsDBHandler(
        dbManager: CyvatixDbManager,
        appPreferences: AppPreferences,
        currencyRatesRepository: CurrencyRatesRepository,
        searchDataRepository: SearchDataRepository
    ): SubscriptionsDBHandler =
        SubscriptionsDBHandler(dbManager, appPreferences, currencyRatesRepository, searchDataRepository)
}
