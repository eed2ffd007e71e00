package com.welvono.debugmenu

import android.content.Context

/**
 * The host app's debug values (such as the FCM push token), kept in their own preferences file
 * so they can be read back when checking a build.
 */
object DebugMenu {

    private const val PREFS_NAME = "debug_menu"

    fun setDebugValue(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }
}
