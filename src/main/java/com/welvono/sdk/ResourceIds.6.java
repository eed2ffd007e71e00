package com.welvono.sdk;

/**
 * Resource identifiers for drawables and views.
 */
public final class ResourceIds {

    /**
     * Drawable handles are listed alphabetically by name, and the values rise by exactly one per
     * entry. Inserting, removing or renaming an entry without regenerating the numbers would shift
     * every following name onto the wrong image.
     */
    public static final class drawable {
        /**
         * Each value follows the Android packed resource ID layout of package byte, type byte and
         * entry index. For example, 2131232375 is 0x7F080677: package 0x7F, type 0x08 and entry
         * 0x0677. Every field in this class shares the 0x7F08 prefix.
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
        /**
         * The spelling "cheked" is part of the resource name and must stay as written. The
         * untinted variant uses the same spelling.
         */
        public static int ta_ic_sharp_tint_tune_cheked = 2131232417;
        public static int ta_ic_sharp_tint_view_cards = 2131232418;
        public static int ta_ic_sharp_tint_view_map = 2131232419;
        /**
         * The spelling "waring" is part of the resource name and must stay as written to resolve
         * the packaged drawable.
         */
        public static int ta_ic_sharp_tint_waring_square = 2131232420;
        public static int ta_ic_sharp_tint_wifi = 2131232421;
        /**
         * From here on, the untinted icons mirror a subset of the tint_ entries above. Each pair
         * uses two distinct IDs, so picking the wrong one changes only the tinting, not the shape.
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
        /**
         * This name differs from ta_img_zero_data only by the missing underscore. The two are
         * separate resources with separate IDs and are not interchangeable aliases.
         */
        public static int ta_img_zerodata = 2131232451;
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
         * The private constructor keeps this holder from being instantiated. The class exists only
         * to namespace its static fields.
         */
        private drawable() {}
    }

    /**
     * View and navigation IDs all carry the 0x7F09 type prefix. For example, 2131296270 is
     * 0x7F09000E. The order is alphabetical, and the values rise with gaps, so the next value
     * cannot be inferred from a neighbouring entry.
     */
    public static final class id {
        /**
         * Names ending in Fragment or Dialog sit in the same ID space as plain view IDs. They must
         * stay unique across the whole class, not just among views.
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
         * appBar and appbar are distinct IDs that differ only by case. Java names are
         * case-sensitive, and each maps to its own resource.
         */
        public static int appbar = 2131296371;
        /**
         * appbar_divider and appBarDivider are likewise separate IDs. Layouts that reference one
         * will not find a view tagged with the other.
         */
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
         * The numbered variants badge1 to badge3, children1 to children4, icon1 to icon5 and
         * similar groups are consecutive. Code that computes an ID by adding an offset to the
         * first member depends on that adjacency surviving regeneration.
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
        /**
         * distanceToCenterButton and distance_to_center_button are distinct IDs with different
         * values.
         */
        public static int distanceToCenterButton = 2131296601;
        public static int distance_text_view = 2131296602;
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
        /**
         * luggageSwitch and luggage_switch are separate entries with consecutive values. They must
         * not be merged, because each may be referenced by a different layout.
         */
        public static int luggageSwitch = 2131296834;
        public static int luggage_switch = 2131296835;
        public static int mapCircle = 2131296837;
        public static int mapGroup = 2131296838;
        /**
         * mapView and map_view are two different IDs. A find-by-ID call with the wrong one returns
         * no view rather than the other map.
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
        /**
         * nestedScroll, nested_scroll and nested are three unrelated IDs despite the similar
         * names.
         */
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
         * The open-prefixed names pair with the destination names earlier in this class, for
         * example openHotelFragment and hotelFragment. Each is a separate ID, so passing a
         * destination ID where an action ID is expected will not resolve the intended navigation.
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
        /**
         * This is the highest view ID in this class.
         */
        public static int openHotelsSearchResultFragment = 2131296965;
    }
}
