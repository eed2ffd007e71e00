/*
 * What the host gives the location component: the application for its LocationProvider, and the
 * objects its providers inject.
 */
package com.calbelor.core.location.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

interface CoreLocationDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun mrButler(): MrButler

    fun rxSchedulers(): RxSchedulers
}
