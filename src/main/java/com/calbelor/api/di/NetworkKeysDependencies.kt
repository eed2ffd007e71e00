package com.calbelor.api.di

import android.app.Application
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo

/**
 * What the network keys (the device token and the API host) are made from.
 */
interface NetworkKeysDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo
}
