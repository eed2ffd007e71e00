/*
 * Assembles the navigators from five upstream APIs into one singleton-scoped Dagger component and
 * keeps it in a process-wide holder. init() reads each upstream component's get() and builds the
 * graph through the factory; get() then hands it out typed as the narrower ScreenNavigatorApi.
 */
package com.calbelor.navigator

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.app.ApplicationApi
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsApi
import com.calbelor.utils.di.CoreUtilsComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [ApplicationApi::class, AppAnalyticsApi::class, CoreProfileApi::class, CoreUtilsApi::class, CalbelorSdkApi::class]
)
interface ScreenNavigatorComponent : ScreenNavigatorApi {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            appAnalyticsApi: AppAnalyticsApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi
        ): ScreenNavigatorComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ScreenNavigatorComponent

        /**
         * Must run after the five upstream components are initialised, since it calls their get();
         * calling it again replaces the instance with a new graph.
         */
        fun init() {
            instance = DaggerScreenNavigatorComponent.factory().create(
                ApplicationComponent.get(),
                AppAnalyticsComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                CalbelorSdkComponent.get()
            )
        }

        /**
         * Narrows the return to ScreenNavigatorApi, hiding the component type from callers.
         */
        fun get(): ScreenNavigatorApi = instance
    }
}
