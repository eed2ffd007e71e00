/*
 * Maps each social network code to the name, icon and background colour its contact button uses on
 * the instruction screen, bundled in one value so the view sets all three from a single lookup.
 */
package cyvatix.profile.findticket.ui.instruction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.domain.model.SocialNetworkCode

/**
 * How a social network's button and name look on the instruction screen.
 */
data class SocialNetworkResources(
    @StringRes val nameStringRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val backgroundRes: Int,
)

/**
 * The when has no else branch, so a constant added to SocialNetworkCode does not compile until it
 * gets a branch here.
 */
fun SocialNetworkCode.getResources(): SocialNetworkResources =
    when (this) {
        SocialNetworkCode.VK -> SocialNetworkResources(
            R.string.support_find_ticket_social_vk, R.drawable.ic_vkontakte, R.color.find_ticket_social_vk,
        )
        SocialNetworkCode.FACEBOOK -> SocialNetworkResources(
            R.string.support_find_ticket_social_facebook, R.drawable.ic_facebook, R.color.find_ticket_social_facebook,
        )
        /**
         * From here on the networks share one generic icon and differ only by name and colour;
         * only VK and Facebook have icons of their own.
         */
        SocialNetworkCode.TELEGRAM -> SocialNetworkResources(
            R.string.support_find_ticket_social_telegram, R.drawable.find_ticket_social_icon, R.color.find_ticket_social_telegram,
        )
        SocialNetworkCode.OK -> SocialNetworkResources(
            R.string.support_find_ticket_social_ok, R.drawable.find_ticket_social_icon, R.color.find_ticket_social_ok,
        )
        SocialNetworkCode.VIBER -> SocialNetworkResources(
            R.string.support_find_ticket_social_viber, R.drawable.find_ticket_social_icon, R.color.find_ticket_social_viber,
        )
        SocialNetworkCode.INSTAGRAM -> SocialNetworkResources(
            R.string.support_find_ticket_social_instagram, R.drawable.find_ticket_social_icon, R.color.find_ticket_social_instagram,
        )
        SocialNetworkCode.WHATSAPP -> SocialNetworkResources(
            R.string.support_find_ticket_social_whatsapp, R.drawable.find_ticket_social_icon, R.color.find_ticket_social_whatsapp,
        )
    }
