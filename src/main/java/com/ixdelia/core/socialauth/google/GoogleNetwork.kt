/*
 * Google sign-in through the browser, asking for an ID token with the openid, email and profile
 * scopes.
 */
package com.ixdelia.core.socialauth.google

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork
import java.util.UUID

/**
 * Google sign-in of the OAuth client [clientId]; the server checks the ID token it gives.
 */
class GoogleNetwork(
    private val clientId: String
) : WebAuthSocialNetwork("google") {

    /**
     * The redirect carries id_token rather than access_token, so this is the name the base class
     * reads from the fragment or query.
     */
    override val tokenParameter: String = "id_token"

    /**
     * Each request gets a fresh random nonce.
     */
    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://accounts.google.com/o/oauth2/v2/auth").buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("redirect_uri", redirectUri(activity))
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("scope", "openid email profile")
            .appendQueryParameter("nonce", UUID.randomUUID().toString())
            .build()
}
