/*
 * Lists what the deep-link component needs from outside: the navigation router, build info, api,
 * destination history, preferences, schedulers, search repository and url shortener.
 * DeeplinkResolverComponent takes this interface as its one component dependency, so each method
 * here becomes a binding its graph can inject.
 */
package com.calbelor.deeplink

import cyvatix.common.navigation.AppRouter
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

interface DeeplinkResolverDependencies {

    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun destinationHistoryStorage(): DestinationHistoryStorage

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchPreferences(): SearchPreferences

    fun searchRepository(): SearchRepository

    fun urlShortener(): UrlShortener
}
