package com.calbelor.api.di

import android.app.Application
import android.content.Context
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

/**
 * The token and host postfix given by the host app win; without them the token is one generated
 * for this install and kept, and the host is the package name alone.
 */
@Module
class NetworkKeysModule(private val token: String?, private val hostPostfix: String?) {

    @Provides
    @Singleton
    @Named(TOKEN)
    fun provideToken(application: Application): String {
        if (!token.isNullOrEmpty()) return token
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return preferences.getString(KEY_TOKEN, null)
            ?: UUID.randomUUID().toString().replace("-", "").also {
                preferences.edit().putString(KEY_TOKEN, it).apply()
            }
    }

    /**
     * The name the app goes by at the hotels api ("x-application-host"): its package, with the
     * host app's postfix (".sdk" in the travel app), and a tablet mark on tablets.
     */
    @Provides
    @Singleton
    @Named(HOST)
    fun provideHost(deviceInfo: DeviceInfo, buildInfo: BuildInfo): String {
        val device = if (deviceInfo.isPhone) "" else TABLET_POSTFIX
        return buildInfo.packageName + hostPostfix.orEmpty() + device
    }

    companion object {
        const val TOKEN = "token"
        const val HOST = "host"
        private const val TABLET_POSTFIX = ".tablet"
        private const val PREFERENCES_NAME = "calbelor_network_keys"
        private const val KEY_TOKEN = "token"
    }
}
