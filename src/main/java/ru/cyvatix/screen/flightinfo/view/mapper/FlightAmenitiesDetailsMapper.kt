/*
 * Turns the flight's amenity flags into the amenities block, keeping only the flags that are true.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel
import ru.cyvatix.screen.flightinfo.view.FlightAmenitiesDetails
import ru.cyvatix.screen.flightinfo.view.FlightAmenitiesDetails.Amenity

class FlightAmenitiesDetailsMapper {

    /** Null when the flight has none of the amenities or they are unknown. */
    fun map(model: FlightInfoModel): FlightAmenitiesDetails? {
        // When there is no flight info or no amenities object, this returns null before any flag
        // is read.
        val amenities = model.flightInfo?.amenities ?: return null
        // A null flag counts as absent, and the order is fixed. For example, wifi true, power
        // false and food null give [WIFI].
        return listOfNotNull(
            Amenity.WIFI.takeIf { amenities.wifi == true },
            Amenity.POWER.takeIf { amenities.power == true },
            Amenity.ENTERTAINMENT.takeIf { amenities.entertainment == true },
            Amenity.FOOD.takeIf { amenities.food == true },
        ).takeIf { it.isNotEmpty() }?.let(::FlightAmenitiesDetails)
    }
}
