/*
 * LINE Login through the browser: an authorization-code request for profile and openid that comes
 * back to the app's own redirect.
 */
package com.ixdelia.core.socialauth.line

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork
import java.util.UUID

/**
 * LINE Login of the channel [channelId].
 */
class LineNetwork(
    private val channelId: String
) : WebAuthSocialNetwork("line") {

    /**
     * Each request gets a new random state value; the base class reads the redirect with the
     * default access_token name.
     */
    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://access.line.me/oauth2/v2.1/authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", channelId)
            .appendQueryParameter("redirect_uri", redirectUri(activity))
            .appendQueryParameter("state", UUID.randomUUID().toString())
            .appendQueryParameter("scope", "profile openid")
            .build()
}
