package com.welvono.sdk.hotels.utils

import com.welvono.sdk.internal.ui.utils.IconVariant

/**
 * Maps an amenity code from hotel data to an icon id; matching is exact and case-sensitive, so
 * "Parking" or "wifi" fall to the default.
 */
@Suppress("CyclomaticComplexMethod", "SwitchIntDef")
fun toAmenityCode(value: String): Int {
    // Each branch picks an icon variant and selectIcon() resolves it to the returned Int, so all
    // branches share one conversion.
    return when (value) {
        "parking" -> IconVariant.HotelParkingIcon.instance
        "laundry_service" -> IconVariant.HotelLaunderetteIcon.instance
        "business_centre" -> IconVariant.ServicesBusinessCenterIcon.instance
        "babysitting" -> IconVariant.ServicesBabysittingIcon.instance
        "concierge_service" -> IconVariant.ServicesConciergeIcon.instance
        "restaurant_cafe" -> IconVariant.HotelRestaurantIcon.instance
        "bar" -> IconVariant.HotelBarIcon.instance
        "smoking_room" -> IconVariant.HotelSmokingRoomIcon.instance
        "pets_allowed" -> IconVariant.HotelPetsIcon.instance
        "cleaning" -> IconVariant.RoomCleaningServicesIcon.instance
        "low_mobility_guests_welcome" -> IconVariant.HotelDisabledFacilitiesIcon.instance
        "private_beach" -> IconVariant.HotelPrivateBeachIcon.instance
        "wi-fi_in_public_areas" -> IconVariant.HotelPublicWifiIcon.instance
        "wi-fi_in_rooms" -> IconVariant.RoomWifiIcon.instance
        "english" -> IconVariant.StaffLanguagesEnglishIcon.instance
        "french" -> IconVariant.StaffLanguagesFrenchIcon.instance
        "spanish" -> IconVariant.StaffLanguagesSpanishIcon.instance
        "arabic" -> IconVariant.StaffLanguagesArabicIcon.instance
        "chinese" -> IconVariant.StaffLanguagesChineseIcon.instance
        "deutsch" -> IconVariant.StaffLanguagesDeutschIcon.instance
        "italian" -> IconVariant.StaffLanguagesItalianIcon.instance
        "russian" -> IconVariant.StaffLanguagesRussianIcon.instance
        "gym" -> IconVariant.GymIcon.instance
        "swimming_pool" -> IconVariant.SwimmingPoolIcon.instance
        "coffee_tea" -> IconVariant.RoomCoffeeIcon.instance
        "mini_bar" -> IconVariant.RoomLocalBarIcon.instance
        "air_conditioning" -> IconVariant.RoomConditionerIcon.instance
        "tv" -> IconVariant.RoomTvIcon.instance
        "bathtub" -> IconVariant.RoomBathtubIcon.instance
        "shower" -> IconVariant.RoomShowerIcon.instance
        "private_bathroom" -> IconVariant.RoomPrivateBathroomIcon.instance
        "shared_bathroom" -> IconVariant.RoomSharedBathroomIcon.instance
        "connecting_rooms" -> IconVariant.RoomConnectingRoomsIcon.instance
        "bathrobes" -> IconVariant.RoomBathrobesIcon.instance
        "hairdryer" -> IconVariant.RoomHairdryerIcon.instance
        "safe_box" -> IconVariant.RoomInroomSafeIcon.instance
        "daily_housekeeping" -> IconVariant.RoomCleaningIcon.instance
        "spa" -> IconVariant.SpaIcon.instance
        "children_care_activities" -> IconVariant.ChildrenCareIcon.instance
        "animation" -> IconVariant.AnimationIcon.instance
        "deposit" -> IconVariant.HotelDepositIcon.instance
        "24_hours_front_desk_service" -> IconVariant.Hotel24hReceptionIcon.instance
        else -> IconVariant.HotelFlagIcon.instance
    }.selectIcon()
}
