package com.welvono.sdk;

/**
 * Nested holders of view id and layout resource constants.
 */
final public class ResourceIds {

  /**
   * Layout resource ids, one field per layout. Each value is passed wherever the platform expects
   * a layout resource id, so it has to equal the id the packaged resources give that layout. A
   * value that drifts from the packaged resources inflates the wrong layout or fails when the
   * layout is looked up at runtime.
   */
  public static final class layout {

    /**
     * These fields are static but not final, so Java does not inline them into calling classes as
     * compile-time constants. Callers read the current value when they run, and any code in the
     * same program could reassign a field. The shown values rise by exactly one per field in name
     * order, so adding or renaming a layout moves every later value.
     */
    public static int ta_activity_result_selection_sdk = 2131492979;

    public static int ta_activity_sdk = 2131492980;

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

    public static int ta_number_of_people_view = 2131493099;

    public static int ta_passengers_count_view = 2131493100;

    public static int ta_skeleton_list_item_recyclerview = 2131493101;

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

    /**
     * The private constructor stops anyone from creating instances; the class exists only as a
     * namespace for its static fields.
     */
    private layout() {
    }
  }

  /**
   * View and navigation ids, one field per id. The values in this class are all distinct and rise
   * in name order, but unlike the layout class they skip numbers between some neighbours. Gaps are
   * expected, so code must never compute one id from another by adding or subtracting. Look every
   * id up by its field.
   */
  public static final class id {

    /**
     * Fields starting with "open" or "to" sit beside destination-style names such as
     * webViewFragment and shareDialog. Keep each pair matched by name when renaming, since the two
     * are separate fields with separate values.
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

    public static int option_1_image_view = 2131296989;

    public static int option_1_text_view = 2131296990;

    public static int option_2_image_view = 2131296991;

    public static int option_2_text_view = 2131296992;

    public static int option_3_image_view = 2131296993;

    public static int option_3_text_view = 2131296994;

    public static int other = 2131296995;

    /**
     * other and other2 are separate fields with different values, as are ta_other, ta_other1 and
     * ta_other2. A similar name gives no hint about the value.
     */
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

    /**
     * The unusual capitalisation in priceCHartDialogFragment is part of the field name, and
     * callers must use it exactly as spelt.
     */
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

    /**
     * Several names differ only by naming style: return_date and returnDate, sort_title and
     * sortTitle, show_button and showButton, top_divider and topDivider. Each pair is two fields
     * with two values, so swapping one for the other targets a different view.
     */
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

    /**
     * subTitile, titile and subtitle are three distinct fields. The spellings must stay as they
     * are, because changing one changes which field callers compile against.
     */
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

    public static int ta_bg_arrow = 2131297272;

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

    /**
     * title is a very common view id name. When looking it up, do so within the right parent view,
     * because the same id can appear in many layouts.
     */
    public static int title = 2131297324;

    public static int titleDivider = 2131297325;

    public static int title_text_view = 2131297328;

    public static int to = 2131297329;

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

    /**
     * web_view and webView are separate ids with different values. Pick the one the layout
     * actually declares.
     */
    public static int web_view = 2131297420;

    public static int withoutChangeTitle = 2131297428;

    /**
     * The private constructor stops anyone from creating instances, matching the layout holder.
     */
    private id() {
    }
  }
}
