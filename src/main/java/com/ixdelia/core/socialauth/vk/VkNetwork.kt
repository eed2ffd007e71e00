package com.ixdelia.core.socialauth.vk

import android.app.Activity
import android.net.Uri
import com.ixdelia.core.socialauth.api.WebAuthSocialNetwork

/**
 * VK sign-in for the given scopes; the app id is the VK SDK's manifest entry.
 */
class VkNetwork(
    private val scopes: List<String>
) : WebAuthSocialNetwork("vk") {

    override fun authorizationUri(activity: Activity): Uri =
        Uri.parse("https://oauth.vk.com/authorize").buildUpon()
            .appendQueryParameter("client_id", metaData(activity, "com.vk.sdk.AppId").orEmpty())
            .appendQueryParameter("scope", scopes.joinToString(","))
            .appendQueryParameter("redirect_uri", redirectUri(activity))
            .appendQueryParameter("display", "mobile")
            .appendQueryParameter("response_type", "token")
            .build()
}
