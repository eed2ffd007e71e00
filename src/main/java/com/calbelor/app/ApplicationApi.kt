package com.calbelor.app

import android.app.Application
import android.content.res.Resources
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import com.calbelor.app.di.AppModule
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import javax.inject.Named

/**
 * What the application module gives to the hotels modules: the app itself, its resources, build
 * facts and version, and the app preferences of the hotels part.
 */
interface ApplicationApi {

    fun application(): Application

    fun resources(): Resources

    fun buildInfo(): BuildInfo

    @Named("app_version")
    fun appVersion(): String

    fun appPreferences(): AppPreferences

    fun appVersionCode(): Int

    fun appRouter(): AppRouter

    fun dynamicLinks(): DynamicLinks

    fun mrButler(): MrButler

    fun performanceTracker(): PerformanceTracker

    fun featureFlagsRepository(): FeatureFlagsRepository

    @Named(AppModule.FIREBASE)
    fun remoteConfigRepository(): HlRemoteConfigRepository

    @Named(AppModule.FLAGR)
    fun flagrRemoteConfigRepository(): HlRemoteConfigRepository
}
