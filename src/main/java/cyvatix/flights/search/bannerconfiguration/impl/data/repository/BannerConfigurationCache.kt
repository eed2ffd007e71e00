package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import cyvatix.flights.search.bannerconfiguration.api.model.BannerConfiguration
import cyvatix.flights.search.bannerconfiguration.api.model.TopPlacementType

/**
 * The configuration in force for this process; one instance is shared app-wide, so a fetch made by
 * the start screen is seen by the searching and results screens.
 */
class BannerConfigurationCache {

    @Volatile
    private var configuration: BannerConfiguration? = null

    fun get(): BannerConfiguration? = configuration

    fun put(configuration: BannerConfiguration) {
        this.configuration = configuration
    }

    companion object {
        /** Every banner shown, as before banners were configured by market. */
        val DEFAULT = BannerConfiguration(
            marketId = "",
            topPlacementType = TopPlacementType.NETWORK,
            isFullscreenBannerEnabled = true
        )
    }
}
