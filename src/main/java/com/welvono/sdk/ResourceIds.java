/*
 * Maps resource names to int identifiers, with one nested holder class per resource kind and one
 * public static int field per resource, while styleable adds int arrays and index constants into
 * those arrays. No holder has methods or instances, so callers simply read fields. None of the
 * fields is final, so javac does not inline their values into other classes, and every read
 * fetches the current value at run time. Each field starts from a literal, and only attr changes
 * its fields afterwards: when attr initializes, its static block copies into each public field the
 * int held by the field of the same name in R.attr. The styleable arrays keep their literals.
 */
package com.welvono.sdk;

/**
 * Holds the integer identifiers of the drawable resources used by the SDK. Each field is looked up
 * by name in code, while its number is what the platform resource lookup receives.
 */
// Resource identifiers, grouped by resource type.
/**
 * Resource identifiers for drawables and views.
 */
/**
 * Nested holders of view id and layout resource constants.
 */
/**
 * Resource identifier constants for menus, icons, navigation entries, plurals, raw resources and strings.
 */
/**
 * Numeric resource IDs for strings, styles, styleables and XML resources.
 */
public final class ResourceIds {
  /**
   * This private constructor keeps the outer class from being instantiated; it only namespaces the
   * holders. Loading ResourceIds does not initialize any nested class, because the JVM initializes
   * each nested class separately on its own first active use, such as a read of one of its fields.
   */
  private ResourceIds() {}

  /**
   * Ten animation ids in one unbroken run, 2130772020 through 2130772029, each exactly one above
   * the field before it (2130772029 - 2130772020 + 1 = 10). The numbers follow the alphabetical
   * order of the names. A new entry inserted by hand in the middle would not fit the run unless
   * every field after it were renumbered.
   */
  public static final class anim {
    /**
     * This is a plain static int, not a compile-time constant, so a switch statement cannot use
     * ResourceIds.anim.ta_fade_in or any other field of these holders as a case label; code that
     * branches on these ids has to compare them with if/else instead.
     */
    public static int ta_fade_in = 2130772020;

    public static int ta_fade_out = 2130772021;

    /**
     * ta_slide_ and ta_slide_up_ each carry the same four names, enter, exit, pop_enter and
     * pop_exit, on 2130772022–2130772025 and 2130772026–2130772029. The pairs are adjacent only
     * because of name order, so callers should name each field rather than add an offset to a
     * sibling.
     */
    public static int ta_slide_enter = 2130772022;

    public static int ta_slide_exit = 2130772023;

    public static int ta_slide_pop_enter = 2130772024;

    public static int ta_slide_pop_exit = 2130772025;

    public static int ta_slide_up_enter = 2130772026;

    public static int ta_slide_up_exit = 2130772027;

    public static int ta_slide_up_pop_enter = 2130772028;

    public static int ta_slide_up_pop_exit = 2130772029;

    /**
     * Blocks instances. The first read of any anim field initializes the class once, which assigns
     * the ten literals above and nothing more, because anim has no static block.
     */
    private anim() {}
  }


  /**
   * Two array-resource ids, 2130903040 and 2130903041. Their band starts 131011 above the last
   * anim id (2130903040 - 2130772029). Apart from styleable, each holder's literals sit in a band
   * above the band of the holder before it, so no literal appears in two of those holders.
   */
  public static final class array {
    /**
     * The arrive entry sorts before the depart entry by name, which is why it has the lower
     * number. The two names differ only in that word.
     */
    public static int ta_initial_arrive_slider_values = 2130903040;

    public static int ta_initial_depart_slider_values = 2130903041;

    private array() {}
  }


  /**
   * Forty-eight attribute ids whose literals run unbroken from 2130969730 to 2130969777
   * (2130969777 - 2130969730 + 1 = 48). Those literals last only until the class finishes
   * initializing. The static block below then replaces every public field with the value read from
   * R.attr, so the number a caller reads need not equal the one written here. Initialization
   * happens once, on the first active use from any thread, and the JVM makes other threads wait
   * until it completes.
   */
  public static final class attr {
    /**
     * Every field in this holder must stay public, static, int and non-final, and must have a
     * same-named public field in R.attr. getFields skips non-public members, setInt on a final
     * static field throws IllegalAccessException, and a name missing from R.attr throws
     * NoSuchFieldException; either exception aborts initialization.
     */
    public static int ta_badgeHotelBlue = 2130969730;

    public static int ta_badgeHotelDarkBlue = 2130969731;

    public static int ta_badgeHotelGreen = 2130969732;

    public static int ta_badgeHotelOrange = 2130969733;

    public static int ta_badgeHotelPurple = 2130969734;

    public static int ta_badgeHotelRed = 2130969735;

    /**
     * The six ta_badgeTicket names run 2130969736–2130969741, directly after the six ta_badgeHotel
     * names at 2130969730–2130969735. The color holder has a dark and a light id for each of these
     * twelve stems.
     */
    public static int ta_badgeTicketAd = 2130969736;

    public static int ta_badgeTicketCheap = 2130969737;

    public static int ta_badgeTicketComfort = 2130969738;

    public static int ta_badgeTicketFast = 2130969739;

    public static int ta_badgeTicketPopular = 2130969740;

    public static int ta_badgeTicketWalk = 2130969741;

    /**
     * Its literal 2130969742 is repeated as the only entry of styleable.TaGuestsCountView. That
     * array entry is a separate int, created when styleable initializes. The reflective copy below
     * writes only to attr's fields, so the array entry does not follow a change made here.
     */
    public static int ta_count_min_width = 2130969742;

    public static int ta_divider = 2130969743;

    /**
     * The literals of ta_drawable (2130969744), ta_drawable_tint (2130969745) and ta_hint
     * (2130969752) fill styleable.TaMainInputView at indexes 0, 1 and 2. Because ta_hint sits
     * seven above ta_drawable_tint, the array is not a contiguous slice of this holder; it lists
     * each entry on its own.
     */
    public static int ta_drawable = 2130969744;

    public static int ta_drawable_tint = 2130969745;

    /**
     * Five elevation levels, ta_elevationSurface1 through ta_elevationSurface5, on
     * 2130969746–2130969750. Within this run the surface number plus 2130969745 gives the literal;
     * level 4, for example, is 2130969749. The color holder holds a dark and a light id for each
     * level.
     */
    public static int ta_elevationSurface1 = 2130969746;

    public static int ta_elevationSurface2 = 2130969747;

    public static int ta_elevationSurface3 = 2130969748;

    public static int ta_elevationSurface4 = 2130969749;

    public static int ta_elevationSurface5 = 2130969750;

    public static int ta_error = 2130969751;

    /**
     * Index 2 of styleable.TaMainInputView holds this literal and is read through the constant
     * TaMainInputView_ta_hint. Renaming this field does not rename that constant, because the two
     * are tied only by the number and the naming pattern.
     */
    public static int ta_hint = 2130969752;

    public static int ta_homeScreenOverlay = 2130969753;

    public static int ta_homeScreenText = 2130969754;

    /**
     * Literal 2130969755 is the single entry of styleable.TaSearchResultLoadingView, picked by the
     * index constant TaSearchResultLoadingView_ta_loading_text = 0. Five attr literals appear in
     * styleable arrays: 2130969742, 2130969744, 2130969745, 2130969752 and this one.
     */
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

    /**
     * Four skeleton attribute names sit on 2130969767–2130969770. The color holder has a dark and
     * a light id for each of the four stems, eight in all, at 2131100506–2131100513.
     */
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

    /**
     * This is the last field before the static block. A class's initializers run in textual order,
     * so every literal above is assigned first and the block then overwrites it. A field declared
     * after the block would get its literal after the copy and keep it, so new fields belong above
     * the block.
     */
    public static int ta_warning = 2130969777;

    // aapt 1 cannot pin attr ids at these numbers (README "Resource ids"): each entry takes the
    // number of the generated R's attr of its name.
    static {
      // getFields lists attr's public fields, static ones included, in no fixed order. The order
      // does not matter, because each field is matched to R.attr by its name alone. The loop sees
      // only public fields, so a private or package-private field would keep its literal.
      for (java.lang.reflect.Field field : attr.class.getFields()) {
        // The try covers one field at a time, but the catch rethrows, so the first failure ends
        // both the loop and the whole initializer. Fields the loop had not reached keep their
        // literals, but callers never read them, because a failed initializer leaves the class
        // unusable.
        try {
          // getField finds the public field of the same name that R.attr declares or inherits,
          // getInt(null) reads it as a static value, and setInt(null, value) stores it into the
          // matching static field here. For ta_primary, for example, whatever R.attr.ta_primary
          // holds replaces the literal 2130969763. If the source field's type cannot be widened to
          // int, getInt throws IllegalArgumentException, which is not a
          // ReflectiveOperationException and propagates without being wrapped.
          field.setInt(null, R.attr.class.getField(field.getName()).getInt(null));
        } catch (ReflectiveOperationException e) {
          // NoSuchFieldException and IllegalAccessException both extend
          // ReflectiveOperationException and land here. Thrown from a static initializer, the
          // IllegalStateException reaches the first caller wrapped in ExceptionInInitializerError,
          // and every later access to attr fails with NoClassDefFoundError. Nothing in the code
          // retries the copy.
          throw new IllegalStateException(e);
        }
      }
    }

    /**
     * The private constructor does not appear in getFields, which reports fields only, so the loop
     * visits exactly the 48 public fields declared above.
     */
    private attr() {}
  }


  /**
   * A single boolean-resource id, 2131034114. The field holds only the id; the true or false value
   * behind it comes from a platform resource lookup at run time, not from anything in this class.
   */
  public static final class bool {
    public static int is_right_to_left = 2131034114;

    private bool() {}
  }


  /**
   * 109 color ids in one unbroken run, 2131100425 to 2131100533 (2131100533 - 2131100425 + 1 =
   * 109), ordered by name. Many names come in _dark/_light pairs, but the members of a pair are
   * not always adjacent. ta_on_primary_dark is 2131100482 while ta_on_primary_light is 2131100485,
   * because the two ta_on_primary_disable_ names sort between them.
   */
  public static final class color {
    /**
     * Six hotel badge names, each with a dark and a light id, fill 2131100425–2131100436. Six
     * ticket badge names fill 2131100437–2131100448. The attr holder has one ta_badgeHotel or
     * ta_badgeTicket name for each of these twelve stems.
     */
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

    /**
     * From here, names without a dark or light suffix are mixed in with the paired names, all in
     * name order. ta_bg_chip through ta_color_chip_text take 2131100449–2131100456, and then
     * ta_divider_dark lands on 2131100457.
     */
    public static int ta_bg_chip = 2131100449;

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

    /**
     * Five elevation levels, each with a dark and a light id, fill 2131100460 to 2131100469.
     * Within this run only, the dark id for level n is 2131100460 + 2(n - 1) and the light id is
     * one higher. So level 3 dark is 2131100464 and level 3 light is 2131100465, as listed.
     */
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

    /**
     * ta_error_dark and ta_error_light, 2131100470 and 2131100471, are adjacent because no other
     * name sorts between them. Compare ta_on_primary, where dark and light are three apart.
     */
    public static int ta_error_dark = 2131100470;

    public static int ta_error_light = 2131100471;

    public static int ta_home_screen_overlay_dark = 2131100472;

    public static int ta_home_screen_overlay_light = 2131100473;

    public static int ta_home_screen_text_dark = 2131100474;

    public static int ta_home_screen_text_light = 2131100475;

    /**
     * ta_luggage_switch_track_color (2131100476) falls between the home_screen pairs and the
     * modal_card pair purely by name. The run is alphabetical, not grouped by feature.
     */
    public static int ta_luggage_switch_track_color = 2131100476;

    public static int ta_modal_card_dark = 2131100477;

    public static int ta_modal_card_light = 2131100478;

    public static int ta_nav_bar_item_icon_tint = 2131100479;

    public static int ta_navigation_bar_item_with_indicator_icon_tint = 2131100480;

    public static int ta_navigation_bar_item_with_indicator_label_tint = 2131100481;

    /**
     * The ta_on_ names span 2131100482 to 2131100491: on_primary (dark 482, light 485),
     * on_primary_disable (483, 484), on_surface_disable (486, 487), on_surface_primary (488, 489)
     * and on_surface_secondary (490, 491).
     */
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

    /**
     * Eight skeleton color ids, each stem's dark id followed by its light id, for base_color,
     * mask, secondary_color and shimmer, on 2131100506–2131100513. The four skeleton names in attr
     * share these stems.
     */
    public static int ta_skeleton_base_color_dark = 2131100506;

    public static int ta_skeleton_base_color_light = 2131100507;

    public static int ta_skeleton_mask_dark = 2131100508;

    public static int ta_skeleton_mask_light = 2131100509;

    public static int ta_skeleton_secondary_color_dark = 2131100510;

    public static int ta_skeleton_secondary_color_light = 2131100511;

    public static int ta_skeleton_shimmer_dark = 2131100512;

    public static int ta_skeleton_shimmer_light = 2131100513;

    /**
     * ta_slider_inactive_track_color and ta_slider_thumb_color (2131100514, 2131100515) sit just
     * before the success pair at 2131100516 and 2131100517. Neither slider name has a dark or
     * light variant.
     */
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

    /**
     * ta_switch_thumb_color and ta_switch_track_color (2131100528, 2131100529), and
     * ta_textbutton_color_states and ta_textbutton_text_styles (2131100530, 2131100531), have no
     * dark or light suffix, unlike the warning pair that closes the holder.
     */
    public static int ta_switch_thumb_color = 2131100528;

    public static int ta_switch_track_color = 2131100529;

    public static int ta_textbutton_color_states = 2131100530;

    public static int ta_textbutton_text_styles = 2131100531;

    public static int ta_warning_dark = 2131100532;

    /**
     * ta_warning_light closes the run at 2131100533, 108 above the first field. The band of the
     * next holder, dimen, begins at 2131165977.
     */
    public static int ta_warning_light = 2131100533;

    private color() {}
  }


  /**
   * Five corner-size ids, 2131165977–2131165981, in alphabetical order, so extra_large comes first
   * and small last. Neither the order nor the numbers say anything about the sizes; only a
   * resource lookup returns those.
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
   * 1475 drawable ids in one unbroken run, 2131230986 through 2131232460 (2131232460 - 2131230986
   * + 1 = 1475), one higher per field in name order. Part of the run is written in hex and part in
   * decimal, but the values continue across each change of notation. A field removed or added
   * anywhere would therefore show up as a break in the sequence.
   */
  public static final class drawable {
    /**
     * This is the first entry, so subtracting 2131230986 from any drawable id gives that id's
     * zero-based position in the list. For example, ta_ic_default_hotel_public_wifi is 2131231153,
     * position 167.
     */
    public static int ta_animated_loader = 2131230986;

    public static int ta_bg_1dp_border = 2131230987;

    public static int ta_bg_airline_logo = 2131230988;

    public static int ta_bg_airlines_counter = 2131230989;

    public static int ta_bg_badge = 2131230990;

    /**
     * Four chip backgrounds take 2131230991–2131230994: the 16dp and 2dp names, then their
     * _checked_ forms. The checked names come last because a digit sorts before the letter c.
     */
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

    /**
     * The rounded backgrounds sort by text, not by size, since characters are compared one at a
     * time: 12dp (2131231003), 20dp, 24dp, 2dp (2131231006), then the 4dp forms and 8dp.
     */
    public static int ta_bg_rounded_12dp_fill = 2131231003;

    public static int ta_bg_rounded_20dp_fill = 2131231004;

    public static int ta_bg_rounded_24dp_fill = 2131231005;

    public static int ta_bg_rounded_2dp_fill = 2131231006;

    public static int ta_bg_rounded_4dp = 2131231007;

    public static int ta_bg_rounded_4dp_fill = 2131231008;

    public static int ta_bg_rounded_4dp_fill_with_border = 2131231009;

    public static int ta_bg_rounded_8dp_fill = 2131231010;

    public static int ta_bg_screenshot_gradient = 2131231011;

    /**
     * ta_bg_search_ and, further on, ta_bg_tooltip_ each come as a default, round and sharp trio,
     * at 2131231012–2131231014 and 2131231021–2131231023. The same three suffixes recur on the
     * calendar shapes and on ta_custom_calendar_drawable below.
     */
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

    /**
     * Twenty-three calendar shape ids follow in one block, 2131231025–2131231047. Most base names
     * come in plain, _round and _sharp variants. ta_calendar_background_shape_fill_default and
     * ta_calendar_background_shape_fill_selected appear alone, which gives 1 + 3×5 + 1 + 3×2 = 23.
     */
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

    /**
     * ta_custom_calendar_drawable_default, _round and _sharp occupy 2131231048–2131231050,
     * directly after the last calendar shape at 2131231047.
     */
    public static int ta_custom_calendar_drawable_default = 2131231048;

    public static int ta_custom_calendar_drawable_round = 2131231049;

    public static int ta_custom_calendar_drawable_sharp = 2131231050;

    /**
     * ta_ic_24_arrow_back and ta_ic_24_favorite (2131231051, 2131231052) sort before ta_ic_airport
     * because digits sort before letters.
     */
    public static int ta_ic_24_arrow_back = 2131231051;

    public static int ta_ic_24_favorite = 2131231052;

    public static int ta_ic_airport = 2131231053;

    /**
     * The ta_ic_default_ icons start here at 2131231054. The same stems recur under six prefixes:
     * ta_ic_default_, ta_ic_default_line_, ta_ic_default_tint_ and the three ta_ic_sharp_
     * counterparts. The sets are not identical, so no fixed offset leads from one variant to
     * another. ta_ic_default_check and ta_ic_default_line_check (2131231100, 2131231221) are 121
     * apart, while the public_wifi pair (2131231153, 2131231272) is 119 apart.
     */
    public static int ta_ic_default_18_airplane_ticket = 2131231054;

    public static int ta_ic_default_18_hand_luggage = 2131231055;

    public static int ta_ic_default_18_luggage = 2131231056;

    public static int ta_ic_default_18_no_hand_luggage = 2131231057;

    public static int ta_ic_default_18_no_luggage = 2131231058;

    public static int ta_ic_default_18_quote = 2131231059;

    /**
     * The 32 stepper min and plus icons (2131231060, 2131231061) are separate from ta_stepper_min
     * and ta_stepper_plus at the very end of the holder, 2131232459 and 2131232460. Similar names
     * here do not mean nearby ids.
     */
    public static int ta_ic_default_32_stepper_min = 2131231060;

    public static int ta_ic_default_32_stepper_plus = 2131231061;

    /**
     * Twenty-nine activities icons run from animation at 2131231062 to water_sports_non_motorized
     * at 2131231090. The three water_sports names come last: water_sports, then _motorized, then
     * _non_motorized, since a name sorts before any longer name that starts with it.
     */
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

    /**
     * Plain names resume after the activities block with arrival at 2131231091 and arrow_back at
     * 2131231092. ta_ic_24_arrow_back, listed earlier, is a different field with its own id,
     * 2131231051.
     */
    public static int ta_ic_default_arrival = 2131231091;

    public static int ta_ic_default_arrow_back = 2131231092;

    public static int ta_ic_default_beverages = 2131231093;

    public static int ta_ic_default_bookmark = 2131231094;

    public static int ta_ic_default_bookmark_on = 2131231095;

    public static int ta_ic_default_calendar = 2131231096;

    /**
     * ta_ic_default_calendar_plus (2131231097) has a counterpart in the plain sharp set,
     * ta_ic_sharp_calendar_plus at 2131231788. Neither the line_ sets nor the tint_ sets have one,
     * which is one reason the variant sets differ in size.
     */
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

    /**
     * ta_ic_default_hand_luggage_18 and ta_ic_default_hand_luggage_circle32 take 2131231114 and
     * 2131231115. The tint_ set has no name in this _18 suffix form; it keeps only the 18_ prefix
     * form and circle32.
     */
    public static int ta_ic_default_hand_luggage_18 = 2131231114;

    public static int ta_ic_default_hand_luggage_circle32 = 2131231115;

    /**
     * Fifty-six ta_ic_default_hotel_ ids span 2131231116 to 2131231171. Within this group, stars_1
     * to stars_5 are consecutive at 2131231160–2131231164, so the star icon for n stars is
     * 2131231159 + n. The formula holds only here, because each other family has its own base.
     */
    public static int ta_ic_default_hotel_24h_reception = 2131231116;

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

    public static int ta_ic_default_hotel_private_beach = 2131231152;

    /**
     * From here the entries have no blank lines between them, and the numbering is unchanged:
     * 2131231153 is followed directly by 2131231154.
     */
    public static int ta_ic_default_hotel_public_wifi = 2131231153;
    public static int ta_ic_default_hotel_reception = 2131231154;
    public static int ta_ic_default_hotel_rent_car = 2131231155;
    public static int ta_ic_default_hotel_restaurant = 2131231156;
    public static int ta_ic_default_hotel_security_guard = 2131231157;
    public static int ta_ic_default_hotel_shop = 2131231158;
    public static int ta_ic_default_hotel_smoking_room = 2131231159;
    /**
     * The star icons of the six families start at different bases: 2131231160 here, 2131231280 for
     * line_, 2131231607 for tint_, 2131231851 for sharp_, 2131231970 for sharp_line_ and
     * 2131232300 for sharp_tint_. The same star count therefore maps to six unrelated ints.
     */
    public static int ta_ic_default_hotel_stars_1 = 2131231160;
    public static int ta_ic_default_hotel_stars_2 = 2131231161;
    public static int ta_ic_default_hotel_stars_3 = 2131231162;
    public static int ta_ic_default_hotel_stars_4 = 2131231163;
    public static int ta_ic_default_hotel_stars_5 = 2131231164;
    public static int ta_ic_default_hotel_steam_room = 2131231165;
    public static int ta_ic_default_hotel_sunbathing_terrace = 2131231166;
    public static int ta_ic_default_hotel_tags = 2131231167;
    public static int ta_ic_default_hotel_time = 2131231168;
    public static int ta_ic_default_hotel_tour_desk = 2131231169;
    public static int ta_ic_default_hotel_valet_service = 2131231170;
    public static int ta_ic_default_hotel_welcome_drink = 2131231171;
    /**
     * ta_ic_default_hotels (2131231172) follows the hotel_ group because the plural sorts after
     * every hotel_ name. It is a separate field from ta_ic_default_hotel_hotel, which is
     * 2131231139.
     */
    public static int ta_ic_default_hotels = 2131231172;
    public static int ta_ic_default_info = 2131231173;
    public static int ta_ic_default_info_filled = 2131231174;
    public static int ta_ic_default_legal = 2131231175;
    /**
     * The ta_ic_default_line_ set runs from 2131231176 to 2131231401, 226 ids. By name it sorts
     * inside the plain default list, between legal (2131231175) and luggage (2131231402), so plain
     * default names appear both before and after it.
     */
    public static int ta_ic_default_line_18_airplane_ticket = 2131231176;
    public static int ta_ic_default_line_18_hand_luggage = 2131231177;
    public static int ta_ic_default_line_18_luggage = 2131231178;
    public static int ta_ic_default_line_18_no_hand_luggage = 2131231179;
    public static int ta_ic_default_line_18_no_luggage = 2131231180;
    public static int ta_ic_default_line_18_quote = 2131231181;
    public static int ta_ic_default_line_32_stepper_min = 2131231182;
    public static int ta_ic_default_line_32_stepper_plus = 2131231183;
    /**
     * The line activities repeat the plain 29 names, animation at 2131231184 to
     * water_sports_non_motorized at 2131231212. In this stretch each one is exactly 122 above its
     * plain counterpart (2131231184 - 2131231062). Outside this stretch the offset differs.
     */
    public static int ta_ic_default_line_activities_animation = 2131231184;
    public static int ta_ic_default_line_activities_bicycle_rental = 2131231185;
    public static int ta_ic_default_line_activities_billiard = 2131231186;
    public static int ta_ic_default_line_activities_bowling = 2131231187;
    public static int ta_ic_default_line_activities_casino = 2131231188;
    public static int ta_ic_default_line_activities_children_care = 2131231189;
    public static int ta_ic_default_line_activities_diving = 2131231190;
    public static int ta_ic_default_line_activities_games_room = 2131231191;
    public static int ta_ic_default_line_activities_golf_course = 2131231192;
    public static int ta_ic_default_line_activities_gym = 2131231193;
    public static int ta_ic_default_line_activities_heated_pool = 2131231194;
    public static int ta_ic_default_line_activities_horse_riding = 2131231195;
    public static int ta_ic_default_line_activities_indoor_pool = 2131231196;
    public static int ta_ic_default_line_activities_jacuzzi = 2131231197;
    public static int ta_ic_default_line_activities_kids_pool = 2131231198;
    public static int ta_ic_default_line_activities_mini_golf = 2131231199;
    public static int ta_ic_default_line_activities_nightclub = 2131231200;
    public static int ta_ic_default_line_activities_outdoor_pool = 2131231201;
    public static int ta_ic_default_line_activities_playground = 2131231202;
    public static int ta_ic_default_line_activities_solarium = 2131231203;
    public static int ta_ic_default_line_activities_spa = 2131231204;
    public static int ta_ic_default_line_activities_spa_massage = 2131231205;
    public static int ta_ic_default_line_activities_swimming_pool = 2131231206;
    public static int ta_ic_default_line_activities_table_tennis = 2131231207;
    public static int ta_ic_default_line_activities_tennis_courts = 2131231208;
    public static int ta_ic_default_line_activities_tours = 2131231209;
    public static int ta_ic_default_line_activities_water_sports = 2131231210;
    public static int ta_ic_default_line_activities_water_sports_motorized = 2131231211;
    public static int ta_ic_default_line_activities_water_sports_non_motorized = 2131231212;
    public static int ta_ic_default_line_arrival = 2131231213;
    public static int ta_ic_default_line_arrow_back = 2131231214;
    public static int ta_ic_default_line_beverages = 2131231215;
    public static int ta_ic_default_line_bookmark = 2131231216;
    public static int ta_ic_default_line_bookmark_on = 2131231217;
    public static int ta_ic_default_line_calendar = 2131231218;
    public static int ta_ic_default_line_charger = 2131231219;
    public static int ta_ic_default_line_chart = 2131231220;
    public static int ta_ic_default_line_check = 2131231221;
    public static int ta_ic_default_line_checkbox = 2131231222;
    public static int ta_ic_default_line_checkbox_group_selected = 2131231223;
    public static int ta_ic_default_line_checkbox_selected = 2131231224;
    public static int ta_ic_default_line_chevron_right = 2131231225;
    public static int ta_ic_default_line_city = 2131231226;
    public static int ta_ic_default_line_clear_field = 2131231227;
    public static int ta_ic_default_line_close = 2131231228;
    public static int ta_ic_default_line_currency = 2131231229;
    public static int ta_ic_default_line_departure = 2131231230;
    public static int ta_ic_default_line_entertainment = 2131231231;
    public static int ta_ic_default_line_expand_more = 2131231232;
    public static int ta_ic_default_line_favorites_menu = 2131231233;
    public static int ta_ic_default_line_food = 2131231234;
    public static int ta_ic_default_line_hand_luggage_circle32 = 2131231235;
    /**
     * The line_ hotel group again has 56 entries, 2131231236 to 2131231291, from 24h_reception to
     * welcome_drink.
     */
    public static int ta_ic_default_line_hotel_24h_reception = 2131231236;
    public static int ta_ic_default_line_hotel_bag = 2131231237;
    public static int ta_ic_default_line_hotel_banquet_facilities = 2131231238;
    public static int ta_ic_default_line_hotel_bar = 2131231239;
    public static int ta_ic_default_line_hotel_barbecue_area = 2131231240;
    public static int ta_ic_default_line_hotel_cafe = 2131231241;
    public static int ta_ic_default_line_hotel_carriage = 2131231242;
    public static int ta_ic_default_line_hotel_cloakroom = 2131231243;
    public static int ta_ic_default_line_hotel_conference_facilities = 2131231244;
    public static int ta_ic_default_line_hotel_construction = 2131231245;
    public static int ta_ic_default_line_hotel_deposit = 2131231246;
    public static int ta_ic_default_line_hotel_disabled_facilities = 2131231247;
    public static int ta_ic_default_line_hotel_domain = 2131231248;
    public static int ta_ic_default_line_hotel_double = 2131231249;
    public static int ta_ic_default_line_hotel_downhill_skiing = 2131231250;
    public static int ta_ic_default_line_hotel_eco_friendly = 2131231251;
    public static int ta_ic_default_line_hotel_elevator = 2131231252;
    public static int ta_ic_default_line_hotel_flag = 2131231253;
    public static int ta_ic_default_line_hotel_free_parking = 2131231254;
    public static int ta_ic_default_line_hotel_garage = 2131231255;
    public static int ta_ic_default_line_hotel_garden = 2131231256;
    public static int ta_ic_default_line_hotel_gift_shop = 2131231257;
    public static int ta_ic_default_line_hotel_hotel = 2131231258;
    public static int ta_ic_default_line_hotel_in_house_movie = 2131231259;
    public static int ta_ic_default_line_hotel_launderette = 2131231260;
    public static int ta_ic_default_line_hotel_leaderboard = 2131231261;
    public static int ta_ic_default_line_hotel_lgbt_friendly = 2131231262;
    public static int ta_ic_default_line_hotel_library = 2131231263;
    public static int ta_ic_default_line_hotel_lobby = 2131231264;
    public static int ta_ic_default_line_hotel_luggage_room = 2131231265;
    public static int ta_ic_default_line_hotel_mini_supermarket = 2131231266;
    public static int ta_ic_default_line_hotel_multilingual_staff = 2131231267;
    public static int ta_ic_default_line_hotel_parasols = 2131231268;
    public static int ta_ic_default_line_hotel_parking = 2131231269;
    public static int ta_ic_default_line_hotel_pets = 2131231270;
    public static int ta_ic_default_line_hotel_private_beach = 2131231271;
    public static int ta_ic_default_line_hotel_public_wifi = 2131231272;
    public static int ta_ic_default_line_hotel_reception = 2131231273;
    public static int ta_ic_default_line_hotel_rent_car = 2131231274;
    public static int ta_ic_default_line_hotel_restaurant = 2131231275;
    public static int ta_ic_default_line_hotel_security_guard = 2131231276;
    public static int ta_ic_default_line_hotel_shop = 2131231277;
    public static int ta_ic_default_line_hotel_smoking_room = 2131231278;
    public static int ta_ic_default_line_hotel_solo = 2131231279;
    /**
     * For the line_ star icons, the icon for n stars is 2131231279 + n, with n from 1 to 5.
     */
    public static int ta_ic_default_line_hotel_stars_1 = 2131231280;
    public static int ta_ic_default_line_hotel_stars_2 = 2131231281;
    public static int ta_ic_default_line_hotel_stars_3 = 2131231282;
    public static int ta_ic_default_line_hotel_stars_4 = 2131231283;
    public static int ta_ic_default_line_hotel_stars_5 = 2131231284;
    public static int ta_ic_default_line_hotel_steam_room = 2131231285;
    public static int ta_ic_default_line_hotel_sunbathing_terrace = 2131231286;
    public static int ta_ic_default_line_hotel_tags = 2131231287;
    public static int ta_ic_default_line_hotel_time = 2131231288;
    public static int ta_ic_default_line_hotel_tour_desk = 2131231289;
    public static int ta_ic_default_line_hotel_valet_service = 2131231290;
    public static int ta_ic_default_line_hotel_welcome_drink = 2131231291;
    public static int ta_ic_default_line_hotels = 2131231292;
    public static int ta_ic_default_line_info = 2131231293;
    public static int ta_ic_default_line_legal = 2131231294;
    public static int ta_ic_default_line_luggage_circle32 = 2131231295;
    public static int ta_ic_default_line_mail = 2131231296;
    public static int ta_ic_default_line_map = 2131231297;
    public static int ta_ic_default_line_mappin = 2131231298;
    public static int ta_ic_default_line_more = 2131231299;
    public static int ta_ic_default_line_near = 2131231300;
    public static int ta_ic_default_line_near_me = 2131231301;
    public static int ta_ic_default_line_no_luggage_circle32 = 2131231302;
    public static int ta_ic_default_line_other = 2131231303;
    public static int ta_ic_default_line_passenger = 2131231304;
    public static int ta_ic_default_line_period_end = 2131231305;
    public static int ta_ic_default_line_period_start = 2131231306;
    public static int ta_ic_default_line_place_airport = 2131231307;
    public static int ta_ic_default_line_place_beach = 2131231308;
    public static int ta_ic_default_line_place_business = 2131231309;
    public static int ta_ic_default_line_place_hotel = 2131231310;
    public static int ta_ic_default_line_place_metro_station = 2131231311;
    public static int ta_ic_default_line_place_other = 2131231312;
    public static int ta_ic_default_line_place_railway = 2131231313;
    public static int ta_ic_default_line_place_shopping = 2131231314;
    public static int ta_ic_default_line_place_sight = 2131231315;
    public static int ta_ic_default_line_place_ski_lift = 2131231316;
    public static int ta_ic_default_line_radio_button_checked = 2131231317;
    public static int ta_ic_default_line_radio_button_unchecked = 2131231318;
    public static int ta_ic_default_line_rate_app = 2131231319;
    public static int ta_ic_default_line_room_balcony = 2131231320;
    public static int ta_ic_default_line_room_bathrobes = 2131231321;
    public static int ta_ic_default_line_room_bathroom = 2131231322;
    public static int ta_ic_default_line_room_bathtub = 2131231323;
    public static int ta_ic_default_line_room_cleaning = 2131231324;
    public static int ta_ic_default_line_room_cleaning_services = 2131231325;
    public static int ta_ic_default_line_room_coffee = 2131231326;
    public static int ta_ic_default_line_room_conditioner = 2131231327;
    public static int ta_ic_default_line_room_connecting_rooms = 2131231328;
    public static int ta_ic_default_line_room_crib = 2131231329;
    public static int ta_ic_default_line_room_daily_newspaper = 2131231330;
    public static int ta_ic_default_line_room_desk = 2131231331;
    public static int ta_ic_default_line_room_dvd_player = 2131231332;
    public static int ta_ic_default_line_room_electronta_ic_key = 2131231333;
    public static int ta_ic_default_line_room_hairdryer = 2131231334;
    public static int ta_ic_default_line_room_handicapped_room = 2131231335;
    public static int ta_ic_default_line_room_inhouse_movies = 2131231336;
    public static int ta_ic_default_line_room_inroom_safe = 2131231337;
    public static int ta_ic_default_line_room_ironing_board = 2131231338;
    public static int ta_ic_default_line_room_kitchenette = 2131231339;
    public static int ta_ic_default_line_room_local_bar = 2131231340;
    public static int ta_ic_default_line_room_microwave = 2131231341;
    public static int ta_ic_default_line_room_nonsmoking_rooms = 2131231342;
    public static int ta_ic_default_line_room_private_bathroom = 2131231343;
    public static int ta_ic_default_line_room_radio = 2131231344;
    public static int ta_ic_default_line_room_refrigerator = 2131231345;
    public static int ta_ic_default_line_room_separate_shower = 2131231346;
    public static int ta_ic_default_line_room_shared_bathroom = 2131231347;
    public static int ta_ic_default_line_room_shower = 2131231348;
    public static int ta_ic_default_line_room_slippers = 2131231349;
    public static int ta_ic_default_line_room_telephone = 2131231350;
    public static int ta_ic_default_line_room_tv = 2131231351;
    public static int ta_ic_default_line_room_voice_mail = 2131231352;
    public static int ta_ic_default_line_room_wifi = 2131231353;
    public static int ta_ic_default_line_search = 2131231354;
    public static int ta_ic_default_line_services_24_room_service = 2131231355;
    public static int ta_ic_default_line_services_babysitting = 2131231356;
    public static int ta_ic_default_line_services_beauty_salon = 2131231357;
    public static int ta_ic_default_line_services_breakfast_togo = 2131231358;
    public static int ta_ic_default_line_services_business_center = 2131231359;
    public static int ta_ic_default_line_services_concierge = 2131231360;
    public static int ta_ic_default_line_services_copying_services = 2131231361;
    public static int ta_ic_default_line_services_doctor_on_call = 2131231362;
    public static int ta_ic_default_line_services_faxing_facilities = 2131231363;
    public static int ta_ic_default_line_services_free_local_calls = 2131231364;
    public static int ta_ic_default_line_services_hotel_airport_transfer = 2131231365;
    public static int ta_ic_default_line_services_luggage_service = 2131231366;
    public static int ta_ic_default_line_services_medical_service = 2131231367;
    public static int ta_ic_default_line_services_porter = 2131231368;
    public static int ta_ic_default_line_services_room_service = 2131231369;
    public static int ta_ic_default_line_services_secretary_service = 2131231370;
    public static int ta_ic_default_line_services_wake_up_service = 2131231371;
    public static int ta_ic_default_line_settings = 2131231372;
    public static int ta_ic_default_line_share = 2131231373;
    public static int ta_ic_default_line_share_app = 2131231374;
    /**
     * Eight staff-language icons, arabic through spanish, occupy 2131231375–2131231382 in this
     * set. Each of the six icon families has the same eight names, each in its own consecutive
     * block.
     */
    public static int ta_ic_default_line_staff_languages_arabic = 2131231375;
    public static int ta_ic_default_line_staff_languages_chinese = 2131231376;
    public static int ta_ic_default_line_staff_languages_deutsch = 2131231377;
    public static int ta_ic_default_line_staff_languages_english = 2131231378;
    public static int ta_ic_default_line_staff_languages_french = 2131231379;
    public static int ta_ic_default_line_staff_languages_italian = 2131231380;
    public static int ta_ic_default_line_staff_languages_russian = 2131231381;
    public static int ta_ic_default_line_staff_languages_spanish = 2131231382;
    public static int ta_ic_default_line_star = 2131231383;
    public static int ta_ic_default_line_star_40 = 2131231384;
    public static int ta_ic_default_line_star_fill = 2131231385;
    public static int ta_ic_default_line_star_fill_40 = 2131231386;
    public static int ta_ic_default_line_subairport = 2131231387;
    public static int ta_ic_default_line_support = 2131231388;
    public static int ta_ic_default_line_swap = 2131231389;
    public static int ta_ic_default_line_tickets = 2131231390;
    public static int ta_ic_default_line_transfer_airport_change = 2131231391;
    public static int ta_ic_default_line_transfer_fast = 2131231392;
    public static int ta_ic_default_line_transfer_guard = 2131231393;
    public static int ta_ic_default_line_transfer_night = 2131231394;
    public static int ta_ic_default_line_transfer_transfer = 2131231395;
    public static int ta_ic_default_line_tune = 2131231396;
    public static int ta_ic_default_line_tune_cheked = 2131231397;
    public static int ta_ic_default_line_view_cards = 2131231398;
    public static int ta_ic_default_line_view_map = 2131231399;
    public static int ta_ic_default_line_waring_square = 2131231400;
    /**
     * ta_ic_default_line_wifi closes the line_ set at 2131231401. The count checks out: 2131231401
     * - 2131231176 + 1 = 226.
     */
    public static int ta_ic_default_line_wifi = 2131231401;
    /**
     * Plain default names resume at 2131231402. luggage, luggage_18 and luggage_circle32 take
     * 2131231402–2131231404.
     */
    public static int ta_ic_default_luggage = 2131231402;
    public static int ta_ic_default_luggage_18 = 2131231403;
    public static int ta_ic_default_luggage_circle32 = 2131231404;
    public static int ta_ic_default_mail = 2131231405;
    public static int ta_ic_default_map = 2131231406;
    /**
     * ta_ic_default_map_pin (2131231407) and ta_ic_default_mappin (2131231408) are separate fields
     * with separate ids. Their names differ by one underscore, so a slip in typing picks the other
     * drawable without any compile error.
     */
    public static int ta_ic_default_map_pin = 2131231407;
    public static int ta_ic_default_mappin = 2131231408;
    public static int ta_ic_default_more = 2131231409;
    public static int ta_ic_default_near = 2131231410;
    public static int ta_ic_default_near_me = 2131231411;
    public static int ta_ic_default_no_luggage = 2131231412;
    public static int ta_ic_default_no_luggage_18 = 2131231413;
    public static int ta_ic_default_no_luggage_circle32 = 2131231414;
    public static int ta_ic_default_other = 2131231415;
    public static int ta_ic_default_passenger = 2131231416;
    public static int ta_ic_default_period_end = 2131231417;
    public static int ta_ic_default_period_start = 2131231418;
    public static int ta_ic_default_place_airport = 2131231419;
    public static int ta_ic_default_place_beach = 2131231420;
    public static int ta_ic_default_place_business = 2131231421;
    public static int ta_ic_default_place_hotel = 2131231422;
    public static int ta_ic_default_place_metro_station = 2131231423;
    public static int ta_ic_default_place_other = 2131231424;
    public static int ta_ic_default_place_railway = 2131231425;
    public static int ta_ic_default_place_shopping = 2131231426;
    public static int ta_ic_default_place_sight = 2131231427;
    public static int ta_ic_default_place_ski_lift = 2131231428;
    public static int ta_ic_default_radio_button_checked = 2131231429;
    public static int ta_ic_default_radio_button_unchecked = 2131231430;
    public static int ta_ic_default_rate_app = 2131231431;
    public static int ta_ic_default_room_balcony = 2131231432;
    public static int ta_ic_default_room_bathrobes = 2131231433;
    public static int ta_ic_default_room_bathroom = 2131231434;
    public static int ta_ic_default_room_bathtub = 2131231435;
    public static int ta_ic_default_room_cleaning = 2131231436;
    public static int ta_ic_default_room_cleaning_services = 2131231437;
    public static int ta_ic_default_room_coffee = 2131231438;
    public static int ta_ic_default_room_conditioner = 2131231439;
    public static int ta_ic_default_room_connecting_rooms = 2131231440;
    public static int ta_ic_default_room_crib = 2131231441;
    public static int ta_ic_default_room_daily_newspaper = 2131231442;
    public static int ta_ic_default_room_desk = 2131231443;
    public static int ta_ic_default_room_dvd_player = 2131231444;
    public static int ta_ic_default_room_electronta_ic_key = 2131231445;
    public static int ta_ic_default_room_hairdryer = 2131231446;
    public static int ta_ic_default_room_handicapped_room = 2131231447;
    public static int ta_ic_default_room_inhouse_movies = 2131231448;
    public static int ta_ic_default_room_inroom_safe = 2131231449;
    public static int ta_ic_default_room_ironing_board = 2131231450;
    public static int ta_ic_default_room_kitchenette = 2131231451;
    public static int ta_ic_default_room_local_bar = 2131231452;
    public static int ta_ic_default_room_microwave = 2131231453;
    public static int ta_ic_default_room_nonsmoking_rooms = 2131231454;
    public static int ta_ic_default_room_private_bathroom = 2131231455;
    public static int ta_ic_default_room_radio = 2131231456;
    public static int ta_ic_default_room_refrigerator = 2131231457;
    public static int ta_ic_default_room_separate_shower = 2131231458;
    public static int ta_ic_default_room_shared_bathroom = 2131231459;
    public static int ta_ic_default_room_shower = 2131231460;
    public static int ta_ic_default_room_slippers = 2131231461;
    public static int ta_ic_default_room_telephone = 2131231462;
    public static int ta_ic_default_room_tv = 2131231463;
    public static int ta_ic_default_room_voice_mail = 2131231464;
    public static int ta_ic_default_room_wifi = 2131231465;
    public static int ta_ic_default_search = 2131231466;
    public static int ta_ic_default_services_24_room_service = 2131231467;
    public static int ta_ic_default_services_babysitting = 2131231468;
    public static int ta_ic_default_services_beauty_salon = 2131231469;
    public static int ta_ic_default_services_breakfast_togo = 2131231470;
    public static int ta_ic_default_services_business_center = 2131231471;
    public static int ta_ic_default_services_concierge = 2131231472;
    /**
     * This is the last decimal literal in this stretch, 2131231473.
     */
    public static int ta_ic_default_services_copying_services = 2131231473;

    /**
     * From here the literals are written in hex, but they continue the decimal run: 0x7f0802f2 =
     * 2130706432 + 524288 + 754 = 2131231474, one above ta_ic_default_services_copying_services.
     * Both notations compile to the same int, so only the value matters when ids are compared.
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
    public static int ta_ic_default_settings = 0x7f0802fc;
    public static int ta_ic_default_share = 0x7f0802fd;
    public static int ta_ic_default_share_app = 0x7f0802fe;
    /**
     * In hex the eight plain staff-language icons run from 0x7f0802ff to 0x7f080306, which is
     * 2131231487 to 2131231494, still one apart. The step from 0x7f0802ff to 0x7f080300 is a hex
     * carry, not a gap.
     */
    public static int ta_ic_default_staff_languages_arabic = 0x7f0802ff;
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
    /**
     * The ta_ic_default_tint_ set runs from 0x7f08030f to 0x7f0803f0, which is 2131231503 to
     * 2131231728: 1008 - 783 + 1 = 226 ids, the same count as the line_ set. Like line_ it has no
     * calendar_plus, and it keeps hand_luggage and luggage only in their 18_ and circle32 forms.
     */
    public static int ta_ic_default_tint_18_airplane_ticket = 0x7f08030f;
    public static int ta_ic_default_tint_18_hand_luggage = 0x7f080310;
    public static int ta_ic_default_tint_18_luggage = 0x7f080311;
    public static int ta_ic_default_tint_18_no_hand_luggage = 0x7f080312;
    public static int ta_ic_default_tint_18_no_luggage = 0x7f080313;
    public static int ta_ic_default_tint_18_quote = 0x7f080314;
    public static int ta_ic_default_tint_32_stepper_min = 0x7f080315;
    public static int ta_ic_default_tint_32_stepper_plus = 0x7f080316;
    /**
     * The tint activities, 0x7f080317 to 0x7f080333, are 2131231511 to 2131231539. They are the
     * same 29 names, 449 above the plain activities ids (2131231511 - 2131231062).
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
     * For the tint_ star icons, the icon for n stars is 0x7f080376 + n, so stars_3 is 0x7f080379,
     * which is 2131231609.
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
    public static int ta_ic_default_tint_tune_cheked = 0x7f0803ec;
    public static int ta_ic_default_tint_view_cards = 0x7f0803ed;
    public static int ta_ic_default_tint_view_map = 0x7f0803ee;
    public static int ta_ic_default_tint_waring_square = 0x7f0803ef;
    /**
     * ta_ic_default_tint_wifi, 0x7f0803f0, closes the tint_ set.
     */
    public static int ta_ic_default_tint_wifi = 0x7f0803f0;
    /**
     * Plain default names resume after the tint_ block. transfer_airport_change is 0x7f0803f1
     * (2131231729), and the plain default set ends with ta_ic_default_wifi at 0x7f0803fb
     * (2131231739).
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
     * ta_ic_launcher_background and ta_ic_launcher_foreground (0x7f0803fc, 0x7f0803fd) are
     * drawable ids. The separate name ta_ic_launcher in mipmap has the unrelated id 2131689475, so
     * the two holders are not interchangeable.
     */
    public static int ta_ic_launcher_background = 0x7f0803fc;
    public static int ta_ic_launcher_foreground = 0x7f0803fd;
    /**
     * ta_ic_near (0x7f0803fe) is a separate field from ta_ic_default_near and ta_ic_sharp_near.
     * ta_ic_other_1 and ta_ic_other_2 follow at 0x7f0803ff and 0x7f080400.
     */
    public static int ta_ic_near = 0x7f0803fe;
    public static int ta_ic_other_1 = 0x7f0803ff;
    public static int ta_ic_other_2 = 0x7f080400;
    /**
     * The ta_ic_sharp_ icons start here, at 0x7f080401, which is 2131231745. The plain sharp list
     * is split in three around the sharp_line_ and sharp_tint_ blocks, in the same way the default
     * list is split around its variants.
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
     * The sharp activities, 0x7f080409 to 0x7f080425, repeat the 29 plain names. They end just
     * before ta_ic_sharp_arrival at 0x7f080426.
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
     * ta_ic_sharp_arrival, 0x7f080426 = 2131231782, is the last hex literal; the next field
     * continues in decimal.
     */
    public static int ta_ic_sharp_arrival = 0x7f080426;
		/**
		 * The literals are decimal again and still in sequence: 2131231783 is one above
		 * ta_ic_sharp_arrival. Indentation and spacing change in this stretch, which has no effect
		 * on the values.
		 */
		public static int ta_ic_sharp_arrow_back=2131231783;
		public static int ta_ic_sharp_beverages=2131231784;
		public static int ta_ic_sharp_bookmark=2131231785;
		public static int ta_ic_sharp_bookmark_on=2131231786;
		public static int ta_ic_sharp_calendar=2131231787;
		/**
		 * ta_ic_sharp_calendar_plus (2131231788) is the sharp counterpart of
		 * ta_ic_default_calendar_plus. Neither sharp_line_ nor sharp_tint_ has one.
		 */
		public static int ta_ic_sharp_calendar_plus=2131231788;
		public static int ta_ic_sharp_charger=2131231789;
		public static int ta_ic_sharp_chart=2131231790;
		public static int ta_ic_sharp_check=2131231791;
		public static int ta_ic_sharp_checkbox=2131231792;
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
		 * ta_ic_sharp_hand_luggage_18 (2131231805) uses the same _18 suffix form as the plain
		 * default set. The sharp tint set has only the 18_ prefix form.
		 */
		public static int ta_ic_sharp_hand_luggage_18=2131231805;
		public static int ta_ic_sharp_hand_luggage_circle32=2131231806;
		public static int ta_ic_sharp_hotel_24h_reception=2131231807;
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
		 * For the plain sharp star icons, the icon for n stars is 2131231850 + n.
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
		 * The ta_ic_sharp_line_ set runs from 2131231866 to 2131232091, 226 ids. It sits inside
		 * the plain sharp list, between legal (2131231865) and luggage (2131232092).
		 */
		public static int ta_ic_sharp_line_18_airplane_ticket=2131231866;
		public static int ta_ic_sharp_line_18_hand_luggage=2131231867;
		public static int ta_ic_sharp_line_18_luggage=2131231868;
		public static int ta_ic_sharp_line_18_no_hand_luggage=2131231869;
		public static int ta_ic_sharp_line_18_no_luggage=2131231870;
		public static int ta_ic_sharp_line_18_quote=2131231871;
		public static int ta_ic_sharp_line_32_stepper_min=2131231872;
		public static int ta_ic_sharp_line_32_stepper_plus=2131231873;
		/**
		 * The sharp line activities, 2131231874 to 2131231902, are again the same 29 names, in the
		 * same order as the other sets.
		 */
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
		 * For the sharp_line_ star icons, the icon for n stars is 2131231969 + n.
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
		public static int ta_ic_sharp_line_staff_languages_arabic=2131232065;
		public static int ta_ic_sharp_line_staff_languages_chinese=2131232066;
		public static int ta_ic_sharp_line_staff_languages_deutsch=2131232067;
		public static int ta_ic_sharp_line_staff_languages_english=2131232068;
		public static int ta_ic_sharp_line_staff_languages_french=2131232069;
		public static int ta_ic_sharp_line_staff_languages_italian=2131232070;
		public static int ta_ic_sharp_line_staff_languages_russian=2131232071;
		public static int ta_ic_sharp_line_staff_languages_spanish=2131232072;
		public static int ta_ic_sharp_line_star=2131232073;
		public static int ta_ic_sharp_line_star_40=2131232074;
		public static int ta_ic_sharp_line_star_fill=2131232075;
		public static int ta_ic_sharp_line_star_fill_40=2131232076;
		public static int ta_ic_sharp_line_subairport=2131232077;
		public static int ta_ic_sharp_line_support=2131232078;

        /**
         * Indentation changes again here, and the run continues unbroken: ta_ic_sharp_line_swap is
         * 2131232079, one above ta_ic_sharp_line_support.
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
        /**
         * ta_ic_sharp_line_wifi closes the sharp_line_ set at 2131232091.
         */
        public static int ta_ic_sharp_line_wifi = 2131232091;
        /**
         * Plain sharp names resume at 2131232092 with ta_ic_sharp_luggage.
         */
        public static int ta_ic_sharp_luggage = 2131232092;
        public static int ta_ic_sharp_luggage_18 = 2131232093;
        public static int ta_ic_sharp_luggage_circle32 = 2131232094;
        public static int ta_ic_sharp_mail = 2131232095;
        public static int ta_ic_sharp_map = 2131232096;
        public static int ta_ic_sharp_map_pin = 2131232097;
        public static int ta_ic_sharp_mappin = 2131232098;
        public static int ta_ic_sharp_more = 2131232099;
        /**
         * The plain default set has no ta_ic_default_more_info to match ta_ic_sharp_more_info
         * (2131232100). Each name has to be looked up as written, not built from a sibling family.
         */
        public static int ta_ic_sharp_more_info = 2131232100;
        public static int ta_ic_sharp_near = 2131232101;
        public static int ta_ic_sharp_near_me = 2131232102;
        public static int ta_ic_sharp_no_luggage = 2131232103;
        public static int ta_ic_sharp_no_luggage_18 = 2131232104;
        public static int ta_ic_sharp_no_luggage_circle32 = 2131232105;
        public static int ta_ic_sharp_other = 2131232106;
        public static int ta_ic_sharp_passenger = 2131232107;
        /**
         * ta_ic_sharp_passengers (2131232108) sits next to ta_ic_sharp_passenger (2131232107). Of
         * the six families, only the plain sharp set has the plural form.
         */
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
         * The ta_ic_sharp_tint_ set runs from 2131232195 to 2131232421, 227 ids, one more than
         * each of the other variant sets. ta_ic_sharp_tint_activities_route is the activities name
         * that the other sets do not have.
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
        /**
         * ta_ic_sharp_tint_activities_route (2131232222) gives this set 30 activities names
         * against 29 elsewhere. The offset from each ta_ic_default_tint_ counterpart is 692 before
         * this field and 693 after it: 18_airplane_ticket is 2131232195 against 2131231503, and
         * activities_solarium is 2131232223 against 2131231530.
         */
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
         * For the sharp_tint_ star icons, the icon for n stars is 2131232299 + n.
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
        public static int ta_ic_sharp_tint_search = 2131232374;

        /**
         * The numbering continues across the blank line: services_24_room_service is 2131232375,
         * one above ta_ic_sharp_tint_search.
         */
        public static int ta_ic_sharp_tint_services_24_room_service = 2131232375;
        public static int ta_ic_sharp_tint_services_babysitting = 2131232376;
        public static int ta_ic_sharp_tint_services_beauty_salon = 2131232377;
        public static int ta_ic_sharp_tint_services_breakfast_togo = 2131232378;
        public static int ta_ic_sharp_tint_services_business_center = 2131232379;
        public static int ta_ic_sharp_tint_services_concierge = 2131232380;
        public static int ta_ic_sharp_tint_services_copying_services = 2131232381;
        public static int ta_ic_sharp_tint_services_doctor_on_call = 2131232382;
        public static int ta_ic_sharp_tint_services_faxing_facilities = 2131232383;
        public static int ta_ic_sharp_tint_services_free_local_calls = 2131232384;
        public static int ta_ic_sharp_tint_services_hotel_airport_transfer = 2131232385;
        public static int ta_ic_sharp_tint_services_luggage_service = 2131232386;
        public static int ta_ic_sharp_tint_services_medical_service = 2131232387;
        public static int ta_ic_sharp_tint_services_porter = 2131232388;
        public static int ta_ic_sharp_tint_services_room_service = 2131232389;
        public static int ta_ic_sharp_tint_services_secretary_service = 2131232390;
        public static int ta_ic_sharp_tint_services_wake_up_service = 2131232391;
        public static int ta_ic_sharp_tint_settings = 2131232392;
        public static int ta_ic_sharp_tint_share = 2131232393;
        public static int ta_ic_sharp_tint_share_app = 2131232394;
        public static int ta_ic_sharp_tint_staff_languages_arabic = 2131232395;
        public static int ta_ic_sharp_tint_staff_languages_chinese = 2131232396;
        public static int ta_ic_sharp_tint_staff_languages_deutsch = 2131232397;
        public static int ta_ic_sharp_tint_staff_languages_english = 2131232398;
        public static int ta_ic_sharp_tint_staff_languages_french = 2131232399;
        public static int ta_ic_sharp_tint_staff_languages_italian = 2131232400;
        public static int ta_ic_sharp_tint_staff_languages_russian = 2131232401;
        public static int ta_ic_sharp_tint_staff_languages_spanish = 2131232402;
        public static int ta_ic_sharp_tint_star = 2131232403;
        public static int ta_ic_sharp_tint_star_40 = 2131232404;
        public static int ta_ic_sharp_tint_star_fill = 2131232405;
        public static int ta_ic_sharp_tint_star_fill_40 = 2131232406;
        public static int ta_ic_sharp_tint_subairport = 2131232407;
        public static int ta_ic_sharp_tint_support = 2131232408;
        public static int ta_ic_sharp_tint_swap = 2131232409;
        public static int ta_ic_sharp_tint_tickets = 2131232410;
        public static int ta_ic_sharp_tint_transfer_airport_change = 2131232411;
        public static int ta_ic_sharp_tint_transfer_fast = 2131232412;
        public static int ta_ic_sharp_tint_transfer_guard = 2131232413;
        public static int ta_ic_sharp_tint_transfer_night = 2131232414;
        public static int ta_ic_sharp_tint_transfer_transfer = 2131232415;
        public static int ta_ic_sharp_tint_tune = 2131232416;
        public static int ta_ic_sharp_tint_tune_cheked = 2131232417;
        public static int ta_ic_sharp_tint_view_cards = 2131232418;
        public static int ta_ic_sharp_tint_view_map = 2131232419;
        public static int ta_ic_sharp_tint_waring_square = 2131232420;
        /**
         * ta_ic_sharp_tint_wifi closes the sharp_tint_ set at 2131232421.
         */
        public static int ta_ic_sharp_tint_wifi = 2131232421;
        /**
         * Plain sharp names resume for the last time, from 2131232422 to ta_ic_sharp_wifi at
         * 2131232432.
         */
        public static int ta_ic_sharp_transfer_airport_change = 2131232422;
        public static int ta_ic_sharp_transfer_fast = 2131232423;
        public static int ta_ic_sharp_transfer_guard = 2131232424;
        public static int ta_ic_sharp_transfer_night = 2131232425;
        public static int ta_ic_sharp_transfer_transfer = 2131232426;
        public static int ta_ic_sharp_tune = 2131232427;
        public static int ta_ic_sharp_tune_cheked = 2131232428;
        public static int ta_ic_sharp_view_cards = 2131232429;
        public static int ta_ic_sharp_view_map = 2131232430;
        public static int ta_ic_sharp_waring_square = 2131232431;
        public static int ta_ic_sharp_wifi = 2131232432;
        /**
         * Nineteen ta_img_ ids run from 2131232433 to 2131232451. ta_img_zero_data and its ten
         * suffixed forms take 2131232440–2131232450, and ta_img_zerodata, a separate field,
         * follows at 2131232451.
         */
        public static int ta_img_airline_placeholder = 2131232433;
        public static int ta_img_default_background = 2131232434;
        public static int ta_img_default_main_background = 2131232435;
        public static int ta_img_hotel_gallery_placeholder = 2131232436;
        public static int ta_img_hotel_placeholder = 2131232437;
        public static int ta_img_room_placeholder = 2131232438;
        public static int ta_img_trustyou_logo = 2131232439;
        public static int ta_img_zero_data = 2131232440;
        public static int ta_img_zero_data_currency = 2131232441;
        public static int ta_img_zero_data_error = 2131232442;
        public static int ta_img_zero_data_favorite_flights = 2131232443;
        public static int ta_img_zero_data_favorite_hotels = 2131232444;
        public static int ta_img_zero_data_flight = 2131232445;
        public static int ta_img_zero_data_hotel = 2131232446;
        public static int ta_img_zero_data_hotel_room = 2131232447;
        public static int ta_img_zero_data_language = 2131232448;
        public static int ta_img_zero_data_no_internet = 2131232449;
        public static int ta_img_zero_data_survey_completed = 2131232450;
        public static int ta_img_zerodata = 2131232451;
        /**
         * The last nine fields, 2131232452 to 2131232460, end the drawable run. ta_stepper_plus,
         * at 2131232460, is the highest drawable id.
         */
        public static int ta_luggage_circle = 2131232452;
        public static int ta_map_circle = 2131232453;
        public static int ta_map_circle_stroke = 2131232454;
        public static int ta_map_marker_hotel = 2131232455;
        public static int ta_map_marker_poi = 2131232456;
        public static int ta_no_luggage_circle = 2131232457;
        public static int ta_rounded_dialog = 2131232458;
        public static int ta_stepper_min = 2131232459;
        public static int ta_stepper_plus = 2131232460;
        /**
         * Blocks instances. The first read of a drawable field assigns all 1475 literals once;
         * drawable has no static block, so the values stay as written.
         */
        private drawable() {}
  }


    /**
     * 639 ids spread over 2131296270 to 2131297428, a span of 1159 numbers. Unlike the holders
     * above, the values rise with gaps: about_hotel_block is 2131296271, but the next field,
     * addLuggageLayout, is 2131296329. Code cannot compute one id from another by position or
     * offset here; ids can only be compared for equality.
     */
    public static final class id {
        /**
         * The names mix camelCase and snake_case, and Java names are case-sensitive, so fields
         * that differ only in case or underscores are separate ids.
         */
        public static int aboutAppFragment = 2131296270;
        public static int about_hotel_block = 2131296271;
        public static int addLuggageLayout = 2131296329;
        public static int addLuggageText = 2131296330;
        public static int address_text_view = 2131296331;
        public static int adults = 2131296334;
        public static int adultsCountView = 2131296335;
        public static int agencies = 2131296336;
        public static int agenciesBarrier = 2131296337;
        public static int agenciesButton = 2131296338;
        public static int agenciesCount = 2131296339;
        public static int agenciesList = 2131296340;
        public static int agenciesTitle = 2131296341;
        public static int agentsList = 2131296342;
        public static int agents_radio_button = 2131296343;
        public static int agents_radio_button_text = 2131296344;
        public static int airlines = 2131296345;
        public static int airlinesBarrier = 2131296346;
        public static int airlinesCount = 2131296347;
        public static int airlinesDivider = 2131296348;
        public static int airlinesList = 2131296349;
        public static int airports = 2131296350;
        public static int airportsBarrier = 2131296351;
        public static int airportsCount = 2131296352;
        public static int airportsDivider = 2131296353;
        public static int airportsList = 2131296354;
        public static int allHotelsFiltersDialog = 2131296358;
        public static int all_proposals_button = 2131296360;
        public static int all_ratings_button = 2131296361;
        public static int appBar = 2131296369;
        public static int appBarDivider = 2131296370;
        /**
         * appBar (2131296369) and appbar (2131296371), with appBarDivider and appbar_divider
         * beside them, are four separate fields. Choosing the wrong spelling still compiles and
         * yields a different int.
         */
        public static int appbar = 2131296371;
        public static int appbar_divider = 2131296372;
        public static int appodealBannerView = 2131296373;
        public static int arriveAirport = 2131296375;
        public static int arriveCity = 2131296376;
        public static int arriveDate = 2131296377;
        public static int arriveIcon = 2131296378;
        public static int arrivePlaces = 2131296379;
        public static int arriveTime = 2131296380;
        public static int arriveTimes = 2131296381;
        public static int arrow = 2131296382;
        public static int atmosphere_chip_filter = 2131296387;
        public static int atmosphere_divider = 2131296388;
        public static int atmosphere_title = 2131296389;
        public static int babies = 2131296395;
        public static int backBtn = 2131296396;
        public static int backGroup = 2131296397;
        public static int backHandLuggageGroup = 2131296398;
        public static int backHandLuggageIcon = 2131296399;
        public static int backHandLuggageInfo = 2131296400;
        public static int backHandLuggageName = 2131296401;
        public static int backHandLuggageSize = 2131296402;
        public static int backLuggageIcon = 2131296403;
        public static int backLuggageName = 2131296404;
        public static int backTitle = 2131296405;
        public static int background_image = 2131296406;
        public static int badge = 2131296407;
        /**
         * badge1 to badge3 are consecutive at 2131296408–2131296410, and badge_container follows
         * at 2131296411. icon1–icon5 and layout1–layout5 below are also consecutive.
         */
        public static int badge1 = 2131296408;
        public static int badge2 = 2131296409;
        public static int badge3 = 2131296410;
        public static int badge_container = 2131296411;
        public static int badge_distance = 2131296412;
        public static int badge_district = 2131296413;
        public static int badges_view = 2131296414;
        public static int badges_view2 = 2131296415;
        public static int baggageSwitchGroup = 2131296416;
        public static int barrier = 2131296417;
        public static int bedTypeDivider = 2131296419;
        public static int bed_type_chip_filter = 2131296420;
        public static int bed_type_title = 2131296421;
        public static int bg = 2131296425;
        public static int bigInfoFragment = 2131296426;
        public static int bottomDivider = 2131296432;
        public static int bottomLongDivider = 2131296433;
        public static int bottomShortDivider = 2131296434;
        public static int btnLayout = 2131296439;
        public static int business = 2131296440;
        public static int button = 2131296441;
        public static int buttonDivider = 2131296442;
        public static int button_block = 2131296444;
        public static int button_container = 2131296445;
        public static int buyBtn = 2131296446;
        public static int buyTicketFragment = 2131296447;
        public static int calendar = 2131296449;
        public static int cancel_selected_hotel = 2131296455;
        public static int card = 2131296456;
        public static int category_image_view = 2131296458;
        public static int category_text_view = 2131296459;
        public static int chainsList = 2131296468;
        public static int chart = 2131296469;
        public static int chartsBtn = 2131296470;
        public static int check = 2131296471;
        public static int checkbox = 2131296472;
        public static int chevron = 2131296474;
        public static int children = 2131296475;
        /**
         * children, children1 to children4 and childrenCountView occupy 2131296475–2131296480 with
         * no gap.
         */
        public static int children1 = 2131296476;
        public static int children2 = 2131296477;
        public static int children3 = 2131296478;
        public static int children4 = 2131296479;
        public static int childrenCountView = 2131296480;
        public static int chooseHotelDialog = 2131296481;
        public static int chooseOnMap = 2131296482;
        public static int choose_button = 2131296483;
        public static int cityOrHotel = 2131296486;
        public static int close = 2131296491;
        public static int common_filters_description = 2131296495;
        public static int common_filters_switch = 2131296496;
        public static int common_filters_title = 2131296497;
        public static int container = 2131296501;
        public static int content_container = 2131296504;
        public static int cost_amount_range = 2131296509;
        public static int cost_amount_range_slider = 2131296510;
        public static int cost_title = 2131296511;
        public static int count = 2131296512;
        public static int count_text_view = 2131296513;
        public static int counter = 2131296514;
        public static int countries = 2131296516;
        public static int countriesFragment = 2131296517;
        public static int currencies = 2131296519;
        public static int currenciesFragment = 2131296520;
        public static int date = 2131296526;
        public static int dates = 2131296528;
        public static int datesImage = 2131296529;
        public static int datesLayout = 2131296530;
        public static int day_of_month = 2131296538;
        public static int day_of_week = 2131296539;
        /**
         * The depart fields occupy 2131296545 to 2131296575, thirty-one consecutive values. The
         * return fields later repeat many of these names, but they are matched by name only, not
         * by a shared offset.
         */
        public static int departAirport = 2131296545;
        public static int departCity = 2131296546;
        public static int departDate = 2131296547;
        public static int departDepartureDaysLayout = 2131296548;
        public static int departDepartureTime = 2131296549;
        public static int departDepartureTimeLayout = 2131296550;
        public static int departDepartureTimeSlider = 2131296551;
        public static int departDepartureTimeTitle = 2131296552;
        public static int departDivider = 2131296553;
        public static int departFlightTime = 2131296554;
        public static int departFromCode = 2131296555;
        public static int departFromInfo = 2131296556;
        public static int departFromTime = 2131296557;
        public static int departIcon = 2131296558;
        public static int departPlaces = 2131296559;
        public static int departReturnSliderEnd = 2131296560;
        public static int departReturnSliderStart = 2131296561;
        public static int departReturnTime = 2131296562;
        public static int departReturnTimeLayout = 2131296563;
        public static int departReturnTimeSlider = 2131296564;
        public static int departReturnTimeTitle = 2131296565;
        public static int departTime = 2131296566;
        public static int departTimeScroll = 2131296567;
        public static int departTimes = 2131296568;
        public static int departTitle = 2131296569;
        public static int departToCode = 2131296570;
        public static int departToInfo = 2131296571;
        public static int departToTime = 2131296572;
        public static int departTransferCount = 2131296573;
        public static int departTransfersCities = 2131296574;
        public static int departTransfersInfoLayout = 2131296575;
        public static int departureLoader = 2131296576;
        public static int departure_date = 2131296577;
        public static int departure_price_chart = 2131296578;
        public static int departure_title = 2131296579;
        public static int description = 2131296581;
        public static int description_text_view = 2131296582;
        public static int dialogButton = 2131296588;
        public static int dialogMessage = 2131296589;
        public static int dialogTitle = 2131296590;
        public static int direct_flights_switch = 2131296594;
        public static int direction = 2131296595;
        public static int distanceToCenterButton = 2131296601;
        public static int distance_text_view = 2131296602;
        /**
         * distanceToCenterButton (2131296601) and distance_to_center_button (2131296603) differ
         * only in naming style and are two separate ids.
         */
        public static int distance_to_center_button = 2131296603;
        public static int distance_to_center_slider = 2131296604;
        public static int distance_to_center_value = 2131296605;
        public static int distances_block = 2131296606;
        public static int districts = 2131296607;
        public static int districtsButton = 2131296608;
        public static int districtsList = 2131296609;
        public static int districtsTitle = 2131296610;
        public static int divider = 2131296611;
        public static int divider2 = 2131296612;
        public static int done = 2131296613;
        public static int doneButton = 2131296614;
        public static int dragHandle = 2131296619;
        public static int drag_view = 2131296624;
        public static int economy = 2131296630;
        public static int endGradient = 2131296637;
        public static int errorView = 2131296643;
        public static int extraTitle = 2131296647;
        public static int fake_bottom_sheet = 2131296649;
        public static int favoriteBtn = 2131296650;
        public static int favoriteFlights = 2131296651;
        public static int favoriteHotels = 2131296652;
        public static int favoritesFragment = 2131296653;
        public static int filterAgentsFragment = 2131296658;
        public static int filterAirlinesFragment = 2131296659;
        public static int filterAirportsFragment = 2131296660;
        public static int filterSortFragment = 2131296661;
        public static int filterTransferAirportsFragment = 2131296662;
        public static int filtersBtn = 2131296663;
        public static int filtersBtnDisabled = 2131296664;
        public static int filtersDialog = 2131296665;
        public static int filtersFragment = 2131296666;
        public static int flightDirection = 2131296673;
        public static int flightDuration = 2131296674;
        public static int flightTime = 2131296675;
        public static int flightTimeDivider = 2131296676;
        public static int flightTimeLayout = 2131296677;
        public static int flightTimeSlider = 2131296678;
        public static int flightTimeTitle = 2131296679;
        public static int fragment_container = 2131296683;
        public static int from = 2131296685;
        public static int fullscreen_photo = 2131296688;
        public static int gate_logo_image_view = 2131296689;
        public static int getAutocompleteButton = 2131296690;
        public static int getPlacesButton = 2131296691;
        public static int grapple = 2131296697;
        public static int grouping_title = 2131296700;
        public static int guests = 2131296702;
        public static int handLuggageIcon = 2131296703;
        public static int handLuggageInfo = 2131296704;
        public static int handLuggageName = 2131296705;
        public static int handLuggageSize = 2131296706;
        public static int hide_common_rooms_switch = 2131296709;
        public static int hide_common_rooms_title = 2131296710;
        public static int hide_no_available_rooms_switch = 2131296712;
        public static int hide_no_available_rooms_title = 2131296713;
        public static int hotelAgenciesDialog = 2131296719;
        public static int hotelDialog = 2131296720;
        public static int hotelDistrictsDialog = 2131296721;
        public static int hotelFragment = 2131296722;
        public static int hotelMapDialog = 2131296723;
        public static int hotelNets = 2131296724;
        public static int hotelNetsButton = 2131296725;
        public static int hotelNetsTitle = 2131296726;
        public static int hotelReviewsFragment = 2131296727;
        public static int hotelRoomsDialog = 2131296728;
        public static int hotelSortDialog = 2131296729;
        public static int hotel_amenities_block = 2131296730;
        public static int hotel_amenities_chip_filter = 2131296731;
        public static int hotel_amenities_title = 2131296732;
        public static int hotel_info = 2131296733;
        public static int hotel_info_block = 2131296734;
        public static int hotel_location_block = 2131296735;
        public static int hotel_rating_block = 2131296736;
        public static int hotel_reviews_block = 2131296737;
        public static int hotel_suggests_block = 2131296738;
        public static int hotel_title = 2131296739;
        public static int hotelsNetDialog = 2131296740;
        public static int hotelsNetsDivider = 2131296741;
        public static int hotelsSearchResultFragment = 2131296742;
        public static int hotels_list = 2131296743;
        public static int hotels_search_results = 2131296744;
        public static int housing_type_chip_filter = 2131296745;
        public static int housing_type_title = 2131296746;
        /**
         * icon and icon1 to icon5 run from 2131296748 to 2131296753, but icon_image_view jumps to
         * 2131296755, skipping 2131296754.
         */
        public static int icon = 2131296748;
        public static int icon1 = 2131296749;
        public static int icon2 = 2131296750;
        public static int icon3 = 2131296751;
        public static int icon4 = 2131296752;
        public static int icon5 = 2131296753;
        public static int icon_image_view = 2131296755;
        public static int icons = 2131296757;
        public static int image = 2131296761;
        public static int imageSkeleton = 2131296762;
        public static int image_container = 2131296763;
        public static int image_view = 2131296764;
        public static int imagesSkeleton = 2131296765;
        public static int images_list = 2131296766;
        public static int img = 2131296767;
        public static int indicator = 2131296771;
        public static int info1 = 2131296773;
        public static int info2 = 2131296774;
        public static int info3 = 2131296775;
        public static int info4 = 2131296776;
        public static int infoFragment = 2131296777;
        public static int infoLayout = 2131296778;
        public static int info_block = 2131296779;
        public static int inputsView = 2131296780;
        public static int label = 2131296789;
        public static int lastParagraph = 2131296791;
        /**
         * layout1 to layout5 take 2131296793–2131296797, and line1 to line5 further on take
         * 2131296805–2131296809. These are id values and have no relation to the layout holder's
         * numbers.
         */
        public static int layout1 = 2131296793;
        public static int layout2 = 2131296794;
        public static int layout3 = 2131296795;
        public static int layout4 = 2131296796;
        public static int layout5 = 2131296797;
        public static int layover = 2131296798;
        public static int layoverSwitch = 2131296799;
        public static int line1 = 2131296805;
        public static int line2 = 2131296806;
        public static int line3 = 2131296807;
        public static int line4 = 2131296808;
        public static int line5 = 2131296809;
        public static int list = 2131296811;
        public static int loader = 2131296814;
        public static int loadingText = 2131296815;
        public static int location_title = 2131296817;
        public static int logo = 2131296818;
        public static int logo1 = 2131296819;
        public static int logo2 = 2131296820;
        public static int logo3 = 2131296821;
        public static int longDivider = 2131296822;
        public static int luggage = 2131296825;
        public static int luggageBg = 2131296826;
        public static int luggageDivider = 2131296827;
        public static int luggageIcon = 2131296828;
        public static int luggageImg = 2131296829;
        public static int luggageInfo = 2131296830;
        public static int luggageInfoImg = 2131296831;
        public static int luggageName = 2131296832;
        public static int luggagePrice = 2131296833;
        public static int luggageSwitch = 2131296834;
        public static int luggage_switch = 2131296835;
        public static int mapCircle = 2131296837;
        public static int mapGroup = 2131296838;
        /**
         * mapView (2131296839) and map_view (2131296840), like nestedScroll and nested_scroll at
         * 2131296917 and 2131296918, are adjacent but separate ids.
         */
        public static int mapView = 2131296839;
        public static int map_view = 2131296840;
        public static int minus = 2131296869;
        public static int moreBtn = 2131296876;
        public static int name = 2131296902;
        public static int name_text_view = 2131296903;
        public static int name_text_view2 = 2131296904;
        public static int negativeButton = 2131296915;
        public static int nested = 2131296916;
        public static int nestedScroll = 2131296917;
        public static int nested_scroll = 2131296918;
        public static int nightTransfer = 2131296922;
        public static int nightTransferIcon = 2131296923;
        public static int nightTransferLayout = 2131296924;
        public static int noAirportChangeDivider = 2131296925;
        public static int noAirportsChangeSwitch = 2131296926;
        public static int noAirportsChangeTitle = 2131296927;
        public static int noNightTransferDivider = 2131296928;
        public static int noNightTransferSwitch = 2131296929;
        public static int noNightTransferTitle = 2131296930;
        public static int no_available_text_view = 2131296933;
        public static int not_available = 2131296937;
        public static int not_refundable_text_view = 2131296938;
        public static int onMapBtn = 2131296945;
        public static int onMapBtnDisabled = 2131296946;
        public static int onlyLuggageSwitch = 2131296947;
        public static int onlyLuggageTitle = 2131296948;
        /**
         * The open-prefixed names run without a gap from 2131296949 to 2131296974, twenty-six ids,
         * continuing past the change of indentation below.
         */
        public static int openAllHotelsFiltersDialog = 2131296949;
        public static int openChooseHotelDialog = 2131296950;
        public static int openCountriesFragment = 2131296951;
        public static int openCurrenciesFragment = 2131296952;
        public static int openFiltersDialog = 2131296953;
        public static int openFlightsSearchResults = 2131296954;
        public static int openHotelAgenciesDialog = 2131296955;
        public static int openHotelDialog = 2131296956;
        public static int openHotelDistrictsDialog = 2131296957;
        public static int openHotelFragment = 2131296958;
        public static int openHotelMapDialog = 2131296959;
        public static int openHotelReviewsFragment = 2131296960;
        public static int openHotelRoomsDialog = 2131296961;
        public static int openHotelSearchFavorites = 2131296962;
        public static int openHotelSortDialog = 2131296963;
        public static int openHotelsNetDialog = 2131296964;
        public static int openHotelsSearchResultFragment = 2131296965;


    /**
     * Indentation drops here, but these fields are still inside id, which closes only after
     * private id(). The values continue in order: openPriceChartDialog is 2131296966, one above
     * openHotelsSearchResultFragment.
     */
    public static int openPriceChartDialog = 2131296966;

    public static int openPriceDisplayFragment = 2131296967;

    public static int openRegionSettingsFragment = 2131296968;

    public static int openRoomPhotoFullscreenFragment = 2131296969;

    public static int openRoomPhotosDialog = 2131296970;

    public static int openSelectHotelDistanceToDialog = 2131296971;

    public static int openSite = 2131296972;

    public static int openWebViewDialog = 2131296973;

    public static int openWebViewFragment = 2131296974;

    /**
     * Three option image/text pairs take 2131296989–2131296994, fifteen above openWebViewFragment
     * at 2131296974, which is another gap in this holder.
     */
    public static int option_1_image_view = 2131296989;

    public static int option_1_text_view = 2131296990;

    public static int option_2_image_view = 2131296991;

    public static int option_2_text_view = 2131296992;

    public static int option_3_image_view = 2131296993;

    public static int option_3_text_view = 2131296994;

    /**
     * other is 2131296995 and other2 is 2131296997; this holder does not use 2131296996.
     */
    public static int other = 2131296995;

    public static int other2 = 2131296997;

    public static int other2Fragment = 2131296998;

    public static int otherFragment = 2131296999;

    public static int otherTitle = 2131297000;

    public static int passengers = 2131297010;

    public static int passengersCount = 2131297011;

    public static int passengersDescription = 2131297012;

    public static int passengersImage = 2131297013;

    public static int passengersLayout = 2131297014;

    public static int passengersTitle = 2131297015;

    public static int paymentDivider = 2131297019;

    public static int payment_title = 2131297020;

    public static int payments_chip_filter = 2131297021;

    public static int period = 2131297024;

    public static int period_text_view = 2131297025;

    public static int photos_list = 2131297026;

    public static int plugImage = 2131297028;

    public static int plus = 2131297029;

    public static int popularityDivider = 2131297031;

    public static int popularityTitle = 2131297032;

    public static int positiveButton = 2131297034;

    public static int preview = 2131297037;

    public static int preview_image_view = 2131297038;

    public static int price = 2131297039;

    public static int priceCHartDialogFragment = 2131297040;

    public static int priceDisplayFragment = 2131297041;

    public static int priceLayout = 2131297042;

    public static int priceSlider = 2131297043;

    public static int priceTitle = 2131297044;

    public static int price_text_view = 2131297045;

    public static int prices = 2131297046;

    public static int prices_radio_button = 2131297047;

    public static int prices_radio_button_text = 2131297048;

    public static int progress_bar = 2131297049;

    public static int progress_skeleton = 2131297052;

    public static int proposalSkeleton = 2131297053;

    public static int proposalSkeletonCard = 2131297054;

    public static int proposal_info_block = 2131297055;

    public static int radioGroup = 2131297057;

    public static int radio_button = 2131297058;

    public static int radiusValue = 2131297059;

    public static int rating_badges_flow_view = 2131297060;

    public static int rating_container = 2131297061;

    public static int rating_slider = 2131297062;

    public static int rating_text_view = 2131297063;

    public static int rating_title = 2131297064;

    public static int rating_value = 2131297065;

    public static int rating_view = 2131297066;

    public static int ratings_count_text_view = 2131297067;

    public static int ratings_count_title_text_view = 2131297068;

    public static int refundable_text_view = 2131297071;

    public static int regionSettingsFragment = 2131297072;

    public static int reset = 2131297074;

    public static int resultText = 2131297076;

    public static int retryBtn = 2131297077;

    public static int returnBlock = 2131297078;

    public static int returnBlockDivider = 2131297079;

    public static int returnDate = 2131297080;

    public static int returnDepartureDaysLayout = 2131297081;

    public static int returnDepartureDivider = 2131297082;

    public static int returnDepartureTime = 2131297083;

    public static int returnDepartureTimeLayout = 2131297084;

    public static int returnDepartureTimeSlider = 2131297085;

    public static int returnDepartureTimeTitle = 2131297086;

    public static int returnFlightTime = 2131297087;

    public static int returnFlightTimeDivider = 2131297088;

    public static int returnFlightTimeLayout = 2131297089;

    public static int returnFlightTimeSlider = 2131297090;

    public static int returnFlightTimeTitle = 2131297091;

    /**
     * The returnFrom and returnTo fields (2131297092–2131297112) repeat the names of
     * departFromCode, departToCode and the rest, but the distance between partners is not
     * constant. departFromCode 2131296555 and returnFromCode 2131297092 are 537 apart;
     * departToCode 2131296570 and returnToCode 2131297109 are 539 apart.
     */
    public static int returnFromCode = 2131297092;

    public static int returnFromDivider = 2131297093;

    public static int returnFromInfo = 2131297094;

    public static int returnFromTime = 2131297095;

    public static int returnGroup = 2131297096;

    public static int returnLoader = 2131297097;

    public static int returnReturnSliderEnd = 2131297098;

    public static int returnReturnSliderStart = 2131297099;

    public static int returnReturnTime = 2131297100;

    public static int returnReturnTimeLayout = 2131297101;

    public static int returnReturnTimeSlider = 2131297102;

    public static int returnReturnTimeTitle = 2131297103;

    public static int returnTimeScroll = 2131297104;

    public static int returnTimeScrollEndGradient = 2131297105;

    public static int returnTimeScrollStartGradient = 2131297106;

    public static int returnTimes = 2131297107;

    public static int returnTitle = 2131297108;

    public static int returnToCode = 2131297109;

    public static int returnToDivider = 2131297110;

    public static int returnToInfo = 2131297111;

    public static int returnToTime = 2131297112;

    public static int returnTransferCount = 2131297113;

    public static int returnTransfersCities = 2131297114;

    public static int returnTransfersInfoLayout = 2131297115;

    public static int return_date = 2131297116;

    public static int return_price_chart = 2131297117;

    public static int return_title = 2131297118;

    public static int reviewCount = 2131297121;

    public static int reviewCountSlider = 2131297122;

    public static int reviewCountValue = 2131297123;

    public static int reviews_list = 2131297124;

    public static int reviews_text_view = 2131297125;

    public static int roomPhotoFullscreenFragment = 2131297131;

    public static int roomPhotosDialog = 2131297132;

    public static int room_amenities_block = 2131297133;

    public static int room_amenities_chip_filter = 2131297134;

    public static int room_amenities_title = 2131297135;

    public static int rooms_list = 2131297136;

    public static int rooms_radio_button = 2131297137;

    public static int rooms_radio_button_text = 2131297138;

    public static int screenshot = 2131297148;

    public static int scrollView = 2131297152;

    public static int searchBarTextInputLayout = 2131297154;

    public static int searchButton = 2131297155;

    public static int searchField = 2131297156;

    public static int searchGroup = 2131297157;

    public static int searchHotelsFragment = 2131297158;

    public static int searchIcon = 2131297159;

    public static int searchResults = 2131297160;

    public static int searchResultsFragment = 2131297161;

    public static int searchSubtitle = 2131297162;

    public static int searchTicketsFragment = 2131297163;

    public static int searchTitle = 2131297164;

    public static int search_hotel = 2131297171;

    public static int search_results_list = 2131297174;

    public static int seatsAvailable = 2131297177;

    public static int seatsAvailableLayout = 2131297178;

    public static int selectBtn = 2131297179;

    public static int selectButton = 2131297180;

    public static int selectHotelDistanceToDialog = 2131297181;

    public static int selectedCurrency = 2131297184;

    public static int selected_departure_price = 2131297185;

    public static int selected_hotel_group = 2131297186;

    public static int selected_hotel_text_view = 2131297187;

    public static int selected_return_price = 2131297188;

    public static int seller = 2131297190;

    public static int sellerName = 2131297191;

    public static int sellersFragment = 2131297192;

    public static int sellersList = 2131297193;

    public static int settings = 2131297194;

    public static int share = 2131297195;

    public static int shareDialog = 2131297196;

    public static int shareImage = 2131297197;

    public static int shortDivider = 2131297200;

    public static int showAll = 2131297202;

    public static int showButton = 2131297203;

    public static int show_button = 2131297207;

    public static int show_on_map_button = 2131297208;

    public static int skeleton = 2131297210;

    public static int skeletonLayout = 2131297211;

    public static int smallInfoFragment = 2131297217;

    public static int sort = 2131297223;

    public static int sortBarrier = 2131297224;

    public static int sortBtn = 2131297225;

    public static int sortList = 2131297226;

    public static int sortRadioButton = 2131297227;

    public static int sortTitle = 2131297228;

    public static int sort_button = 2131297229;

    public static int sort_divider = 2131297230;

    public static int sort_title = 2131297231;

    public static int sortingDivider = 2131297232;

    public static int stars_filter_view = 2131297246;

    public static int stars_title = 2131297247;

    public static int startGradient = 2131297249;

    public static int subTitile = 2131297259;

    public static int subtitle = 2131297262;

    public static int subtitle1 = 2131297263;

    public static int subtitle2 = 2131297264;

    public static int subtitle3 = 2131297265;

    public static int subtitle4 = 2131297266;

    public static int subtitle5 = 2131297267;

    public static int subtitle_text_view = 2131297268;

    public static int suggests_list = 2131297269;

    public static int swap = 2131297271;

    /**
     * ta_bg_arrow here is a view id, 2131297272. The drawable holder has no ta_bg_arrow, and its
     * ta_bg_ fields all lie below 2131231024.
     */
    public static int ta_bg_arrow = 2131297272;

    /**
     * ta_flights, ta_hotels, ta_info, ta_other1 and ta_other2 also exist in navigation with
     * different numbers: id.ta_flights is 2131297273, but navigation.ta_flights is 2131755008. The
     * holder must be named explicitly wherever these names are used.
     */
    public static int ta_flights = 2131297273;

    public static int ta_hotels = 2131297274;

    public static int ta_info = 2131297275;

    public static int ta_other = 2131297276;

    public static int ta_other1 = 2131297277;

    public static int ta_other2 = 2131297278;

    public static int tabLayout = 2131297279;

    public static int tariffsList = 2131297294;

    public static int testHotelsFragment = 2131297296;

    public static int testTitle = 2131297297;

    public static int test_chip = 2131297298;

    public static int text = 2131297299;

    public static int textsSkeleton = 2131297316;

    public static int thereTitle = 2131297317;

    public static int ticketCardFragment = 2131297318;

    public static int ticketCardList = 2131297319;

    public static int ticketCardListForScreenshot = 2131297320;

    public static int ticketsLeftIcon = 2131297321;

    public static int time = 2131297322;

    public static int titile = 2131297323;

    public static int title = 2131297324;

    public static int titleDivider = 2131297325;

    public static int title_text_view = 2131297328;

    public static int to = 2131297329;

    /**
     * The to-prefixed names run without a gap from 2131297330 to 2131297346, seventeen ids.
     */
    public static int toAboutAppFragment = 2131297330;

    public static int toBigInfoFragment = 2131297331;

    public static int toBuyTicketFragment = 2131297332;

    public static int toCurrenciesFragment = 2131297333;

    public static int toFavoritesFragment = 2131297334;

    public static int toFilterAgentsFragment = 2131297335;

    public static int toFilterAirlinesFragment = 2131297336;

    public static int toFilterAirportsFragment = 2131297337;

    public static int toFilterSortFragment = 2131297338;

    public static int toFilterTransferAirportsFragment = 2131297339;

    public static int toFiltersFragment = 2131297340;

    public static int toSearchResultsFragment = 2131297341;

    public static int toSelectHotelDistanceToDialog = 2131297342;

    public static int toSellersFragment = 2131297343;

    public static int toShareDialog = 2131297344;

    public static int toSmallInfoFragment = 2131297345;

    public static int toTicketCardFragment = 2131297346;

    public static int toolbar = 2131297348;

    public static int toolbar_title = 2131297349;

    public static int topDivider = 2131297351;

    public static int top_divider = 2131297353;

    public static int touch = 2131297354;

    public static int touch_view = 2131297356;

    /**
     * The transfer fields, 2131297357 to 2131297390, form one gapless block of thirty-four ids.
     */
    public static int transferAirportChange = 2131297357;

    public static int transferAirportChangeIcon = 2131297358;

    public static int transferAirportChangeLayout = 2131297359;

    public static int transferAirports = 2131297360;

    public static int transferAirportsBarrier = 2131297361;

    public static int transferAirportsBtn = 2131297362;

    public static int transferAirportsTitle = 2131297363;

    public static int transferChangeGroup = 2131297364;

    public static int transferChangeLayout = 2131297365;

    public static int transferChangePrice = 2131297366;

    public static int transferCountSlider = 2131297367;

    public static int transferCountTitle = 2131297368;

    public static int transferInfo = 2131297369;

    public static int transferInfoBottomDivider = 2131297370;

    public static int transferInfoDuration = 2131297371;

    public static int transferInfoGroup = 2131297372;

    public static int transferInfoLayout = 2131297373;

    public static int transferInfoTopDivider = 2131297374;

    public static int transferRecheckBaggage = 2131297375;

    public static int transferRecheckBaggageIcon = 2131297376;

    public static int transferRecheckBaggageLayout = 2131297377;

    public static int transferShortLayover = 2131297378;

    public static int transferShortLayoverIcon = 2131297379;

    public static int transferShortLayoverLayout = 2131297380;

    public static int transferTime = 2131297381;

    public static int transferTimeDivider = 2131297382;

    public static int transferTimeLayout = 2131297383;

    public static int transferTimeSlider = 2131297384;

    public static int transferTimeTitle = 2131297385;

    public static int transferTitle = 2131297386;

    public static int transferVisa = 2131297387;

    public static int transferVisaIcon = 2131297388;

    public static int transferVisaLayout = 2131297389;

    public static int transferlayout = 2131297390;

    public static int trustyou_logo = 2131297399;

    public static int typeIcon = 2131297400;

    public static int typeTitle = 2131297401;

    public static int viewPager = 2131297408;

    public static int webView = 2131297417;

    public static int webViewDialog = 2131297418;

    public static int webViewFragment = 2131297419;

    public static int web_view = 2131297420;

    /**
     * withoutChangeTitle, 2131297428, is the highest id in the holder.
     */
    public static int withoutChangeTitle = 2131297428;

    /**
     * Blocks instances. Like the other holders, id declares only fields and this private
     * constructor, so its whole content is the 639 values above.
     */
    private id() {
    }
    }


  /**
   * 154 layout ids, unbroken from 2131492979 to 2131493132 (2131493132 - 2131492979 + 1 = 154),
   * sorted by name. The ta_activity_, ta_dialog_, ta_fragment_, ta_item_ and ta_view_ groups each
   * form a consecutive block.
   */
  public static final class layout {

    /**
     * The field at zero-based position k in this list has id 2131492979 + k. ta_fragment_hotel is
     * at k = 36, which gives 2131493015, as listed.
     */
    public static int ta_activity_result_selection_sdk = 2131492979;

    public static int ta_activity_sdk = 2131492980;

    /**
     * Eighteen ta_dialog_ layouts run from 2131492981 to 2131492998, led by the two confirmation
     * variants.
     */
    public static int ta_dialog_confirmation = 2131492981;

    public static int ta_dialog_confirmation_vertical = 2131492982;

    public static int ta_dialog_hotel = 2131492983;

    public static int ta_dialog_hotel_agencies = 2131492984;

    public static int ta_dialog_hotel_districts = 2131492985;

    public static int ta_dialog_hotel_filters = 2131492986;

    public static int ta_dialog_hotel_map = 2131492987;

    public static int ta_dialog_hotel_rooms = 2131492988;

    public static int ta_dialog_hotel_rooms_filters = 2131492989;

    public static int ta_dialog_hotel_sort = 2131492990;

    public static int ta_dialog_hotels_net = 2131492991;

    public static int ta_dialog_information = 2131492992;

    public static int ta_dialog_price_chart = 2131492993;

    public static int ta_dialog_room_photos = 2131492994;

    public static int ta_dialog_select_hotel = 2131492995;

    public static int ta_dialog_select_hotel_distance_to = 2131492996;

    public static int ta_dialog_share = 2131492997;

    public static int ta_dialog_web_view = 2131492998;

    /**
     * The ta_fragment_ layouts run from 2131492999 to 2131493034, thirty-six ids.
     * ta_fragments_search_results follows at 2131493035 because an underscore sorts before the
     * letter s.
     */
    public static int ta_fragment_about_app = 2131492999;

    public static int ta_fragment_big_info = 2131493000;

    public static int ta_fragment_buy_ticket = 2131493001;

    public static int ta_fragment_calendar = 2131493002;

    public static int ta_fragment_container = 2131493003;

    public static int ta_fragment_countries = 2131493004;

    public static int ta_fragment_currencies = 2131493005;

    public static int ta_fragment_dot_on_map = 2131493006;

    public static int ta_fragment_favorites = 2131493007;

    public static int ta_fragment_filter_agents = 2131493008;

    public static int ta_fragment_filter_airlines = 2131493009;

    public static int ta_fragment_filter_airports = 2131493010;

    public static int ta_fragment_filter_sorting = 2131493011;

    public static int ta_fragment_filters = 2131493012;

    public static int ta_fragment_fligts_favorites = 2131493013;

    public static int ta_fragment_guests = 2131493014;

    public static int ta_fragment_hotel = 2131493015;

    public static int ta_fragment_hotel_reviews = 2131493016;

    public static int ta_fragment_hotels_calendar = 2131493017;

    public static int ta_fragment_hotels_favorites = 2131493018;

    public static int ta_fragment_hotels_search_results = 2131493019;

    public static int ta_fragment_info = 2131493020;

    public static int ta_fragment_other = 2131493021;

    public static int ta_fragment_passengers = 2131493022;

    public static int ta_fragment_price_display = 2131493023;

    public static int ta_fragment_region_settings = 2131493024;

    public static int ta_fragment_room_photo_fullscreen = 2131493025;

    public static int ta_fragment_search_airport = 2131493026;

    public static int ta_fragment_search_city_or_hotel = 2131493027;

    public static int ta_fragment_search_hotels = 2131493028;

    public static int ta_fragment_search_tickets = 2131493029;

    public static int ta_fragment_sellers = 2131493030;

    public static int ta_fragment_small_info = 2131493031;

    public static int ta_fragment_test_hotels = 2131493032;

    public static int ta_fragment_ticket_card = 2131493033;

    public static int ta_fragment_web_view = 2131493034;

    public static int ta_fragments_search_results = 2131493035;

    /**
     * The ta_item_ layouts take 2131493036 to 2131493098, sixty-three ids.
     */
    public static int ta_item_already_searched_airport = 2131493036;

    public static int ta_item_appodeal_banner = 2131493037;

    public static int ta_item_country = 2131493038;

    public static int ta_item_currency = 2131493039;

    public static int ta_item_currency_auto_selected = 2131493040;

    public static int ta_item_currency_show_all = 2131493041;

    public static int ta_item_dummy_price_chart = 2131493042;

    public static int ta_item_error_loading_fullscreen = 2131493043;

    public static int ta_item_favorite_flight = 2131493044;

    public static int ta_item_favorite_hotel = 2131493045;

    public static int ta_item_filter_agents = 2131493046;

    public static int ta_item_filter_airline = 2131493047;

    public static int ta_item_filter_airport = 2131493048;

    public static int ta_item_filter_select_all = 2131493049;

    public static int ta_item_filter_title = 2131493050;

    public static int ta_item_flight_ticket = 2131493051;

    public static int ta_item_found_gate = 2131493052;

    public static int ta_item_found_hotel = 2131493053;

    public static int ta_item_hotel_distance_title = 2131493054;

    public static int ta_item_hotel_distance_type = 2131493055;

    public static int ta_item_hotel_filter_items = 2131493056;

    public static int ta_item_hotel_photo = 2131493057;

    public static int ta_item_hotel_sort = 2131493058;

    public static int ta_item_info = 2131493059;

    public static int ta_item_info_title = 2131493060;

    public static int ta_item_not_straight_flight = 2131493061;

    public static int ta_item_price_chart = 2131493062;

    public static int ta_item_price_display_selection = 2131493063;

    public static int ta_item_price_display_title = 2131493064;

    public static int ta_item_region_settings = 2131493065;

    public static int ta_item_review = 2131493066;

    public static int ta_item_review_header = 2131493067;

    public static int ta_item_room = 2131493068;

    public static int ta_item_room_group_title = 2131493069;

    public static int ta_item_room_photo = 2131493070;

    public static int ta_item_search_airport_big = 2131493071;

    public static int ta_item_search_airport_small = 2131493072;

    public static int ta_item_search_city_or_hotel = 2131493073;

    public static int ta_item_search_info_zero_item = 2131493074;

    public static int ta_item_search_result = 2131493075;

    public static int ta_item_search_result_skeleton = 2131493076;

    public static int ta_item_search_results_last_item = 2131493077;

    public static int ta_item_search_title = 2131493078;

    public static int ta_item_select_hotel = 2131493079;

    public static int ta_item_selected_currency = 2131493080;

    public static int ta_item_seller = 2131493081;

    public static int ta_item_seller_tariff = 2131493082;

    public static int ta_item_sort_filter = 2131493083;

    public static int ta_item_spacer = 2131493084;

    public static int ta_item_straight_flight = 2131493085;

    public static int ta_item_straight_flight_cheapest = 2131493086;

    public static int ta_item_straight_flight_last = 2131493087;

    public static int ta_item_straight_flights_show_all = 2131493088;

    public static int ta_item_straight_flights_title = 2131493089;

    public static int ta_item_ticket_card_fligh_time = 2131493090;

    public static int ta_item_ticket_card_fligh_time_selection = 2131493091;

    public static int ta_item_ticket_card_flight_direction = 2131493092;

    public static int ta_item_ticket_card_header = 2131493093;

    public static int ta_item_ticket_card_skeleton = 2131493094;

    public static int ta_item_ticket_card_transporter = 2131493095;

    public static int ta_item_ticket_skeleton = 2131493096;

    public static int ta_item_vertical_review = 2131493097;

    public static int ta_item_zero_data = 2131493098;

    /**
     * Three names outside the ta_item_ and ta_view_ prefixes, ta_number_of_people_view,
     * ta_passengers_count_view and ta_skeleton_list_item_recyclerview, take 2131493099–2131493101
     * between the two groups.
     */
    public static int ta_number_of_people_view = 2131493099;

    public static int ta_passengers_count_view = 2131493100;

    public static int ta_skeleton_list_item_recyclerview = 2131493101;

    /**
     * The ta_view_ layouts run from 2131493102 to 2131493132, thirty-one ids, and close the
     * holder.
     */
    public static int ta_view_animated_loader = 2131493102;

    public static int ta_view_card_ticket_item = 2131493103;

    public static int ta_view_common_amenities_block = 2131493104;

    public static int ta_view_country_list_skeleton = 2131493105;

    public static int ta_view_custom_icon_chip = 2131493106;

    public static int ta_view_filter_chip = 2131493107;

    public static int ta_view_flights_appbar = 2131493108;

    public static int ta_view_fullscreen_error = 2131493109;

    public static int ta_view_hotel_info_block = 2131493110;

    public static int ta_view_hotel_location_block = 2131493111;

    public static int ta_view_hotel_rating_block = 2131493112;

    public static int ta_view_hotel_reviews_block = 2131493113;

    public static int ta_view_hotel_skeleton = 2131493114;

    public static int ta_view_hotel_suggests_block = 2131493115;

    public static int ta_view_hotels_appbar = 2131493116;

    public static int ta_view_hotels_not_available = 2131493117;

    public static int ta_view_hotels_search_result_item = 2131493118;

    public static int ta_view_info_bar = 2131493119;

    public static int ta_view_main_input = 2131493120;

    public static int ta_view_map_hotel_cluster = 2131493121;

    public static int ta_view_map_hotel_item = 2131493122;

    public static int ta_view_nearest_location_bar = 2131493123;

    public static int ta_view_proposal_info_block = 2131493124;

    public static int ta_view_proposal_skeleton_block = 2131493125;

    public static int ta_view_rating_badge = 2131493126;

    public static int ta_view_scalable_photo = 2131493127;

    public static int ta_view_search_result_item = 2131493128;

    public static int ta_view_search_result_loading = 2131493129;

    public static int ta_view_star = 2131493130;

    public static int ta_view_straight_flight_time = 2131493131;

    public static int ta_view_ticket_skeleton = 2131493132;

    private layout() {
    }
  }


    /**
     * Menu resources.
     */
    public static final class menu {
        /**
         * The only menu id, 2131623936. Even in a single-entry holder the value is read from a
         * static field at run time, not inlined as a constant.
         */
        public static int ta_menu_ticket_card = 2131623936;

        private menu() {}
    }


    /**
     * Mipmap resources.
     */
    public static final class mipmap {
        /**
         * The single mipmap id, 2131689475. The ta_ic_launcher_ drawables are separate ids in the
         * drawable holder.
         */
        public static int ta_ic_launcher = 2131689475;

        private mipmap() {}
    }


    /**
     * Navigation resources.
     */
    public static final class navigation {
        /**
         * Eight navigation ids, 2131755008 to 2131755015, gapless and in name order. Several names
         * repeat names from id: ta_hotels, for example, is 2131755011 here and 2131297274 there.
         */
        public static int ta_flights = 2131755008;

        public static int ta_flights_search_results = 2131755009;

        public static int ta_hotel_info = 2131755010;

        public static int ta_hotels = 2131755011;

        public static int ta_hotels_search_results = 2131755012;

        public static int ta_info = 2131755013;

        public static int ta_other1 = 2131755014;

        public static int ta_other2 = 2131755015;

        private navigation() {}
    }


    /**
     * Plurals resources.
     */
    public static final class plurals {
        /**
         * Twenty-three plurals ids, 2131820545 to 2131820567, with no gap. The holder has ids
         * only; the quantity forms belong to the resource behind each id.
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

        /**
         * ta_nights and ta_nights_count (2131820558, 2131820559) are separate names with separate
         * ids.
         */
        public static int ta_nights = 2131820558;

        public static int ta_nights_count = 2131820559;

        public static int ta_passengers_count = 2131820560;

        public static int ta_rooms = 2131820561;

        public static int ta_search_results_seats_available = 2131820562;

        public static int ta_seller_baggage_with_weight_text = 2131820563;

        public static int ta_seller_baggage_without_weight_text = 2131820564;

        public static int ta_seller_handbag_with_weight_text = 2131820565;

        public static int ta_seller_handbag_without_weight_text = 2131820566;

        /**
         * ta_transfer_count here (2131820567) and string.ta_transfer_count (2131952261) share a
         * name but not a value, so one cannot stand in for the other.
         */
        public static int ta_transfer_count = 2131820567;

        private plurals() {}
    }


    /**
     * Raw resources.
     */
    public static final class raw {
        /**
         * Two raw ids, 2131886081 and 2131886082, the last band below the string holder.
         */
        public static int ta_lottie_progress = 2131886081;

        public static int ta_map_view_night_style = 2131886082;

        private raw() {}
    }


    /**
     * String resources.
     */
    public static final class string {
        /**
         * Two string ids stand apart at the start (2131951690 and 2131951694), and wlsdk closes
         * the holder after a gap at 2131952294. Everything from ta_about_app_button_text at
         * 2131951814 to ta_zero_data_title at 2131952289 is unbroken: 476 ids in name order.
         */
        public static int google_admob_app_id = 2131951690;

        public static int google_maps_api_key = 2131951694;

        /**
         * Within the unbroken run, the field at position k from here has id 2131951814 + k.
         * ta_hotels is at k = 186, which gives 2131952000, as listed.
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
         * ta_currency_EUR, ta_currency_RUB and ta_currency_USD (2131951842–2131951844) are three
         * separate ids. The currency code exists only in the field name, so code that maps a code
         * to an id has to name each field.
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

        /**
         * ta_flights_tab (2131951901) and ta_tab_flights, much later (2131952235), are different
         * strings with different ids. The same holds for ta_hotels_tab (2131952082) and
         * ta_tab_hotels (2131952236).
         */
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

        /**
         * ta_hotels appears in three holders with three different ints: 2131952000 here,
         * 2131297274 in id and 2131755011 in navigation.
         */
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
         * ta_hotels_guests_children_1 to _4 are consecutive, 2131952015–2131952018. A child count
         * can be mapped to them only by listing the four fields, since nothing here ties the count
         * to the value.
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

        /**
         * ta_info_airport_change_subtitle and its numbered forms 1 to 3 run 2131952088–2131952091,
         * and the title follows at 2131952092, because subtitle sorts before title.
         */
        public static int ta_info_airport_change_subtitle = 2131952088;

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

        public static int ta_no_transfer = 2131952130;

        public static int ta_on_map_button_text = 2131952131;

        public static int ta_other_title = 2131952132;
        /**
         * The blank lines between entries stop here, with no effect on the numbering:
         * ta_partner_url is 2131952133, one above ta_other_title.
         */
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
         * The ta_price_display_ strings run from 2131952154 to 2131952160: flight and hotel each
         * with all, single and title, then the plain ta_price_display_title.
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

        /**
         * The four ta_tab_ strings take 2131952235–2131952238. The last one, ta_tab_other, comes
         * after a blank line that does not break the sequence.
         */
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
        /**
         * ta_title_other1 and ta_title_other2 (2131952258, 2131952259) and ta_url_other1 and
         * ta_url_other2 (2131952274, 2131952275) are four separate strings, linked only by their
         * name suffixes.
         */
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
         * wlsdk sits at 2131952294, five above ta_zero_data_title and outside the name-ordered
         * run. It is the highest string id.
         */
        public static int wlsdk = 2131952294;

        private string() {
        }
    }


    /**
     * Three bands of style ids: two at 2132017560–2132017561, two at 2132017785–2132017786, and
     * forty-eight from 2132017901 to 2132017948 with no gap. Within the large band the field order
     * does not always match the numeric order, so ids must be looked up by name.
     */
    public final static class style {
        /**
         * TaTheme and TaTheme_Transparent, 2132017560 and 2132017561, are the lowest style ids.
         */
        public static int TaTheme = 2132017560;
        public static int TaTheme_Transparent = 2132017561;

        /**
         * The next pair of style ids, 2132017785 and 2132017786, lies 224 above
         * TaTheme_Transparent.
         */
        public static int Theme_TravelApp = 2132017785;
        public static int Theme_TravelApp_Base = 2132017786;

        /**
         * The large band starts at 2132017901, 115 above the pair before it, and from here every
         * value up to 2132017948 is used exactly once.
         */
        public static int TravelApp_ActionButton = 2132017901;
        public static int TravelApp_BodyLarge = 2132017902;
        public static int TravelApp_BodyMedium = 2132017903;
        public static int TravelApp_BodySmall = 2132017904;
        public static int TravelApp_BottomNavigationView = 2132017905;
        public static int TravelApp_BottomNavigationView_ActiveIndicator = 2132017906;
        public static int TravelApp_BottomSheet = 2132017907;
        /**
         * This BottomSheetDialog entry is listed before the BottomSheet_DragHandle entry but is
         * one higher (2132017909 against 2132017908). It is the one place in the band where the
         * written order and the numeric order differ.
         */
        public static int TravelApp_BottomSheetDialog = 2132017909;
        public static int TravelApp_BottomSheet_DragHandle = 2132017908;

        public static int TravelApp_CalendarStyle = 2132017910;
        public static int TravelApp_CardView = 2132017911;
        public static int TravelApp_CheckBox = 2132017912;
        public static int TravelApp_Chip_Filter = 2132017913;
        public static int TravelApp_Dialog = 2132017914;
        public static int TravelApp_FilledButton = 2132017915;

        /**
         * The Headline, Label, Title and Body styles each come in Large, Medium and Small, in that
         * written order, which is alphabetical rather than by size. The Body set, for example, is
         * 2132017902, 2132017903 and 2132017904.
         */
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
        /**
         * The four ShapeAppearance entries (2132017931–2132017934) and the five
         * ShapeAppearanceOverlay entries (2132017935–2132017939) are parallel names with different
         * ids; the Overlay set has one more, Button_Rounded.
         */
        public static int TravelApp_ShapeAppearance_Corner_ExtraLarge = 2132017931;
        public static int TravelApp_ShapeAppearance_LargeComponent = 2132017932;
        public static int TravelApp_ShapeAppearance_MediumComponent = 2132017933;
        public static int TravelApp_ShapeAppearance_SmallComponent = 2132017934;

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
     * Unlike every other holder, styleable mixes int[] arrays of attribute ids with int index
     * constants into those arrays. Each constant's name is its array's name, an underscore and an
     * attribute name, and its value is that attribute's position, so
     * TaMainInputView_ta_drawable_tint = 1 selects 2130969745 from TaMainInputView. The index
     * constants are non-final ints as well.
     */
    public final static class styleable {
        /**
         * Index 0 into TaGuestsCountView, whose only entry is 2130969742. 0 is the only valid
         * index for that array; any other value would make the array read throw
         * ArrayIndexOutOfBoundsException.
         */
        public static int TaGuestsCountView_ta_count_min_width = 0;

        /**
         * TaMainInputView_ta_drawable, _ta_drawable_tint and _ta_hint are 0, 1 and 2, the
         * positions of 2130969744, 2130969745 and 2130969752 in TaMainInputView. Reordering that
         * array without renumbering these three would make each constant pick a different
         * attribute id.
         */
        public static int TaMainInputView_ta_drawable = 0;
        public static int TaMainInputView_ta_drawable_tint = 1;
        /**
         * Index 2, the last valid index of the three-entry TaMainInputView array.
         */
        public static int TaMainInputView_ta_hint = 2;

        /**
         * Index 0 into TaSearchResultLoadingView, a one-entry array.
         */
        public static int TaSearchResultLoadingView_ta_loading_text = 0;

        /**
         * Holds the literal 2130969742, the same number written as attr.ta_count_min_width's
         * initial value. The reflective copy in attr assigns only attr's own fields, so this entry
         * keeps its literal whatever value attr ends up with.
         */
        public static int[] TaGuestsCountView = {
                2130969742
        };

        /**
         * Three entries in ascending order, 2130969744 < 2130969745 < 2130969752. The field is
         * public and non-final and arrays are mutable, so every reader shares this one array, and
         * a write to an element, or a reassignment of the field, is seen by all later readers.
         */
        public static int[] TaMainInputView = {
                2130969744,
                2130969745,
                2130969752
        };

        /**
         * A one-entry array holding 2130969755, the literal also written for attr.ta_loading_text.
         */
        public static int[] TaSearchResultLoadingView = {
                2130969755
        };

        /**
         * Blocks instances. Initializing styleable allocates the three arrays once, and nothing in
         * it refers to attr, so reading a styleable field does not trigger attr's reflective copy.
         */
        private styleable() {
        }
    }


    /**
     * A single xml id, 2132148228, the highest literal in the class and 130280 above the last
     * style id (2132148228 - 2132017948).
     */
    public final static class xml {
        public static int ta_provider_paths = 2132148228;

        private xml() {
        }
    }
}
