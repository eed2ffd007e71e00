package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * A network signed in through its web authorization page. The page's redirect comes back as the
 * activity result: its data holds the token ([EXTRA_ACCESS_TOKEN], [EXTRA_SECRET]) or, as a URI,
 * the redirect address with the token in its fragment or query.
 */
abstract class WebAuthSocialNetwork(final override val code: String) : SocialNetwork {

    // Activity request codes must fit in the lower 16 bits.
    private val requestCode = REQUEST_CODE_BASE + (code.hashCode() and 0xFF)

    /** The name of the token in the redirect address. */
    protected open val tokenParameter: String = PARAM_ACCESS_TOKEN

    protected abstract fun authorizationUri(activity: Activity): Uri

    /** The address the authorization page sends the user back to: the app's own scheme. */
    protected fun redirectUri(activity: Activity): String = "${activity.packageName}:/oauth2redirect/$code"

    /** A value of the app's manifest meta-data, where the networks' SDKs keep their app ids. */
    protected fun metaData(activity: Activity, key: String): String? =
        activity.packageManager
            .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
            .metaData
            ?.get(key)
            ?.toString()

    override fun requestLogin(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, authorizationUri(activity))
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // No browser: the sign-in ends as if the user had left it.
            pendingError = SocialAuthError(SocialAuthError.Reason.CANCEL, e.message)
            activity.createPendingResult(requestCode, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                .send()
        }
    }

    private var pendingError: SocialAuthError? = null

    override fun getLoginResult(requestCode: Int, resultCode: Int, data: Intent?, callback: (SocialNetwork.LoginResult) -> Unit) {
        if (requestCode != this.requestCode) return
        pendingError?.let {
            pendingError = null
            callback(SocialNetwork.LoginResult.Error(it))
            return
        }
        if (resultCode != Activity.RESULT_OK) {
            callback(SocialNetwork.LoginResult.Error(SocialAuthError(SocialAuthError.Reason.CANCEL)))
            return
        }
        val redirect = data?.data
        val token = data?.getStringExtra(EXTRA_ACCESS_TOKEN) ?: redirect?.parameter(tokenParameter)
        val secret = data?.getStringExtra(EXTRA_SECRET) ?: redirect?.parameter(PARAM_SECRET)
        callback(
            if (token.isNullOrEmpty()) {
                SocialNetwork.LoginResult.Error(SocialAuthError(SocialAuthError.Reason.NO_TOKEN))
            } else {
                SocialNetwork.LoginResult.Success(SocialToken(code, token, secret))
            }
        )
    }

    /** The app keeps no session of the network: the token went to the auth server only. */
    override fun logout(activity: Activity) = Unit

    // Implicit-grant redirects carry the token in the fragment ("#access_token=..."), others in the
    // query.
    private fun Uri.parameter(name: String): String? =
        getQueryParameter(name)
            ?: encodedFragment?.let { Uri.parse("?$it").getQueryParameter(name) }

    companion object {
        const val EXTRA_ACCESS_TOKEN = "access_token"
        const val EXTRA_SECRET = "secret"
        const val PARAM_ACCESS_TOKEN = "access_token"
        private const val PARAM_SECRET = "oauth_token_secret"
        private const val REQUEST_CODE_BASE = 0x5A00
    }
}
