/*
 * Builds the social network objects of the auth feature. One method wraps build info, device data
 * and locale into a SocialNetworkInteractorImpl, and the other returns a new
 * SocialNetworksLocatorImpl.
 */
package cyvatix.profile.auth.impl.di

import cyvatix.common.locale.LocaleRepository
import cyvatix.profile.auth.api.SocialNetworkInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.auth.impl.SocialNetworksLocatorImpl
import cyvatix.profile.auth.impl.interactor.SocialNetworkInteractorImpl
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

/**
 * The class and both methods are open, so a subclass can override either binding to return a
 * different implementation.
 */
open class AuthSocialNetworkFeatureModule {

    open fun bindSocialNetworkInteractor(
        buildInfo: AppBuildInfo,
        deviceDataProvider: DeviceDataProvider,
        localeRepository: LocaleRepository,
    ): SocialNetworkInteractor {
        return SocialNetworkInteractorImpl(
            buildInfo = buildInfo,
            deviceDataProvider = deviceDataProvider,
            localeRepository = localeRepository,
        )
    }

    /**
     * Takes no inputs, and each call creates a new locator instance.
     */
    open fun bindSocialNetworkLocator(): SocialNetworksLocator {
        return SocialNetworksLocatorImpl()
    }
}
