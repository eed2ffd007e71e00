package com.calbelor.core.auth.di

import com.calbelor.core.auth.CoreAuthApi
import com.calbelor.feature.auth.di.AuthFeatureAvailability

/**
 * Holds the login availability chosen at start; it needs no graph of its own.
 */
class CoreAuthComponent private constructor(
    private val authFeatureAvailability: AuthFeatureAvailability
) : CoreAuthApi {

    override fun authFeatureAvailability(): AuthFeatureAvailability = authFeatureAvailability

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreAuthComponent

        fun init(authFeatureAvailability: AuthFeatureAvailability) {
            instance = CoreAuthComponent(authFeatureAvailability)
        }

        fun get(): CoreAuthApi = instance
    }
}
