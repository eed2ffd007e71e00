package cyvatix.profile.auth.impl

import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork
import cyvatix.profile.auth.api.SocialNetworksLocator

/**
 * The sign-in networks by their codes ("google", "vk", "facebook", "mail_ru", "ok", "wechat",
 * "line", "twitter"). Each is created once, on first use. The app keys of the networks are not
 * configured in this build (BuildInfo.Keys are empty), so the networks get empty client ids;
 * Facebook and VK read theirs from the manifest meta-data.
 */
class SocialNetworksLocatorImpl : SocialNetworksLocator {

    private val networks = mutableMapOf<String, SocialNetwork>()

    @Synchronized
    override fun getNetworkByCode(code: String): SocialNetwork =
        networks.getOrPut(code) { createNetwork(code) }

    private fun createNetwork(code: String): SocialNetwork = when (code) {
        "google" -> GoogleNetwork(clientId = NOT_CONFIGURED)
        "facebook" -> FacebookNetwork(listOf("email", "public_profile"))
        "vk" -> VkNetwork(listOf("email", "offline"))
        "twitter" -> TwitterNetwork()
        "mail_ru" -> MailRuNetwork(appId = NOT_CONFIGURED, appKey = NOT_CONFIGURED)
        "ok" -> OkNetwork(
            appId = NOT_CONFIGURED,
            appKeyPublic = NOT_CONFIGURED,
            redirectUrl = "okauth://ok$NOT_CONFIGURED",
            scopes = listOf("VALUABLE_ACCESS", "LONG_ACCESS_TOKEN"),
        )
        "line" -> LineNetwork(channelId = NOT_CONFIGURED)
        "wechat" -> WeChatNetwork(appId = NOT_CONFIGURED, appSecret = NOT_CONFIGURED)
        else -> throw IllegalArgumentException("Unknown social network: $code")
    }

    private companion object {
        const val NOT_CONFIGURED = ""
    }
}
