/*
 * Supplies the base analytics bindings, each at most once per component. The statistics tracker
 * always comes from the constructor; the property tracker wraps that binding when built here, and
 * the Firebase tracker is made from the FirebaseAnalytics binding, so host-given and locally built
 * objects link up the same way. Every method is open, so a subclass can replace any binding.
 */
package com.calbelor.analytics.di

import android.app.Application
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.network.FirebaseTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.di.NetworkKeysModule
import com.ixdelia.utils.BuildInfo
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import javax.inject.Named
import javax.inject.Singleton
import ru.cyvatix.abtests.AbTest
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository

/**
 * Takes the trackers the host app already has; each one it lacks (null) is built here.
 */
@Module
open class BaseAnalyticsModule(
    private val firebaseAnalytics: FirebaseAnalytics?,
    private val firebaseAbTestRepository: AbTestRepository?,
    private val flagrAbTestRepository: AbTestRepository?,
    private val propertyTracker: PropertyTracker?,
    private val statisticsTracker: StatisticsTracker,
    @Suppress("unused") private val firebaseRemoteConfig: RemoteConfig
) {

    @Provides
    @Singleton
    open fun provideStatisticsTracker(): StatisticsTracker = statisticsTracker

    @Provides
    @Singleton
    open fun providePropertyTracker(statisticsTracker: StatisticsTracker): PropertyTracker =
        propertyTracker ?: PropertyTracker(statisticsTracker)

    @Provides
    @Singleton
    open fun provideFirebaseAnalytics(application: Application, @Named(NetworkKeysModule.TOKEN) token: String): FirebaseAnalytics =
        firebaseAnalytics ?: FirebaseAnalytics.getInstance(application)

    /**
     * The app instance id is known only once Firebase has answered; until then it is null.
     */
    @Provides
    @Singleton
    open fun provideDeprecatedFirebaseTracker(firebaseAnalytics: FirebaseAnalytics, @Named(NetworkKeysModule.TOKEN) token: String): FirebaseTracker {
        // The task is taken once, when the tracker is built; appInstanceId() then checks that same
        // task and returns null while it is pending or after it failed, so a caller can get null
        // first and the id on a later call.
        val instanceId = firebaseAnalytics.appInstanceId
        return object : FirebaseTracker {
            override fun appInstanceId(): String? =
                if (instanceId.isComplete && instanceId.isSuccessful) instanceId.result else null
        }
    }

    @Provides
    @Singleton
    open fun provideAbTestLocalConfig(application: Application, buildInfo: BuildInfo): AbTestLocalConfig =
        AbTestLocalConfig(application, buildInfo.debug)

    /**
     * Without a repository from the host app every test stays in its default state.
     */
    @Provides
    @Singleton
    open fun provideFirebaseAbTestRepository(
        localConfig: AbTestLocalConfig,
        statisticsTracker: StatisticsTracker
    ): AbTestRepository = firebaseAbTestRepository ?: DefaultStateAbTestRepository

    @Provides
    @Singleton
    open fun provideFlagrAbTestRepository(): AbTestRepository = flagrAbTestRepository ?: DefaultStateAbTestRepository

    /**
     * Answers every test with its default state, both directly and as an already-completed Single,
     * so either way of asking gives the same value.
     */
    private object DefaultStateAbTestRepository : AbTestRepository {
        override fun <T : AbTest.AbState> getTestState(abTest: AbTest<T>): T = abTest.defaultState
        override fun <T : AbTest.AbState> fetchTestState(abTest: AbTest<T>): Single<T> =
            Single.just(abTest.defaultState)
    }

    @Provides
    @Singleton
    open fun provideAnalyticsPreferences(application: Application): AnalyticsPreferences =
        AnalyticsPreferences(application)
}
