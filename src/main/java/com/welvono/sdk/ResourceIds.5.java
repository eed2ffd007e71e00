package com.welvono.sdk;

// Resource identifiers, grouped by resource type.
public final class ResourceIds {

    /**
     * Each field maps one drawable name to an int ID, and the values climb by exactly one in the
     * same alphabetical order as the names. For example, ta_ic_sharp_line_swap is 2131232079 and
     * the next name, ta_ic_sharp_line_tickets, is 2131232080. Inserting, removing or renaming an
     * entry by hand shifts that order, so any later value typed in would no longer fit the
     * sequence. The list should be changed as a whole, never one entry at a time.
     */
    public static final class drawable {
        /**
         * These fields are static but not final, so they are not compile-time constants. The
         * compiler does not inline their values into callers, and they cannot be used as case
         * labels in a switch. Any code may also reassign them at runtime, and every reader sees
         * the change.
         */
        public static int ta_ic_sharp_line_swap = 2131232079;
        public static int ta_ic_sharp_line_tickets = 2131232080;
        public static int ta_ic_sharp_line_transfer_airport_change = 2131232081;
        public static int ta_ic_sharp_line_transfer_fast = 2131232082;
        public static int ta_ic_sharp_line_transfer_guard = 2131232083;
        public static int ta_ic_sharp_line_transfer_night = 2131232084;
        public static int ta_ic_sharp_line_transfer_transfer = 2131232085;
        public static int ta_ic_sharp_line_tune = 2131232086;
        public static int ta_ic_sharp_line_tune_cheked = 2131232087;
        public static int ta_ic_sharp_line_view_cards = 2131232088;
        public static int ta_ic_sharp_line_view_map = 2131232089;
        public static int ta_ic_sharp_line_waring_square = 2131232090;
        public static int ta_ic_sharp_line_wifi = 2131232091;
        /**
         * Sizes and shapes are separate entries with their own IDs. Here the plain luggage icon,
         * its _18 form and its _circle32 form are three IDs, and the same pattern repeats for
         * no_luggage. Code that picks a variant must name the exact field, because nothing here
         * derives one ID from another.
         */
        public static int ta_ic_sharp_luggage = 2131232092;
        public static int ta_ic_sharp_luggage_18 = 2131232093;
        public static int ta_ic_sharp_luggage_circle32 = 2131232094;
        public static int ta_ic_sharp_mail = 2131232095;
        public static int ta_ic_sharp_map = 2131232096;
        /**
         * ta_ic_sharp_map_pin and ta_ic_sharp_mappin are two separate fields with separate IDs,
         * 2131232097 and 2131232098. Choosing between them by name matters, because they are not
         * aliases of one resource.
         */
        public static int ta_ic_sharp_map_pin = 2131232097;
        public static int ta_ic_sharp_mappin = 2131232098;
        public static int ta_ic_sharp_more = 2131232099;
        public static int ta_ic_sharp_more_info = 2131232100;
        public static int ta_ic_sharp_near = 2131232101;
        public static int ta_ic_sharp_near_me = 2131232102;
        public static int ta_ic_sharp_no_luggage = 2131232103;
        public static int ta_ic_sharp_no_luggage_18 = 2131232104;
        public static int ta_ic_sharp_no_luggage_circle32 = 2131232105;
        public static int ta_ic_sharp_other = 2131232106;
        public static int ta_ic_sharp_passenger = 2131232107;
        public static int ta_ic_sharp_passengers = 2131232108;
        public static int ta_ic_sharp_period_end = 2131232109;
        public static int ta_ic_sharp_period_start = 2131232110;
        public static int ta_ic_sharp_place_airport = 2131232111;
        public static int ta_ic_sharp_place_beach = 2131232112;
        public static int ta_ic_sharp_place_business = 2131232113;
        public static int ta_ic_sharp_place_hotel = 2131232114;
        public static int ta_ic_sharp_place_metro_station = 2131232115;
        public static int ta_ic_sharp_place_other = 2131232116;
        public static int ta_ic_sharp_place_railway = 2131232117;
        public static int ta_ic_sharp_place_shopping = 2131232118;
        public static int ta_ic_sharp_place_sight = 2131232119;
        public static int ta_ic_sharp_place_ski_lift = 2131232120;
        public static int ta_ic_sharp_radio_button_checked = 2131232121;
        public static int ta_ic_sharp_radio_button_unchecked = 2131232122;
        public static int ta_ic_sharp_rate_app = 2131232123;
        public static int ta_ic_sharp_room_balcony = 2131232124;
        public static int ta_ic_sharp_room_bathrobes = 2131232125;
        public static int ta_ic_sharp_room_bathroom = 2131232126;
        public static int ta_ic_sharp_room_bathtub = 2131232127;
        public static int ta_ic_sharp_room_cleaning = 2131232128;
        public static int ta_ic_sharp_room_cleaning_services = 2131232129;
        public static int ta_ic_sharp_room_coffee = 2131232130;
        public static int ta_ic_sharp_room_conditioner = 2131232131;
        public static int ta_ic_sharp_room_connecting_rooms = 2131232132;
        public static int ta_ic_sharp_room_crib = 2131232133;
        public static int ta_ic_sharp_room_daily_newspaper = 2131232134;
        public static int ta_ic_sharp_room_desk = 2131232135;
        public static int ta_ic_sharp_room_dvd_player = 2131232136;
        public static int ta_ic_sharp_room_electronta_ic_key = 2131232137;
        public static int ta_ic_sharp_room_hairdryer = 2131232138;
        public static int ta_ic_sharp_room_handicapped_room = 2131232139;
        public static int ta_ic_sharp_room_inhouse_movies = 2131232140;
        public static int ta_ic_sharp_room_inroom_safe = 2131232141;
        public static int ta_ic_sharp_room_ironing_board = 2131232142;
        public static int ta_ic_sharp_room_kitchenette = 2131232143;
        public static int ta_ic_sharp_room_local_bar = 2131232144;
        public static int ta_ic_sharp_room_microwave = 2131232145;
        public static int ta_ic_sharp_room_nonsmoking_rooms = 2131232146;
        public static int ta_ic_sharp_room_private_bathroom = 2131232147;
        public static int ta_ic_sharp_room_radio = 2131232148;
        public static int ta_ic_sharp_room_refrigerator = 2131232149;
        public static int ta_ic_sharp_room_separate_shower = 2131232150;
        public static int ta_ic_sharp_room_shared_bathroom = 2131232151;
        public static int ta_ic_sharp_room_shower = 2131232152;
        public static int ta_ic_sharp_room_slippers = 2131232153;
        public static int ta_ic_sharp_room_telephone = 2131232154;
        public static int ta_ic_sharp_room_tv = 2131232155;
        public static int ta_ic_sharp_room_voice_mail = 2131232156;
        public static int ta_ic_sharp_room_wifi = 2131232157;
        public static int ta_ic_sharp_search = 2131232158;
        public static int ta_ic_sharp_services_24_room_service = 2131232159;
        public static int ta_ic_sharp_services_babysitting = 2131232160;
        public static int ta_ic_sharp_services_beauty_salon = 2131232161;
        public static int ta_ic_sharp_services_breakfast_togo = 2131232162;
        public static int ta_ic_sharp_services_business_center = 2131232163;
        public static int ta_ic_sharp_services_concierge = 2131232164;
        public static int ta_ic_sharp_services_copying_services = 2131232165;
        public static int ta_ic_sharp_services_doctor_on_call = 2131232166;
        public static int ta_ic_sharp_services_faxing_facilities = 2131232167;
        public static int ta_ic_sharp_services_free_local_calls = 2131232168;
        public static int ta_ic_sharp_services_hotel_airport_transfer = 2131232169;
        public static int ta_ic_sharp_services_luggage_service = 2131232170;
        public static int ta_ic_sharp_services_medical_service = 2131232171;
        public static int ta_ic_sharp_services_porter = 2131232172;
        public static int ta_ic_sharp_services_room_service = 2131232173;
        public static int ta_ic_sharp_services_secretary_service = 2131232174;
        public static int ta_ic_sharp_services_wake_up_service = 2131232175;
        public static int ta_ic_sharp_settings = 2131232176;
        public static int ta_ic_sharp_share = 2131232177;
        public static int ta_ic_sharp_share_app = 2131232178;
        public static int ta_ic_sharp_staff_languages_arabic = 2131232179;
        public static int ta_ic_sharp_staff_languages_chinese = 2131232180;
        public static int ta_ic_sharp_staff_languages_deutsch = 2131232181;
        public static int ta_ic_sharp_staff_languages_english = 2131232182;
        public static int ta_ic_sharp_staff_languages_french = 2131232183;
        public static int ta_ic_sharp_staff_languages_italian = 2131232184;
        public static int ta_ic_sharp_staff_languages_russian = 2131232185;
        public static int ta_ic_sharp_staff_languages_spanish = 2131232186;
        public static int ta_ic_sharp_star = 2131232187;
        public static int ta_ic_sharp_star_40 = 2131232188;
        public static int ta_ic_sharp_star_fill = 2131232189;
        public static int ta_ic_sharp_star_fill_40 = 2131232190;
        public static int ta_ic_sharp_subairport = 2131232191;
        public static int ta_ic_sharp_support = 2131232192;
        public static int ta_ic_sharp_swap = 2131232193;
        public static int ta_ic_sharp_tickets = 2131232194;
        /**
         * From here on, names carrying _tint_ form a second set alongside the plain ta_ic_sharp_
         * set. Many names appear in both, such as place_airport at 2131232111 and
         * tint_place_airport at 2131232327. The two IDs always differ, so switching an icon
         * between plain and tinted means switching fields, not adjusting a number.
         */
        public static int ta_ic_sharp_tint_18_airplane_ticket = 2131232195;
        public static int ta_ic_sharp_tint_18_hand_luggage = 2131232196;
        public static int ta_ic_sharp_tint_18_luggage = 2131232197;
        public static int ta_ic_sharp_tint_18_no_hand_luggage = 2131232198;
        public static int ta_ic_sharp_tint_18_no_luggage = 2131232199;
        public static int ta_ic_sharp_tint_18_quote = 2131232200;
        public static int ta_ic_sharp_tint_32_stepper_min = 2131232201;
        public static int ta_ic_sharp_tint_32_stepper_plus = 2131232202;
        public static int ta_ic_sharp_tint_activities_animation = 2131232203;
        public static int ta_ic_sharp_tint_activities_bicycle_rental = 2131232204;
        public static int ta_ic_sharp_tint_activities_billiard = 2131232205;
        public static int ta_ic_sharp_tint_activities_bowling = 2131232206;
        public static int ta_ic_sharp_tint_activities_casino = 2131232207;
        public static int ta_ic_sharp_tint_activities_children_care = 2131232208;
        public static int ta_ic_sharp_tint_activities_diving = 2131232209;
        public static int ta_ic_sharp_tint_activities_games_room = 2131232210;
        public static int ta_ic_sharp_tint_activities_golf_course = 2131232211;
        public static int ta_ic_sharp_tint_activities_gym = 2131232212;
        public static int ta_ic_sharp_tint_activities_heated_pool = 2131232213;
        public static int ta_ic_sharp_tint_activities_horse_riding = 2131232214;
        public static int ta_ic_sharp_tint_activities_indoor_pool = 2131232215;
        public static int ta_ic_sharp_tint_activities_jacuzzi = 2131232216;
        public static int ta_ic_sharp_tint_activities_kids_pool = 2131232217;
        public static int ta_ic_sharp_tint_activities_mini_golf = 2131232218;
        public static int ta_ic_sharp_tint_activities_nightclub = 2131232219;
        public static int ta_ic_sharp_tint_activities_outdoor_pool = 2131232220;
        public static int ta_ic_sharp_tint_activities_playground = 2131232221;
        public static int ta_ic_sharp_tint_activities_route = 2131232222;
        public static int ta_ic_sharp_tint_activities_solarium = 2131232223;
        public static int ta_ic_sharp_tint_activities_spa = 2131232224;
        public static int ta_ic_sharp_tint_activities_spa_massage = 2131232225;
        public static int ta_ic_sharp_tint_activities_swimming_pool = 2131232226;
        public static int ta_ic_sharp_tint_activities_table_tennis = 2131232227;
        public static int ta_ic_sharp_tint_activities_tennis_courts = 2131232228;
        public static int ta_ic_sharp_tint_activities_tours = 2131232229;
        public static int ta_ic_sharp_tint_activities_water_sports = 2131232230;
        public static int ta_ic_sharp_tint_activities_water_sports_motorized = 2131232231;
        public static int ta_ic_sharp_tint_activities_water_sports_non_motorized = 2131232232;
        /**
         * Most entries from here up to the hotel_ group are tinted counterparts of earlier plain
         * names. Some have no plain counterpart anywhere in this table, for example
         * checkbox_selected or chevron_right. Code that maps a plain icon to its tinted twin by
         * name can therefore find no match and must handle that case.
         */
        public static int ta_ic_sharp_tint_arrival = 2131232233;
        public static int ta_ic_sharp_tint_arrow_back = 2131232234;
        public static int ta_ic_sharp_tint_beverages = 2131232235;
        public static int ta_ic_sharp_tint_bookmark = 2131232236;
        public static int ta_ic_sharp_tint_bookmark_on = 2131232237;
        public static int ta_ic_sharp_tint_calendar = 2131232238;
        public static int ta_ic_sharp_tint_charger = 2131232239;
        public static int ta_ic_sharp_tint_chart = 2131232240;
        public static int ta_ic_sharp_tint_check = 2131232241;
        public static int ta_ic_sharp_tint_checkbox = 2131232242;
        public static int ta_ic_sharp_tint_checkbox_group_selected = 2131232243;
        public static int ta_ic_sharp_tint_checkbox_selected = 2131232244;
        public static int ta_ic_sharp_tint_chevron_right = 2131232245;
        public static int ta_ic_sharp_tint_city = 2131232246;
        public static int ta_ic_sharp_tint_clear_field = 2131232247;
        public static int ta_ic_sharp_tint_close = 2131232248;
        public static int ta_ic_sharp_tint_currency = 2131232249;
        public static int ta_ic_sharp_tint_departure = 2131232250;
        public static int ta_ic_sharp_tint_entertainment = 2131232251;
        public static int ta_ic_sharp_tint_expand_more = 2131232252;
        public static int ta_ic_sharp_tint_favorites_menu = 2131232253;
        public static int ta_ic_sharp_tint_food = 2131232254;
        public static int ta_ic_sharp_tint_hand_luggage_circle32 = 2131232255;
        public static int ta_ic_sharp_tint_hotel_24h_reception = 2131232256;
        public static int ta_ic_sharp_tint_hotel__solo = 2131232257;
        public static int ta_ic_sharp_tint_hotel_bag = 2131232258;
        public static int ta_ic_sharp_tint_hotel_banquet_facilities = 2131232259;
        public static int ta_ic_sharp_tint_hotel_bar = 2131232260;
        public static int ta_ic_sharp_tint_hotel_barbecue_area = 2131232261;
        public static int ta_ic_sharp_tint_hotel_cafe = 2131232262;
        public static int ta_ic_sharp_tint_hotel_carriage = 2131232263;
        public static int ta_ic_sharp_tint_hotel_cloakroom = 2131232264;
        public static int ta_ic_sharp_tint_hotel_conference_facilities = 2131232265;
        public static int ta_ic_sharp_tint_hotel_construction = 2131232266;
        public static int ta_ic_sharp_tint_hotel_deposit = 2131232267;
        public static int ta_ic_sharp_tint_hotel_disabled_facilities = 2131232268;
        public static int ta_ic_sharp_tint_hotel_domain = 2131232269;
        public static int ta_ic_sharp_tint_hotel_double = 2131232270;
        public static int ta_ic_sharp_tint_hotel_downhill_skiing = 2131232271;
        public static int ta_ic_sharp_tint_hotel_eco_friendly = 2131232272;
        public static int ta_ic_sharp_tint_hotel_elevator = 2131232273;
        public static int ta_ic_sharp_tint_hotel_flag = 2131232274;
        public static int ta_ic_sharp_tint_hotel_free_parking = 2131232275;
        public static int ta_ic_sharp_tint_hotel_garage = 2131232276;
        public static int ta_ic_sharp_tint_hotel_garden = 2131232277;
        public static int ta_ic_sharp_tint_hotel_gift_shop = 2131232278;
        public static int ta_ic_sharp_tint_hotel_hotel = 2131232279;
        public static int ta_ic_sharp_tint_hotel_in_house_movie = 2131232280;
        public static int ta_ic_sharp_tint_hotel_launderette = 2131232281;
        public static int ta_ic_sharp_tint_hotel_leaderboard = 2131232282;
        public static int ta_ic_sharp_tint_hotel_lgbt_friendly = 2131232283;
        public static int ta_ic_sharp_tint_hotel_library = 2131232284;
        public static int ta_ic_sharp_tint_hotel_lobby = 2131232285;
        public static int ta_ic_sharp_tint_hotel_luggage_room = 2131232286;
        public static int ta_ic_sharp_tint_hotel_mini_supermarket = 2131232287;
        public static int ta_ic_sharp_tint_hotel_multilingual_staff = 2131232288;
        public static int ta_ic_sharp_tint_hotel_parasols = 2131232289;
        public static int ta_ic_sharp_tint_hotel_parking = 2131232290;
        public static int ta_ic_sharp_tint_hotel_pets = 2131232291;
        public static int ta_ic_sharp_tint_hotel_private_beach = 2131232292;
        public static int ta_ic_sharp_tint_hotel_public_wifi = 2131232293;
        public static int ta_ic_sharp_tint_hotel_reception = 2131232294;
        public static int ta_ic_sharp_tint_hotel_rent_car = 2131232295;
        public static int ta_ic_sharp_tint_hotel_restaurant = 2131232296;
        public static int ta_ic_sharp_tint_hotel_security_guard = 2131232297;
        public static int ta_ic_sharp_tint_hotel_shop = 2131232298;
        public static int ta_ic_sharp_tint_hotel_smoking_room = 2131232299;
        /**
         * The five star-rating icons occupy five consecutive IDs, 2131232300 through 2131232304,
         * in the order 1 to 5. The sequence does make stars_n equal to stars_1 + (n - 1), for n
         * from 1 to 5. Relying on that arithmetic would break as soon as entries are added before
         * or between them, so picking the field directly is the only form this table guarantees.
         */
        public static int ta_ic_sharp_tint_hotel_stars_1 = 2131232300;
        public static int ta_ic_sharp_tint_hotel_stars_2 = 2131232301;
        public static int ta_ic_sharp_tint_hotel_stars_3 = 2131232302;
        public static int ta_ic_sharp_tint_hotel_stars_4 = 2131232303;
        public static int ta_ic_sharp_tint_hotel_stars_5 = 2131232304;
        public static int ta_ic_sharp_tint_hotel_steam_room = 2131232305;
        public static int ta_ic_sharp_tint_hotel_sunbathing_terrace = 2131232306;
        public static int ta_ic_sharp_tint_hotel_tags = 2131232307;
        public static int ta_ic_sharp_tint_hotel_time = 2131232308;
        public static int ta_ic_sharp_tint_hotel_tour_desk = 2131232309;
        public static int ta_ic_sharp_tint_hotel_valet_service = 2131232310;
        public static int ta_ic_sharp_tint_hotel_welcome_drink = 2131232311;
        public static int ta_ic_sharp_tint_hotels = 2131232312;
        public static int ta_ic_sharp_tint_info = 2131232313;
        public static int ta_ic_sharp_tint_legal = 2131232314;
        public static int ta_ic_sharp_tint_luggage_circle32 = 2131232315;
        public static int ta_ic_sharp_tint_mail = 2131232316;
        public static int ta_ic_sharp_tint_map = 2131232317;
        public static int ta_ic_sharp_tint_mappin = 2131232318;
        public static int ta_ic_sharp_tint_more = 2131232319;
        public static int ta_ic_sharp_tint_near = 2131232320;
        public static int ta_ic_sharp_tint_near_me = 2131232321;
        public static int ta_ic_sharp_tint_no_luggage_circle32 = 2131232322;
        public static int ta_ic_sharp_tint_other = 2131232323;
        public static int ta_ic_sharp_tint_passenger = 2131232324;
        public static int ta_ic_sharp_tint_period_end = 2131232325;
        public static int ta_ic_sharp_tint_period_start = 2131232326;
        public static int ta_ic_sharp_tint_place_airport = 2131232327;
        public static int ta_ic_sharp_tint_place_beach = 2131232328;
        public static int ta_ic_sharp_tint_place_business = 2131232329;
        public static int ta_ic_sharp_tint_place_hotel = 2131232330;
        public static int ta_ic_sharp_tint_place_metro_station = 2131232331;
        public static int ta_ic_sharp_tint_place_other = 2131232332;
        public static int ta_ic_sharp_tint_place_railway = 2131232333;
        public static int ta_ic_sharp_tint_place_shopping = 2131232334;
        public static int ta_ic_sharp_tint_place_sight = 2131232335;
        public static int ta_ic_sharp_tint_place_ski_lift = 2131232336;
        public static int ta_ic_sharp_tint_radio_button_checked = 2131232337;
        public static int ta_ic_sharp_tint_radio_button_unchecked = 2131232338;
        public static int ta_ic_sharp_tint_rate_app = 2131232339;
        /**
         * The tinted room_ entries follow the plain room_ entries one for one, in the same order.
         * The plain ta_ic_sharp_room_balcony is 2131232124, and this tinted one is 2131232340, a
         * fixed gap of 216 across the whole room group. That gap holds only while both groups keep
         * the same members. Any edit to either group breaks it, so no code should compute one ID
         * from the other.
         */
        public static int ta_ic_sharp_tint_room_balcony = 2131232340;
        public static int ta_ic_sharp_tint_room_bathrobes = 2131232341;
        public static int ta_ic_sharp_tint_room_bathroom = 2131232342;
        public static int ta_ic_sharp_tint_room_bathtub = 2131232343;
        public static int ta_ic_sharp_tint_room_cleaning = 2131232344;
        public static int ta_ic_sharp_tint_room_cleaning_services = 2131232345;
        public static int ta_ic_sharp_tint_room_coffee = 2131232346;
        public static int ta_ic_sharp_tint_room_conditioner = 2131232347;
        public static int ta_ic_sharp_tint_room_connecting_rooms = 2131232348;
        public static int ta_ic_sharp_tint_room_crib = 2131232349;
        public static int ta_ic_sharp_tint_room_daily_newspaper = 2131232350;
        public static int ta_ic_sharp_tint_room_desk = 2131232351;
        public static int ta_ic_sharp_tint_room_dvd_player = 2131232352;
        public static int ta_ic_sharp_tint_room_electronic_key = 2131232353;
        public static int ta_ic_sharp_tint_room_hairdryer = 2131232354;
        public static int ta_ic_sharp_tint_room_handicapped_room = 2131232355;
        public static int ta_ic_sharp_tint_room_inhouse_movies = 2131232356;
        public static int ta_ic_sharp_tint_room_inroom_safe = 2131232357;
        public static int ta_ic_sharp_tint_room_ironing_board = 2131232358;
        public static int ta_ic_sharp_tint_room_kitchenette = 2131232359;
        public static int ta_ic_sharp_tint_room_local_bar = 2131232360;
        public static int ta_ic_sharp_tint_room_microwave = 2131232361;
        public static int ta_ic_sharp_tint_room_nonsmoking_rooms = 2131232362;
        public static int ta_ic_sharp_tint_room_private_bathroom = 2131232363;
        public static int ta_ic_sharp_tint_room_radio = 2131232364;
        public static int ta_ic_sharp_tint_room_refrigerator = 2131232365;
        public static int ta_ic_sharp_tint_room_separate_shower = 2131232366;
        public static int ta_ic_sharp_tint_room_shared_bathroom = 2131232367;
        public static int ta_ic_sharp_tint_room_shower = 2131232368;
        public static int ta_ic_sharp_tint_room_slippers = 2131232369;
        public static int ta_ic_sharp_tint_room_telephone = 2131232370;
        public static int ta_ic_sharp_tint_room_tv = 2131232371;
        public static int ta_ic_sharp_tint_room_voice_mail = 2131232372;
        public static int ta_ic_sharp_tint_room_wifi = 2131232373;
        /**
         * This is the last drawable field shown. Its value, 2131232374, is the highest in the
         * table, and every ID here falls in the range 2131232079 to 2131232374 inclusive.
         */
        public static int ta_ic_sharp_tint_search = 2131232374;
    }
}
