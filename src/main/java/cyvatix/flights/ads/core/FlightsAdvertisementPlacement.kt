package cyvatix.flights.ads.core

import cyvatix.flights.ads.core.format.brandticket.BrandTicketParams
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams

/**
 * A place in the flights screens where an advertisement of format [P], targeted with [T], can be
 * shown.
 */
sealed class FlightsAdvertisementPlacement<P : Any, T : Any>(val placementId: String) {

    /** Media banner in the results list. */
    object ResultsPlacement : FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>("results")

    /** Media banner under the ticket details. */
    object TicketDetailsPlacement :
        FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>("ticket_details")

    /** Brand ticket on top of the results list. */
    object BrandTicketPlacement : FlightsAdvertisementPlacement<BrandTicketParams, Map<String, String>>("brand_ticket")
}
