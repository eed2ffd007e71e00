/*
 * Builds the object graph that supplies CalbelorActivityDelegate from ten other components'
 * exposed APIs. init reads each component's current instance and passes it to the Dagger factory,
 * then stores the result in a companion property. get returns that stored component. Callers must
 * run init once, after all the listed components exist, before the first get.
 */
package com.calbelor

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.ApplicationApi
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.deeplink.DeeplinkResolverApi
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsApi
import com.calbelor.utils.di.CoreUtilsComponent
import dagger.Component
import javax.inject.Singleton

/**
 * As a component dependency, each listed Api interface can supply to this graph only what its own
 * methods expose. Each dependency must be handed to create, so Dagger checks the list at build
 * time.
 */
@Singleton
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CoreAccountDataSyncApi::class,
        CoreLocationApi::class, CoreProfileApi::class, CoreUtilsApi::class, DeeplinkResolverApi::class,
        CalbelorSdkApi::class, SearchAnalyticsApi::class
    ]
)
interface CalbelorActivityDelegateComponent {

    /**
     * CalbelorActivityDelegate carries no scope annotation, so each call builds a new delegate
     * with its own disposables rather than returning a shared one.
     */
    fun calbelorActivityDelegate(): CalbelorActivityDelegate

    @Component.Factory
    interface Factory {
        /**
         * Each argument is the dependency instance for the Api type of the same name. None of them
         * may be null.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            deeplinkResolverApi: DeeplinkResolverApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): CalbelorActivityDelegateComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CalbelorActivityDelegateComponent

        /**
         * Reads every component it needs, so it must run after all of them are initialised.
         */
        fun init() {
            // Calling init again replaces instance with a new graph built from whatever the
            // components return at that moment. Delegates taken from the old graph keep working.
            instance = DaggerCalbelorActivityDelegateComponent.factory().create(
                AppAnalyticsComponent.get(),
                ApplicationComponent.get(),
                BaseAnalyticsComponent.get(),
                CoreAccountDataSyncComponent.get(),
                CoreLocationComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                DeeplinkResolverComponent.get(),
                CalbelorSdkComponent.get(),
                SearchAnalyticsComponent.get()
            )
        }

        /**
         * Returns whatever init last stored. Before init it throws, like any unset lateinit
         * property.
         */
        fun get(): CalbelorActivityDelegateComponent = instance
    }
}
