/*
 * Exposes the login availability fixed when auth starts.
 */
package com.calbelor.core.auth

import com.calbelor.feature.auth.di.AuthFeatureAvailability

interface CoreAuthApi {

    fun authFeatureAvailability(): AuthFeatureAvailability
}
