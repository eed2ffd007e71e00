/*
 * Reads per-key A/B state overrides from a private SharedPreferences file, but only when isDebug
 * is true; otherwise every lookup returns null.
 */
package ru.cyvatix.abtests

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

private const val LOCAL_CONFIG_SHARED_PREFS_NAME = "ab-tests-local-config"

class AbTestLocalConfig(context: Context, private val isDebug: Boolean) {

    private val prefs: SharedPreferences = context.getSharedPreferences(LOCAL_CONFIG_SHARED_PREFS_NAME, MODE_PRIVATE)

    fun getString(key: String): String? = if (isDebug) {
        prefs.getString(key, null)
    } else {
        null
    }
}
