/*
 * Assembles the analytics objects: a legacy statistics facade, Firebase Analytics, a locale-aware
 * mapper, a stats preferences repository and a property tracker. The facade and the property
 * tracker both wrap the StatisticsTracker that Dagger supplies. The three persistent-data holders
 * are unscoped, so each is created fresh on every injection. The open providers can be replaced by
 * a subclass module.
 */
package ru.cyvatix.di

import android.app.Application
import android.content.SharedPreferences

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.statistics.CyvatixStatistics
import ru.cyvatix.statistics.LegacyStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.utils.AppBuildInfo

@Module
open class StatisticsModule {

    /**
     * LegacyStatistics is bound to CyvatixStatistics, which also receives the user identification
     * prefs; as a singleton, every consumer reports through one instance.
     */
    @Provides
    @Singleton
    open fun provideStatistics(
        userIdentificationPrefs: UserIdentificationPrefs,
        statisticsTracker: StatisticsTracker
    ): LegacyStatistics = CyvatixStatistics(userIdentificationPrefs, statisticsTracker)

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(app: Application): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(app)

    @Provides
    fun provideStatisticsMapper(localeRepository: LocaleRepository): StatisticsMapper {
        return StatisticsMapper(localeRepository)
    }

    /**
     * Singleton built from buildInfo.versionName and the main SharedPreferences file.
     */
    @Provides
    @Singleton
    open fun provideStatsPrefsRepository(buildInfo: AppBuildInfo, prefs: SharedPreferences): StatsPrefsRepository =
        StatsPrefsRepository(buildInfo.versionName, prefs)

    /**
     * No scope on these three: two classes that each inject ResultsStatsPersistentData,
     * FiltersStatsPersistentData or BuyStatisticsPersistentData get separate objects and do not
     * see each other's data.
     */
    @Provides
    fun provideResultsPersistentData() = ResultsStatsPersistentData()

    @Provides
    fun provideFiltersPersistentData() = FiltersStatsPersistentData()

    @Provides
    fun provideBrowserStatisticsPersistentData() = BuyStatisticsPersistentData()

    @Provides
    @Singleton
    fun providePropertyTracker(statisticsTracker: StatisticsTracker): PropertyTracker {
        return PropertyTracker(statisticsTracker)
    }
}
