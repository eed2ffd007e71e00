/*
 * What the host app must supply to the network component: context, build and developer settings,
 * schedulers, error and id providers, and the two keys.
 */
package com.calbelor.api.di

import android.app.Application
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Named

interface NetworkDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun developerPreferences(): DeveloperPreferences

    fun rxSchedulers(): RxSchedulers

    fun errorHandler(): NetworkErrorHandler

    fun analyticsIdsProvider(): AnalyticsIdsProvider

    fun authJwtProvider(): AuthJwtProvider

    /**
     * Both keys are plain Strings, so the Named qualifiers from NetworkKeysModule are the only way
     * Dagger tells the token from the host.
     */
    @Named(NetworkKeysModule.TOKEN)
    fun token(): String

    @Named(NetworkKeysModule.HOST)
    fun host(): String
}
