/*
 * Dagger module that reads resources and version facts from the Application and keeps one
 * AppPreferences. It hands out the four host objects passed to its constructor and wraps each of
 * two named RemoteConfig bindings in its own HlRemoteConfigRepository.
 */
package com.calbelor.app.di

import android.app.Application
import android.content.res.Resources
import androidx.core.content.pm.PackageInfoCompat
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.remoteconfig.RemoteConfig
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.MrButler
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Application-wide objects of the hotels part. The host app's router, permissions helper,
 * performance tracker and feature flags come with CommonDependencies; without them asking for one
 * fails.
 */
@Module
class AppModule(
    private val appRouter: AppRouter?,
    private val mrButler: MrButler?,
    private val performanceTracker: PerformanceTracker?,
    private val featureFlagsRepository: FeatureFlagsRepository?
) {

    @Provides
    fun resources(application: Application): Resources = application.resources

    @Provides
    @Singleton
    fun appPreferences(application: Application): AppPreferences = AppPreferences(application)

    /**
     * This method is unscoped, so the package manager is queried on each injection. A null
     * versionName becomes an empty string, so the result is never null.
     */
    @Provides
    @Named(APP_VERSION)
    fun appVersion(application: Application): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()

    /**
     * The long version code holds versionCodeMajor in its upper 32 bits, and toInt keeps only the
     * lower 32. For example, major 1 and code 42 give 4294967338, which becomes 42.
     */
    @Provides
    fun appVersionCode(application: Application): Int =
        PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0)).toInt()

    /**
     * A missing host object fails here with IllegalStateException and this message, at injection
     * time rather than when the module is built.
     */
    @Provides
    fun appRouter(): AppRouter = checkNotNull(appRouter) { "AppRouter comes with CommonDependencies" }

    @Provides
    fun mrButler(): MrButler = checkNotNull(mrButler) { "MrButler comes with CommonDependencies" }

    @Provides
    fun performanceTracker(): PerformanceTracker =
        checkNotNull(performanceTracker) { "PerformanceTracker comes with CommonDependencies" }

    @Provides
    fun featureFlagsRepository(): FeatureFlagsRepository =
        checkNotNull(featureFlagsRepository) { "FeatureFlagsRepository comes with CommonDependencies" }

    @Provides
    @Singleton
    @Named(FIREBASE)
    fun remoteConfigRepository(@Named(FIREBASE) remoteConfig: RemoteConfig): HlRemoteConfigRepository =
        HlRemoteConfigRepository(remoteConfig)

    @Provides
    @Singleton
    @Named(FLAGR)
    fun flagrRemoteConfigRepository(@Named(FLAGR) remoteConfig: RemoteConfig): HlRemoteConfigRepository =
        HlRemoteConfigRepository(remoteConfig)

    companion object {
        // This must stay equal to the literal in the @Named of ApplicationApi.appVersion, or the
        // two qualifiers would name different bindings.
        const val APP_VERSION = "app_version"
        const val FIREBASE = "firebase"
        const val FLAGR = "flagr"
    }
}
