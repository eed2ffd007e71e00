package cyvatix.profile.auth.api

/**
 * Which social networks the login screen offers, as network codes in display order.
 */
interface SocialNetworkInteractor {

    fun getAuthNetworks(): List<String>

    /**
     * The few networks shown before the user asks for all of them.
     */
    fun getAuthNetworkShortList(): List<String>
}
