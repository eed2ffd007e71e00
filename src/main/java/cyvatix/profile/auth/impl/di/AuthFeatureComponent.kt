package cyvatix.profile.auth.impl.di

import cyvatix.profile.auth.api.AuthFeatureApi
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator

/**
 * The auth feature's graph; it is itself the AuthFeatureApi that other features read.
 */
interface AuthFeatureComponent : AuthFeatureApi {

    override fun authRouter(): AuthRouter

    override fun loginInteractor(): LoginInteractor

    override fun loginStatsInteractor(): LoginStatsInteractor

    fun socialNetworksLocator(): SocialNetworksLocator

    interface Factory {
        fun create(authFeatureDependencies: AuthFeatureDependencies, authSocialNetworkFeatureModule: AuthSocialNetworkFeatureModule): AuthFeatureComponent
    }

    companion object {
        /**
         * Builds the graph with the default social network bindings and registers it as the
         * AuthFeatureApi; calling it again replaces the registered instance.
         */
        fun init(dependencies: AuthFeatureDependencies): AuthFeatureComponent =
            DaggerAuthFeatureComponent.factory()
                .create(dependencies, AuthSocialNetworkFeatureModule())
                .also { AuthFeatureApi.init(it) }
    }
}
