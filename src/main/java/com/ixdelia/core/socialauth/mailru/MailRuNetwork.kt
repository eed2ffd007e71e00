package com.ixdelia.core.socialauth.mailru

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork

/**
 * Mail.ru sign-in of the app [appId]; [appKey] is its secret, which only the auth server uses.
 */
class MailRuNetwork(
    private val appId: String,
    private val appKey: String
) : WebAuthSocialNetwork("mail_ru") {

    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://connect.mail.ru/oauth/authorize").buildUpon()
            .appendQueryParameter("client_id", appId)
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("redirect_uri", redirectUri(activity))
            .build()
}
