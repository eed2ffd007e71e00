package cyvatix.profile.findticket.data.service.model

/**
 * Social network of a gate's support contact as the partners-info service names it. A code the
 * app does not know decodes as UNKNOWN (see SocialCodeSerializer).
 */
enum class SocialCode(val stringCode: String) {
    VK("vk"),
    FACEBOOK("facebook"),
    TELEGRAM("telegram"),
    OK("ok"),
    VIBER("viber"),
    INSTAGRAM("instagram"),
    WHATSAPP("whatsapp"),
    UNKNOWN("unknown"),
}
