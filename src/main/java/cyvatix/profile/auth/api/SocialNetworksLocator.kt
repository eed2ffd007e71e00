package cyvatix.profile.auth.api

import com.ixdelia.core.socialauth.api.SocialNetwork

/**
 * Finds the social network that a stored code names (the code the user signed in with, kept in
 * the profile storage).
 */
interface SocialNetworksLocator {

    fun getNetworkByCode(code: String): SocialNetwork
}
