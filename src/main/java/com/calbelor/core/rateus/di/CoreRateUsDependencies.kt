package com.calbelor.core.rateus.di

import android.app.Application

/**
 * What the rate-us module takes from the app: the application, for its preferences.
 */
interface CoreRateUsDependencies {

    fun application(): Application
}
