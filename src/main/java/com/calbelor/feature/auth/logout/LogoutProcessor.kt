/*
 * Maps a network code string to one of the injected social-network clients, asks that client to
 * log out of the given activity, and then records a logout analytics event.
 */
package com.calbelor.feature.auth.logout

import android.app.Activity

import com.calbelor.feature.auth.analytics.AuthAnalytics
import com.calbelor.feature.auth.analytics.AuthAnalyticsEvent
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork

class LogoutProcessor(
    private val authAnalytics: AuthAnalytics,
    private val vkNetwork: VkNetwork,
    private val googleNetwork: GoogleNetwork,
    private val facebookNetwork: FacebookNetwork,
    private val twitterNetwork: TwitterNetwork,
    private val mailRuNetwork: MailRuNetwork,
    private val okNetwork: OkNetwork,
    private val lineNetwork: LineNetwork,
    private val weChatNetwork: WeChatNetwork,
) {

    fun logout(activity: Activity, networkCode: String) {
        // Codes are matched exactly and case-sensitively: "google" selects googleNetwork, but
        // "Google" falls to else. The exception means an unknown code reaches neither a network
        // nor the analytics call.
        when (networkCode) {
            "vk" -> vkNetwork.logout(activity)
            "google" -> googleNetwork.logout(activity)
            "facebook" -> facebookNetwork.logout(activity)
            "twitter" -> twitterNetwork.logout(activity)
            "mail_ru" -> mailRuNetwork.logout(activity)
            "ok" -> okNetwork.logout(activity)
            "line" -> lineNetwork.logout(activity)
            "wechat" -> weChatNetwork.logout(activity)
            else -> throw IllegalArgumentException("unsupported social network $networkCode")
        }
        // Sent only after the selected network's logout returns without throwing, so each
        // successful dispatch produces exactly one Logout event.
        authAnalytics.sendEvent(AuthAnalyticsEvent.Logout)
    }
}
