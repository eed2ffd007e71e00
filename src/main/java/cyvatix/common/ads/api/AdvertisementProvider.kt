package cyvatix.common.ads.api

/**
 * The advertising network the app is built with, handed to the app's graph at start. Builds
 * without a network use [cyvatix.common.ads.stub.StubAdvertisementProvider].
 */
interface AdvertisementProvider {

    /** False when this build shows no advertisements at all. */
    val isEnabled: Boolean
}
