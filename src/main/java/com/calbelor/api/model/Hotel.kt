package com.calbelor.api.model

import java.io.Serializable
import org.threeten.bp.LocalTime

/**
 * A hotel as the hotels api describes it. [photoIds] are ids for ImageUrlProvider,
 * [photoIdsByRoomType] the photos of each room type by its id. [knownGuests] lists the guest sets
 * the hotel was searched for before and had no offers for; null when unknown. [amenitiesV2] groups
 * the amenities as the hotel screen shows them; [checkIn]/[checkOut] are the access times, null when unknown.
 * [chain] is the hotel's chain, empty when none is known; [districts] the districts it lies in.
 */
data class Hotel(
    val id: Int,
    val name: String,
    val latinName: String,
    val city: City,
    val location: Coordinates,
    val address: String,
    val stars: Int,
    val rating: Int,
    val reviewsCount: Int,
    val distanceToCenter: Int,
    val photoIds: List<Long>,
    val photoIdsByRoomType: Map<Int, List<Long>>,
    val badges: List<Badge>,
    val propertyType: PropertyType.Simple,
    val extendedPropertyType: PropertyType.Extended,
    val roomCount: Int?,
    val priceGroup: Int?,
    val yearOpened: Int?,
    val yearRenovated: Int?,
    val knownGuests: List<KnownGuests>?,
    val amenitiesV2: Amenities = Amenities(emptyList(), emptyList(), emptyList()),
    val checkIn: LocalTime? = null,
    val checkOut: LocalTime? = null,
    val chain: String = "",
    val districts: List<District> = emptyList()
) : Serializable {

    data class KnownGuests(
        val adults: Int,
        val children: Int
    ) : Serializable
}
