/*
 * Maps each icon to six drawable resource IDs, one for each pairing of icon style (filled, line,
 * tint) with corner shape (default or sharp), and picks one at runtime. Every subtype of the
 * sealed class passes its six IDs to the base constructor. Most subtypes are singleton objects;
 * HotelStarsIcon is built per star count and chooses its IDs from that count. Callers use
 * selectIcon(), which reads TravelSdk.config on every call and caches nothing, so the result
 * follows the current configuration. ROUND corners share the default drawables, so only SHARP
 * switches to the sharp set.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.annotation.DrawableRes
import com.welvono.sdk.ResourceIds as DefaultResourceIds
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.IconsType
import com.welvono.sdk.config.TravelSdk

internal sealed class IconVariant(
    @get:DrawableRes val filledDefault: Int,
    @get:DrawableRes private val lineDefault: Int,
    @get:DrawableRes private val tintDefault: Int,
    @get:DrawableRes private val filledSharp: Int,
    @get:DrawableRes private val lineSharp: Int,
    @get:DrawableRes private val tintSharp: Int
) {

    /**
     * Singleton variant whose resource names put 18 after the style prefix. With LINE icons and
     * SHARP corners, selectIcon returns ta_ic_sharp_line_18_airplane_ticket.
     */
    object AirplaneTicketIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_18_airplane_ticket,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_18_airplane_ticket,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_18_airplane_ticket,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_18_airplane_ticket,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_18_airplane_ticket,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_18_airplane_ticket
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_arrival, the same ID
     * it returns for DEFAULT corners.
     */
    object ArrivalIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_arrival,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_arrival,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_arrival,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_arrival,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_arrival,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_arrival
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns ta_ic_default_tint_arrow_back.
     * Switching cornerType to SHARP changes the result to ta_ic_sharp_tint_arrow_back on the next
     * call.
     */
    object ArrowBackIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_arrow_back,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_arrow_back,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_arrow_back,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_arrow_back,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_arrow_back,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_arrow_back
    )
    /**
     * Like every object here, it is created once and shared. With LINE icons and ROUND corners,
     * selectIcon returns ta_ic_default_line_beverages.
     */
    object BeveragesIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_beverages,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_beverages,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_beverages,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_beverages,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_beverages,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_beverages
    )
    /**
     * BookmarkIcon and BookmarkOnIcon are separate singletons, so switching between them is a
     * choice of subtype, not a flag. With FILLED and SHARP, this one yields ta_ic_sharp_bookmark.
     */
    object BookmarkIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_bookmark,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_bookmark,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_bookmark,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_bookmark,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_bookmark,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_bookmark
    )
    /**
     * Paired with BookmarkIcon above. With FILLED icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_bookmark_on.
     */
    object BookmarkOnIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_bookmark_on,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_bookmark_on,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_bookmark_on,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_bookmark_on,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_bookmark_on,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_bookmark_on
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_calendar. With TINT
     * icons and ROUND corners, it returns ta_ic_default_tint_calendar.
     */
    object CalendarIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_calendar,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_calendar,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_calendar,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_calendar,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_calendar,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_calendar
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_charger.
     */
    object ChargerIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_charger,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_charger,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_charger,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_charger,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_charger,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_charger
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_chart. Every other
     * corner type falls back to ta_ic_default_chart.
     */
    object ChartIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_chart,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_chart,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_chart,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_chart,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_chart,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_chart
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_check.
     */
    object CheckIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_check,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_check,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_check,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_check,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_check,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_check
    )
    /**
     * CheckboxIcon, CheckboxSelectedIcon and CheckboxGroupSelectedIcon are three distinct
     * singletons, each with its own six IDs. With LINE and SHARP, this one yields
     * ta_ic_sharp_line_checkbox.
     */
    object CheckboxIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_checkbox,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_checkbox,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_checkbox,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_checkbox,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_checkbox,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_checkbox
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns
     * ta_ic_default_checkbox_group_selected.
     */
    object CheckboxGroupSelectedIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_checkbox_group_selected,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_checkbox_group_selected,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_checkbox_group_selected,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_checkbox_group_selected,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_checkbox_group_selected,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_checkbox_group_selected
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_tint_checkbox_selected. With SHARP corners, it returns
     * ta_ic_sharp_tint_checkbox_selected.
     */
    object CheckboxSelectedIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_checkbox_selected,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_checkbox_selected,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_checkbox_selected,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_checkbox_selected,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_checkbox_selected,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_checkbox_selected
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns ta_ic_default_line_chevron_right.
     */
    object ChevronRightIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_chevron_right,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_chevron_right,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_chevron_right,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_chevron_right,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_chevron_right,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_chevron_right
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_city.
     */
    object CityIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_city,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_city,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_city,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_city,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_city,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_city
    )
    /**
     * ClearFieldIcon and CloseIcon use different resources. With TINT and SHARP, this one returns
     * ta_ic_sharp_tint_clear_field.
     */
    object ClearFieldIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_clear_field,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_clear_field,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_clear_field,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_clear_field,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_clear_field,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_clear_field
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_close.
     */
    object CloseIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_close,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_close,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_close,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_close,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_close,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_close
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_currency.
     */
    object CurrencyIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_currency,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_currency,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_currency,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_currency,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_currency,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_currency
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_departure, the same
     * as for DEFAULT corners.
     */
    object DepartureIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_departure,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_departure,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_departure,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_departure,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_departure,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_departure
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_entertainment.
     */
    object EntertainmentIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_entertainment,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_entertainment,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_entertainment,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_entertainment,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_entertainment,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_entertainment
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_expand_more.
     */
    object ExpandMoreIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_expand_more,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_expand_more,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_expand_more,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_expand_more,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_expand_more,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_expand_more
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_favorites_menu.
     */
    object FavoritesMenuIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_favorites_menu,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_favorites_menu,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_favorites_menu,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_favorites_menu,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_favorites_menu,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_favorites_menu
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_food.
     */
    object FoodIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_food,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_food,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_food,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_food,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_food,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_food
    )
    /**
     * Its resource names carry 18 after the style prefix, as in
     * ta_ic_default_line_18_hand_luggage, which LINE icons with DEFAULT or ROUND corners return.
     */
    object HandLuggageIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_18_hand_luggage,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_18_hand_luggage,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_18_hand_luggage,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_18_hand_luggage,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_18_hand_luggage,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_18_hand_luggage
    )
    /**
     * Its resource names end in circle32 and are separate from HandLuggageIcon's. With FILLED and
     * SHARP, selectIcon returns ta_ic_sharp_hand_luggage_circle32.
     */
    object HandLuggageCircleIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hand_luggage_circle32,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hand_luggage_circle32,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hand_luggage_circle32,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hand_luggage_circle32,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hand_luggage_circle32,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hand_luggage_circle32
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_tint_hotel_24h_reception.
     */
    object Hotel24hReceptionIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_24h_reception,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_24h_reception,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_24h_reception,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_24h_reception,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_24h_reception,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_24h_reception
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_hotel_bar.
     */
    object HotelBarIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_bar,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_bar,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_bar,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_bar,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_bar,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_bar
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_hotel_construction.
     */
    object HotelConstructionIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_construction,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_construction,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_construction,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_construction,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_construction,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_construction
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_hotel_deposit.
     */
    object HotelDepositIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_deposit,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_deposit,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_deposit,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_deposit,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_deposit,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_deposit
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns
     * ta_ic_default_line_hotel_disabled_facilities.
     */
    object HotelDisabledFacilitiesIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_disabled_facilities,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_disabled_facilities,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_disabled_facilities,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_disabled_facilities,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_disabled_facilities,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_disabled_facilities
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_hotel_domain.
     */
    object HotelDomainIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_domain,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_domain,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_domain,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_domain,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_domain,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_domain
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_hotel_flag.
     */
    object HotelFlagIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_flag,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_flag,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_flag,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_flag,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_flag,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_flag
    )
    /**
     * Its resources are named hotel_hotel, unlike HotelsIcon's hotels and PlaceHotelIcon's
     * place_hotel. With LINE and SHARP, selectIcon returns ta_ic_sharp_line_hotel_hotel.
     */
    object HotelIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_hotel,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_hotel,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_hotel,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_hotel,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_hotel,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_hotel
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_hotel_launderette.
     */
    object HotelLaunderetteIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_launderette,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_launderette,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_launderette,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_launderette,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_launderette,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_launderette
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_tint_hotel_leaderboard.
     */
    object HotelLeaderboardIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_leaderboard,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_leaderboard,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_leaderboard,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_leaderboard,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_leaderboard,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_leaderboard
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_hotel_parking.
     */
    object HotelParkingIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_parking,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_parking,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_parking,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_parking,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_parking,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_parking
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_hotel_pets.
     */
    object HotelPetsIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_pets,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_pets,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_pets,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_pets,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_pets,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_pets
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_hotel_private_beach.
     */
    object HotelPrivateBeachIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_private_beach,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_private_beach,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_private_beach,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_private_beach,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_private_beach,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_private_beach
    )
    /**
     * It uses hotel_public_wifi resources, distinct from RoomWifiIcon and WifiIcon. With LINE and
     * ROUND, selectIcon returns ta_ic_default_line_hotel_public_wifi.
     */
    object HotelPublicWifiIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_public_wifi,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_public_wifi,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_public_wifi,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_public_wifi,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_public_wifi,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_public_wifi
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_hotel_restaurant.
     */
    object HotelRestaurantIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_restaurant,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_restaurant,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_restaurant,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_restaurant,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_restaurant,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_restaurant
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_hotel_smoking_room.
     */
    object HotelSmokingRoomIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_smoking_room,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_smoking_room,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_smoking_room,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_smoking_room,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_smoking_room,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_smoking_room
    )
    /**
     * The only subtype that is a class rather than an object. Each call builds a new instance, and
     * because equals is not overridden, two HotelStarsIcon(3) values compare unequal. The count
     * picks one of five resource sets in all six slots. Any count outside 1..5, including 0 or a
     * negative number, throws IllegalStateException while the instance is being constructed,
     * before selectIcon can run. For example, HotelStarsIcon(3) with TINT and SHARP returns
     * ta_ic_sharp_tint_hotel_stars_3.
     */
    class HotelStarsIcon(count: Int) : IconVariant(
        filledDefault = when (count) {
            // Each of the six when blocks checks count by itself, so a bad count throws in this
            // first argument and the rest are never evaluated.
            1 -> DefaultResourceIds.drawable.ta_ic_default_hotel_stars_1
            2 -> DefaultResourceIds.drawable.ta_ic_default_hotel_stars_2
            3 -> DefaultResourceIds.drawable.ta_ic_default_hotel_stars_3
            4 -> DefaultResourceIds.drawable.ta_ic_default_hotel_stars_4
            5 -> DefaultResourceIds.drawable.ta_ic_default_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        lineDefault = when (count) {
            // Used when icons is LINE and cornerType is DEFAULT or ROUND; HotelStarsIcon(5) gives
            // ta_ic_default_line_hotel_stars_5.
            1 -> DefaultResourceIds.drawable.ta_ic_default_line_hotel_stars_1
            2 -> DefaultResourceIds.drawable.ta_ic_default_line_hotel_stars_2
            3 -> DefaultResourceIds.drawable.ta_ic_default_line_hotel_stars_3
            4 -> DefaultResourceIds.drawable.ta_ic_default_line_hotel_stars_4
            5 -> DefaultResourceIds.drawable.ta_ic_default_line_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        tintDefault = when (count) {
            // Used for TINT with DEFAULT or ROUND corners; HotelStarsIcon(1) gives
            // ta_ic_default_tint_hotel_stars_1.
            1 -> DefaultResourceIds.drawable.ta_ic_default_tint_hotel_stars_1
            2 -> DefaultResourceIds.drawable.ta_ic_default_tint_hotel_stars_2
            3 -> DefaultResourceIds.drawable.ta_ic_default_tint_hotel_stars_3
            4 -> DefaultResourceIds.drawable.ta_ic_default_tint_hotel_stars_4
            5 -> DefaultResourceIds.drawable.ta_ic_default_tint_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        filledSharp = when (count) {
            // Used for FILLED with SHARP corners; HotelStarsIcon(2) gives
            // ta_ic_sharp_hotel_stars_2.
            1 -> DefaultResourceIds.drawable.ta_ic_sharp_hotel_stars_1
            2 -> DefaultResourceIds.drawable.ta_ic_sharp_hotel_stars_2
            3 -> DefaultResourceIds.drawable.ta_ic_sharp_hotel_stars_3
            4 -> DefaultResourceIds.drawable.ta_ic_sharp_hotel_stars_4
            5 -> DefaultResourceIds.drawable.ta_ic_sharp_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        lineSharp = when (count) {
            // Used for LINE with SHARP corners; HotelStarsIcon(4) gives
            // ta_ic_sharp_line_hotel_stars_4.
            1 -> DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_stars_1
            2 -> DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_stars_2
            3 -> DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_stars_3
            4 -> DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_stars_4
            5 -> DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        },
        tintSharp = when (count) {
            // Used for TINT with SHARP corners. These branches must stay in step with the five
            // above, because the same count indexes all six.
            1 -> DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_stars_1
            2 -> DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_stars_2
            3 -> DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_stars_3
            4 -> DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_stars_4
            5 -> DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_stars_5
            else -> throw IllegalStateException("Count must by in range 1..5")
        }
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_hotel_time.
     */
    object HotelTimeIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotel_time,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotel_time,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotel_time,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotel_time,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotel_time,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotel_time
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_hotels.
     */
    object HotelsIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_hotels,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_hotels,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_hotels,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_hotels,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_hotels,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_hotels
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns ta_ic_default_tint_info.
     */
    object InfoIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_info,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_info,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_info,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_info,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_info,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_info
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_legal.
     */
    object LegalIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_legal,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_legal,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_legal,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_legal,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_legal,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_legal
    )
    /**
     * Its resource names carry 18 after the style prefix. With LINE and ROUND, selectIcon returns
     * ta_ic_default_line_18_luggage.
     */
    object LuggageIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_18_luggage,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_18_luggage,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_18_luggage,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_18_luggage,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_18_luggage,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_18_luggage
    )
    /**
     * Its resources end in circle32 and are separate from LuggageIcon's. With TINT and SHARP,
     * selectIcon returns ta_ic_sharp_tint_luggage_circle32.
     */
    object LuggageCircleIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_luggage_circle32,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_luggage_circle32,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_luggage_circle32,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_luggage_circle32,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_luggage_circle32,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_luggage_circle32
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_mail.
     */
    object MailIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_mail,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_mail,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_mail,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_mail,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_mail,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_mail
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_map.
     */
    object MapIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_map,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_map,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_map,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_map,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_map,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_map
    )
    /**
     * Its resources are named mappin as one word. With FILLED and SHARP, selectIcon returns
     * ta_ic_sharp_mappin.
     */
    object MapPinIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_mappin,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_mappin,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_mappin,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_mappin,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_mappin,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_mappin
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_more.
     */
    object MoreIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_more,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_more,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_more,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_more,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_more,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_more
    )
    /**
     * NearIcon and NearMeIcon point at different resources. With LINE and SHARP, this one returns
     * ta_ic_sharp_line_near.
     */
    object NearIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_near,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_near,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_near,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_near,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_near,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_near
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_near_me.
     */
    object NearMeIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_near_me,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_near_me,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_near_me,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_near_me,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_near_me,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_near_me
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_tint_18_no_hand_luggage.
     */
    object NoHandLuggageIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_18_no_hand_luggage,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_18_no_hand_luggage,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_18_no_hand_luggage,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_18_no_hand_luggage,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_18_no_hand_luggage,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_18_no_hand_luggage
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_18_no_luggage.
     */
    object NoLuggageIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_18_no_luggage,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_18_no_luggage,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_18_no_luggage,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_18_no_luggage,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_18_no_luggage,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_18_no_luggage
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns
     * ta_ic_default_line_no_luggage_circle32.
     */
    object NoLuggageCircleIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_no_luggage_circle32,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_no_luggage_circle32,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_no_luggage_circle32,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_no_luggage_circle32,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_no_luggage_circle32,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_no_luggage_circle32
    )
    /**
     * OtherIcon and PlaceOtherIcon use different resources. With TINT and SHARP, this one returns
     * ta_ic_sharp_tint_other.
     */
    object OtherIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_other,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_other,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_other,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_other,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_other,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_other
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_passenger.
     */
    object PassengerIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_passenger,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_passenger,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_passenger,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_passenger,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_passenger,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_passenger
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_period_end.
     */
    object PeriodEndIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_period_end,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_period_end,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_period_end,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_period_end,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_period_end,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_period_end
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_period_start.
     */
    object PeriodStartIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_period_start,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_period_start,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_period_start,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_period_start,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_period_start,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_period_start
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_place_airport.
     */
    object PlaceAirportIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_airport,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_airport,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_airport,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_airport,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_airport,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_airport
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns ta_ic_default_line_place_beach.
     */
    object PlaceBeachIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_beach,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_beach,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_beach,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_beach,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_beach,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_beach
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns ta_ic_default_tint_place_business.
     */
    object PlaceBusinessIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_business,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_business,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_business,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_business,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_business,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_business
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_place_hotel.
     */
    object PlaceHotelIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_hotel,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_hotel,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_hotel,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_hotel,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_hotel,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_hotel
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_place_metro_station.
     */
    object PlaceMetroStationIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_metro_station,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_metro_station,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_metro_station,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_metro_station,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_metro_station,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_metro_station
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_place_other.
     */
    object PlaceOtherIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_other,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_other,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_other,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_other,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_other,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_other
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_place_railway.
     */
    object PlaceRailwayIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_railway,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_railway,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_railway,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_railway,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_railway,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_railway
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_place_shopping.
     */
    object PlaceShoppingIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_shopping,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_shopping,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_shopping,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_shopping,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_shopping,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_shopping
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_place_sight.
     */
    object PlaceSightIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_sight,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_sight,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_sight,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_sight,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_sight,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_sight
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_place_ski_lift.
     */
    object PlaceSkiLiftIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_place_ski_lift,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_place_ski_lift,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_place_ski_lift,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_place_ski_lift,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_place_ski_lift,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_place_ski_lift
    )
    /**
     * Its resource names carry 18 after the style prefix. With LINE and DEFAULT, selectIcon
     * returns ta_ic_default_line_18_quote.
     */
    object QuoteIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_18_quote,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_18_quote,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_18_quote,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_18_quote,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_18_quote,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_18_quote
    )
    /**
     * The checked and unchecked radio states are separate singletons, so the caller picks the
     * subtype for each state. With TINT and ROUND, this one returns
     * ta_ic_default_tint_radio_button_checked.
     */
    object RadioButtonCheckedIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_radio_button_checked,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_radio_button_checked,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_radio_button_checked,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_radio_button_checked,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_radio_button_checked,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_radio_button_checked
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_radio_button_unchecked.
     */
    object RadioButtonUncheckedIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_radio_button_unchecked,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_radio_button_unchecked,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_radio_button_unchecked,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_radio_button_unchecked,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_radio_button_unchecked,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_radio_button_unchecked
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns ta_ic_default_line_rate_app.
     */
    object RateAppIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_rate_app,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_rate_app,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_rate_app,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_rate_app,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_rate_app,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_rate_app
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns ta_ic_default_tint_room_bathrobes.
     */
    object RoomBathrobesIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_bathrobes,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_bathrobes,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_bathrobes,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_bathrobes,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_bathrobes,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_bathrobes
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_room_bathtub.
     */
    object RoomBathtubIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_bathtub,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_bathtub,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_bathtub,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_bathtub,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_bathtub,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_bathtub
    )
    /**
     * RoomCleaningIcon and RoomCleaningServicesIcon have separate resources. With LINE and SHARP,
     * this one returns ta_ic_sharp_line_room_cleaning.
     */
    object RoomCleaningIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_cleaning,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_cleaning,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_cleaning,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_cleaning,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_cleaning,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_cleaning
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns
     * ta_ic_sharp_tint_room_cleaning_services.
     */
    object RoomCleaningServicesIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_cleaning_services,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_cleaning_services,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_cleaning_services,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_cleaning_services,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_cleaning_services,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_cleaning_services
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_room_coffee.
     */
    object RoomCoffeeIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_coffee,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_coffee,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_coffee,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_coffee,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_coffee,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_coffee
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_room_conditioner.
     */
    object RoomConditionerIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_conditioner,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_conditioner,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_conditioner,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_conditioner,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_conditioner,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_conditioner
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns
     * ta_ic_default_tint_room_connecting_rooms.
     */
    object RoomConnectingRoomsIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_connecting_rooms,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_connecting_rooms,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_connecting_rooms,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_connecting_rooms,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_connecting_rooms,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_connecting_rooms
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_room_hairdryer.
     */
    object RoomHairdryerIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_hairdryer,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_hairdryer,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_hairdryer,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_hairdryer,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_hairdryer,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_hairdryer
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns ta_ic_default_line_room_inroom_safe.
     */
    object RoomInroomSafeIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_inroom_safe,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_inroom_safe,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_inroom_safe,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_inroom_safe,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_inroom_safe,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_inroom_safe
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns ta_ic_default_tint_room_local_bar.
     */
    object RoomLocalBarIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_local_bar,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_local_bar,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_local_bar,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_local_bar,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_local_bar,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_local_bar
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_room_private_bathroom.
     */
    object RoomPrivateBathroomIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_private_bathroom,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_private_bathroom,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_private_bathroom,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_private_bathroom,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_private_bathroom,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_private_bathroom
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_room_shared_bathroom.
     */
    object RoomSharedBathroomIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_shared_bathroom,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_shared_bathroom,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_shared_bathroom,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_shared_bathroom,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_shared_bathroom,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_shared_bathroom
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_room_shower.
     */
    object RoomShowerIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_shower,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_shower,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_shower,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_shower,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_shower,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_shower
    )
    /**
     * With FILLED icons and ROUND corners, selectIcon returns ta_ic_default_room_tv.
     */
    object RoomTvIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_tv,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_tv,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_tv,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_tv,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_tv,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_tv
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_room_wifi.
     */
    object RoomWifiIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_room_wifi,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_room_wifi,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_room_wifi,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_room_wifi,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_room_wifi,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_room_wifi
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_search.
     */
    object SearchIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_search,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_search,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_search,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_search,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_search,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_search
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_services_babysitting.
     */
    object ServicesBabysittingIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_services_babysitting,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_services_babysitting,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_services_babysitting,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_services_babysitting,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_services_babysitting,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_services_babysitting
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns
     * ta_ic_default_line_services_business_center.
     */
    object ServicesBusinessCenterIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_services_business_center,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_services_business_center,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_services_business_center,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_services_business_center,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_services_business_center,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_services_business_center
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_tint_services_concierge.
     */
    object ServicesConciergeIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_services_concierge,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_services_concierge,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_services_concierge,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_services_concierge,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_services_concierge,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_services_concierge
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_settings.
     */
    object SettingsIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_settings,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_settings,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_settings,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_settings,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_settings,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_settings
    )
    /**
     * ShareIcon and ShareAppIcon have separate resources. With LINE and SHARP, this one returns
     * ta_ic_sharp_line_share.
     */
    object ShareIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_share,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_share,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_share,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_share,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_share,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_share
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_share_app.
     */
    object ShareAppIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_share_app,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_share_app,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_share_app,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_share_app,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_share_app,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_share_app
    )
    /**
     * Each staff language has its own singleton; there is no variant that takes a language code.
     * With FILLED and ROUND, this one returns ta_ic_default_staff_languages_arabic.
     */
    object StaffLanguagesArabicIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_arabic,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_arabic,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_arabic,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_arabic,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_arabic,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_arabic
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_line_staff_languages_chinese.
     */
    object StaffLanguagesChineseIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_chinese,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_chinese,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_chinese,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_chinese,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_chinese,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_chinese
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns
     * ta_ic_default_tint_staff_languages_deutsch.
     */
    object StaffLanguagesDeutschIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_deutsch,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_deutsch,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_deutsch,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_deutsch,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_deutsch,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_deutsch
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_staff_languages_english.
     */
    object StaffLanguagesEnglishIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_english,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_english,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_english,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_english,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_english,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_english
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns
     * ta_ic_default_line_staff_languages_french.
     */
    object StaffLanguagesFrenchIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_french,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_french,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_french,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_french,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_french,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_french
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_tint_staff_languages_italian.
     */
    object StaffLanguagesItalianIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_italian,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_italian,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_italian,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_italian,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_italian,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_italian
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_staff_languages_russian.
     */
    object StaffLanguagesRussianIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_russian,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_russian,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_russian,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_russian,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_russian,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_russian
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns
     * ta_ic_sharp_line_staff_languages_spanish.
     */
    object StaffLanguagesSpanishIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_staff_languages_spanish,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_staff_languages_spanish,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_staff_languages_spanish,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_staff_languages_spanish,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_staff_languages_spanish,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_staff_languages_spanish
    )
    /**
     * StarIcon, Star40Icon, StarFillIcon and StarFill40Icon are four separate resource families,
     * and none depends on HotelStarsIcon's count. With TINT and SHARP, this one returns
     * ta_ic_sharp_tint_star.
     */
    object StarIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_star,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_star,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_star,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_star,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_star,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_star
    )
    /**
     * Its resource names end in 40. With FILLED icons and ROUND corners, selectIcon returns
     * ta_ic_default_star_40.
     */
    object Star40Icon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_star_40,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_star_40,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_star_40,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_star_40,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_star_40,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_star_40
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns ta_ic_default_line_star_fill.
     */
    object StarFillIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_star_fill,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_star_fill,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_star_fill,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_star_fill,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_star_fill,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_star_fill
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_star_fill_40.
     */
    object StarFill40Icon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_star_fill_40,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_star_fill_40,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_star_fill_40,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_star_fill_40,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_star_fill_40,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_star_fill_40
    )
    /**
     * Its resource names carry 32 after the style prefix. With FILLED and SHARP, selectIcon
     * returns ta_ic_sharp_32_stepper_min.
     */
    object StepperMinIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_32_stepper_min,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_32_stepper_min,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_32_stepper_min,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_32_stepper_min,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_32_stepper_min,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_32_stepper_min
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns ta_ic_default_line_32_stepper_plus.
     */
    object StepperPlusIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_32_stepper_plus,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_32_stepper_plus,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_32_stepper_plus,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_32_stepper_plus,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_32_stepper_plus,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_32_stepper_plus
    )
    /**
     * With TINT icons and DEFAULT corners, selectIcon returns ta_ic_default_tint_subairport.
     */
    object SubairportIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_subairport,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_subairport,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_subairport,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_subairport,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_subairport,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_subairport
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_support.
     */
    object SupportIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_support,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_support,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_support,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_support,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_support,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_support
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_swap.
     */
    object SwapIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_swap,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_swap,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_swap,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_swap,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_swap,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_swap
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_tickets.
     */
    object TicketsIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_tickets,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_tickets,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_tickets,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_tickets,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_tickets,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_tickets
    )
    /**
     * Its resources use the activities_ prefix, as do those of the four objects after it. With
     * FILLED and ROUND, selectIcon returns ta_ic_default_activities_animation.
     */
    object AnimationIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_activities_animation,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_activities_animation,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_activities_animation,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_activities_animation,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_activities_animation,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_activities_animation
    )
    /**
     * With LINE icons and DEFAULT corners, selectIcon returns
     * ta_ic_default_line_activities_children_care.
     */
    object ChildrenCareIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_activities_children_care,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_activities_children_care,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_activities_children_care,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_activities_children_care,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_activities_children_care,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_activities_children_care
    )
    /**
     * With TINT icons and ROUND corners, selectIcon returns ta_ic_default_tint_activities_gym.
     */
    object GymIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_activities_gym,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_activities_gym,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_activities_gym,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_activities_gym,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_activities_gym,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_activities_gym
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_activities_spa.
     */
    object SpaIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_activities_spa,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_activities_spa,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_activities_spa,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_activities_spa,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_activities_spa,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_activities_spa
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns
     * ta_ic_default_line_activities_swimming_pool.
     */
    object SwimmingPoolIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_activities_swimming_pool,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_activities_swimming_pool,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_activities_swimming_pool,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_activities_swimming_pool,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_activities_swimming_pool,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_activities_swimming_pool
    )
    /**
     * Its resources use the transfer_ prefix, as do those of the four objects after it. With TINT
     * and DEFAULT, selectIcon returns ta_ic_default_tint_transfer_airport_change.
     */
    object TransferAirportChangeIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_transfer_airport_change,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_transfer_airport_change,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_transfer_airport_change,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_transfer_airport_change,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_transfer_airport_change,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_transfer_airport_change
    )
    /**
     * With FILLED icons and DEFAULT corners, selectIcon returns ta_ic_default_transfer_fast.
     */
    object TransferFastIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_transfer_fast,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_transfer_fast,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_transfer_fast,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_transfer_fast,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_transfer_fast,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_transfer_fast
    )
    /**
     * With LINE icons and SHARP corners, selectIcon returns ta_ic_sharp_line_transfer_guard.
     */
    object TransferGuardIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_transfer_guard,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_transfer_guard,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_transfer_guard,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_transfer_guard,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_transfer_guard,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_transfer_guard
    )
    /**
     * With TINT icons and SHARP corners, selectIcon returns ta_ic_sharp_tint_transfer_night.
     */
    object TransferNightIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_transfer_night,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_transfer_night,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_transfer_night,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_transfer_night,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_transfer_night,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_transfer_night
    )
    /**
     * Its resources are named transfer_transfer. With FILLED icons and ROUND corners, selectIcon
     * returns ta_ic_default_transfer_transfer.
     */
    object TransferIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_transfer_transfer,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_transfer_transfer,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_transfer_transfer,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_transfer_transfer,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_transfer_transfer,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_transfer_transfer
    )
    /**
     * TuneIcon and TuneCheckedIcon are separate singletons for the two states. With LINE and
     * DEFAULT, this one returns ta_ic_default_line_tune.
     */
    object TuneIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_tune,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_tune,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_tune,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_tune,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_tune,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_tune
    )
    /**
     * Its resource names end in tune_cheked, and the code must use that exact spelling to compile
     * against the generated IDs. With TINT and ROUND, selectIcon returns
     * ta_ic_default_tint_tune_cheked.
     */
    object TuneCheckedIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_tune_cheked,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_tune_cheked,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_tune_cheked,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_tune_cheked,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_tune_cheked,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_tune_cheked
    )
    /**
     * With FILLED icons and SHARP corners, selectIcon returns ta_ic_sharp_view_cards.
     */
    object ViewCardsIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_view_cards,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_view_cards,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_view_cards,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_view_cards,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_view_cards,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_view_cards
    )
    /**
     * With LINE icons and ROUND corners, selectIcon returns ta_ic_default_line_view_map.
     */
    object ViewMapIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_view_map,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_view_map,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_view_map,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_view_map,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_view_map,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_view_map
    )
    /**
     * Its resource names use waring_square, and the code must use that exact spelling to compile
     * against the generated IDs. With TINT and DEFAULT, selectIcon returns
     * ta_ic_default_tint_waring_square.
     */
    object WarningSquareIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_waring_square,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_waring_square,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_waring_square,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_waring_square,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_waring_square,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_waring_square
    )
    /**
     * Uses plain wifi resources, separate from HotelPublicWifiIcon and RoomWifiIcon. With FILLED
     * and SHARP, selectIcon returns ta_ic_sharp_wifi.
     */
    object WifiIcon : IconVariant(
        filledDefault = DefaultResourceIds.drawable.ta_ic_default_wifi,
        lineDefault = DefaultResourceIds.drawable.ta_ic_default_line_wifi,
        tintDefault = DefaultResourceIds.drawable.ta_ic_default_tint_wifi,
        filledSharp = DefaultResourceIds.drawable.ta_ic_sharp_wifi,
        lineSharp = DefaultResourceIds.drawable.ta_ic_sharp_line_wifi,
        tintSharp = DefaultResourceIds.drawable.ta_ic_sharp_tint_wifi
    )

    /**
     * Resolves the drawable ID in two steps: the icon style picks one of three pairs, then the
     * corner type picks the default or sharp member of that pair. TravelSdk.config is read on
     * every call, so a config change shows up at the next call, and a drawable already set on a
     * view does not change until this is called again. The when expressions have no else branch,
     * so they compile only while they cover every IconsType and CornerType value, and adding a
     * value forces a new branch here.
     */
    @DrawableRes
    fun selectIcon(): Int = when (TravelSdk.config.icons) {
            // FILLED style: DEFAULT and ROUND both give filledDefault, and only SHARP gives
            // filledSharp. For CalendarIcon with ROUND corners, the result is
            // ta_ic_default_calendar.
            IconsType.FILLED -> when (TravelSdk.config.cornerType) {
                CornerType.DEFAULT, CornerType.ROUND -> filledDefault
                CornerType.SHARP -> filledSharp
            }

            // LINE style follows the same corner rule. For SwapIcon with SHARP corners, the result
            // is ta_ic_sharp_line_swap.
            IconsType.LINE -> when (TravelSdk.config.cornerType) {
                CornerType.DEFAULT, CornerType.ROUND -> lineDefault
                CornerType.SHARP -> lineSharp
            }

            // TINT style follows the same corner rule. For MailIcon with DEFAULT corners, the
            // result is ta_ic_default_tint_mail.
            IconsType.TINT -> when (TravelSdk.config.cornerType) {
                CornerType.DEFAULT, CornerType.ROUND -> tintDefault
                CornerType.SHARP -> tintSharp
            }
        }
}
