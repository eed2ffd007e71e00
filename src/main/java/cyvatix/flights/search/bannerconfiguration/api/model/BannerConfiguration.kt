package cyvatix.flights.search.bannerconfiguration.api.model

/**
 * Which banners the app shows in one market.
 */
data class BannerConfiguration(
    val marketId: String,
    val topPlacementType: TopPlacementType,
    val isFullscreenBannerEnabled: Boolean,
)
