package cyvatix.profile.auth.api

import cyvatix.profile.auth.impl.di.AuthFeatureComponent

/**
 * What the app graph takes from the auth feature's social networks; read from the auth feature
 * when asked, so the feature must be initialised first.
 */
class ExternalSocialNetworkDependencies {
    fun socialNetworksLocator(): SocialNetworksLocator =
        (AuthFeatureApi.get() as AuthFeatureComponent).socialNetworksLocator()
}
