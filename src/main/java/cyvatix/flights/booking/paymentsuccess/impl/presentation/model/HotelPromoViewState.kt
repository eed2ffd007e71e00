package cyvatix.flights.booking.paymentsuccess.impl.presentation.model

import com.ixdelia.maps.model.LatLng

/**
 * The hotel promo block: the destination city, shown on the map at cityPosition.
 */
data class HotelPromoViewState(
    val cityPosition: LatLng,
    val cityName: String,
)
