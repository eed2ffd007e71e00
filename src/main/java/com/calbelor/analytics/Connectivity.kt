package com.calbelor.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The device's network as analytics and error handling see it.
 */
object Connectivity {

    private const val NETWORK_WIFI = "wifi"
    private const val NETWORK_CELLULAR = "cellular"
    private const val NETWORK_ETHERNET = "ethernet"
    private const val NETWORK_OTHER = "other"
    private const val NETWORK_NONE = "none"

    /**
     * True when the active network reaches the internet.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * The kind of the active network, one of the NETWORK_ names; [NETWORK_NONE] without one.
     */
    fun getNetwork(context: Context): String {
        val capabilities = capabilities(context) ?: return NETWORK_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NETWORK_ETHERNET
            else -> NETWORK_OTHER
        }
    }

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }
}
