/*
 * Dagger component that exposes DeeplinkResolverApi. It is built from one
 * DeeplinkResolverDependencies and kept in a static lateinit field that callers reach through get.
 */
package com.calbelor.deeplink

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [DeeplinkResolverDependencies::class])
interface DeeplinkResolverComponent : DeeplinkResolverApi {

    @Component.Factory
    interface Factory {
        fun create(deeplinkResolverDependencies: DeeplinkResolverDependencies): DeeplinkResolverComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: DeeplinkResolverComponent

        fun init(dependencies: DeeplinkResolverDependencies) {
            instance = DaggerDeeplinkResolverComponent.factory().create(dependencies)
        }

        fun get(): DeeplinkResolverApi = instance
    }
}
