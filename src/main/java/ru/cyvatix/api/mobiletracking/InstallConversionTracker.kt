package ru.cyvatix.api.mobiletracking

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import javax.inject.Inject
import timber.log.Timber

/**
 * Deferred deep links: on the first launches after an install, reads the store's install referrer
 * and, when it carries a deep link (`deep_link` or `af_dp`), hands that link to the caller once.
 * After a referrer was read, later launches do nothing.
 */
class InstallConversionTracker @Inject constructor(
    private val application: Application,
    private val preferences: SharedPreferences,
) {

    fun trackConversion(onDeepLink: (String) -> Unit) {
        if (preferences.getBoolean(KEY_CONVERSION_HANDLED, false)) return
        val client = try {
            InstallReferrerClient.newBuilder(application).build()
        } catch (e: RuntimeException) {
            Timber.e(e)
            return
        }
        try {
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        runCatching { client.installReferrer.installReferrer }
                            .onSuccess { referrer ->
                                preferences.edit().putBoolean(KEY_CONVERSION_HANDLED, true).apply()
                                deepLinkOf(referrer)?.let(onDeepLink)
                            }
                            .onFailure { Timber.e(it) }
                    }
                    client.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() = Unit
            })
        } catch (e: RuntimeException) {
            // No store on the device: nothing to convert.
            Timber.e(e)
        }
    }

    private fun deepLinkOf(referrer: String?): String? {
        if (referrer.isNullOrBlank()) return null
        val query = Uri.parse("referrer://?$referrer")
        return (query.getQueryParameter(PARAM_DEEP_LINK) ?: query.getQueryParameter(PARAM_AF_DEEP_LINK))
            ?.takeIf { it.isNotBlank() }
    }

    companion object {
        private const val KEY_CONVERSION_HANDLED = "install_conversion_handled"
        private const val PARAM_DEEP_LINK = "deep_link"
        private const val PARAM_AF_DEEP_LINK = "af_dp"
    }
}
