package com.welvono.sdk;

/**
 * Holds integer resource identifiers for drawables. Each value packs three fields in the Android
 * resource id layout 0xPPTTEEEE: package byte, type byte, and a 16-bit entry index. Code that
 * looks up a drawable must pass these ints to the platform resource APIs rather than build ids by
 * hand.
 */
public final class ResourceIds {

  /**
   * Every id in this class shares type byte 0x08, so all of them address the same resource type
   * table. An id from another type class cannot be mixed in here without breaking that invariant.
   */
  public static final class drawable {
    /**
     * The fields are static but not final. Javac therefore does not inline them into callers as
     * compile-time constants, and callers read the current value at run time. For example,
     * 0x7f0802f2 splits into package 0x7f, type 0x08, entry 0x02f2 (754).
     */
    public static int ta_ic_default_services_doctor_on_call = 0x7f0802f2;
    public static int ta_ic_default_services_faxing_facilities = 0x7f0802f3;
    public static int ta_ic_default_services_free_local_calls = 0x7f0802f4;
    public static int ta_ic_default_services_hotel_airport_transfer = 0x7f0802f5;
    public static int ta_ic_default_services_luggage_service = 0x7f0802f6;
    public static int ta_ic_default_services_medical_service = 0x7f0802f7;
    public static int ta_ic_default_services_porter = 0x7f0802f8;
    public static int ta_ic_default_services_room_service = 0x7f0802f9;
    public static int ta_ic_default_services_secretary_service = 0x7f0802fa;
    public static int ta_ic_default_services_wake_up_service = 0x7f0802fb;
    /**
     * Entry indexes rise by exactly one per field in name order: services_wake_up_service is
     * 0x02fb and settings is 0x02fc. Adding or removing a name shifts the index of every later
     * field, so stored or serialized id values are only valid for the exact table they came from.
     */
    public static int ta_ic_default_settings = 0x7f0802fc;
    public static int ta_ic_default_share = 0x7f0802fd;
    public static int ta_ic_default_share_app = 0x7f0802fe;
    public static int ta_ic_default_staff_languages_arabic = 0x7f0802ff;
    /**
     * 0x7f0802ff to 0x7f080300 is an ordinary carry into the next hex digit of the entry index:
     * 767 to 768. It is not a change of type or package.
     */
    public static int ta_ic_default_staff_languages_chinese = 0x7f080300;
    public static int ta_ic_default_staff_languages_deutsch = 0x7f080301;
    public static int ta_ic_default_staff_languages_english = 0x7f080302;
    public static int ta_ic_default_staff_languages_french = 0x7f080303;
    public static int ta_ic_default_staff_languages_italian = 0x7f080304;
    public static int ta_ic_default_staff_languages_russian = 0x7f080305;
    public static int ta_ic_default_staff_languages_spanish = 0x7f080306;
    public static int ta_ic_default_star = 0x7f080307;
    public static int ta_ic_default_star_40 = 0x7f080308;
    public static int ta_ic_default_star_fill = 0x7f080309;
    public static int ta_ic_default_star_fill_40 = 0x7f08030a;
    public static int ta_ic_default_subairport = 0x7f08030b;
    public static int ta_ic_default_support = 0x7f08030c;
    public static int ta_ic_default_swap = 0x7f08030d;
    public static int ta_ic_default_tickets = 0x7f08030e;
    public static int ta_ic_default_tint_18_airplane_ticket = 0x7f08030f;
    public static int ta_ic_default_tint_18_hand_luggage = 0x7f080310;
    public static int ta_ic_default_tint_18_luggage = 0x7f080311;
    public static int ta_ic_default_tint_18_no_hand_luggage = 0x7f080312;
    public static int ta_ic_default_tint_18_no_luggage = 0x7f080313;
    public static int ta_ic_default_tint_18_quote = 0x7f080314;
    public static int ta_ic_default_tint_32_stepper_min = 0x7f080315;
    public static int ta_ic_default_tint_32_stepper_plus = 0x7f080316;
    /**
     * The tint_ group starts here at 0x0317, directly after the untinted group above it. Names
     * sort ahead of the "tint" variants only because "default_s..." precedes "default_t..."
     * alphabetically, so the two icon families are not in separate id ranges.
     */
    public static int ta_ic_default_tint_activities_animation = 0x7f080317;
    public static int ta_ic_default_tint_activities_bicycle_rental = 0x7f080318;
    public static int ta_ic_default_tint_activities_billiard = 0x7f080319;
    public static int ta_ic_default_tint_activities_bowling = 0x7f08031a;
    public static int ta_ic_default_tint_activities_casino = 0x7f08031b;
    public static int ta_ic_default_tint_activities_children_care = 0x7f08031c;
    public static int ta_ic_default_tint_activities_diving = 0x7f08031d;
    public static int ta_ic_default_tint_activities_games_room = 0x7f08031e;
    public static int ta_ic_default_tint_activities_golf_course = 0x7f08031f;
    public static int ta_ic_default_tint_activities_gym = 0x7f080320;
    public static int ta_ic_default_tint_activities_heated_pool = 0x7f080321;
    public static int ta_ic_default_tint_activities_horse_riding = 0x7f080322;
    public static int ta_ic_default_tint_activities_indoor_pool = 0x7f080323;
    public static int ta_ic_default_tint_activities_jacuzzi = 0x7f080324;
    public static int ta_ic_default_tint_activities_kids_pool = 0x7f080325;
    public static int ta_ic_default_tint_activities_mini_golf = 0x7f080326;
    public static int ta_ic_default_tint_activities_nightclub = 0x7f080327;
    public static int ta_ic_default_tint_activities_outdoor_pool = 0x7f080328;
    public static int ta_ic_default_tint_activities_playground = 0x7f080329;
    public static int ta_ic_default_tint_activities_solarium = 0x7f08032a;
    public static int ta_ic_default_tint_activities_spa = 0x7f08032b;
    public static int ta_ic_default_tint_activities_spa_massage = 0x7f08032c;
    public static int ta_ic_default_tint_activities_swimming_pool = 0x7f08032d;
    public static int ta_ic_default_tint_activities_table_tennis = 0x7f08032e;
    public static int ta_ic_default_tint_activities_tennis_courts = 0x7f08032f;
    public static int ta_ic_default_tint_activities_tours = 0x7f080330;
    public static int ta_ic_default_tint_activities_water_sports = 0x7f080331;
    public static int ta_ic_default_tint_activities_water_sports_motorized = 0x7f080332;
    public static int ta_ic_default_tint_activities_water_sports_non_motorized = 0x7f080333;
    public static int ta_ic_default_tint_arrival = 0x7f080334;
    public static int ta_ic_default_tint_arrow_back = 0x7f080335;
    public static int ta_ic_default_tint_beverages = 0x7f080336;
    public static int ta_ic_default_tint_bookmark = 0x7f080337;
    public static int ta_ic_default_tint_bookmark_on = 0x7f080338;
    public static int ta_ic_default_tint_calendar = 0x7f080339;
    public static int ta_ic_default_tint_charger = 0x7f08033a;
    public static int ta_ic_default_tint_chart = 0x7f08033b;
    public static int ta_ic_default_tint_check = 0x7f08033c;
    public static int ta_ic_default_tint_checkbox = 0x7f08033d;
    public static int ta_ic_default_tint_checkbox_group_selected = 0x7f08033e;
    public static int ta_ic_default_tint_checkbox_selected = 0x7f08033f;
    public static int ta_ic_default_tint_chevron_right = 0x7f080340;
    public static int ta_ic_default_tint_city = 0x7f080341;
    public static int ta_ic_default_tint_clear_field = 0x7f080342;
    public static int ta_ic_default_tint_close = 0x7f080343;
    public static int ta_ic_default_tint_currency = 0x7f080344;
    public static int ta_ic_default_tint_departure = 0x7f080345;
    public static int ta_ic_default_tint_entertainment = 0x7f080346;
    public static int ta_ic_default_tint_expand_more = 0x7f080347;
    public static int ta_ic_default_tint_favorites_menu = 0x7f080348;
    public static int ta_ic_default_tint_food = 0x7f080349;
    public static int ta_ic_default_tint_hand_luggage_circle32 = 0x7f08034a;
    public static int ta_ic_default_tint_hotel_24h_reception = 0x7f08034b;
    /**
     * The double underscore in this name sorts before "_bag", which is why it precedes hotel_bag
     * at 0x034c. Lookups by reflection on the field name must use the name exactly as written.
     */
    public static int ta_ic_default_tint_hotel__solo = 0x7f08034c;
    public static int ta_ic_default_tint_hotel_bag = 0x7f08034d;
    public static int ta_ic_default_tint_hotel_banquet_facilities = 0x7f08034e;
    public static int ta_ic_default_tint_hotel_bar = 0x7f08034f;
    public static int ta_ic_default_tint_hotel_barbecue_area = 0x7f080350;
    public static int ta_ic_default_tint_hotel_cafe = 0x7f080351;
    public static int ta_ic_default_tint_hotel_carriage = 0x7f080352;
    public static int ta_ic_default_tint_hotel_cloakroom = 0x7f080353;
    public static int ta_ic_default_tint_hotel_conference_facilities = 0x7f080354;
    public static int ta_ic_default_tint_hotel_construction = 0x7f080355;
    public static int ta_ic_default_tint_hotel_deposit = 0x7f080356;
    public static int ta_ic_default_tint_hotel_disabled_facilities = 0x7f080357;
    public static int ta_ic_default_tint_hotel_domain = 0x7f080358;
    public static int ta_ic_default_tint_hotel_double = 0x7f080359;
    public static int ta_ic_default_tint_hotel_downhill_skiing = 0x7f08035a;
    public static int ta_ic_default_tint_hotel_eco_friendly = 0x7f08035b;
    public static int ta_ic_default_tint_hotel_elevator = 0x7f08035c;
    public static int ta_ic_default_tint_hotel_flag = 0x7f08035d;
    public static int ta_ic_default_tint_hotel_free_parking = 0x7f08035e;
    public static int ta_ic_default_tint_hotel_garage = 0x7f08035f;
    public static int ta_ic_default_tint_hotel_garden = 0x7f080360;
    public static int ta_ic_default_tint_hotel_gift_shop = 0x7f080361;
    public static int ta_ic_default_tint_hotel_hotel = 0x7f080362;
    public static int ta_ic_default_tint_hotel_in_house_movie = 0x7f080363;
    public static int ta_ic_default_tint_hotel_launderette = 0x7f080364;
    public static int ta_ic_default_tint_hotel_leaderboard = 0x7f080365;
    public static int ta_ic_default_tint_hotel_lgbt_friendly = 0x7f080366;
    public static int ta_ic_default_tint_hotel_library = 0x7f080367;
    public static int ta_ic_default_tint_hotel_lobby = 0x7f080368;
    public static int ta_ic_default_tint_hotel_luggage_room = 0x7f080369;
    public static int ta_ic_default_tint_hotel_mini_supermarket = 0x7f08036a;
    public static int ta_ic_default_tint_hotel_multilingual_staff = 0x7f08036b;
    public static int ta_ic_default_tint_hotel_parasols = 0x7f08036c;
    public static int ta_ic_default_tint_hotel_parking = 0x7f08036d;
    public static int ta_ic_default_tint_hotel_pets = 0x7f08036e;
    public static int ta_ic_default_tint_hotel_private_beach = 0x7f08036f;
    public static int ta_ic_default_tint_hotel_public_wifi = 0x7f080370;
    public static int ta_ic_default_tint_hotel_reception = 0x7f080371;
    public static int ta_ic_default_tint_hotel_rent_car = 0x7f080372;
    public static int ta_ic_default_tint_hotel_restaurant = 0x7f080373;
    public static int ta_ic_default_tint_hotel_security_guard = 0x7f080374;
    public static int ta_ic_default_tint_hotel_shop = 0x7f080375;
    public static int ta_ic_default_tint_hotel_smoking_room = 0x7f080376;
    /**
     * The star-rating ids run 0x0377 through 0x037b with no gaps. Code that computes a star icon
     * by adding (stars - 1) to hotel_stars_1 depends on that contiguity. It is only valid for 1 to
     * 5 and only while no name sorts between these entries.
     */
    public static int ta_ic_default_tint_hotel_stars_1 = 0x7f080377;
    public static int ta_ic_default_tint_hotel_stars_2 = 0x7f080378;
    public static int ta_ic_default_tint_hotel_stars_3 = 0x7f080379;
    public static int ta_ic_default_tint_hotel_stars_4 = 0x7f08037a;
    public static int ta_ic_default_tint_hotel_stars_5 = 0x7f08037b;
    public static int ta_ic_default_tint_hotel_steam_room = 0x7f08037c;
    public static int ta_ic_default_tint_hotel_sunbathing_terrace = 0x7f08037d;
    public static int ta_ic_default_tint_hotel_tags = 0x7f08037e;
    public static int ta_ic_default_tint_hotel_time = 0x7f08037f;
    public static int ta_ic_default_tint_hotel_tour_desk = 0x7f080380;
    public static int ta_ic_default_tint_hotel_valet_service = 0x7f080381;
    public static int ta_ic_default_tint_hotel_welcome_drink = 0x7f080382;
    public static int ta_ic_default_tint_hotels = 0x7f080383;
    public static int ta_ic_default_tint_info = 0x7f080384;
    public static int ta_ic_default_tint_legal = 0x7f080385;
    public static int ta_ic_default_tint_luggage_circle32 = 0x7f080386;
    public static int ta_ic_default_tint_mail = 0x7f080387;
    public static int ta_ic_default_tint_map = 0x7f080388;
    public static int ta_ic_default_tint_mappin = 0x7f080389;
    public static int ta_ic_default_tint_more = 0x7f08038a;
    public static int ta_ic_default_tint_near = 0x7f08038b;
    public static int ta_ic_default_tint_near_me = 0x7f08038c;
    public static int ta_ic_default_tint_no_luggage_circle32 = 0x7f08038d;
    public static int ta_ic_default_tint_other = 0x7f08038e;
    public static int ta_ic_default_tint_passenger = 0x7f08038f;
    public static int ta_ic_default_tint_period_end = 0x7f080390;
    public static int ta_ic_default_tint_period_start = 0x7f080391;
    public static int ta_ic_default_tint_place_airport = 0x7f080392;
    public static int ta_ic_default_tint_place_beach = 0x7f080393;
    public static int ta_ic_default_tint_place_business = 0x7f080394;
    public static int ta_ic_default_tint_place_hotel = 0x7f080395;
    public static int ta_ic_default_tint_place_metro_station = 0x7f080396;
    public static int ta_ic_default_tint_place_other = 0x7f080397;
    public static int ta_ic_default_tint_place_railway = 0x7f080398;
    public static int ta_ic_default_tint_place_shopping = 0x7f080399;
    public static int ta_ic_default_tint_place_sight = 0x7f08039a;
    public static int ta_ic_default_tint_place_ski_lift = 0x7f08039b;
    public static int ta_ic_default_tint_radio_button_checked = 0x7f08039c;
    public static int ta_ic_default_tint_radio_button_unchecked = 0x7f08039d;
    public static int ta_ic_default_tint_rate_app = 0x7f08039e;
    public static int ta_ic_default_tint_room_balcony = 0x7f08039f;
    public static int ta_ic_default_tint_room_bathrobes = 0x7f0803a0;
    public static int ta_ic_default_tint_room_bathroom = 0x7f0803a1;
    public static int ta_ic_default_tint_room_bathtub = 0x7f0803a2;
    public static int ta_ic_default_tint_room_cleaning = 0x7f0803a3;
    public static int ta_ic_default_tint_room_cleaning_services = 0x7f0803a4;
    public static int ta_ic_default_tint_room_coffee = 0x7f0803a5;
    public static int ta_ic_default_tint_room_conditioner = 0x7f0803a6;
    public static int ta_ic_default_tint_room_connecting_rooms = 0x7f0803a7;
    public static int ta_ic_default_tint_room_crib = 0x7f0803a8;
    public static int ta_ic_default_tint_room_daily_newspaper = 0x7f0803a9;
    public static int ta_ic_default_tint_room_desk = 0x7f0803aa;
    public static int ta_ic_default_tint_room_dvd_player = 0x7f0803ab;
    /**
     * Field names are resource names as they stand. Name-based lookup with getIdentifier must
     * match this spelling, or it gets 0, which is not a valid resource id.
     */
    public static int ta_ic_default_tint_room_electronta_ic_key = 0x7f0803ac;
    public static int ta_ic_default_tint_room_hairdryer = 0x7f0803ad;
    public static int ta_ic_default_tint_room_handicapped_room = 0x7f0803ae;
    public static int ta_ic_default_tint_room_inhouse_movies = 0x7f0803af;
    public static int ta_ic_default_tint_room_inroom_safe = 0x7f0803b0;
    public static int ta_ic_default_tint_room_ironing_board = 0x7f0803b1;
    public static int ta_ic_default_tint_room_kitchenette = 0x7f0803b2;
    public static int ta_ic_default_tint_room_local_bar = 0x7f0803b3;
    public static int ta_ic_default_tint_room_microwave = 0x7f0803b4;
    public static int ta_ic_default_tint_room_nonsmoking_rooms = 0x7f0803b5;
    public static int ta_ic_default_tint_room_private_bathroom = 0x7f0803b6;
    public static int ta_ic_default_tint_room_radio = 0x7f0803b7;
    public static int ta_ic_default_tint_room_refrigerator = 0x7f0803b8;
    public static int ta_ic_default_tint_room_separate_shower = 0x7f0803b9;
    public static int ta_ic_default_tint_room_shared_bathroom = 0x7f0803ba;
    public static int ta_ic_default_tint_room_shower = 0x7f0803bb;
    public static int ta_ic_default_tint_room_slippers = 0x7f0803bc;
    public static int ta_ic_default_tint_room_telephone = 0x7f0803bd;
    public static int ta_ic_default_tint_room_tv = 0x7f0803be;
    public static int ta_ic_default_tint_room_voice_mail = 0x7f0803bf;
    public static int ta_ic_default_tint_room_wifi = 0x7f0803c0;
    public static int ta_ic_default_tint_search = 0x7f0803c1;
    public static int ta_ic_default_tint_services_24_room_service = 0x7f0803c2;
    public static int ta_ic_default_tint_services_babysitting = 0x7f0803c3;
    public static int ta_ic_default_tint_services_beauty_salon = 0x7f0803c4;
    public static int ta_ic_default_tint_services_breakfast_togo = 0x7f0803c5;
    public static int ta_ic_default_tint_services_business_center = 0x7f0803c6;
    public static int ta_ic_default_tint_services_concierge = 0x7f0803c7;
    public static int ta_ic_default_tint_services_copying_services = 0x7f0803c8;
    public static int ta_ic_default_tint_services_doctor_on_call = 0x7f0803c9;
    public static int ta_ic_default_tint_services_faxing_facilities = 0x7f0803ca;
    public static int ta_ic_default_tint_services_free_local_calls = 0x7f0803cb;
    public static int ta_ic_default_tint_services_hotel_airport_transfer = 0x7f0803cc;
    public static int ta_ic_default_tint_services_luggage_service = 0x7f0803cd;
    public static int ta_ic_default_tint_services_medical_service = 0x7f0803ce;
    public static int ta_ic_default_tint_services_porter = 0x7f0803cf;
    public static int ta_ic_default_tint_services_room_service = 0x7f0803d0;
    public static int ta_ic_default_tint_services_secretary_service = 0x7f0803d1;
    public static int ta_ic_default_tint_services_wake_up_service = 0x7f0803d2;
    public static int ta_ic_default_tint_settings = 0x7f0803d3;
    public static int ta_ic_default_tint_share = 0x7f0803d4;
    public static int ta_ic_default_tint_share_app = 0x7f0803d5;
    public static int ta_ic_default_tint_staff_languages_arabic = 0x7f0803d6;
    public static int ta_ic_default_tint_staff_languages_chinese = 0x7f0803d7;
    public static int ta_ic_default_tint_staff_languages_deutsch = 0x7f0803d8;
    public static int ta_ic_default_tint_staff_languages_english = 0x7f0803d9;
    public static int ta_ic_default_tint_staff_languages_french = 0x7f0803da;
    public static int ta_ic_default_tint_staff_languages_italian = 0x7f0803db;
    public static int ta_ic_default_tint_staff_languages_russian = 0x7f0803dc;
    public static int ta_ic_default_tint_staff_languages_spanish = 0x7f0803dd;
    public static int ta_ic_default_tint_star = 0x7f0803de;
    public static int ta_ic_default_tint_star_40 = 0x7f0803df;
    public static int ta_ic_default_tint_star_fill = 0x7f0803e0;
    public static int ta_ic_default_tint_star_fill_40 = 0x7f0803e1;
    public static int ta_ic_default_tint_subairport = 0x7f0803e2;
    public static int ta_ic_default_tint_support = 0x7f0803e3;
    public static int ta_ic_default_tint_swap = 0x7f0803e4;
    public static int ta_ic_default_tint_tickets = 0x7f0803e5;
    public static int ta_ic_default_tint_transfer_airport_change = 0x7f0803e6;
    public static int ta_ic_default_tint_transfer_fast = 0x7f0803e7;
    public static int ta_ic_default_tint_transfer_guard = 0x7f0803e8;
    public static int ta_ic_default_tint_transfer_night = 0x7f0803e9;
    public static int ta_ic_default_tint_transfer_transfer = 0x7f0803ea;
    public static int ta_ic_default_tint_tune = 0x7f0803eb;
    /**
     * Resource names here are matched by exact spelling. A corrected spelling would be a different
     * resource and would not resolve to this id.
     */
    public static int ta_ic_default_tint_tune_cheked = 0x7f0803ec;
    public static int ta_ic_default_tint_view_cards = 0x7f0803ed;
    public static int ta_ic_default_tint_view_map = 0x7f0803ee;
    public static int ta_ic_default_tint_waring_square = 0x7f0803ef;
    public static int ta_ic_default_tint_wifi = 0x7f0803f0;
    /**
     * The untinted transfer, tune, view and wifi icons come after all tint_ entries at 0x03f1
     * onward. This follows from sorting "transfer" after "tint", so the default and tint families
     * interleave in the id space.
     */
    public static int ta_ic_default_transfer_airport_change = 0x7f0803f1;
    public static int ta_ic_default_transfer_fast = 0x7f0803f2;
    public static int ta_ic_default_transfer_guard = 0x7f0803f3;
    public static int ta_ic_default_transfer_night = 0x7f0803f4;
    public static int ta_ic_default_transfer_transfer = 0x7f0803f5;
    public static int ta_ic_default_tune = 0x7f0803f6;
    public static int ta_ic_default_tune_cheked = 0x7f0803f7;
    public static int ta_ic_default_view_cards = 0x7f0803f8;
    public static int ta_ic_default_view_map = 0x7f0803f9;
    public static int ta_ic_default_waring_square = 0x7f0803fa;
    public static int ta_ic_default_wifi = 0x7f0803fb;
    /**
     * The prefix changes from ta_ic_default_ to ta_ic_launcher_ here, yet the index simply
     * continues at 0x03fc. The index carries no family boundary.
     */
    public static int ta_ic_launcher_background = 0x7f0803fc;
    public static int ta_ic_launcher_foreground = 0x7f0803fd;
    public static int ta_ic_near = 0x7f0803fe;
    public static int ta_ic_other_1 = 0x7f0803ff;
    public static int ta_ic_other_2 = 0x7f080400;
    /**
     * The sharp_ family begins at 0x0401 and mirrors the tint_ names in the same order. Both
     * families share the entry table, so the offset between matching icons
     * (tint_18_airplane_ticket 0x030f and sharp_18_airplane_ticket 0x0401, a difference of 0xf2 or
     * 242) holds only where both lists contain the same names.
     */
    public static int ta_ic_sharp_18_airplane_ticket = 0x7f080401;
    public static int ta_ic_sharp_18_hand_luggage = 0x7f080402;
    public static int ta_ic_sharp_18_luggage = 0x7f080403;
    public static int ta_ic_sharp_18_no_hand_luggage = 0x7f080404;
    public static int ta_ic_sharp_18_no_luggage = 0x7f080405;
    public static int ta_ic_sharp_18_quote = 0x7f080406;
    public static int ta_ic_sharp_32_stepper_min = 0x7f080407;
    public static int ta_ic_sharp_32_stepper_plus = 0x7f080408;
    /**
     * Each activities icon in the sharp_ family lies 0xf2 above its tint_ counterpart: tint
     * animation is 0x0317 and sharp animation is 0x0409. This offset is not stored anywhere, and
     * it changes if either family gains or loses a name.
     */
    public static int ta_ic_sharp_activities_animation = 0x7f080409;
    public static int ta_ic_sharp_activities_bicycle_rental = 0x7f08040a;
    public static int ta_ic_sharp_activities_billiard = 0x7f08040b;
    public static int ta_ic_sharp_activities_bowling = 0x7f08040c;
    public static int ta_ic_sharp_activities_casino = 0x7f08040d;
    public static int ta_ic_sharp_activities_children_care = 0x7f08040e;
    public static int ta_ic_sharp_activities_diving = 0x7f08040f;
    public static int ta_ic_sharp_activities_games_room = 0x7f080410;
    public static int ta_ic_sharp_activities_golf_course = 0x7f080411;
    public static int ta_ic_sharp_activities_gym = 0x7f080412;
    public static int ta_ic_sharp_activities_heated_pool = 0x7f080413;
    public static int ta_ic_sharp_activities_horse_riding = 0x7f080414;
    public static int ta_ic_sharp_activities_indoor_pool = 0x7f080415;
    public static int ta_ic_sharp_activities_jacuzzi = 0x7f080416;
    public static int ta_ic_sharp_activities_kids_pool = 0x7f080417;
    public static int ta_ic_sharp_activities_mini_golf = 0x7f080418;
    public static int ta_ic_sharp_activities_nightclub = 0x7f080419;
    public static int ta_ic_sharp_activities_outdoor_pool = 0x7f08041a;
    public static int ta_ic_sharp_activities_playground = 0x7f08041b;
    public static int ta_ic_sharp_activities_solarium = 0x7f08041c;
    public static int ta_ic_sharp_activities_spa = 0x7f08041d;
    public static int ta_ic_sharp_activities_spa_massage = 0x7f08041e;
    public static int ta_ic_sharp_activities_swimming_pool = 0x7f08041f;
    public static int ta_ic_sharp_activities_table_tennis = 0x7f080420;
    public static int ta_ic_sharp_activities_tennis_courts = 0x7f080421;
    public static int ta_ic_sharp_activities_tours = 0x7f080422;
    public static int ta_ic_sharp_activities_water_sports = 0x7f080423;
    public static int ta_ic_sharp_activities_water_sports_motorized = 0x7f080424;
    public static int ta_ic_sharp_activities_water_sports_non_motorized = 0x7f080425;
    /**
     * This is the highest entry index shown, 0x0426 (1062). Indexes are 16 bits wide, so the type
     * can hold at most 65536 entries before the layout runs out of room.
     */
    public static int ta_ic_sharp_arrival = 0x7f080426;
  }
}
