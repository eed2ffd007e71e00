package com.calbelor.analytics.di

import android.app.Application
import com.ixdelia.utils.BuildInfo

interface BaseAnalyticsDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun token(): String
}
