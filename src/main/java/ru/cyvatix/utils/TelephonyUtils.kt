/*
 * Classifies the device's active connection. getNetworkType checks the active network's transports
 * in order: Wi-Fi, then Ethernet, then cellular. For cellular it asks TelephonyManager for the
 * data network generation. A missing service or a SecurityException gives UNKNOWN or
 * MOBILE_UNKNOWN instead of a crash, and having no active network gives NONE.
 * getNetworkOperatorName returns the operator name, or an empty string.
 */
package ru.cyvatix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import ru.cyvatix.network.NetworkConnectionType

object TelephonyUtils {

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkType(context: Context): NetworkConnectionType {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkConnectionType.UNKNOWN
        // A SecurityException returns UNKNOWN at once. A null result, meaning no active network or
        // no capabilities for it, returns NONE.
        val capabilities = try {
            connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        } catch (e: SecurityException) {
            return NetworkConnectionType.UNKNOWN
        } ?: return NetworkConnectionType.NONE
        // Order decides ties: a network with both Wi-Fi and cellular transports counts as WIFI.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnectionType.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileType(context)
            else -> NetworkConnectionType.UNKNOWN
        }
    }

    @JvmStatic
    fun getNetworkOperatorName(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing telephony service gives an empty string, never null.
        return telephony?.networkOperatorName.orEmpty()
    }

    @SuppressLint("MissingPermission")
    private fun mobileType(context: Context): NetworkConnectionType {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return NetworkConnectionType.MOBILE_UNKNOWN
        // dataNetworkType needs the phone-state permission. Without it the call throws, and the
        // type is reported as MOBILE_UNKNOWN.
        val type = try {
            telephony.dataNetworkType
        } catch (e: SecurityException) {
            return NetworkConnectionType.MOBILE_UNKNOWN
        }
        // Example: NETWORK_TYPE_HSPAP maps to MOBILE_3G and NETWORK_TYPE_LTE to MOBILE_4G. Any
        // code not listed, including NETWORK_TYPE_UNKNOWN, falls through to MOBILE_UNKNOWN.
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkConnectionType.MOBILE_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkConnectionType.MOBILE_3G
            TelephonyManager.NETWORK_TYPE_LTE -> NetworkConnectionType.MOBILE_4G
            TelephonyManager.NETWORK_TYPE_NR -> NetworkConnectionType.MOBILE_5G
            else -> NetworkConnectionType.MOBILE_UNKNOWN
        }
    }
}
