package com.welvono.sdk;

/**
 * Numeric resource IDs for strings, styles, styleables and XML resources.
 */
public final class ResourceIds {

    /**
     * String resource IDs, one static int per string name; each value is the ID passed to resource
     * lookups such as getString, not the text itself. The fields are non-final, so a library
     * consumer reads them at run time rather than having them inlined at compile time.
     */
    public final static class string {
        /**
         * The IDs in this class rise by one in name order, for example 2131952131 here and
         * 2131952132 on the next field, so the position of a name decides its number when the
         * table is built. Adding or renaming a string shifts every ID after it, and stored or
         * hard-coded IDs then point to a different string.
         */
        public static int ta_on_map_button_text = 2131952131;

        public static int ta_other_title = 2131952132;
        public static int ta_partner_url = 2131952133;
        public static int ta_passengers_adults = 2131952134;
        public static int ta_passengers_adults_description = 2131952135;
        public static int ta_passengers_and_type = 2131952136;
        public static int ta_passengers_babies = 2131952137;
        public static int ta_passengers_babies_description = 2131952138;
        public static int ta_passengers_children = 2131952139;
        public static int ta_passengers_children_description = 2131952140;
        public static int ta_passengers_flight_type_title = 2131952141;
        public static int ta_passengers_info_text = 2131952142;
        public static int ta_passengers_title = 2131952143;
        public static int ta_policy_url = 2131952144;
        public static int ta_price_chart_depart_to = 2131952145;
        public static int ta_price_chart_direct_flights_only = 2131952146;
        public static int ta_price_chart_find_from = 2131952147;
        public static int ta_price_chart_find_no_price = 2131952148;
        public static int ta_price_chart_no_price = 2131952149;
        public static int ta_price_chart_price_from = 2131952150;
        public static int ta_price_chart_return_to = 2131952151;
        public static int ta_price_chart_to_city = 2131952152;
        public static int ta_price_chart_with_luggage = 2131952153;

        /**
         * The flight and hotel price-display entries run in name order, so a new variant added
         * between them moves every later ID by one.
         */
        public static int ta_price_display_flight_all = 2131952154;

        public static int ta_price_display_flight_single = 2131952155;
        public static int ta_price_display_flight_title = 2131952156;
        public static int ta_price_display_hotel_all = 2131952157;
        public static int ta_price_display_hotel_single = 2131952158;
        public static int ta_price_display_hotel_title = 2131952159;
        public static int ta_price_display_title = 2131952160;
        public static int ta_price_info_text = 2131952161;
        public static int ta_price_title = 2131952162;
        public static int ta_recheck_baggage = 2131952163;

        /**
         * The subtitle names mix plain numeric suffixes with an underscore form, subtitle_5. Code
         * must use each name as written, since a guessed spelling does not resolve.
         */
        public static int ta_recheck_baggage_last_paragraph = 2131952164;
        public static int ta_recheck_baggage_subtitle = 2131952165;
        public static int ta_recheck_baggage_subtitle1 = 2131952166;
        public static int ta_recheck_baggage_subtitle2 = 2131952167;
        public static int ta_recheck_baggage_subtitle3 = 2131952168;
        public static int ta_recheck_baggage_subtitle4 = 2131952169;
        public static int ta_recheck_baggage_subtitle_5 = 2131952170;
        public static int ta_recheck_baggage_title = 2131952171;
        public static int ta_region_settings_item_app_language = 2131952172;
        public static int ta_region_settings_item_country = 2131952173;
        public static int ta_region_settings_item_currency = 2131952174;
        public static int ta_region_settings_subtitle = 2131952175;
        public static int ta_resort = 2131952176;
        public static int ta_resorts = 2131952177;
        public static int ta_return_time_title = 2131952178;
        public static int ta_return_title = 2131952179;
        public static int ta_room_photos = 2131952180;
        public static int ta_search_airports_item_name = 2131952181;
        public static int ta_search_arrival = 2131952182;
        public static int ta_search_arrival_date = 2131952183;
        public static int ta_search_button = 2131952184;
        public static int ta_search_dates = 2131952185;
        public static int ta_search_departure = 2131952186;
        public static int ta_search_departure_date = 2131952187;
        public static int ta_search_hint = 2131952188;
        public static int ta_search_near_arports_title = 2131952189;
        public static int ta_search_result_straight_flight_show_less = 2131952190;
        public static int ta_search_result_straight_flight_show_more = 2131952191;
        public static int ta_search_result_straight_flight_title = 2131952192;

        public static int ta_search_results_airport_change = 2131952193;
        public static int ta_search_results_last_Item_text = 2131952194;
        public static int ta_search_results_loading_text = 2131952195;
        public static int ta_search_results_night_transfer = 2131952196;
        /**
         * The popop entries are the names as defined; correcting the spelling here alone would
         * break every reference to these IDs.
         */
        public static int ta_search_results_popop_negative = 2131952197;
        public static int ta_search_results_popop_positive = 2131952198;
        public static int ta_search_results_popop_subtitle = 2131952199;
        public static int ta_search_results_popop_title = 2131952200;
        public static int ta_search_results_recheck_baggage = 2131952201;
        public static int ta_search_results_short_layover = 2131952202;

        public static int ta_search_results_visa_rules = 2131952203;
        public static int ta_search_results_zero_data_subtitle = 2131952204;

        public static int ta_search_results_zero_data_title = 2131952205;
        public static int ta_search_title = 2131952206;
        public static int ta_search_was_searched_title = 2131952207;
        public static int ta_select_hotel_distance_to_airports = 2131952208;
        public static int ta_select_hotel_distance_to_any_subway = 2131952209;
        public static int ta_select_hotel_distance_to_map_point = 2131952210;
        public static int ta_select_hotel_distance_to_search_point = 2131952211;
        public static int ta_select_hotel_distance_to_title = 2131952212;
        public static int ta_select_hotel_distance_to_train_stations = 2131952213;
        public static int ta_seller_handbag_dimensions = 2131952214;
        public static int ta_seller_no_baggage = 2131952215;
        public static int ta_seller_no_hand_luggage = 2131952216;
        public static int ta_sellers_back = 2131952217;
        public static int ta_sellers_btn_buy = 2131952218;
        public static int ta_sellers_only_luggage_title = 2131952219;
        public static int ta_sellers_subtitle = 2131952220;
        public static int ta_sellers_there = 2131952221;
        public static int ta_sellers_title = 2131952222;
        public static int ta_share = 2131952223;
        public static int ta_short_layover = 2131952224;
        public static int ta_sorting_filters_depart = 2131952225;
        public static int ta_sorting_filters_flight_time = 2131952226;
        public static int ta_sorting_filters_popularity = 2131952227;
        public static int ta_sorting_filters_price = 2131952228;
        public static int ta_sorting_filters_rating = 2131952229;
        public static int ta_sorting_filters_recommend = 2131952230;
        public static int ta_sorting_filters_return = 2131952231;
        public static int ta_sorting_filters_title = 2131952232;
        public static int ta_sorting_filters_transfer_time = 2131952233;
        public static int ta_sorting_title = 2131952234;

        public static int ta_tab_flights = 2131952235;
        public static int ta_tab_hotels = 2131952236;
        public static int ta_tab_info = 2131952237;

        public static int ta_tab_other = 2131952238;

        public static int ta_ticket_card_more = 2131952239;
        public static int ta_ticket_card_not_available = 2131952240;
        public static int ta_ticket_card_not_available_dialog_negative = 2131952241;

        public static int ta_ticket_card_not_available_dialog_positive = 2131952242;
        public static int ta_ticket_card_not_available_dialog_subtitle = 2131952243;
        public static int ta_ticket_card_not_available_dialog_title = 2131952244;
        public static int ta_ticket_card_same_price = 2131952245;
        public static int ta_ticket_card_selected = 2131952246;

        public static int ta_ticket_header_add_luggage_title = 2131952247;
        public static int ta_ticket_header_baggage_without_weight_text = 2131952248;
        public static int ta_ticket_header_has_baggage_text = 2131952249;
        public static int ta_ticket_header_no_baggage_text = 2131952250;

        public static int ta_ticket_header_price = 2131952251;
        public static int ta_ticket_header_price_per_person = 2131952252;
        public static int ta_ticket_header_without_baggage_text = 2131952253;
        public static int ta_ticket_price = 2131952254;
        public static int ta_time_evening = 2131952255;
        public static int ta_time_morning = 2131952256;
        public static int ta_time_noon = 2131952257;
        public static int ta_title_other1 = 2131952258;
        public static int ta_title_other2 = 2131952259;
        public static int ta_transfer_airports = 2131952260;
        public static int ta_transfer_count = 2131952261;
        public static int ta_transfer_duration = 2131952262;
        public static int ta_transfer_duration_full = 2131952263;
        public static int ta_transfer_duration_hours_only = 2131952264;
        public static int ta_transfer_duration_minutes_only = 2131952265;
        public static int ta_transfer_time = 2131952266;
        public static int ta_transfer_time_default = 2131952267;
        public static int ta_transfer_time_title = 2131952268;
        public static int ta_transfer_title = 2131952269;
        public static int ta_trip_duration_full = 2131952270;
        public static int ta_trip_duration_hours_only = 2131952271;
        public static int ta_trip_duration_minutes_only = 2131952272;
        public static int ta_understand = 2131952273;
        public static int ta_url_other1 = 2131952274;
        public static int ta_url_other2 = 2131952275;
        public static int ta_villa = 2131952276;
        public static int ta_villas = 2131952277;
        public static int ta_visa_rules = 2131952278;
        public static int ta_zero_data_error_subtitle = 2131952279;
        public static int ta_zero_data_error_title = 2131952280;
        public static int ta_zero_data_error_try_again = 2131952281;
        public static int ta_zero_data_find_hotels = 2131952282;
        public static int ta_zero_data_find_tickets = 2131952283;
        public static int ta_zero_data_no_internet_subtitle = 2131952284;
        public static int ta_zero_data_no_internet_title = 2131952285;
        public static int ta_zero_data_retry_search = 2131952286;
        public static int ta_zero_data_subtitle = 2131952287;
        public static int ta_zero_data_survey_title = 2131952288;
        public static int ta_zero_data_title = 2131952289;
        /**
         * This ID skips from 2131952289 to 2131952294, so string IDs here are not gap-free. Code
         * must not compute an ID by adding an offset to a neighbour.
         */
        public static int wlsdk = 2131952294;

        /**
         * The private constructor blocks instances; the class only carries static fields.
         */
        private string() {
        }
    }

    /**
     * Style resource IDs. Each value is passed where a style or theme ID is expected, for example
     * to setTheme or as a default style in a view constructor.
     */
    public final static class style {
        public static int TaTheme = 2132017560;
        public static int TaTheme_Transparent = 2132017561;

        /**
         * IDs jump from 2132017561 to 2132017785 between the Ta themes and the TravelApp themes,
         * so the style IDs are not contiguous.
         */
        public static int Theme_TravelApp = 2132017785;
        public static int Theme_TravelApp_Base = 2132017786;

        public static int TravelApp_ActionButton = 2132017901;
        public static int TravelApp_BodyLarge = 2132017902;
        public static int TravelApp_BodyMedium = 2132017903;
        public static int TravelApp_BodySmall = 2132017904;
        public static int TravelApp_BottomNavigationView = 2132017905;
        public static int TravelApp_BottomNavigationView_ActiveIndicator = 2132017906;
        public static int TravelApp_BottomSheet = 2132017907;
        /**
         * The BottomSheetDialog ID, 2132017909, is larger than the DragHandle ID below,
         * 2132017908, because IDs follow the sorted names, where BottomSheet_DragHandle sorts
         * before BottomSheetDialog. The order of the source lines does not set the numbers.
         */
        public static int TravelApp_BottomSheetDialog = 2132017909;
        public static int TravelApp_BottomSheet_DragHandle = 2132017908;

        public static int TravelApp_CalendarStyle = 2132017910;
        public static int TravelApp_CardView = 2132017911;
        public static int TravelApp_CheckBox = 2132017912;
        public static int TravelApp_Chip_Filter = 2132017913;
        public static int TravelApp_Dialog = 2132017914;
        public static int TravelApp_FilledButton = 2132017915;

        public static int TravelApp_HeadlineLarge = 2132017916;
        public static int TravelApp_HeadlineMedium = 2132017917;
        public static int TravelApp_HeadlineSmall = 2132017918;

        public static int TravelApp_LabelLarge = 2132017919;
        public static int TravelApp_LabelMedium = 2132017920;
        public static int TravelApp_LabelSmall = 2132017921;
        public static int TravelApp_MaterialToolbar = 2132017922;

        public static int TravelApp_MiniButton_FilledButton = 2132017923;
        public static int TravelApp_MiniButton_FilledButton_Tonal = 2132017924;
        public static int TravelApp_MiniButton_TextButton = 2132017925;
        public static int TravelApp_Outlined_TextInputLayout = 2132017926;
        public static int TravelApp_Outlined_TextInputLayout_Search = 2132017927;
        public static int TravelApp_OutlinedButton = 2132017928;

        public static int TravelApp_RadioButton = 2132017929;
        public static int TravelApp_RoundIconButton = 2132017930;
        public static int TravelApp_ShapeAppearance_Corner_ExtraLarge = 2132017931;
        public static int TravelApp_ShapeAppearance_LargeComponent = 2132017932;
        public static int TravelApp_ShapeAppearance_MediumComponent = 2132017933;
        public static int TravelApp_ShapeAppearance_SmallComponent = 2132017934;

        /**
         * The ShapeAppearanceOverlay styles are separate IDs from the ShapeAppearance styles
         * above, with different numbers; picking the wrong one silently applies a different style.
         */
        public static int TravelApp_ShapeAppearanceOverlay_Button_Rounded = 2132017935;
        public static int TravelApp_ShapeAppearanceOverlay_Corner_ExtraLarge = 2132017936;
        public static int TravelApp_ShapeAppearanceOverlay_LargeComponent = 2132017937;
        public static int TravelApp_ShapeAppearanceOverlay_MediumComponent = 2132017938;
        public static int TravelApp_ShapeAppearanceOverlay_SmallComponent = 2132017939;
        public static int TravelApp_Slider = 2132017940;
        public static int TravelApp_Switch = 2132017941;
        public static int TravelApp_TextButton = 2132017942;

        public static int TravelApp_TextInputEditText = 2132017943;
        public static int TravelApp_TextInputEditText_Search = 2132017944;
        public static int TravelApp_TextInputLayout = 2132017945;
        public static int TravelApp_TitleLarge = 2132017946;
        public static int TravelApp_TitleMedium = 2132017947;
        public static int TravelApp_TitleSmall = 2132017948;

        private style() {
        }
    }

    /**
     * Styleable data for custom view attributes. Each int array lists the attribute IDs a view
     * asks for when it reads its styled attributes, and each int field is an index into the
     * returned attributes, not a resource ID.
     */
    public final static class styleable {
        /**
         * The index 0 is valid only for the TaGuestsCountView array, which holds one attribute, so
         * index 0 is its only valid position.
         */
        public static int TaGuestsCountView_ta_count_min_width = 0;

        /**
         * Indices 0 to 2 line up with the three entries of the TaMainInputView array in the same
         * order. Reordering the array without renumbering these fields makes a view read the wrong
         * attribute, for example the tint in place of the drawable.
         */
        public static int TaMainInputView_ta_drawable = 0;
        public static int TaMainInputView_ta_drawable_tint = 1;
        public static int TaMainInputView_ta_hint = 2;

        /**
         * The only valid index into the single-entry TaSearchResultLoadingView array.
         */
        public static int TaSearchResultLoadingView_ta_loading_text = 0;

        /**
         * One attribute ID; its position matches TaGuestsCountView_ta_count_min_width.
         */
        public static int[] TaGuestsCountView = {
                2130969742
        };

        /**
         * The attribute IDs are stored in ascending order, 2130969744, 2130969745, then
         * 2130969752. The index fields above depend on this order, so new entries must keep the
         * indices in step.
         */
        public static int[] TaMainInputView = {
                2130969744,
                2130969745,
                2130969752
        };

        /**
         * One attribute ID, read at index 0 by TaSearchResultLoadingView_ta_loading_text.
         */
        public static int[] TaSearchResultLoadingView = {
                2130969755
        };

        /**
         * Not instantiable; access is through the static fields.
         */
        private styleable() {
        }
    }

    /**
     * XML resource IDs.
     */
    public final static class xml {
        /**
         * The ID of the XML file that lists paths exposed through a content provider, as the name
         * ta_provider_paths shows. A provider declaration that refers to this file by name must be
         * renamed along with it.
         */
        public static int ta_provider_paths = 2132148228;

        private xml() {
        }
    }

}
