/*
 * Facebook web sign-in: the implicit-grant request asks for a token in the redirect, which the
 * base class reads as access_token.
 */
package com.ixdelia.core.socialauth.facebook

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork

/**
 * Facebook sign-in for the given permissions; the app id is the Facebook SDK's manifest entry.
 */
class FacebookNetwork(
    private val permissions: List<String>
) : WebAuthSocialNetwork("facebook") {

    /**
     * If the SDK's manifest entry is missing, client_id is sent empty; permissions join with
     * commas, so email and public_profile become "email,public_profile".
     */
    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://www.facebook.com/v12.0/dialog/oauth").buildUpon()
            .appendQueryParameter("client_id", metaData(activity, "com.facebook.sdk.ApplicationId").orEmpty())
            .appendQueryParameter("redirect_uri", redirectUri(activity))
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("scope", permissions.joinToString(","))
            .build()
}
