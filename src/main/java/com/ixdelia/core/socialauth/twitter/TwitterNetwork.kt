package com.ixdelia.core.socialauth.twitter

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork

/**
 * Twitter sign-in (OAuth 1: the result holds the token and its secret). The app's consumer keys are set up with the Twitter SDK.
 */
class TwitterNetwork() : WebAuthSocialNetwork("twitter") {

    override val tokenParameter: String = "oauth_token"

    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://api.twitter.com/oauth/authenticate").buildUpon()
            .appendQueryParameter("oauth_callback", redirectUri(activity))
            .build()
}
