package com.welvono.sdk;

/**
 * Holds the integer identifiers of the drawable resources used by the SDK. Each field is looked up
 * by name in code, while its number is what the platform resource lookup receives.
 */
public final class ResourceIds {
    /**
     * The nested class is named in lower case, so callers write ResourceIds.drawable.name in the
     * same way as a generated R class. Renaming it breaks every such reference.
     */
    public static final class drawable {
		/**
		 * The fields are static but not final, so the compiler does not inline them into calling
		 * classes. Callers read the current value at run time, and a later assignment would be
		 * seen everywhere. For the same reason these fields cannot be used as case labels in a
		 * switch statement, because a case label needs a compile-time constant.
		 */
		public static int ta_ic_sharp_arrow_back=2131231783;
		public static int ta_ic_sharp_beverages=2131231784;
		public static int ta_ic_sharp_bookmark=2131231785;
		public static int ta_ic_sharp_bookmark_on=2131231786;
		public static int ta_ic_sharp_calendar=2131231787;
		public static int ta_ic_sharp_calendar_plus=2131231788;
		public static int ta_ic_sharp_charger=2131231789;
		public static int ta_ic_sharp_chart=2131231790;
		public static int ta_ic_sharp_check=2131231791;
		public static int ta_ic_sharp_checkbox=2131231792;
		/**
		 * There are three checkbox icons: plain, group_selected and selected. They are separate
		 * resources with separate ids, so code that switches state has to pick one of the three.
		 */
		public static int ta_ic_sharp_checkbox_group_selected=2131231793;
		public static int ta_ic_sharp_checkbox_selected=2131231794;
		public static int ta_ic_sharp_chevron_right=2131231795;
		public static int ta_ic_sharp_city=2131231796;
		public static int ta_ic_sharp_clear_field=2131231797;
		public static int ta_ic_sharp_close=2131231798;
		public static int ta_ic_sharp_currency=2131231799;
		public static int ta_ic_sharp_departure=2131231800;
		public static int ta_ic_sharp_entertainment=2131231801;
		public static int ta_ic_sharp_expand_more=2131231802;
		public static int ta_ic_sharp_favorites_menu=2131231803;
		public static int ta_ic_sharp_food=2131231804;
		/**
		 * The hand luggage icons come in sizes marked by their names, 18 here and circle32 next.
		 * Changing a size means choosing a different field, not a different value for the same
		 * field.
		 */
		public static int ta_ic_sharp_hand_luggage_18=2131231805;
		public static int ta_ic_sharp_hand_luggage_circle32=2131231806;
		public static int ta_ic_sharp_hotel_24h_reception=2131231807;
		/**
		 * This name contains a double underscore, unlike its line counterpart
		 * ta_ic_sharp_line_hotel_solo. Lookups must use the exact spelling shown.
		 */
		public static int ta_ic_sharp_hotel__solo=2131231808;
		public static int ta_ic_sharp_hotel_bag=2131231809;
		public static int ta_ic_sharp_hotel_banquet_facilities=2131231810;
		public static int ta_ic_sharp_hotel_bar=2131231811;
		public static int ta_ic_sharp_hotel_barbecue_area=2131231812;
		public static int ta_ic_sharp_hotel_cafe=2131231813;
		public static int ta_ic_sharp_hotel_carriage=2131231814;
		public static int ta_ic_sharp_hotel_cloakroom=2131231815;
		public static int ta_ic_sharp_hotel_conference_facilities=2131231816;
		public static int ta_ic_sharp_hotel_construction=2131231817;
		public static int ta_ic_sharp_hotel_deposit=2131231818;
		public static int ta_ic_sharp_hotel_disabled_facilities=2131231819;
		public static int ta_ic_sharp_hotel_domain=2131231820;
		public static int ta_ic_sharp_hotel_double=2131231821;
		public static int ta_ic_sharp_hotel_downhill_skiing=2131231822;
		public static int ta_ic_sharp_hotel_eco_friendly=2131231823;
		public static int ta_ic_sharp_hotel_elevator=2131231824;
		public static int ta_ic_sharp_hotel_flag=2131231825;
		public static int ta_ic_sharp_hotel_free_parking=2131231826;
		public static int ta_ic_sharp_hotel_garage=2131231827;
		public static int ta_ic_sharp_hotel_garden=2131231828;
		public static int ta_ic_sharp_hotel_gift_shop=2131231829;
		public static int ta_ic_sharp_hotel_hotel=2131231830;
		public static int ta_ic_sharp_hotel_in_house_movie=2131231831;
		public static int ta_ic_sharp_hotel_launderette=2131231832;
		public static int ta_ic_sharp_hotel_leaderboard=2131231833;
		public static int ta_ic_sharp_hotel_lgbt_friendly=2131231834;
		public static int ta_ic_sharp_hotel_library=2131231835;
		public static int ta_ic_sharp_hotel_lobby=2131231836;
		public static int ta_ic_sharp_hotel_luggage_room=2131231837;
		public static int ta_ic_sharp_hotel_mini_supermarket=2131231838;
		public static int ta_ic_sharp_hotel_multilingual_staff=2131231839;
		public static int ta_ic_sharp_hotel_parasols=2131231840;
		public static int ta_ic_sharp_hotel_parking=2131231841;
		public static int ta_ic_sharp_hotel_pets=2131231842;
		public static int ta_ic_sharp_hotel_private_beach=2131231843;
		public static int ta_ic_sharp_hotel_public_wifi=2131231844;
		public static int ta_ic_sharp_hotel_reception=2131231845;
		public static int ta_ic_sharp_hotel_rent_car=2131231846;
		public static int ta_ic_sharp_hotel_restaurant=2131231847;
		public static int ta_ic_sharp_hotel_security_guard=2131231848;
		public static int ta_ic_sharp_hotel_shop=2131231849;
		public static int ta_ic_sharp_hotel_smoking_room=2131231850;
		/**
		 * The star icons are numbered 1 to 5 and have consecutive values, 2131231851 to
		 * 2131231855. Code that computes an id from a star count depends on this run staying
		 * unbroken and in order.
		 */
		public static int ta_ic_sharp_hotel_stars_1=2131231851;
		public static int ta_ic_sharp_hotel_stars_2=2131231852;
		public static int ta_ic_sharp_hotel_stars_3=2131231853;
		public static int ta_ic_sharp_hotel_stars_4=2131231854;
		public static int ta_ic_sharp_hotel_stars_5=2131231855;
		public static int ta_ic_sharp_hotel_steam_room=2131231856;
		public static int ta_ic_sharp_hotel_sunbathing_terrace=2131231857;
		public static int ta_ic_sharp_hotel_tags=2131231858;
		public static int ta_ic_sharp_hotel_time=2131231859;
		public static int ta_ic_sharp_hotel_tour_desk=2131231860;
		public static int ta_ic_sharp_hotel_valet_service=2131231861;
		public static int ta_ic_sharp_hotel_welcome_drink=2131231862;
		public static int ta_ic_sharp_hotels=2131231863;
		public static int ta_ic_sharp_info=2131231864;
		public static int ta_ic_sharp_legal=2131231865;
		/**
		 * From here on, most names carry a "line" segment. For many icons there is a matching
		 * entry without that segment, for example ta_ic_sharp_arrow_back and
		 * ta_ic_sharp_line_arrow_back. Matching entries are exactly 121 apart, as with 2131231904
		 * - 2131231783. That distance only holds for that pair, not across the whole table.
		 */
		public static int ta_ic_sharp_line_18_airplane_ticket=2131231866;
		public static int ta_ic_sharp_line_18_hand_luggage=2131231867;
		public static int ta_ic_sharp_line_18_luggage=2131231868;
		public static int ta_ic_sharp_line_18_no_hand_luggage=2131231869;
		public static int ta_ic_sharp_line_18_no_luggage=2131231870;
		public static int ta_ic_sharp_line_18_quote=2131231871;
		/**
		 * The two stepper icons are declared as a pair, min and plus. They are adjacent, with
		 * values 2131231872 and 2131231873.
		 */
		public static int ta_ic_sharp_line_32_stepper_min=2131231872;
		public static int ta_ic_sharp_line_32_stepper_plus=2131231873;
		public static int ta_ic_sharp_line_activities_animation=2131231874;
		public static int ta_ic_sharp_line_activities_bicycle_rental=2131231875;
		public static int ta_ic_sharp_line_activities_billiard=2131231876;
		public static int ta_ic_sharp_line_activities_bowling=2131231877;
		public static int ta_ic_sharp_line_activities_casino=2131231878;
		public static int ta_ic_sharp_line_activities_children_care=2131231879;
		public static int ta_ic_sharp_line_activities_diving=2131231880;
		public static int ta_ic_sharp_line_activities_games_room=2131231881;
		public static int ta_ic_sharp_line_activities_golf_course=2131231882;
		public static int ta_ic_sharp_line_activities_gym=2131231883;
		public static int ta_ic_sharp_line_activities_heated_pool=2131231884;
		public static int ta_ic_sharp_line_activities_horse_riding=2131231885;
		public static int ta_ic_sharp_line_activities_indoor_pool=2131231886;
		public static int ta_ic_sharp_line_activities_jacuzzi=2131231887;
		public static int ta_ic_sharp_line_activities_kids_pool=2131231888;
		public static int ta_ic_sharp_line_activities_mini_golf=2131231889;
		public static int ta_ic_sharp_line_activities_nightclub=2131231890;
		public static int ta_ic_sharp_line_activities_outdoor_pool=2131231891;
		public static int ta_ic_sharp_line_activities_playground=2131231892;
		public static int ta_ic_sharp_line_activities_solarium=2131231893;
		public static int ta_ic_sharp_line_activities_spa=2131231894;
		public static int ta_ic_sharp_line_activities_spa_massage=2131231895;
		public static int ta_ic_sharp_line_activities_swimming_pool=2131231896;
		public static int ta_ic_sharp_line_activities_table_tennis=2131231897;
		public static int ta_ic_sharp_line_activities_tennis_courts=2131231898;
		public static int ta_ic_sharp_line_activities_tours=2131231899;
		public static int ta_ic_sharp_line_activities_water_sports=2131231900;
		public static int ta_ic_sharp_line_activities_water_sports_motorized=2131231901;
		public static int ta_ic_sharp_line_activities_water_sports_non_motorized=2131231902;
		public static int ta_ic_sharp_line_arrival=2131231903;
		public static int ta_ic_sharp_line_arrow_back=2131231904;
		public static int ta_ic_sharp_line_beverages=2131231905;
		public static int ta_ic_sharp_line_bookmark=2131231906;
		public static int ta_ic_sharp_line_bookmark_on=2131231907;
		public static int ta_ic_sharp_line_calendar=2131231908;
		public static int ta_ic_sharp_line_charger=2131231909;
		public static int ta_ic_sharp_line_chart=2131231910;
		public static int ta_ic_sharp_line_check=2131231911;
		public static int ta_ic_sharp_line_checkbox=2131231912;
		public static int ta_ic_sharp_line_checkbox_group_selected=2131231913;
		public static int ta_ic_sharp_line_checkbox_selected=2131231914;
		public static int ta_ic_sharp_line_chevron_right=2131231915;
		public static int ta_ic_sharp_line_city=2131231916;
		public static int ta_ic_sharp_line_clear_field=2131231917;
		public static int ta_ic_sharp_line_close=2131231918;
		public static int ta_ic_sharp_line_currency=2131231919;
		public static int ta_ic_sharp_line_departure=2131231920;
		public static int ta_ic_sharp_line_entertainment=2131231921;
		public static int ta_ic_sharp_line_expand_more=2131231922;
		public static int ta_ic_sharp_line_favorites_menu=2131231923;
		public static int ta_ic_sharp_line_food=2131231924;
		/**
		 * The line set does not mirror the plain set one to one. Some entries exist only here,
		 * such as ta_ic_sharp_line_luggage_circle32 and ta_ic_sharp_line_mail. Others exist only
		 * in the plain set, such as ta_ic_sharp_calendar_plus.
		 */
		public static int ta_ic_sharp_line_hand_luggage_circle32=2131231925;
		public static int ta_ic_sharp_line_hotel_24h_reception=2131231926;
		public static int ta_ic_sharp_line_hotel_bag=2131231927;
		public static int ta_ic_sharp_line_hotel_banquet_facilities=2131231928;
		public static int ta_ic_sharp_line_hotel_bar=2131231929;
		public static int ta_ic_sharp_line_hotel_barbecue_area=2131231930;
		public static int ta_ic_sharp_line_hotel_cafe=2131231931;
		public static int ta_ic_sharp_line_hotel_carriage=2131231932;
		public static int ta_ic_sharp_line_hotel_cloakroom=2131231933;
		public static int ta_ic_sharp_line_hotel_conference_facilities=2131231934;
		public static int ta_ic_sharp_line_hotel_construction=2131231935;
		public static int ta_ic_sharp_line_hotel_deposit=2131231936;
		public static int ta_ic_sharp_line_hotel_disabled_facilities=2131231937;
		public static int ta_ic_sharp_line_hotel_domain=2131231938;
		public static int ta_ic_sharp_line_hotel_double=2131231939;
		public static int ta_ic_sharp_line_hotel_downhill_skiing=2131231940;
		public static int ta_ic_sharp_line_hotel_eco_friendly=2131231941;
		public static int ta_ic_sharp_line_hotel_elevator=2131231942;
		public static int ta_ic_sharp_line_hotel_flag=2131231943;
		public static int ta_ic_sharp_line_hotel_free_parking=2131231944;
		public static int ta_ic_sharp_line_hotel_garage=2131231945;
		public static int ta_ic_sharp_line_hotel_garden=2131231946;
		public static int ta_ic_sharp_line_hotel_gift_shop=2131231947;
		public static int ta_ic_sharp_line_hotel_hotel=2131231948;
		public static int ta_ic_sharp_line_hotel_in_house_movie=2131231949;
		public static int ta_ic_sharp_line_hotel_launderette=2131231950;
		public static int ta_ic_sharp_line_hotel_leaderboard=2131231951;
		public static int ta_ic_sharp_line_hotel_lgbt_friendly=2131231952;
		public static int ta_ic_sharp_line_hotel_library=2131231953;
		public static int ta_ic_sharp_line_hotel_lobby=2131231954;
		public static int ta_ic_sharp_line_hotel_luggage_room=2131231955;
		public static int ta_ic_sharp_line_hotel_mini_supermarket=2131231956;
		public static int ta_ic_sharp_line_hotel_multilingual_staff=2131231957;
		public static int ta_ic_sharp_line_hotel_parasols=2131231958;
		public static int ta_ic_sharp_line_hotel_parking=2131231959;
		public static int ta_ic_sharp_line_hotel_pets=2131231960;
		public static int ta_ic_sharp_line_hotel_private_beach=2131231961;
		public static int ta_ic_sharp_line_hotel_public_wifi=2131231962;
		public static int ta_ic_sharp_line_hotel_reception=2131231963;
		public static int ta_ic_sharp_line_hotel_rent_car=2131231964;
		public static int ta_ic_sharp_line_hotel_restaurant=2131231965;
		public static int ta_ic_sharp_line_hotel_security_guard=2131231966;
		public static int ta_ic_sharp_line_hotel_shop=2131231967;
		public static int ta_ic_sharp_line_hotel_smoking_room=2131231968;
		public static int ta_ic_sharp_line_hotel_solo=2131231969;
		/**
		 * The line star icons also take five consecutive values, 2131231970 to 2131231974. An
		 * index computed from a star count of 1 to 5 maps onto them as base + count - 1. With
		 * count 3 that gives 2131231970 + 2 = 2131231972.
		 */
		public static int ta_ic_sharp_line_hotel_stars_1=2131231970;
		public static int ta_ic_sharp_line_hotel_stars_2=2131231971;
		public static int ta_ic_sharp_line_hotel_stars_3=2131231972;
		public static int ta_ic_sharp_line_hotel_stars_4=2131231973;
		public static int ta_ic_sharp_line_hotel_stars_5=2131231974;
		public static int ta_ic_sharp_line_hotel_steam_room=2131231975;
		public static int ta_ic_sharp_line_hotel_sunbathing_terrace=2131231976;
		public static int ta_ic_sharp_line_hotel_tags=2131231977;
		public static int ta_ic_sharp_line_hotel_time=2131231978;
		public static int ta_ic_sharp_line_hotel_tour_desk=2131231979;
		public static int ta_ic_sharp_line_hotel_valet_service=2131231980;
		public static int ta_ic_sharp_line_hotel_welcome_drink=2131231981;
		public static int ta_ic_sharp_line_hotels=2131231982;
		public static int ta_ic_sharp_line_info=2131231983;
		public static int ta_ic_sharp_line_legal=2131231984;
		public static int ta_ic_sharp_line_luggage_circle32=2131231985;
		public static int ta_ic_sharp_line_mail=2131231986;
		public static int ta_ic_sharp_line_map=2131231987;
		public static int ta_ic_sharp_line_mappin=2131231988;
		public static int ta_ic_sharp_line_more=2131231989;
		public static int ta_ic_sharp_line_near=2131231990;
		public static int ta_ic_sharp_line_near_me=2131231991;
		public static int ta_ic_sharp_line_no_luggage_circle32=2131231992;
		public static int ta_ic_sharp_line_other=2131231993;
		public static int ta_ic_sharp_line_passenger=2131231994;
		public static int ta_ic_sharp_line_period_end=2131231995;
		public static int ta_ic_sharp_line_period_start=2131231996;
		public static int ta_ic_sharp_line_place_airport=2131231997;
		public static int ta_ic_sharp_line_place_beach=2131231998;
		public static int ta_ic_sharp_line_place_business=2131231999;
		public static int ta_ic_sharp_line_place_hotel=2131232000;
		public static int ta_ic_sharp_line_place_metro_station=2131232001;
		public static int ta_ic_sharp_line_place_other=2131232002;
		public static int ta_ic_sharp_line_place_railway=2131232003;
		public static int ta_ic_sharp_line_place_shopping=2131232004;
		public static int ta_ic_sharp_line_place_sight=2131232005;
		public static int ta_ic_sharp_line_place_ski_lift=2131232006;
		/**
		 * The radio button icons, checked and unchecked, are separate resources. A state toggle
		 * swaps between these two ids.
		 */
		public static int ta_ic_sharp_line_radio_button_checked=2131232007;
		public static int ta_ic_sharp_line_radio_button_unchecked=2131232008;
		public static int ta_ic_sharp_line_rate_app=2131232009;
		public static int ta_ic_sharp_line_room_balcony=2131232010;
		public static int ta_ic_sharp_line_room_bathrobes=2131232011;
		public static int ta_ic_sharp_line_room_bathroom=2131232012;
		public static int ta_ic_sharp_line_room_bathtub=2131232013;
		public static int ta_ic_sharp_line_room_cleaning=2131232014;
		public static int ta_ic_sharp_line_room_cleaning_services=2131232015;
		public static int ta_ic_sharp_line_room_coffee=2131232016;
		public static int ta_ic_sharp_line_room_conditioner=2131232017;
		public static int ta_ic_sharp_line_room_connecting_rooms=2131232018;
		public static int ta_ic_sharp_line_room_crib=2131232019;
		public static int ta_ic_sharp_line_room_daily_newspaper=2131232020;
		public static int ta_ic_sharp_line_room_desk=2131232021;
		public static int ta_ic_sharp_line_room_dvd_player=2131232022;
		/**
		 * The spelling of this name must be kept exactly as it stands. Callers reference this
		 * field by that exact identifier.
		 */
		public static int ta_ic_sharp_line_room_electronta_ic_key=2131232023;
		public static int ta_ic_sharp_line_room_hairdryer=2131232024;
		public static int ta_ic_sharp_line_room_handicapped_room=2131232025;
		public static int ta_ic_sharp_line_room_inhouse_movies=2131232026;
		public static int ta_ic_sharp_line_room_inroom_safe=2131232027;
		public static int ta_ic_sharp_line_room_ironing_board=2131232028;
		public static int ta_ic_sharp_line_room_kitchenette=2131232029;
		public static int ta_ic_sharp_line_room_local_bar=2131232030;
		public static int ta_ic_sharp_line_room_microwave=2131232031;
		public static int ta_ic_sharp_line_room_nonsmoking_rooms=2131232032;
		public static int ta_ic_sharp_line_room_private_bathroom=2131232033;
		public static int ta_ic_sharp_line_room_radio=2131232034;
		public static int ta_ic_sharp_line_room_refrigerator=2131232035;
		public static int ta_ic_sharp_line_room_separate_shower=2131232036;
		public static int ta_ic_sharp_line_room_shared_bathroom=2131232037;
		public static int ta_ic_sharp_line_room_shower=2131232038;
		public static int ta_ic_sharp_line_room_slippers=2131232039;
		public static int ta_ic_sharp_line_room_telephone=2131232040;
		public static int ta_ic_sharp_line_room_tv=2131232041;
		public static int ta_ic_sharp_line_room_voice_mail=2131232042;
		public static int ta_ic_sharp_line_room_wifi=2131232043;
		public static int ta_ic_sharp_line_search=2131232044;
		public static int ta_ic_sharp_line_services_24_room_service=2131232045;
		public static int ta_ic_sharp_line_services_babysitting=2131232046;
		public static int ta_ic_sharp_line_services_beauty_salon=2131232047;
		public static int ta_ic_sharp_line_services_breakfast_togo=2131232048;
		public static int ta_ic_sharp_line_services_business_center=2131232049;
		public static int ta_ic_sharp_line_services_concierge=2131232050;
		public static int ta_ic_sharp_line_services_copying_services=2131232051;
		public static int ta_ic_sharp_line_services_doctor_on_call=2131232052;
		public static int ta_ic_sharp_line_services_faxing_facilities=2131232053;
		public static int ta_ic_sharp_line_services_free_local_calls=2131232054;
		public static int ta_ic_sharp_line_services_hotel_airport_transfer=2131232055;
		public static int ta_ic_sharp_line_services_luggage_service=2131232056;
		public static int ta_ic_sharp_line_services_medical_service=2131232057;
		public static int ta_ic_sharp_line_services_porter=2131232058;
		public static int ta_ic_sharp_line_services_room_service=2131232059;
		public static int ta_ic_sharp_line_services_secretary_service=2131232060;
		public static int ta_ic_sharp_line_services_wake_up_service=2131232061;
		public static int ta_ic_sharp_line_settings=2131232062;
		public static int ta_ic_sharp_line_share=2131232063;
		public static int ta_ic_sharp_line_share_app=2131232064;
		/**
		 * The staff language icons follow the name order of their suffixes, from arabic to
		 * spanish, with consecutive values 2131232065 to 2131232072.
		 */
		public static int ta_ic_sharp_line_staff_languages_arabic=2131232065;
		public static int ta_ic_sharp_line_staff_languages_chinese=2131232066;
		public static int ta_ic_sharp_line_staff_languages_deutsch=2131232067;
		public static int ta_ic_sharp_line_staff_languages_english=2131232068;
		public static int ta_ic_sharp_line_staff_languages_french=2131232069;
		public static int ta_ic_sharp_line_staff_languages_italian=2131232070;
		public static int ta_ic_sharp_line_staff_languages_russian=2131232071;
		public static int ta_ic_sharp_line_staff_languages_spanish=2131232072;
		public static int ta_ic_sharp_line_star=2131232073;
		/**
		 * The star icons come in a default size and a _40 variant, each in an outline and a fill
		 * form. That makes four distinct ids, from 2131232073 to 2131232076.
		 */
		public static int ta_ic_sharp_line_star_40=2131232074;
		public static int ta_ic_sharp_line_star_fill=2131232075;
		public static int ta_ic_sharp_line_star_fill_40=2131232076;
		public static int ta_ic_sharp_line_subairport=2131232077;
		/**
		 * This is the last and highest value in the table. A new field added after it would take
		 * 2131232079 to keep the run unbroken.
		 */
		public static int ta_ic_sharp_line_support=2131232078;
	}
}
