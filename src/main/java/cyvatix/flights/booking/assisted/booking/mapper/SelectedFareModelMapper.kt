/*
 * Narrows a tariff from the init data to the selected-fare model, copying its id, name, link,
 * features and payment info unchanged.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.SelectedFareModel
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData

object SelectedFareModelMapper {

    fun selectedFare(fare: AssistedBookingInitData.Tariff): SelectedFareModel =
        SelectedFareModel(
            id = fare.id,
            name = fare.name,
            link = fare.link,
            features = fare.features,
            paymentInfo = fare.paymentInfo,
        )
}
