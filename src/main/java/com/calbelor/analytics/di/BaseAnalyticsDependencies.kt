/*
 * Lists what the base analytics graph takes from its host: the Application, build info and the
 * network token.
 */
package com.calbelor.analytics.di

import android.app.Application
import com.calbelor.api.di.NetworkKeysModule
import com.ixdelia.utils.BuildInfo
import javax.inject.Named

interface BaseAnalyticsDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    @Named(NetworkKeysModule.TOKEN)
    fun token(): String
}
