package com.calbelor.api.model

import java.io.Serializable

/**
 * The amenities of a hotel, grouped as the hotel screen shows them: hotel-wide, in the rooms,
 * and the languages the staff speak. [Amenity.slug] is the api's stable id (for example
 * "24_hours_front_desk_service"), [Amenity.name] the localized title.
 */
data class Amenities(
    val hotelAmenities: List<Amenity>,
    val roomAmenities: List<Amenity>,
    val languageAmenities: List<Amenity>
) : Serializable {

    data class Amenity(
        val slug: String,
        val name: String
    ) : Serializable
}
