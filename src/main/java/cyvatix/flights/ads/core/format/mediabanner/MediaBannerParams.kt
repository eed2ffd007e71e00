package cyvatix.flights.ads.core.format.mediabanner

/**
 * A media banner: the page shown in the banner ([contentUrl]), where a tap leads ([clickUrl]) and
 * how it is opened, and an optional impression pixel.
 */
data class MediaBannerParams(
    val contentUrl: String,
    val clickUrl: String,
    val openIn: OpenIn,
    val pixelUrl: String?,
) {

    enum class OpenIn {
        IN_APP_BROWSER,
        CUSTOM_BROWSER,
        SYSTEM_BROWSER,
        UNKNOWN
    }
}
