// Stand-in for Google Play Instant (com.google.android.instantapps:instantapps), which the Maven registry here does not serve: the app never runs as an instant app.
package com.google.android.instantapps

import android.content.Context

object InstantApps {
    fun isInstantApp(context: Context): Boolean = false
}
