/*
 * Maps an amenity key string from hotel data to an icon value. Each known key picks one
 * IconVariant constant, and selectIcon() turns the chosen variant into the Int that callers
 * receive.
 */
package com.welvono.sdk.hotels.utils

import com.welvono.sdk.internal.ui.utils.IconVariant

/**
 * The function is one long when with one branch per key, which is why these complexity and switch
 * lint checks are suppressed.
 */
@Suppress("CyclomaticComplexMethod", "SwitchIntDef")
fun toAmenityCode(value: String): Int {
    // Matching is exact and case-sensitive, so "Parking" or "wifi_in_rooms" (without the hyphen)
    // matches no branch and ends up as HotelFlagIcon. The staff-language keys share this table
    // with facility and room keys, so a new key must not reuse any existing string. Two keys may
    // map to neighbouring icons, as "cleaning" and "daily_housekeeping" do.
    return when (value) {
        "parking" -> IconVariant.HotelParkingIcon
        "laundry_service" -> IconVariant.HotelLaunderetteIcon
        "business_centre" -> IconVariant.ServicesBusinessCenterIcon
        "babysitting" -> IconVariant.ServicesBabysittingIcon
        "concierge_service" -> IconVariant.ServicesConciergeIcon
        "restaurant_cafe" -> IconVariant.HotelRestaurantIcon
        "bar" -> IconVariant.HotelBarIcon
        "smoking_room" -> IconVariant.HotelSmokingRoomIcon
        "pets_allowed" -> IconVariant.HotelPetsIcon
        "cleaning" -> IconVariant.RoomCleaningServicesIcon
        "low_mobility_guests_welcome" -> IconVariant.HotelDisabledFacilitiesIcon
        "private_beach" -> IconVariant.HotelPrivateBeachIcon
        "wi-fi_in_public_areas" -> IconVariant.HotelPublicWifiIcon
        "wi-fi_in_rooms" -> IconVariant.RoomWifiIcon
        "english" -> IconVariant.StaffLanguagesEnglishIcon
        "french" -> IconVariant.StaffLanguagesFrenchIcon
        "spanish" -> IconVariant.StaffLanguagesSpanishIcon
        "arabic" -> IconVariant.StaffLanguagesArabicIcon
        "chinese" -> IconVariant.StaffLanguagesChineseIcon
        "deutsch" -> IconVariant.StaffLanguagesDeutschIcon
        "italian" -> IconVariant.StaffLanguagesItalianIcon
        "russian" -> IconVariant.StaffLanguagesRussianIcon
        "gym" -> IconVariant.GymIcon
        "swimming_pool" -> IconVariant.SwimmingPoolIcon
        "coffee_tea" -> IconVariant.RoomCoffeeIcon
        "mini_bar" -> IconVariant.RoomLocalBarIcon
        "air_conditioning" -> IconVariant.RoomConditionerIcon
        "tv" -> IconVariant.RoomTvIcon
        "bathtub" -> IconVariant.RoomBathtubIcon
        "shower" -> IconVariant.RoomShowerIcon
        "private_bathroom" -> IconVariant.RoomPrivateBathroomIcon
        "shared_bathroom" -> IconVariant.RoomSharedBathroomIcon
        "connecting_rooms" -> IconVariant.RoomConnectingRoomsIcon
        "bathrobes" -> IconVariant.RoomBathrobesIcon
        "hairdryer" -> IconVariant.RoomHairdryerIcon
        "safe_box" -> IconVariant.RoomInroomSafeIcon
        "daily_housekeeping" -> IconVariant.RoomCleaningIcon
        "spa" -> IconVariant.SpaIcon
        "children_care_activities" -> IconVariant.ChildrenCareIcon
        "animation" -> IconVariant.AnimationIcon
        "deposit" -> IconVariant.HotelDepositIcon
        "24_hours_front_desk_service" -> IconVariant.Hotel24hReceptionIcon
        else -> IconVariant.HotelFlagIcon
    }.selectIcon()
}
