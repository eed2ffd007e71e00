package com.ixdelia.core.socialauth.wechat

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork
import java.util.UUID

/**
 * WeChat sign-in of the app [appId]; [appSecret] is its secret, which only the auth server uses.
 */
class WeChatNetwork(
    private val appId: String,
    private val appSecret: String
) : WebAuthSocialNetwork("wechat") {

    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://open.weixin.qq.com/connect/qrconnect").buildUpon()
            .appendQueryParameter("appid", appId)
            .appendQueryParameter("redirect_uri", redirectUri(activity))
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "snsapi_login")
            .appendQueryParameter("state", UUID.randomUUID().toString())
            .build()
}
