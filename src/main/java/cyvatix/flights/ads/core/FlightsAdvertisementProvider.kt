package cyvatix.flights.ads.core

import io.reactivex.Maybe

/**
 * Loads the advertisement of a placement from the ad network; completes empty when there is none.
 */
interface FlightsAdvertisementProvider {

    fun <P : Any, T : Any> getAdvertisement(
        placement: FlightsAdvertisementPlacement<P, T>,
        targetingParams: T,
    ): Maybe<TypedAdvertisement<P>>
}
