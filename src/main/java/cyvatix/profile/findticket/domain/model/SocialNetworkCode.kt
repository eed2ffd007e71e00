/*
 * Lists seven social networks as plain constants with no string mapping.
 */
package cyvatix.profile.findticket.domain.model

enum class SocialNetworkCode {
    VK,
    FACEBOOK,
    TELEGRAM,
    OK,
    VIBER,
    INSTAGRAM,
    WHATSAPP
}
