package com.welvono.sdk;

/**
 * Resource identifier constants for menus, icons, navigation entries, plurals, raw resources and strings.
 */
public final class ResourceIds {

    /**
     * Menu resources.
     */
    public static final class menu {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * Callers read the current value at run time instead of having it copied into their own
         * code. They cannot be used as case labels in a switch, and any code holding a reference
         * to this class can reassign them.
         */
        public static int ta_menu_ticket_card = 2131623936;

        /**
         * The private constructor keeps this holder from being instantiated. It exists only to
         * group the menu identifiers under one name.
         */
        private menu() {}
    }

    /**
     * Mipmap resources.
     */
    public static final class mipmap {
        /**
         * This identifier is read at run time like the others in this file, so a change here
         * affects every caller without recompiling them.
         */
        public static int ta_ic_launcher = 2131689475;

        /**
         * The private constructor keeps this holder from being instantiated.
         */
        private mipmap() {}
    }

    /**
     * Navigation resources.
     */
    public static final class navigation {
        /**
         * The navigation identifiers are distinct consecutive integers in declaration order. Code
         * that compares them must use equality, not ranges, because nothing here guarantees that
         * order survives a regeneration.
         */
        public static int ta_flights = 2131755008;

        public static int ta_flights_search_results = 2131755009;

        public static int ta_hotel_info = 2131755010;

        public static int ta_hotels = 2131755011;

        public static int ta_hotels_search_results = 2131755012;

        public static int ta_info = 2131755013;

        /**
         * The ta_other1 and ta_other2 names are kept exactly as declared. Any lookup by field name
         * must match these spellings.
         */
        public static int ta_other1 = 2131755014;

        public static int ta_other2 = 2131755015;

        /**
         * The private constructor keeps this holder from being instantiated.
         */
        private navigation() {}
    }

    /**
     * Plurals resources.
     */
    public static final class plurals {
        /**
         * Each plurals identifier selects a quantity-dependent string. The count passed alongside
         * it decides which form is used, so the same identifier can yield different text for 1 and
         * for 5.
         */
        public static int ta_adults_count = 2131820545;

        public static int ta_age_count = 2131820546;

        public static int ta_cheapest_transfer_count = 2131820547;

        public static int ta_children_count = 2131820548;

        public static int ta_days_count = 2131820549;

        public static int ta_filters_count = 2131820550;

        public static int ta_hotel_filters_success_button = 2131820551;

        public static int ta_hotel_rating_based_on = 2131820552;

        public static int ta_hotel_rooms_filter_dialog_success_button = 2131820553;

        public static int ta_hotels_option_available = 2131820554;

        public static int ta_hotels_option_bedrooms = 2131820555;

        public static int ta_hotels_search_property_types_count = 2131820556;

        public static int ta_hotels_search_results_rating = 2131820557;

        public static int ta_nights = 2131820558;

        public static int ta_nights_count = 2131820559;

        public static int ta_passengers_count = 2131820560;

        public static int ta_rooms = 2131820561;

        public static int ta_search_results_seats_available = 2131820562;

        /**
         * The with_weight and without_weight pairs are separate identifiers. Callers choose
         * between them by whether a weight value is present, and the count still selects the
         * plural form within each one.
         */
        public static int ta_seller_baggage_with_weight_text = 2131820563;

        public static int ta_seller_baggage_without_weight_text = 2131820564;

        public static int ta_seller_handbag_with_weight_text = 2131820565;

        public static int ta_seller_handbag_without_weight_text = 2131820566;

        public static int ta_transfer_count = 2131820567;

        /**
         * The private constructor keeps this holder from being instantiated.
         */
        private plurals() {}
    }

    /**
     * Raw resources.
     */
    public static final class raw {
        /**
         * Raw identifiers refer to unprocessed resource files that are read as streams, not as
         * typed values.
         */
        public static int ta_lottie_progress = 2131886081;

        public static int ta_map_view_night_style = 2131886082;

        /**
         * The private constructor keeps this holder from being instantiated.
         */
        private raw() {}
    }

    /**
     * String resources.
     */
    public static final class string {
        /**
         * This identifier and the one after it are not in the ta_ prefixed run that follows. Their
         * values are also not adjacent to it, so no code should derive one identifier from another
         * by arithmetic.
         */
        public static int google_admob_app_id = 2131951690;

        public static int google_maps_api_key = 2131951694;

        /**
         * From here on the string identifiers mostly increase by one in alphabetical order of
         * name. Treat each value as opaque all the same, because adding or removing a name shifts
         * every identifier after it.
         */
        public static int ta_about_app_button_text = 2131951814;

        public static int ta_about_app_subtitle = 2131951815;

        public static int ta_age_zero = 2131951816;

        public static int ta_agencies_title = 2131951817;

        public static int ta_airlines_title = 2131951818;

        public static int ta_airport_change = 2131951819;

        public static int ta_airports_title = 2131951820;

        public static int ta_aparthotel = 2131951821;

        public static int ta_aparthotels = 2131951822;

        public static int ta_apartment = 2131951823;

        public static int ta_apartments = 2131951824;

        public static int ta_app_description = 2131951825;

        public static int ta_app_name = 2131951826;

        public static int ta_appbar_subtitle = 2131951827;

        public static int ta_appbar_title = 2131951828;

        public static int ta_bb = 2131951829;

        public static int ta_bbs = 2131951830;

        public static int ta_business = 2131951831;

        public static int ta_calendar_departure_date = 2131951832;

        public static int ta_calendar_select_btn_empty = 2131951833;

        public static int ta_calendar_select_btn_one_date = 2131951834;

        public static int ta_calendar_select_btn_two_dates = 2131951835;

        public static int ta_calendar_title = 2131951836;

        public static int ta_chart_button_text = 2131951837;

        public static int ta_close = 2131951838;

        public static int ta_confidentiality = 2131951839;

        public static int ta_country_search_hint = 2131951840;

        public static int ta_country_search_zero_data_title = 2131951841;

        /**
         * The currency entries keep upper-case code suffixes. Any code that builds a field name
         * from a currency code must keep that case for reflection or name-based lookup to find
         * them.
         */
        public static int ta_currency_EUR = 2131951842;

        public static int ta_currency_RUB = 2131951843;

        public static int ta_currency_USD = 2131951844;

        public static int ta_currency_auto_selected_title = 2131951845;

        public static int ta_currency_fragment_title = 2131951846;

        public static int ta_currency_item_show_all = 2131951847;

        public static int ta_currency_search_hint = 2131951848;

        public static int ta_currency_search_zero_data_subtitle = 2131951849;

        public static int ta_currency_search_zero_data_title = 2131951850;

        public static int ta_dates_string = 2131951851;

        public static int ta_default_zero_data_subtitle = 2131951852;

        public static int ta_default_zero_data_title = 2131951853;

        public static int ta_depart_time_default = 2131951854;

        public static int ta_depart_time_title = 2131951855;

        public static int ta_depart_title = 2131951856;

        public static int ta_done = 2131951857;

        public static int ta_done_button_text = 2131951858;

        public static int ta_dot_on_map_title = 2131951859;

        public static int ta_economy = 2131951860;

        public static int ta_empty_transfer = 2131951861;

        public static int ta_favorites_title = 2131951862;

        public static int ta_filter_one_transfer = 2131951863;

        public static int ta_filter_transfer_count = 2131951864;

        public static int ta_filters_agents_title = 2131951865;

        public static int ta_filters_airlines_airlines_title = 2131951866;

        public static int ta_filters_airlines_alliances_title = 2131951867;

        public static int ta_filters_airlines_title = 2131951868;

        public static int ta_filters_airports_apply = 2131951869;

        public static int ta_filters_airports_back_arrive = 2131951870;

        public static int ta_filters_airports_back_depart = 2131951871;

        public static int ta_filters_airports_select_all = 2131951872;

        public static int ta_filters_airports_title = 2131951873;

        public static int ta_filters_airports_to_arrive = 2131951874;

        public static int ta_filters_airports_to_depart = 2131951875;

        public static int ta_filters_airports_transfer = 2131951876;

        public static int ta_filters_all = 2131951877;

        public static int ta_filters_apply = 2131951878;

        public static int ta_filters_button_text = 2131951879;

        public static int ta_filters_hotel_chain_title = 2131951880;

        public static int ta_filters_no_transfer = 2131951881;

        public static int ta_filters_price_from = 2131951882;

        public static int ta_filters_reset = 2131951883;

        public static int ta_filters_selection_count = 2131951884;

        public static int ta_filters_time_hours_only = 2131951885;

        public static int ta_filters_time_minutes = 2131951886;

        public static int ta_filters_title = 2131951887;

        public static int ta_filters_transfer_airports_title = 2131951888;

        public static int ta_filters_transfer_duration_hours_only = 2131951889;

        public static int ta_filters_transfer_duration_minutes = 2131951890;

        public static int ta_first_class = 2131951891;

        public static int ta_flight_direction = 2131951892;

        public static int ta_flight_duration_full = 2131951893;

        public static int ta_flight_duration_hours_only = 2131951894;

        public static int ta_flight_duration_minutes_only = 2131951895;

        public static int ta_flight_time_difference = 2131951896;

        public static int ta_flight_time_full = 2131951897;

        public static int ta_flight_time_hours_only = 2131951898;

        public static int ta_flight_time_minutes_only = 2131951899;

        public static int ta_flight_time_title = 2131951900;

        public static int ta_flights_tab = 2131951901;

        public static int ta_flights_webview_exit_dialog_cancel_button = 2131951902;

        public static int ta_flights_webview_exit_dialog_ok_button = 2131951903;

        public static int ta_flights_webview_exit_dialog_title = 2131951904;

        public static int ta_guest = 2131951905;

        public static int ta_guests = 2131951906;

        public static int ta_guests_string = 2131951907;

        public static int ta_hostel = 2131951908;

        public static int ta_hostels = 2131951909;

        public static int ta_hotel = 2131951910;

        /**
         * These names contain a double underscore and are kept as declared. A lookup by name with
         * a single underscore would not find them.
         */
        public static int ta_hotel__rooms_filter_dialog_bed_type_title = 2131951911;

        public static int ta_hotel__rooms_filter_dialog_button = 2131951912;

        public static int ta_hotel__rooms_filter_dialog_grouping_title = 2131951913;

        public static int ta_hotel_about_hotel_block_title = 2131951914;

        public static int ta_hotel_about_hotel_check_in = 2131951915;

        public static int ta_hotel_about_hotel_check_out = 2131951916;

        public static int ta_hotel_about_hotel_language_amenities = 2131951917;

        public static int ta_hotel_about_hotel_price_group = 2131951918;

        public static int ta_hotel_about_hotel_type_hotel = 2131951919;

        public static int ta_hotel_about_hotel_year_opened = 2131951920;

        public static int ta_hotel_about_hotel_year_renovated = 2131951921;

        public static int ta_hotel_all_proposals_button = 2131951922;

        public static int ta_hotel_all_reviews_button = 2131951923;

        public static int ta_hotel_book_button = 2131951924;

        public static int ta_hotel_book_empty_button = 2131951925;

        public static int ta_hotel_filters_agencies_all = 2131951926;

        public static int ta_hotel_filters_agencies_title = 2131951927;

        public static int ta_hotel_filters_any = 2131951928;

        public static int ta_hotel_filters_atmosphere = 2131951929;

        public static int ta_hotel_filters_cost = 2131951930;

        public static int ta_hotel_filters_distance_km = 2131951931;

        public static int ta_hotel_filters_distance_km_max = 2131951932;

        public static int ta_hotel_filters_distance_m = 2131951933;

        public static int ta_hotel_filters_distance_m_max = 2131951934;

        public static int ta_hotel_filters_distance_to_anu_subway = 2131951935;

        public static int ta_hotel_filters_distance_to_center = 2131951936;

        public static int ta_hotel_filters_districts_all = 2131951937;

        public static int ta_hotel_filters_districts_title = 2131951938;

        public static int ta_hotel_filters_extra_title = 2131951939;

        public static int ta_hotel_filters_hide_common_rooms = 2131951940;

        public static int ta_hotel_filters_hide_no_available_rooms = 2131951941;

        public static int ta_hotel_filters_hotel_amenities = 2131951942;

        public static int ta_hotel_filters_hotel_popularity = 2131951943;

        public static int ta_hotel_filters_hotels_nets_all = 2131951944;

        public static int ta_hotel_filters_hotels_nets_title = 2131951945;

        public static int ta_hotel_filters_housing_type_title = 2131951946;

        public static int ta_hotel_filters_location = 2131951947;

        public static int ta_hotel_filters_no_hotels = 2131951948;

        public static int ta_hotel_filters_payment = 2131951949;

        public static int ta_hotel_filters_rating = 2131951950;

        public static int ta_hotel_filters_rating_range = 2131951951;

        public static int ta_hotel_filters_recommend = 2131951952;

        public static int ta_hotel_filters_reset = 2131951953;

        /**
         * The spelling of this name is part of its identity. Any name-based lookup must use it as
         * written.
         */
        public static int ta_hotel_filters_rewiews = 2131951954;

        public static int ta_hotel_filters_room_amenities_title = 2131951955;

        public static int ta_hotel_filters_search_choose_on_map = 2131951956;

        public static int ta_hotel_filters_search_hotel = 2131951957;

        public static int ta_hotel_filters_search_hotel_hint = 2131951958;

        public static int ta_hotel_filters_sort = 2131951959;

        public static int ta_hotel_filters_stars_count = 2131951960;

        public static int ta_hotel_filters_toolbar_title = 2131951961;

        public static int ta_hotel_hotel_amenities_block_title = 2131951962;

        public static int ta_hotel_location_block_title = 2131951963;

        public static int ta_hotel_map_dialog_category_airport = 2131951964;

        public static int ta_hotel_map_dialog_category_beach = 2131951965;

        public static int ta_hotel_map_dialog_category_business = 2131951966;

        public static int ta_hotel_map_dialog_category_city_center = 2131951967;

        public static int ta_hotel_map_dialog_category_metro_station = 2131951968;

        public static int ta_hotel_map_dialog_category_shopping = 2131951969;

        public static int ta_hotel_map_dialog_category_sight = 2131951970;

        public static int ta_hotel_map_dialog_category_ski_lift = 2131951971;

        public static int ta_hotel_map_dialog_category_train_station = 2131951972;

        public static int ta_hotel_map_dialog_distance_km = 2131951973;

        public static int ta_hotel_map_dialog_distance_m = 2131951974;

        public static int ta_hotel_map_dialog_title = 2131951975;

        public static int ta_hotel_photos = 2131951976;

        public static int ta_hotel_rating_block_title = 2131951977;

        public static int ta_hotel_reviews_block_title = 2131951978;

        public static int ta_hotel_reviews_header_description = 2131951979;

        public static int ta_hotel_reviews_header_title = 2131951980;

        public static int ta_hotel_reviews_toolbar_title = 2131951981;

        public static int ta_hotel_room_amenities_block_title = 2131951982;

        public static int ta_hotel_rooms_choose_button = 2131951983;

        public static int ta_hotel_rooms_filter_dialog_agents = 2131951984;

        public static int ta_hotel_rooms_filter_dialog_disable_common_filters = 2131951985;

        public static int ta_hotel_rooms_filter_dialog_no_hotels = 2131951986;

        public static int ta_hotel_rooms_filter_dialog_prices = 2131951987;

        public static int ta_hotel_rooms_filter_dialog_rooms = 2131951988;

        public static int ta_hotel_rooms_filter_dialog_show_all_results_without_filters = 2131951989;

        public static int ta_hotel_rooms_other_rooms = 2131951990;

        public static int ta_hotel_rooms_title = 2131951991;

        public static int ta_hotel_show_on_map_button = 2131951992;

        public static int ta_hotel_sort_distance_to = 2131951993;

        public static int ta_hotel_sort_gaining_popularity = 2131951994;

        public static int ta_hotel_sort_popularity = 2131951995;

        public static int ta_hotel_sort_price = 2131951996;

        public static int ta_hotel_sort_ratings = 2131951997;

        public static int ta_hotel_sort_recommend = 2131951998;

        public static int ta_hotel_sort_title = 2131951999;

        public static int ta_hotels = 2131952000;

        public static int ta_hotels_appbar_subtitle = 2131952001;

        public static int ta_hotels_calendar_information_dialog_message = 2131952002;

        public static int ta_hotels_calendar_information_dialog_title = 2131952003;

        public static int ta_hotels_calendar_select_button = 2131952004;

        public static int ta_hotels_calendar_select_button_one_date = 2131952005;

        public static int ta_hotels_calendar_select_button_two_dates = 2131952006;

        public static int ta_hotels_calendar_title = 2131952007;

        public static int ta_hotels_distance_km = 2131952008;

        public static int ta_hotels_distance_m = 2131952009;

        public static int ta_hotels_distance_to_center = 2131952010;

        public static int ta_hotels_distance_to_center_without_name = 2131952011;

        public static int ta_hotels_geo_position_error = 2131952012;

        public static int ta_hotels_guests_adults_description = 2131952013;

        public static int ta_hotels_guests_adults_title = 2131952014;

        /**
         * The four children entries are separate identifiers, not an indexed array. Code that maps
         * a child count to one of them must handle each value from 1 to 4 explicitly, and has no
         * entry for 0 or above 4.
         */
        public static int ta_hotels_guests_children_1 = 2131952015;

        public static int ta_hotels_guests_children_2 = 2131952016;

        public static int ta_hotels_guests_children_3 = 2131952017;

        public static int ta_hotels_guests_children_4 = 2131952018;

        public static int ta_hotels_guests_children_description = 2131952019;

        public static int ta_hotels_guests_children_title = 2131952020;

        public static int ta_hotels_guests_title = 2131952021;

        public static int ta_hotels_invalid_date_title = 2131952022;

        public static int ta_hotels_option_air_conditioner = 2131952023;

        public static int ta_hotels_option_all_inclusive = 2131952024;

        public static int ta_hotels_option_balcony = 2131952025;

        public static int ta_hotels_option_beds_double = 2131952026;

        public static int ta_hotels_option_beds_twin = 2131952027;

        public static int ta_hotels_option_breackfast_included = 2131952028;

        public static int ta_hotels_option_can_smoke = 2131952029;

        public static int ta_hotels_option_cant_smoke = 2131952030;

        public static int ta_hotels_option_card_required = 2131952031;

        public static int ta_hotels_option_fan = 2131952032;

        public static int ta_hotels_option_free_cancelation = 2131952033;

        public static int ta_hotels_option_free_wifi = 2131952034;

        public static int ta_hotels_option_full_board = 2131952035;

        public static int ta_hotels_option_half_board = 2131952036;

        public static int ta_hotels_option_pay_later = 2131952037;

        public static int ta_hotels_option_pay_now = 2131952038;

        public static int ta_hotels_option_penthouse = 2131952039;

        public static int ta_hotels_option_private_pool = 2131952040;

        public static int ta_hotels_option_shared_bathroom = 2131952041;

        public static int ta_hotels_option_terrace = 2131952042;

        public static int ta_hotels_option_ultra_all_inclusive = 2131952043;

        public static int ta_hotels_option_with_deposit = 2131952044;

        public static int ta_hotels_option_without_breakfast = 2131952045;

        public static int ta_hotels_option_without_cancelation = 2131952046;

        public static int ta_hotels_option_without_card_required = 2131952047;

        public static int ta_hotels_option_without_deposit = 2131952048;

        public static int ta_hotels_search_airports_title = 2131952049;

        public static int ta_hotels_search_already_searched = 2131952050;

        public static int ta_hotels_search_button = 2131952051;

        public static int ta_hotels_search_cities_title = 2131952052;

        public static int ta_hotels_search_city_or_hotel = 2131952053;

        public static int ta_hotels_search_city_or_hotel_hint = 2131952054;

        public static int ta_hotels_search_hotels_title = 2131952055;

        public static int ta_hotels_search_my_location = 2131952056;

        public static int ta_hotels_search_next_to_you = 2131952057;

        public static int ta_hotels_search_not_available_title = 2131952058;

        public static int ta_hotels_search_period_dates = 2131952059;

        public static int ta_hotels_search_permission_negative_button = 2131952060;

        /**
         * The positve spelling is part of both names and must be matched as written by any
         * name-based lookup.
         */
        public static int ta_hotels_search_permission_positve_button = 2131952061;

        public static int ta_hotels_search_permission_positve_button_rationale = 2131952062;

        public static int ta_hotels_search_permission_subtitle = 2131952063;

        public static int ta_hotels_search_permission_title = 2131952064;

        public static int ta_hotels_search_permission_title_rationale = 2131952065;

        public static int ta_hotels_search_point_on_map = 2131952066;

        public static int ta_hotels_search_pois_title = 2131952067;

        public static int ta_hotels_search_results_distance_from_center_km = 2131952068;

        public static int ta_hotels_search_results_distance_from_center_m = 2131952069;

        public static int ta_hotels_search_results_empty_hotel = 2131952070;

        public static int ta_hotels_search_results_for_night = 2131952071;

        public static int ta_hotels_search_results_loading_prices = 2131952072;

        public static int ta_hotels_search_results_loading_text = 2131952073;

        public static int ta_hotels_search_results_no_rooms = 2131952074;

        public static int ta_hotels_search_results_not_refundable = 2131952075;

        public static int ta_hotels_search_results_refundable = 2131952076;

        public static int ta_hotels_search_results_zero_data_subtitle = 2131952077;

        public static int ta_hotels_search_results_zero_data_title = 2131952078;

        public static int ta_hotels_search_title = 2131952079;

        public static int ta_hotels_search_was_searched_title = 2131952080;

        public static int ta_hotels_suggests_title = 2131952081;

        public static int ta_hotels_tab = 2131952082;

        public static int ta_hotels_webview_exit_dialog_cancel_button = 2131952083;

        public static int ta_hotels_webview_exit_dialog_ok_button = 2131952084;

        public static int ta_hotels_webview_exit_dialog_title = 2131952085;

        public static int ta_hotels_zero_data_subtitle = 2131952086;

        public static int ta_hotels_zero_data_title = 2131952087;

        public static int ta_info_airport_change_subtitle = 2131952088;

        /**
         * The numbered subtitles are separate identifiers. Code that shows them in sequence must
         * list each one, because there is no guarantee that subtitleN plus one is the next line.
         */
        public static int ta_info_airport_change_subtitle1 = 2131952089;

        public static int ta_info_airport_change_subtitle2 = 2131952090;

        public static int ta_info_airport_change_subtitle3 = 2131952091;

        public static int ta_info_airport_change_title = 2131952092;

        public static int ta_info_fast_transfer_subtitle = 2131952093;

        public static int ta_info_fast_transfer_subtitle1 = 2131952094;

        public static int ta_info_fast_transfer_subtitle2 = 2131952095;

        public static int ta_info_fast_transfer_subtitle3 = 2131952096;

        public static int ta_info_fast_transfer_subtitle4 = 2131952097;

        public static int ta_info_fast_transfer_title = 2131952098;

        public static int ta_info_feedback_subject = 2131952099;

        public static int ta_info_item_about_app = 2131952100;

        public static int ta_info_item_confidential = 2131952101;

        public static int ta_info_item_contact_us = 2131952102;

        public static int ta_info_item_favorites = 2131952103;

        public static int ta_info_item_prices_display = 2131952104;

        public static int ta_info_item_rate_app = 2131952105;

        public static int ta_info_item_region_settings = 2131952106;

        public static int ta_info_item_share_app = 2131952107;

        public static int ta_info_night_transfer_subtitle = 2131952108;

        public static int ta_info_night_transfer_title = 2131952109;

        public static int ta_info_other_item_title = 2131952110;

        public static int ta_info_personal_item_title = 2131952111;

        public static int ta_info_title = 2131952112;

        public static int ta_info_visa_subtitle = 2131952113;

        public static int ta_info_visa_title = 2131952114;

        public static int ta_invalid_date_title = 2131952115;

        public static int ta_language_search_zero_data_title = 2131952116;

        public static int ta_layover_filter_title = 2131952117;

        public static int ta_list_button_text = 2131952118;

        public static int ta_lodge = 2131952119;

        public static int ta_lodges = 2131952120;

        public static int ta_luggage = 2131952121;

        public static int ta_luggage_information_dialog_subtitle = 2131952122;

        public static int ta_luggage_information_dialog_title = 2131952123;

        public static int ta_luggage_title = 2131952124;

        public static int ta_motel = 2131952125;

        public static int ta_motels = 2131952126;

        public static int ta_night_transfer = 2131952127;

        public static int ta_no_airports_change_title = 2131952128;

        public static int ta_no_night_transfer_title = 2131952129;

        /**
         * The string holder has no private constructor, unlike the other holders in this file.
         */
        public static int ta_no_transfer = 2131952130;
    }
}
