/*
 * Builds ad targeting from search params. The departure date and both places come from the first
 * segment. When there is more than one segment, the last segment's date is the return date. Places
 * are looked up by IATA code through the places repository. The trip type follows from the search
 * type and the segment count, and passenger counts, trip class and the device locale's country are
 * added alongside.
 */
package ru.cyvatix.ads.mediabanner

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams.Place
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams.TripType
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import java.util.Locale

class MediaBannerTargetingParamsFactory(
    private val blockingPlacesRepository: BlockingPlacesRepository,
) {

    fun create(searchParams: SearchParams): MediaBannerTargetingParams {
        // first() throws when the search has no segments.
        val firstSegment = searchParams.segments.first()
        // With three segments the third one's date becomes returnAt, exactly as with two.
        val secondSegment = searchParams.segments.takeIf { it.size > 1 }?.last()

        // LocalDate.parse accepts only ISO local date text and throws on other formats.
        val departureAt = LocalDate.parse(firstSegment.date)
        val returnAt = secondSegment?.date?.let { LocalDate.parse(it) }
        // Only the first segment's ends are used, so later segments never change the places.
        val originInfo = blockingPlacesRepository.getPlaceForIataSync(firstSegment.origin)
        val destinationInfo = blockingPlacesRepository.getPlaceForIataSync(firstSegment.destination)

        return MediaBannerTargetingParams(
            origin = originInfo.createPlace(),
            destination = destinationInfo.createPlace(),
            tripClass = searchParams.tripClass,
            adults = searchParams.passengers.adults,
            children = searchParams.passengers.children,
            infants = searchParams.passengers.infants,
            departureAt = departureAt,
            returnAt = returnAt,
            days = returnAt?.let { DateUtils.daysBetween(departureAt, returnAt).toString() },
            country = Locale.getDefault().country,
            type = searchParams.createTripType(),
        )
    }

    /**
     * Any type other than TYPE_SIMPLE_SEARCH is multi-way whatever its segment count. A simple
     * search with one segment is one-way, and with two or more it is a round trip.
     */
    fun SearchParams.createTripType(): TripType = when {
        type != SearchParams.TYPE_SIMPLE_SEARCH -> TripType.MULTI_WAY
        segments.size == 1 -> TripType.ONE_WAY
        else -> TripType.ROUND_TRIP
    }

    fun PlaceAutocompleteItem.createPlace(): Place {
        return Place(
            iataCode = code.takeIf { type == "airport" },
            cityCode = cityCode,
            countryCode = countryCode,
        )
    }
}
