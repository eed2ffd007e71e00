/*
 * Converts a place autocomplete item into the hotel promo view state.
 */
package cyvatix.flights.booking.paymentsuccess.impl.presentation

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.HotelPromoViewState
import com.ixdelia.maps.model.LatLng

internal object HotelPromoViewStateMapper {
    fun HotelPromoViewState(city: PlaceAutocompleteItem): HotelPromoViewState =
        HotelPromoViewState(
            cityPosition = city.coordinates?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(0.0, 0.0),
            cityName = city.name.orEmpty()
        )
}
