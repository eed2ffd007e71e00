/*
 * Tells the database graph how to build the single CalbelorDatabase and the two storages on top of
 * it.
 */
package com.calbelor.core.db.di

import android.app.Application
import com.calbelor.api.AccountApi
import com.calbelor.core.db.CalbelorDatabase
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.storage.DestinationHistoryStorageImpl
import com.calbelor.core.db.storage.FavoritesStorageImpl
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoreDatabaseModule {

    /**
     * Singleton scope gives one SQLiteOpenHelper per component, and so one change relay. Both
     * storages below receive this same database object.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): CalbelorDatabase = CalbelorDatabase(application)

    /**
     * The account api, profile and search repository are the storage's company in the graph; the
     * storage itself only reads and writes the database.
     */
    @Provides
    @Singleton
    fun provideFavoritesStorage(
        accountApi: AccountApi,
        database: CalbelorDatabase,
        profilePreferences: ProfilePreferences,
        rxSchedulers: RxSchedulers,
        searchRepository: SearchRepository
    ): FavoritesStorage = FavoritesStorageImpl(database.favoritesDao(), rxSchedulers)

    /**
     * Receives the whole database object rather than a dao, unlike the favourites storage.
     */
    @Provides
    @Singleton
    fun provideDestinationHistoryStorage(database: CalbelorDatabase, rxSchedulers: RxSchedulers): DestinationHistoryStorage =
        DestinationHistoryStorageImpl(database, rxSchedulers)
}
