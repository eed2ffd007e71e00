package com.calbelor.sdk.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the search SDK takes from the app: the api, the application for its preferences, strings
 * for the default search params, schedulers and the build's search mode.
 */
interface CalbelorSdkDependencies {
    fun calbelorApi(): CalbelorApi
    fun application(): Application
    fun stringProvider(): StringProvider
    fun rxSchedulers(): RxSchedulers
    fun buildInfo(): BuildInfo
}
