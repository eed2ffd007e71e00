/*
 * Everything the auth feature needs from the host graph; the component Factory takes one
 * implementation. AuthFeatureModule draws on the Application, BuildInfo, OkHttpClient and
 * RxSchedulers; the other providers are not used by it.
 */
package com.calbelor.feature.auth.di

import android.app.Application
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.core.auth.processor.AuthProcessor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import okhttp3.OkHttpClient

interface AuthFeatureDependencies {
    fun appRouter(): AppRouter
    fun application(): Application
    fun authProcessor(): AuthProcessor
    fun buildInfo(): BuildInfo
    fun colorProvider(): ColorProvider
    fun okHttpClient(): OkHttpClient
    fun rxSchedulers(): RxSchedulers
    fun statisticsTracker(): StatisticsTracker
    fun stringProvider(): StringProvider
}
