/*
 * OK.ru sign-in through the browser. It asks for a token and comes back to the given redirectUrl,
 * not to the app scheme the base class builds.
 */
package com.ixdelia.core.socialauth.ok

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork

/**
 * OK.ru sign-in of the app [appId] ([appKeyPublic] is its public key), coming back to [redirectUrl].
 */
class OkNetwork(
    private val appId: String,
    private val appKeyPublic: String,
    private val redirectUrl: String,
    private val scopes: List<String>
) : WebAuthSocialNetwork("ok") {

    /**
     * Scopes join with semicolons, so a and b become "a;b", unlike the commas the other networks
     * use.
     */
    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://connect.ok.ru/oauth/authorize").buildUpon()
            .appendQueryParameter("client_id", appId)
            .appendQueryParameter("scope", scopes.joinToString(";"))
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("redirect_uri", redirectUrl)
            .appendQueryParameter("layout", "m")
            .build()
}
