package com.calbelor.utils.di

import android.app.Application
import android.content.res.Resources

/**
 * The utils need the application for device facts and the foreground state, and its resources for
 * the string, color and value providers.
 */
interface CoreUtilsDependencies {
    fun application(): Application
    fun resources(): Resources
}
