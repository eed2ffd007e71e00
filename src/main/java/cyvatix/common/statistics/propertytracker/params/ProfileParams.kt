/*
 * Models profile tracking values as an authorization state, which is either Unauthorized or
 * Authorized with a social network and an optional user id. Enums alongside it carry the sent
 * string form of social networks, unit systems and price display modes.
 */
package cyvatix.common.statistics.propertytracker.params

class ProfileParams(val authState: AuthState) {

    sealed class AuthState {
        object Unauthorized : AuthState()

        data class Authorized(
            val socialNetwork: SocialNetwork,
            val userId: String?
        ) : AuthState()
    }

    enum class SocialNetwork(val value: String) {
        FACEBOOK("facebook"),
        GOOGLE("google"),
        LINE("line"),
        MAIL_RU("mymailru"),
        OK("odnoklassniki"),
        TWITTER("twitter"),
        VK("vkontakte"),
        WECHAT("wechat");

        companion object Factory {
            /**
             * Maps a short network code to its enum entry. These codes are not the value strings,
             * so fromCode("vk") returns VK, whose value is "vkontakte", while
             * fromCode("vkontakte") and any other unlisted code throw IllegalArgumentException.
             */
            fun fromCode(code: String): SocialNetwork {
                return when (code) {
                    "google" -> GOOGLE
                    "twitter" -> TWITTER
                    "wechat" -> WECHAT
                    "ok" -> OK
                    "vk" -> VK
                    "line" -> LINE
                    "facebook" -> FACEBOOK
                    "mail_ru" -> MAIL_RU
                    else -> throw IllegalArgumentException("Unknown social network: $code")
                }
            }

        }
    }

    enum class UnitSystem(val value: String) {
        METRIC("metric"),
        IMPERIAL("imperial");
    }

    enum class FlightsPriceDisplay(val value: String) {
        PASSENGER("passenger"),
        TOTAL("total");
    }

    enum class HotelsPriceDisplay(val value: String) {
        NIGHT("night"),
        TOTAL("total");
    }

}
