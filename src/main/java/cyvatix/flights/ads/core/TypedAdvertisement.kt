package cyvatix.flights.ads.core

/**
 * A loaded advertisement with its format [params]; the tracking calls report to the ad network.
 */
interface TypedAdvertisement<P : Any> {

    val params: P

    fun trackClick()

    fun trackImpression()
}
