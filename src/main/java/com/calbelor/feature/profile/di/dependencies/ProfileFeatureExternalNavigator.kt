/*
 * Navigation the profile feature needs from outside it; its login, logout and developer-screen
 * members have the same signatures as AuthScreenNavigator and DeveloperScreenNavigator.
 */
package com.calbelor.feature.profile.di.dependencies

import com.calbelor.analytics.Constants
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Completable

/**
 * The screens outside the profile that it opens.
 */
interface ProfileFeatureExternalNavigator {

    fun openLoginScreen(processor: AuthProcessor)

    fun requestLogout(networkCode: String): Completable

    fun openDeveloperScreen()

    fun openRateUsScreen()

    fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource)
}
