/*
 * Builds the client info map for request bodies: host, server-supported locale and the user's
 * marker, all read from the app-wide dependencies. The token variant adds the token on top of it.
 */
package ru.cyvatix.utils

import ru.cyvatix.core.utils.CoreDefined
import cyvatix.common.locale.LocaleUtil
import ru.cyvatix.dependencies.CyvatixDependencies

/**
 * The client info block that some services take in their request bodies.
 */
object ClientInfoUtils {

    @JvmStatic
    fun createClientInfo(): Map<String, String?> {
        // Dependencies are read again on each call, so every map has the current marker and
        // locale.
        val dependencies = CyvatixDependencies.get()
        val identification = dependencies.userIdentificationPrefs()
        return mapOf(
            "host" to CoreDefined.getHost(dependencies.application()),
            "locale" to LocaleUtil.getServerSupportedLocale(),
            "marker" to identification.marker
        )
    }

    /**
     * The token is added to a new map, so the base map from createClientInfo stays without it.
     */
    @JvmStatic
    fun createClientInfoWithToken(): Map<String, String?> =
        createClientInfo() + ("token" to CyvatixDependencies.get().userIdentificationPrefs().token)
}
