/*
 * Reports network availability by asking the device data provider each time it is called.
 */
package ru.cyvatix.screen.results.domain

import ru.cyvatix.source.DeviceDataProvider

class IsDeviceOnlineInteractor(private val deviceDataProvider: DeviceDataProvider) {

    fun isOnline(): Boolean = deviceDataProvider.isInternetAvailable()
}
