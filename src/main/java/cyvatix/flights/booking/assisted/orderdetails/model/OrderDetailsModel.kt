/*
 * Groups the route, the contacts the tickets go to, the passengers and the prices of one order.
 */
package cyvatix.flights.booking.assisted.orderdetails.model

import cyvatix.flights.booking.assisted.passenger.model.PassengerModel
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel

data class OrderDetailsModel(
    val itinerary: ItineraryModel,
    val contacts: ContactsModel,
    val passengers: List<PassengerModel>,
    val prices: PricesDataModel,
)
