package cyvatix.flights.ads.stub

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.core.TypedAdvertisement
import io.reactivex.Maybe

/**
 * The provider of builds without an advertising network: no placement ever gets an advertisement.
 */
object StubFlightsAdvertisementProvider : FlightsAdvertisementProvider {

    override fun <P : Any, T : Any> getAdvertisement(
        placement: FlightsAdvertisementPlacement<P, T>,
        targetingParams: T,
    ): Maybe<TypedAdvertisement<P>> = Maybe.empty()
}
