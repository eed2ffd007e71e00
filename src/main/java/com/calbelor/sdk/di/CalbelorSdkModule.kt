/*
 * Binds the search SDK's singletons to their implementations. The currency repository feeds the
 * search engine, and the preferences and engine feed the search repository, so each provider
 * receives the one scoped instance of what it asks for.
 */
package com.calbelor.sdk.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.CurrencyRepositoryImpl
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.SearchRepositoryImpl
import com.calbelor.sdk.engine.SearchEngine
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Open so that an app's module factory may replace a part of the search SDK.
 */
@Module
open class CalbelorSdkModule {

    /**
     * Dependents ask for the CurrencyRepository type, not the Impl, so an override here changes
     * what the engine receives too.
     */
    @Provides
    @Singleton
    open fun provideCurrencyRepository(calbelorApi: CalbelorApi): CurrencyRepository =
        CurrencyRepositoryImpl(calbelorApi)

    @Provides
    @Singleton
    open fun provideSearchPreferences(application: Application, stringProvider: StringProvider): SearchPreferences =
        SearchPreferences(application, stringProvider)

    /**
     * The engine gets the same singleton currency repository, whose loaded currencies are kept for
     * its life instead of being fetched per user.
     */
    @Provides
    @Singleton
    open fun provideSearchEngine(
        calbelorApi: CalbelorApi,
        rxSchedulers: RxSchedulers,
        currencyRepository: CurrencyRepository,
        buildInfo: BuildInfo
    ): SearchEngine = SearchEngine(calbelorApi, rxSchedulers, currencyRepository, buildInfo)

    /**
     * The repository writes each started search's params into this same preferences singleton.
     */
    @Provides
    @Singleton
    open fun provideSearchRepository(searchPreferences: SearchPreferences, searchEngine: SearchEngine): SearchRepository =
        SearchRepositoryImpl(searchPreferences, searchEngine)
}
