package ru.cyvatix.core.identification

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores the identification data given to CyvatixSDK.init. Each instance reads the shared
 * preferences directly, so a new instance always sees the latest saved values.
 */
class UserIdentificationPrefs(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** API token; empty until identification data is saved. */
    val token: String
        get() = prefs.getString(KEY_TOKEN, null) ?: ""

    /** Affiliate marker; empty until identification data is saved. */
    val marker: String
        get() = prefs.getString(KEY_MARKER, null) ?: ""

    /** Token used to sign search requests: the API token saved at init. */
    val authToken: String
        get() = token

    fun saveIdentificationData(identificationData: IdentificationData) {
        prefs.edit()
            .putString(KEY_MARKER, identificationData.marker)
            .putString(KEY_TOKEN, identificationData.token)
            .apply()
    }

    /**
     * The marker with the search source appended. Sources usually carry their leading dot (for
     * example ".search"); one is added when missing. A null or blank source leaves the marker as it
     * is.
     */
    fun getMarkerWithSource(source: String?): String {
        return when {
            source.isNullOrBlank() -> marker
            source.startsWith(".") -> marker + source
            else -> "$marker.$source"
        }
    }

    companion object {
        private const val PREFS_NAME = "user_identification_prefs"
        private const val KEY_MARKER = "marker"
        private const val KEY_TOKEN = "token"
    }
}
