/*
 * Maps social network codes to display styling. Each constant carries a background colour, a text
 * colour and an icon resource, and fromCode turns a code string into its constant. Lookups are
 * exact and case-sensitive. Unknown codes throw rather than falling back to OTHER.
 */
package com.calbelor.ui.utils.auth

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.calbelor.ui.R

/**
 * These fields hold Android resource IDs, not resolved colours or drawables, so callers resolve
 * them through a Context.
 */
enum class SocialNetworkStyle(
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val icon: Int
) {
    FACEBOOK(
        R.color.hl_social_network_facebook,
        android.R.color.white,
        R.drawable.hl_ic_social_network_facebook
    ),
    GOOGLE(
        R.color.hl_social_network_google,
        android.R.color.white,
        R.drawable.hl_ic_social_network_google
    ),
    LINE(
        R.color.hl_social_network_line,
        android.R.color.white,
        R.drawable.hl_ic_social_network_line
    ),
    MAIL_RU(
        R.color.hl_social_network_mail_ru,
        android.R.color.white,
        R.drawable.hl_ic_social_network_mail_ru
    ),
    OK(R.color.hl_social_network_ok, android.R.color.white, R.drawable.hl_ic_social_network_ok),
    TWITTER(
        R.color.hl_social_network_twitter,
        android.R.color.white,
        R.drawable.hl_ic_social_network_twitter
    ),
    VK(R.color.hl_social_network_vk, android.R.color.white, R.drawable.hl_ic_social_network_vk),
    WECHAT(
        R.color.hl_social_network_wechat,
        android.R.color.white,
        R.drawable.hl_ic_social_network_wechat
    ),
    /**
     * OTHER reverses the scheme of the rest: a white background with gray text, where every other
     * entry has a brand background with white text.
     */
    OTHER(android.R.color.white, R.color.gray_797A7C, R.drawable.hl_ic_social_network_other);

    companion object Factory {
        /**
         * Matching is exact, so "Facebook" or "mail-ru" throw IllegalArgumentException; callers
         * with codes from outside input must catch that or map to OTHER themselves.
         */
        fun fromCode(code: String): SocialNetworkStyle {
            return when (code) {
                "facebook" -> FACEBOOK
                "google" -> GOOGLE
                "line" -> LINE
                "mail_ru" -> MAIL_RU
                "ok" -> OK
                "twitter" -> TWITTER
                "vk" -> VK
                "wechat" -> WECHAT
                "other" -> OTHER
                else -> throw IllegalArgumentException("Unknown social network: $code")
            }
        }
    }
}
