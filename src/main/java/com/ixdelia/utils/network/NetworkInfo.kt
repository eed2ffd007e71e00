/*
 * Reports the mobile carrier's name and its operator code, split into country and network parts,
 * plus the active connection's transport type. Each value is nullable when the system cannot tell.
 */
package com.ixdelia.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The current mobile carrier and connection; every call reads the current state.
 */
class NetworkInfo(context: Context) {

    /**
     * Only the application context is kept, so a passed Activity is not retained here.
     */
    private val appContext = context.applicationContext

    /**
     * This is looked up on each read, and it is null when the service is missing or of another
     * type.
     */
    private val telephonyManager: TelephonyManager?
        get() = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private val connectivityManager: ConnectivityManager?
        get() = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun carrierName(): String? = telephonyManager?.networkOperatorName?.takeIf { it.isNotEmpty() }

    /**
     * The first three digits of the network operator code (MCC + MNC).
     */
    fun mobileCountryCode(): String? =
        networkOperator()?.substring(0, MCC_LENGTH)

    fun mobileNetworkCode(): String? =
        networkOperator()?.substring(MCC_LENGTH)

    /**
     * "wifi", "cellular", "ethernet", "other", or null when offline.
     */
    fun network(): String? {
        val manager = connectivityManager ?: return null
        // Null when no network is active or its capabilities are unknown.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /**
     * Only codes longer than three characters pass, so both substrings are valid: "12345" gives
     * country "123" and network "45", while "123" or an empty code gives null.
     */
    private fun networkOperator(): String? =
        telephonyManager?.networkOperator?.takeIf { it.length > MCC_LENGTH }

    private companion object {
        const val MCC_LENGTH = 3
    }
}
