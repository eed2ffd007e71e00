/*
 * Gathers device, network and user-identification values from one Application for callers; every
 * property and method delegates to a helper on each call and keeps no cached result.
 */
package ru.cyvatix.source

import android.app.Application
import android.content.res.Resources

import cyvatix.common.util.urlEncode

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.network.NetworkConnectionType
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.TelephonyUtils
import ru.cyvatix.utils.http.HttpUtils

class DeviceDataProvider(
    @JvmField val application: Application,
    @JvmField val clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder
) {

    fun isInternetAvailable(): Boolean {
        return AndroidUtils.isOnline(application)
    }

    val resources: Resources
        get() = application.resources

    val app: Application
        get() = application

    /**
     * A new UserIdentificationPrefs is created on each read of token or marker rather than held in
     * a field.
     */
    val token: String
        get() = UserIdentificationPrefs(application).token

    val marker: String
        get() = UserIdentificationPrefs(application).marker

    val host: String
        get() = CoreDefined.getHost(application)

    fun isPhone(): Boolean {
        return AndroidUtils.isPhone(application)
    }

    /**
     * A null source is passed straight to the header builder.
     */
    fun getDeviceInfo(source: String?): String {
        return clientDeviceInfoHeaderBuilder.build(source)
    }

    /**
     * Only the first proposal type is appended: marker "m" with types ["a","b"] becomes "m.a", and
     * an empty list leaves "m". Encoding runs last, so the dot and suffix are encoded too.
     */
    fun getUrlEncodedMarkerWithSourceAndSubSource(source: String, proposalTypes: List<String>): String {
        var marker = HttpUtils.getMarkerWithSource(application, source)
        if (proposalTypes.isNotEmpty()) {
            marker = "$marker.${proposalTypes[0]}"
        }

        return marker.urlEncode()
    }

    fun googlePlayServicesAvailable(): Boolean {
        return AndroidUtils.checkPlayServices(application)
    }

    fun isAppInstalled(appPackageName: String): Boolean {
        return AndroidUtils.isApplicationInstalled(application.packageManager, appPackageName)
    }

    val networkType: NetworkConnectionType
        get() = TelephonyUtils.getNetworkType(application)

    val carrier: String
        get() = TelephonyUtils.getNetworkOperatorName(application)

}
