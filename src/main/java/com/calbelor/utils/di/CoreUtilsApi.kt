package com.calbelor.utils.di

import com.calbelor.utils.AppForegroundStateProvider
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The shared helpers of the hotels modules: schedulers, device facts, resource providers and the
 * app's foreground state.
 */
interface CoreUtilsApi {

    fun rxSchedulers(): RxSchedulers

    fun deviceInfo(): DeviceInfo

    fun stringProvider(): StringProvider

    fun colorProvider(): ColorProvider

    fun valueProvider(): ValueProvider

    fun appForegroundStateProvider(): AppForegroundStateProvider
}
