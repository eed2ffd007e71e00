package com.welvono.sdk;

/**
 * Holds int identifiers grouped by resource kind, one nested class per kind. No instances are
 * made. Code looks an entry up by kind and name, for example ResourceIds.color.ta_primary_light.
 */
public final class ResourceIds {
  /**
   * The private constructor keeps this holder from being instantiated, since it only carries
   * static fields.
   */
  private ResourceIds() {}

  /**
   * Within each nested class the values rise by one per field, in the same order as the names are
   * listed. Inserting a field in the middle and renumbering shifts every value after it.
   */
  public static final class anim {
    /**
     * These fields are static but not final, so they are not compile-time constants. Referencing
     * code reads the current value at run time instead of having the number copied in at its own
     * compile time. That also means they cannot serve as case labels in a switch statement, which
     * needs constant expressions. Any code can assign to them, and a reassignment is seen by every
     * later reader.
     */
    public static int ta_fade_in = 2130772020;

    public static int ta_fade_out = 2130772021;

    public static int ta_slide_enter = 2130772022;

    public static int ta_slide_exit = 2130772023;

    public static int ta_slide_pop_enter = 2130772024;

    public static int ta_slide_pop_exit = 2130772025;

    public static int ta_slide_up_enter = 2130772026;

    public static int ta_slide_up_exit = 2130772027;

    public static int ta_slide_up_pop_enter = 2130772028;

    public static int ta_slide_up_pop_exit = 2130772029;

    /**
     * Each nested holder has a private constructor for the same reason as the outer class.
     */
    private anim() {}
  }

  /**
   * The two entries here are adjacent values with paired names, one for arrive and one for depart.
   */
  public static final class array {
    public static int ta_initial_arrive_slider_values = 2130903040;

    public static int ta_initial_depart_slider_values = 2130903041;

    private array() {}
  }

  /**
   * The attribute identifiers form a separate numeric block from the color block below. Many
   * attribute names have a matching pair of color entries with dark and light suffixes, such as
   * ta_primary with ta_primary_dark and ta_primary_light. Adding an attribute here creates no such
   * pair by itself.
   */
  public static final class attr {
    public static int ta_badgeHotelBlue = 2130969730;

    public static int ta_badgeHotelDarkBlue = 2130969731;

    public static int ta_badgeHotelGreen = 2130969732;

    public static int ta_badgeHotelOrange = 2130969733;

    public static int ta_badgeHotelPurple = 2130969734;

    public static int ta_badgeHotelRed = 2130969735;

    public static int ta_badgeTicketAd = 2130969736;

    public static int ta_badgeTicketCheap = 2130969737;

    public static int ta_badgeTicketComfort = 2130969738;

    public static int ta_badgeTicketFast = 2130969739;

    public static int ta_badgeTicketPopular = 2130969740;

    public static int ta_badgeTicketWalk = 2130969741;

    public static int ta_count_min_width = 2130969742;

    public static int ta_divider = 2130969743;

    public static int ta_drawable = 2130969744;

    public static int ta_drawable_tint = 2130969745;

    public static int ta_elevationSurface1 = 2130969746;

    public static int ta_elevationSurface2 = 2130969747;

    public static int ta_elevationSurface3 = 2130969748;

    public static int ta_elevationSurface4 = 2130969749;

    public static int ta_elevationSurface5 = 2130969750;

    public static int ta_error = 2130969751;

    public static int ta_hint = 2130969752;

    public static int ta_homeScreenOverlay = 2130969753;

    public static int ta_homeScreenText = 2130969754;

    public static int ta_loading_text = 2130969755;

    public static int ta_modalCard = 2130969756;

    public static int ta_onPrimary = 2130969757;

    public static int ta_onPrimaryDisable = 2130969758;

    public static int ta_onSurfaceDisable = 2130969759;

    public static int ta_onSurfacePrimary = 2130969760;

    public static int ta_onSurfaceSecondary = 2130969761;

    public static int ta_outline = 2130969762;

    public static int ta_primary = 2130969763;

    public static int ta_primaryDisable = 2130969764;

    public static int ta_primaryPressed = 2130969765;

    public static int ta_searchbar = 2130969766;

    public static int ta_skeletonBaseColor = 2130969767;

    public static int ta_skeletonMask = 2130969768;

    public static int ta_skeletonSecondaryColor = 2130969769;

    public static int ta_skeletonShimmer = 2130969770;

    public static int ta_success = 2130969771;

    public static int ta_surfaceBackground = 2130969772;

    public static int ta_surfaceCardBackground = 2130969773;

    public static int ta_surfaceSecondary = 2130969774;

    public static int ta_surfaceSuccess = 2130969775;

    public static int ta_surfaceTint = 2130969776;

    public static int ta_warning = 2130969777;

    private attr() {}
  }

  public static final class bool {
    /**
     * This is the only entry in its holder. The name describes text direction, but the value here
     * is just an identifier, not a boolean result.
     */
    public static int is_right_to_left = 2131034114;

    private bool() {}
  }

  /**
   * Most names come in dark and light pairs, and the dark entry usually has the lower value. The
   * on_primary group breaks that pattern: ta_on_primary_dark, then both disable variants, then
   * ta_on_primary_light. Code that assumes the light id is always the dark id plus one would be
   * wrong for that group.
   */
  public static final class color {
    public static int ta_badge_hotel_blue_dark = 2131100425;

    public static int ta_badge_hotel_blue_light = 2131100426;

    public static int ta_badge_hotel_dark_blue_dark = 2131100427;

    public static int ta_badge_hotel_dark_blue_light = 2131100428;

    public static int ta_badge_hotel_green_dark = 2131100429;

    public static int ta_badge_hotel_green_light = 2131100430;

    public static int ta_badge_hotel_orange_dark = 2131100431;

    public static int ta_badge_hotel_orange_light = 2131100432;

    public static int ta_badge_hotel_purple_dark = 2131100433;

    public static int ta_badge_hotel_purple_light = 2131100434;

    public static int ta_badge_hotel_red_dark = 2131100435;

    public static int ta_badge_hotel_red_light = 2131100436;

    public static int ta_badge_ticket_ad_dark = 2131100437;

    public static int ta_badge_ticket_ad_light = 2131100438;

    public static int ta_badge_ticket_cheap_dark = 2131100439;

    public static int ta_badge_ticket_cheap_light = 2131100440;

    public static int ta_badge_ticket_comfort_dark = 2131100441;

    public static int ta_badge_ticket_comfort_light = 2131100442;

    public static int ta_badge_ticket_fast_dark = 2131100443;

    public static int ta_badge_ticket_fast_light = 2131100444;

    public static int ta_badge_ticket_popular_dark = 2131100445;

    public static int ta_badge_ticket_popular_light = 2131100446;

    public static int ta_badge_ticket_walk_dark = 2131100447;

    public static int ta_badge_ticket_walk_light = 2131100448;

    public static int ta_bg_chip = 2131100449;

    /**
     * Entries without a dark or light suffix, such as this one, have no paired counterpart in this
     * holder.
     */
    public static int ta_button_filled_color_states = 2131100450;

    public static int ta_button_filled_text_styles = 2131100451;

    public static int ta_buttons_counter = 2131100452;

    public static int ta_calendar_date_text_selector = 2131100453;

    public static int ta_checkbox_color = 2131100454;

    public static int ta_color_chip_stroke = 2131100455;

    public static int ta_color_chip_text = 2131100456;

    public static int ta_divider_dark = 2131100457;

    public static int ta_divider_light = 2131100458;

    public static int ta_edittext_text_styles = 2131100459;

    public static int ta_elevation_surface_1_dark = 2131100460;

    public static int ta_elevation_surface_1_light = 2131100461;

    public static int ta_elevation_surface_2_dark = 2131100462;

    public static int ta_elevation_surface_2_light = 2131100463;

    public static int ta_elevation_surface_3_dark = 2131100464;

    public static int ta_elevation_surface_3_light = 2131100465;

    public static int ta_elevation_surface_4_dark = 2131100466;

    public static int ta_elevation_surface_4_light = 2131100467;

    public static int ta_elevation_surface_5_dark = 2131100468;

    public static int ta_elevation_surface_5_light = 2131100469;

    public static int ta_error_dark = 2131100470;

    public static int ta_error_light = 2131100471;

    public static int ta_home_screen_overlay_dark = 2131100472;

    public static int ta_home_screen_overlay_light = 2131100473;

    public static int ta_home_screen_text_dark = 2131100474;

    public static int ta_home_screen_text_light = 2131100475;

    public static int ta_luggage_switch_track_color = 2131100476;

    public static int ta_modal_card_dark = 2131100477;

    public static int ta_modal_card_light = 2131100478;

    public static int ta_nav_bar_item_icon_tint = 2131100479;

    public static int ta_navigation_bar_item_with_indicator_icon_tint = 2131100480;

    public static int ta_navigation_bar_item_with_indicator_label_tint = 2131100481;

    public static int ta_on_primary_dark = 2131100482;

    public static int ta_on_primary_disable_dark = 2131100483;

    public static int ta_on_primary_disable_light = 2131100484;

    public static int ta_on_primary_light = 2131100485;

    public static int ta_on_surface_disable_dark = 2131100486;

    public static int ta_on_surface_disable_light = 2131100487;

    public static int ta_on_surface_primary_dark = 2131100488;

    public static int ta_on_surface_primary_light = 2131100489;

    public static int ta_on_surface_secondary_dark = 2131100490;

    public static int ta_on_surface_secondary_light = 2131100491;

    public static int ta_outline_dark = 2131100492;

    public static int ta_outline_light = 2131100493;

    public static int ta_outlined_edittext_stroke_color = 2131100494;

    public static int ta_overlay_dark = 2131100495;

    public static int ta_overlay_light = 2131100496;

    public static int ta_primary_dark = 2131100497;

    public static int ta_primary_disable_dark = 2131100498;

    public static int ta_primary_disable_light = 2131100499;

    public static int ta_primary_light = 2131100500;

    public static int ta_primary_pressed_dark = 2131100501;

    public static int ta_primary_pressed_light = 2131100502;

    public static int ta_radio_buttons = 2131100503;

    public static int ta_searchbar_dark = 2131100504;

    public static int ta_searchbar_light = 2131100505;

    public static int ta_skeleton_base_color_dark = 2131100506;

    public static int ta_skeleton_base_color_light = 2131100507;

    public static int ta_skeleton_mask_dark = 2131100508;

    public static int ta_skeleton_mask_light = 2131100509;

    public static int ta_skeleton_secondary_color_dark = 2131100510;

    public static int ta_skeleton_secondary_color_light = 2131100511;

    public static int ta_skeleton_shimmer_dark = 2131100512;

    public static int ta_skeleton_shimmer_light = 2131100513;

    public static int ta_slider_inactive_track_color = 2131100514;

    public static int ta_slider_thumb_color = 2131100515;

    public static int ta_success_dark = 2131100516;

    public static int ta_success_light = 2131100517;

    public static int ta_surface_background_dark = 2131100518;

    public static int ta_surface_background_light = 2131100519;

    public static int ta_surface_card_background_dark = 2131100520;

    public static int ta_surface_card_background_light = 2131100521;

    public static int ta_surface_secondary_dark = 2131100522;

    public static int ta_surface_secondary_light = 2131100523;

    public static int ta_surface_success_dark = 2131100524;

    public static int ta_surface_success_light = 2131100525;

    public static int ta_surface_tint_dark = 2131100526;

    public static int ta_surface_tint_light = 2131100527;

    public static int ta_switch_thumb_color = 2131100528;

    public static int ta_switch_track_color = 2131100529;

    public static int ta_textbutton_color_states = 2131100530;

    public static int ta_textbutton_text_styles = 2131100531;

    public static int ta_warning_dark = 2131100532;

    public static int ta_warning_light = 2131100533;

    private color() {}
  }

  /**
   * Five corner-size identifiers, listed in alphabetical order rather than by size.
   */
  public static final class dimen {
    public static int ta_shape_corner_size_extra_large = 2131165977;

    public static int ta_shape_corner_size_image_skeleton = 2131165978;

    public static int ta_shape_corner_size_large = 2131165979;

    public static int ta_shape_corner_size_medium = 2131165980;

    public static int ta_shape_corner_size_small = 2131165981;

    private dimen() {}
  }

  /**
   * This is the largest holder. Its values continue in sequence, one per field, from 2131230986
   * for ta_animated_loader through 2131231152 for ta_ic_default_hotel_private_beach. That range
   * gives 167 entries.
   */
  public static final class drawable {
    public static int ta_animated_loader = 2131230986;

    public static int ta_bg_1dp_border = 2131230987;

    public static int ta_bg_airline_logo = 2131230988;

    public static int ta_bg_airlines_counter = 2131230989;

    public static int ta_bg_badge = 2131230990;

    public static int ta_bg_custom_icon_chip_16dp = 2131230991;

    public static int ta_bg_custom_icon_chip_2dp = 2131230992;

    public static int ta_bg_custom_icon_chip_checked_16dp = 2131230993;

    public static int ta_bg_custom_icon_chip_checked_2dp = 2131230994;

    public static int ta_bg_dialog = 2131230995;

    public static int ta_bg_fill = 2131230996;

    public static int ta_bg_item_ticket_card_flight_selected = 2131230997;

    public static int ta_bg_item_ticket_card_flight_unselected = 2131230998;

    public static int ta_bg_item_ticket_card_header = 2131230999;

    public static int ta_bg_item_ticket_card_header_luggage_info = 2131231000;

    public static int ta_bg_map_marker_hotel = 2131231001;

    public static int ta_bg_map_marker_poi = 2131231002;

    public static int ta_bg_rounded_12dp_fill = 2131231003;

    /**
     * The number inside these names is part of the identifier only. The int value carries no
     * measurement.
     */
    public static int ta_bg_rounded_20dp_fill = 2131231004;

    public static int ta_bg_rounded_24dp_fill = 2131231005;

    public static int ta_bg_rounded_2dp_fill = 2131231006;

    public static int ta_bg_rounded_4dp = 2131231007;

    public static int ta_bg_rounded_4dp_fill = 2131231008;

    public static int ta_bg_rounded_4dp_fill_with_border = 2131231009;

    public static int ta_bg_rounded_8dp_fill = 2131231010;

    public static int ta_bg_screenshot_gradient = 2131231011;

    public static int ta_bg_search_default = 2131231012;

    public static int ta_bg_search_round = 2131231013;

    public static int ta_bg_search_sharp = 2131231014;

    public static int ta_bg_straight_flight_gradient_start = 2131231015;

    public static int ta_bg_straight_flights = 2131231016;

    public static int ta_bg_straight_flights_gradient = 2131231017;

    public static int ta_bg_straight_flights_show_all = 2131231018;

    public static int ta_bg_stroke = 2131231019;

    public static int ta_bg_text_inputs = 2131231020;

    public static int ta_bg_tooltip_default = 2131231021;

    public static int ta_bg_tooltip_round = 2131231022;

    public static int ta_bg_tooltip_sharp = 2131231023;

    public static int ta_bottomsheet_drag_handle = 2131231024;

    public static int ta_calendar_background_shape_fill_default = 2131231025;

    public static int ta_calendar_background_shape_fill_rounded_end = 2131231026;

    public static int ta_calendar_background_shape_fill_rounded_end_round = 2131231027;

    public static int ta_calendar_background_shape_fill_rounded_end_sharp = 2131231028;

    public static int ta_calendar_background_shape_fill_rounded_end_without_middle = 2131231029;

    public static int ta_calendar_background_shape_fill_rounded_end_without_middle_round = 2131231030;

    public static int ta_calendar_background_shape_fill_rounded_end_without_middle_sharp = 2131231031;

    public static int ta_calendar_background_shape_fill_rounded_single = 2131231032;

    public static int ta_calendar_background_shape_fill_rounded_single_round = 2131231033;

    public static int ta_calendar_background_shape_fill_rounded_single_sharp = 2131231034;

    public static int ta_calendar_background_shape_fill_rounded_start = 2131231035;

    public static int ta_calendar_background_shape_fill_rounded_start_round = 2131231036;

    public static int ta_calendar_background_shape_fill_rounded_start_sharp = 2131231037;

    public static int ta_calendar_background_shape_fill_rounded_start_without_middle = 2131231038;

    public static int ta_calendar_background_shape_fill_rounded_start_without_middle_round = 2131231039;

    public static int ta_calendar_background_shape_fill_rounded_start_without_middle_sharp = 2131231040;

    public static int ta_calendar_background_shape_fill_selected = 2131231041;

    public static int ta_calendar_background_shape_fill_selected_first_in_line = 2131231042;

    public static int ta_calendar_background_shape_fill_selected_first_in_line_round = 2131231043;

    public static int ta_calendar_background_shape_fill_selected_first_in_line_sharp = 2131231044;

    public static int ta_calendar_background_shape_fill_selected_last_in_line = 2131231045;

    public static int ta_calendar_background_shape_fill_selected_last_in_line_round = 2131231046;

    public static int ta_calendar_background_shape_fill_selected_last_in_line_sharp = 2131231047;

    public static int ta_custom_calendar_drawable_default = 2131231048;

    public static int ta_custom_calendar_drawable_round = 2131231049;

    public static int ta_custom_calendar_drawable_sharp = 2131231050;

    public static int ta_ic_24_arrow_back = 2131231051;

    public static int ta_ic_24_favorite = 2131231052;

    public static int ta_ic_airport = 2131231053;

    public static int ta_ic_default_18_airplane_ticket = 2131231054;

    public static int ta_ic_default_18_hand_luggage = 2131231055;

    public static int ta_ic_default_18_luggage = 2131231056;

    public static int ta_ic_default_18_no_hand_luggage = 2131231057;

    public static int ta_ic_default_18_no_luggage = 2131231058;

    public static int ta_ic_default_18_quote = 2131231059;

    public static int ta_ic_default_32_stepper_min = 2131231060;

    public static int ta_ic_default_32_stepper_plus = 2131231061;

    public static int ta_ic_default_activities_animation = 2131231062;

    public static int ta_ic_default_activities_bicycle_rental = 2131231063;

    public static int ta_ic_default_activities_billiard = 2131231064;

    public static int ta_ic_default_activities_bowling = 2131231065;

    public static int ta_ic_default_activities_casino = 2131231066;

    public static int ta_ic_default_activities_children_care = 2131231067;

    public static int ta_ic_default_activities_diving = 2131231068;

    public static int ta_ic_default_activities_games_room = 2131231069;

    public static int ta_ic_default_activities_golf_course = 2131231070;

    public static int ta_ic_default_activities_gym = 2131231071;

    public static int ta_ic_default_activities_heated_pool = 2131231072;

    public static int ta_ic_default_activities_horse_riding = 2131231073;

    public static int ta_ic_default_activities_indoor_pool = 2131231074;

    public static int ta_ic_default_activities_jacuzzi = 2131231075;

    public static int ta_ic_default_activities_kids_pool = 2131231076;

    public static int ta_ic_default_activities_mini_golf = 2131231077;

    public static int ta_ic_default_activities_nightclub = 2131231078;

    public static int ta_ic_default_activities_outdoor_pool = 2131231079;

    public static int ta_ic_default_activities_playground = 2131231080;

    public static int ta_ic_default_activities_solarium = 2131231081;

    public static int ta_ic_default_activities_spa = 2131231082;

    public static int ta_ic_default_activities_spa_massage = 2131231083;

    public static int ta_ic_default_activities_swimming_pool = 2131231084;

    public static int ta_ic_default_activities_table_tennis = 2131231085;

    public static int ta_ic_default_activities_tennis_courts = 2131231086;

    public static int ta_ic_default_activities_tours = 2131231087;

    public static int ta_ic_default_activities_water_sports = 2131231088;

    public static int ta_ic_default_activities_water_sports_motorized = 2131231089;

    public static int ta_ic_default_activities_water_sports_non_motorized = 2131231090;

    public static int ta_ic_default_arrival = 2131231091;

    public static int ta_ic_default_arrow_back = 2131231092;

    public static int ta_ic_default_beverages = 2131231093;

    public static int ta_ic_default_bookmark = 2131231094;

    public static int ta_ic_default_bookmark_on = 2131231095;

    public static int ta_ic_default_calendar = 2131231096;

    public static int ta_ic_default_calendar_plus = 2131231097;

    public static int ta_ic_default_charger = 2131231098;

    public static int ta_ic_default_chart = 2131231099;

    public static int ta_ic_default_check = 2131231100;

    public static int ta_ic_default_checkbox = 2131231101;

    public static int ta_ic_default_checkbox_group_selected = 2131231102;

    public static int ta_ic_default_checkbox_selected = 2131231103;

    public static int ta_ic_default_chevron_right = 2131231104;

    public static int ta_ic_default_city = 2131231105;

    public static int ta_ic_default_clear_field = 2131231106;

    public static int ta_ic_default_close = 2131231107;

    public static int ta_ic_default_currency = 2131231108;

    public static int ta_ic_default_departure = 2131231109;

    public static int ta_ic_default_entertainment = 2131231110;

    public static int ta_ic_default_expand_more = 2131231111;

    public static int ta_ic_default_favorites_menu = 2131231112;

    public static int ta_ic_default_food = 2131231113;

    public static int ta_ic_default_hand_luggage_18 = 2131231114;

    public static int ta_ic_default_hand_luggage_circle32 = 2131231115;

    public static int ta_ic_default_hotel_24h_reception = 2131231116;

    /**
     * The double underscore is part of the field name, and references must spell it the same way.
     */
    public static int ta_ic_default_hotel__solo = 2131231117;

    public static int ta_ic_default_hotel_bag = 2131231118;

    public static int ta_ic_default_hotel_banquet_facilities = 2131231119;

    public static int ta_ic_default_hotel_bar = 2131231120;

    public static int ta_ic_default_hotel_barbecue_area = 2131231121;

    public static int ta_ic_default_hotel_cafe = 2131231122;

    public static int ta_ic_default_hotel_carriage = 2131231123;

    public static int ta_ic_default_hotel_cloakroom = 2131231124;

    public static int ta_ic_default_hotel_conference_facilities = 2131231125;

    public static int ta_ic_default_hotel_construction = 2131231126;

    public static int ta_ic_default_hotel_deposit = 2131231127;

    public static int ta_ic_default_hotel_disabled_facilities = 2131231128;

    public static int ta_ic_default_hotel_domain = 2131231129;

    public static int ta_ic_default_hotel_double = 2131231130;

    public static int ta_ic_default_hotel_downhill_skiing = 2131231131;

    public static int ta_ic_default_hotel_eco_friendly = 2131231132;

    public static int ta_ic_default_hotel_elevator = 2131231133;

    public static int ta_ic_default_hotel_flag = 2131231134;

    public static int ta_ic_default_hotel_free_parking = 2131231135;

    public static int ta_ic_default_hotel_garage = 2131231136;

    public static int ta_ic_default_hotel_garden = 2131231137;

    public static int ta_ic_default_hotel_gift_shop = 2131231138;

    public static int ta_ic_default_hotel_hotel = 2131231139;

    public static int ta_ic_default_hotel_in_house_movie = 2131231140;

    public static int ta_ic_default_hotel_launderette = 2131231141;

    public static int ta_ic_default_hotel_leaderboard = 2131231142;

    public static int ta_ic_default_hotel_lgbt_friendly = 2131231143;

    public static int ta_ic_default_hotel_library = 2131231144;

    public static int ta_ic_default_hotel_lobby = 2131231145;

    public static int ta_ic_default_hotel_luggage_room = 2131231146;

    public static int ta_ic_default_hotel_mini_supermarket = 2131231147;

    public static int ta_ic_default_hotel_multilingual_staff = 2131231148;

    public static int ta_ic_default_hotel_parasols = 2131231149;

    public static int ta_ic_default_hotel_parking = 2131231150;

    public static int ta_ic_default_hotel_pets = 2131231151;

    /**
     * This is the last drawable entry shown. The holder has no private constructor, unlike the
     * others, so it keeps Java's implicit public constructor.
     */
    public static int ta_ic_default_hotel_private_beach = 2131231152;

  }

}
