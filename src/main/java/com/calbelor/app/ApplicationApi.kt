package com.calbelor.app

import android.app.Application
import android.content.res.Resources
import com.calbelor.app.preferences.AppPreferences
import com.ixdelia.utils.BuildInfo

/**
 * What the application module gives to the hotels modules: the app itself, its resources, build
 * facts and version, and the app preferences of the hotels part.
 */
interface ApplicationApi {

    fun application(): Application

    fun resources(): Resources

    fun buildInfo(): BuildInfo

    fun appVersion(): String

    fun appPreferences(): AppPreferences
}
