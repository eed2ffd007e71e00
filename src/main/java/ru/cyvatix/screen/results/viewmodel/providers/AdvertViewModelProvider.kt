/*
 * Decides which advertisement item, if any, the search results list shows. The Google AdMob banner
 * is tried first, and a media banner from the repository for the results placement is the
 * fallback. Whether AdMob applies is decided by the banner configuration when that is enabled, and
 * otherwise by the app build type together with an A/B test. Nothing is cached, so every call
 * reads the repositories again.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.bannerconfiguration.api.model.TopPlacementType
import cyvatix.flights.search.results.baseitem.ResultItem
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.IxdeLiaAds
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.screen.results.viewmodel.GoogleAdMobBannerViewModel
import ru.cyvatix.screen.results.viewmodel.MediaBannerViewModel
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase
import ru.cyvatix.utils.AppBuildInfo

class AdvertViewModelProvider(
    private val mediaBannerRepository: MediaBannerRepository,
    private val shouldUseBannerConfig: ShouldUseBannerConfigUseCase,
    @Firebase private val abTestRepository: AbTestRepository,
    private val appBuildInfo: AppBuildInfo,
    private val getBannerConfiguration: GetBannerConfigurationUseCase,
) {

    fun getViewModel(): ResultItem? {
        // The elvis operator short-circuits, so the media banner repository is only queried when
        // the AdMob banner is not chosen.
        return getAdMobBannerViewModel() ?: getMediaBannerViewModel()
    }

    fun getMediaBannerViewModel(): MediaBannerViewModel? {
        // A missing advertisement yields null; otherwise only its params are wrapped.
        return mediaBannerRepository.getAdvertisement(FlightsAdvertisementPlacement.ResultsPlacement)?.let {
            MediaBannerViewModel(it.params)
        }
    }

    fun getAdMobBannerViewModel(): GoogleAdMobBannerViewModel? {
        // Returns the same GoogleAdMobBannerViewModel value each time the check passes, and null
        // otherwise.
        return GoogleAdMobBannerViewModel.takeIf { shouldAddAdsBanner() }
    }

    fun shouldAddAdsBanner(): Boolean {
        // When the banner config is in use it alone decides, and the Ixdelia build and A/B test
        // are not consulted.
        return if (shouldUseBannerConfig()) {
            checkNetworkBannerEnabledInConfiguration()
        } else {
            checkAppIsIxdelia()
        }
    }

    fun checkNetworkBannerEnabledInConfiguration(): Boolean {
        // Any top placement type other than NETWORK turns the AdMob banner off.
        return getBannerConfiguration().topPlacementType == TopPlacementType.NETWORK
    }

    fun checkAppIsIxdelia(): Boolean {
        // Both the Ixdelia build and the enabled A/B state are required, and the cast throws if
        // the repository returns a different state type for IxdeLiaAds.
        return appBuildInfo.appType == BuildInfo.AppType.IXDELIA &&
            abTestRepository.getTestState(IxdeLiaAds) as IxdeLiaAds.IxdeLiaAdsState == IxdeLiaAds.IxdeLiaAdsState.ENABLED
    }
}
