package com.calbelor.core.developer.di

import android.app.Application

/**
 * What the developer settings module takes from the app: the application, for its preferences.
 */
interface CoreDeveloperDependencies {

    fun application(): Application
}
