/*
 * Builds the base analytics graph from host dependencies, a ready BaseAnalyticsModule and a bound
 * AppsFlyer, and keeps it in a companion field exposed as BaseAnalyticsApi; init must run first.
 */
package com.calbelor.analytics.di

import cyvatix.common.statistics.appsflyer.AppsFlyer
import com.calbelor.analytics.BaseAnalyticsApi
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [BaseAnalyticsDependencies::class], modules = [BaseAnalyticsModule::class])
interface BaseAnalyticsComponent : BaseAnalyticsApi {

    @Component.Builder
    interface Builder {
        /**
         * The module is passed in rather than made by Dagger because its constructor needs the
         * host's trackers.
         */
        fun baseAnalyticsModule(module: BaseAnalyticsModule): Builder
        fun baseAnalyticsDependencies(dependencies: BaseAnalyticsDependencies): Builder
        /**
         * Puts the given AppsFlyer straight into the graph; nothing in the module or dependencies
         * provides it, so appsFlyer() relies on this.
         */
        @BindsInstance
        fun bindAppsFlyer(appsFlyer: AppsFlyer): Builder
        fun build(): BaseAnalyticsComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseAnalyticsComponent

        fun init(component: BaseAnalyticsDependencies, module: BaseAnalyticsModule, appsFlyer: AppsFlyer) {
            instance = DaggerBaseAnalyticsComponent.builder()
                .baseAnalyticsDependencies(component)
                .baseAnalyticsModule(module)
                .bindAppsFlyer(appsFlyer)
                .build()
        }

        fun get(): BaseAnalyticsApi = instance
    }
}
