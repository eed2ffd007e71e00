/*
 * Declares the app-wide dependency graph and keeps one built graph in a static slot. init turns
 * the host's objects into that graph. The values that must exist are bound as instances, while the
 * router, butler, tracker and flag repository, any of which may be null, travel inside an
 * AppModule. get hands the graph out as ApplicationApi, so callers must run init first. A second
 * init replaces the stored graph, and anything already holding the old one keeps it.
 */
package com.calbelor.app.di

import android.app.Application
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.remoteconfig.RemoteConfig
import com.calbelor.app.ApplicationApi
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.BuildInfo
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface ApplicationComponent : ApplicationApi {

    @Component.Factory
    interface Factory {
        /**
         * Both RemoteConfig arguments have one type, so the FIREBASE and FLAGR names are what keep
         * them apart as two bindings; without them Dagger would see a duplicate binding.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance buildInfo: BuildInfo,
            @BindsInstance @Named(AppModule.FIREBASE) remoteConfig: RemoteConfig,
            @BindsInstance @Named(AppModule.FLAGR) flagrRemoteConfig: RemoteConfig,
            @BindsInstance dynamicLinks: DynamicLinks,
            appModule: AppModule
        ): ApplicationComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ApplicationComponent

        /**
         * The permissions delegate is kept by the host activity; it is taken here so that every
         * CommonDependencies field has a place, and is not part of the graph.
         */
        @Suppress("UNUSED_PARAMETER")
        fun init(
            app: Application,
            buildInfo: BuildInfo,
            remoteConfig: RemoteConfig,
            dynamicLinks: DynamicLinks,
            flagrRemoteConfig: RemoteConfig,
            appRouter: AppRouter?,
            permissionsDelegate: PermissionsActivityDelegate?,
            mrButler: MrButler?,
            performanceTracker: PerformanceTracker?,
            featureFlagsRepository: FeatureFlagsRepository?,
        ) {
            // init takes dynamicLinks before flagrRemoteConfig, while create takes them the other
            // way round, so the order of these arguments has to follow create, not init.
            instance = DaggerApplicationComponent.factory().create(
                app,
                buildInfo,
                remoteConfig,
                flagrRemoteConfig,
                dynamicLinks,
                AppModule(appRouter, mrButler, performanceTracker, featureFlagsRepository)
            )
        }

        /**
         * Returns the same graph that init stored, typed down to ApplicationApi.
         */
        fun get(): ApplicationApi = instance
    }
}
