package com.c2c.digital.c2ctravel;

/**
 * Holder of integer identifiers grouped by kind in nested classes. The lowercase nested class
 * names stand as given, and code refers to entries as AppResources.kind.name. Within each kind the
 * values rise in the same order as the names, and each kind draws from its own numeric block, so
 * no value repeats across kinds.
 */
public final class AppResources {

    /**
     * Identifiers for menus. The fields are static but not final, so they are not compile-time
     * constants. The compiler reads them from this class at run time instead of copying the
     * numbers into callers, and they cannot be used as switch case labels or annotation values.
     */
    public static final class menu {
        /**
         * Values are not fully contiguous. 2131623939 is skipped between filter_solution_list_menu
         * and menu_st_detail, so a caller must never compute an identifier from a neighbour by
         * adding or subtracting one.
         */
        public static int bottom_navigation_menu = 2131623936;
        public static int filter_solution_list_menu = 2131623937;
        public static int menu_st_detail = 2131623938;
        public static int my_account_edit_menu = 2131623940;
        public static int planandbuy_menu = 2131623941;
        public static int planandbuy_menu_inside = 2131623942;

        /**
         * The private constructor means the class is never instantiated. It only carries its
         * static fields.
         */
        private menu() {
        }
    }

    /**
     * Image identifiers. This block has no gaps: 80 fields run from 2131689472 to 2131689551, one
     * value per name in sorted order.
     */
    public static final class mipmap {
        /**
         * Every value in this class lies above the last menu value and below the first plurals
         * value. Keep any new value inside this block so it cannot collide with another kind.
         */
        public static int app_no_roundel = 2131689472;
        public static int app_roundel = 2131689473;
        public static int app_travelcard = 2131689474;
        public static int c2c_arrow = 2131689475;
        public static int c2c_atm = 2131689476;
        public static int c2c_baby_change = 2131689477;
        public static int c2c_bag_cart = 2131689478;
        public static int c2c_bike_storage = 2131689479;
        public static int c2c_bikehouse = 2131689480;
        public static int c2c_bikes = 2131689481;
        public static int c2c_buffet = 2131689482;
        public static int c2c_camera = 2131689483;
        public static int c2c_card = 2131689484;
        public static int c2c_cctv = 2131689485;
        public static int c2c_change = 2131689486;
        public static int c2c_changetrain = 2131689487;
        public static int c2c_chevron = 2131689488;
        public static int c2c_chevron_rotate = 2131689489;
        public static int c2c_edit = 2131689490;
        public static int c2c_end_journeytracker = 2131689491;
        public static int c2c_forward = 2131689492;
        public static int c2c_handicap = 2131689493;
        public static int c2c_handicap_toilet = 2131689494;
        public static int c2c_help_line = 2131689495;
        public static int c2c_induction = 2131689496;
        public static int c2c_info = 2131689497;
        public static int c2c_left_luggage = 2131689498;
        public static int c2c_lost_property = 2131689499;
        public static int c2c_middle_journeytracker = 2131689500;
        public static int c2c_no_roundel = 2131689501;
        public static int c2c_oyster_card = 2131689502;
        public static int c2c_parking = 2131689503;
        public static int c2c_payment_cards_accepted = 2131689504;
        public static int c2c_phone = 2131689505;
        public static int c2c_postbox = 2131689506;
        public static int c2c_roundel = 2131689507;
        public static int c2c_seated_area = 2131689508;
        public static int c2c_shops = 2131689509;
        public static int c2c_smartcard = 2131689510;
        public static int c2c_staff_help = 2131689511;
        public static int c2c_start_journeytracker = 2131689512;
        public static int c2c_taxi = 2131689513;
        public static int c2c_telephone = 2131689514;
        public static int c2c_ticket_machine = 2131689515;
        public static int c2c_ticket_office = 2131689516;
        public static int c2c_toilets = 2131689517;
        public static int c2c_train_icon = 2131689518;
        /**
         * c2c_travel_card and the next field, c2c_travelcard, differ only by an underscore, yet
         * they hold different values (2131689519 and 2131689520). Picking the wrong one silently
         * selects a different entry with no error.
         */
        public static int c2c_travel_card = 2131689519;
        public static int c2c_travelcard = 2131689520;
        public static int c2c_triangle = 2131689521;
        public static int c2c_triangle_rotate = 2131689522;
        public static int c2c_trolley = 2131689523;
        public static int c2c_waiting_room = 2131689524;
        public static int c2c_wheelchair = 2131689525;
        public static int c2c_wifi = 2131689526;
        public static int card_pay = 2131689527;
        public static int end_tracker = 2131689528;
        public static int errorx = 2131689529;
        public static int greentick = 2131689530;
        public static int ic_c2c_closegray = 2131689531;
        public static int ic_c2c_delete_white = 2131689532;
        public static int ic_c2c_magenta = 2131689533;
        public static int ic_c2c_minus = 2131689534;
        public static int ic_c2c_plus = 2131689535;
        public static int ic_c2c_whitearrow = 2131689536;
        public static int ic_launcher = 2131689537;
        public static int ic_launcher_foreground = 2131689538;
        public static int ic_launcher_round = 2131689539;
        public static int ic_minus_grey = 2131689540;
        public static int iconecard = 2131689541;
        public static int journey = 2131689542;
        public static int middle_tracker = 2131689543;
        public static int segment_change = 2131689544;
        public static int segment_end = 2131689545;
        public static int segment_middle = 2131689546;
        public static int segment_single = 2131689547;
        public static int segment_start = 2131689548;
        public static int start_tracker = 2131689549;
        public static int triangle_c2c = 2131689550;
        public static int triangle_c2c_faceright = 2131689551;

        /**
         * The private constructor keeps the class from being instantiated, as with the other
         * kinds.
         */
        private mipmap() {
        }
    }

    /**
     * Identifiers for the count-dependent entries. Every name here starts with number_of_, so the
     * entry is chosen by a count.
     */
    public static final class plurals {
        /**
         * The block starts at 2131755009, not at a round value ending in 008. The five entries
         * then run consecutively to 2131755013.
         */
        public static int number_of_adults = 2131755009;
        public static int number_of_changes = 2131755010;
        public static int number_of_children = 2131755011;
        public static int number_of_passengers = 2131755012;
        public static int number_of_railcards = 2131755013;

        /**
         * The private constructor keeps the class from being instantiated.
         */
        private plurals() {
        }
    }

    /**
     * Text identifiers. This is the largest block, and its values are sparse. The field order
     * sorts capitalised names first (NRESTerms through Travelcards), then lowercase names, and the
     * values rise in that same order.
     */
    public static final class string {
        /**
         * The capitalised names are real field names and are case-sensitive. Travelcard and
         * Travelcards are distinct fields with distinct values.
         */
        public static int NRESTerms = 2131886080;
        public static int PlusBus = 2131886081;
        public static int RAL_rover_ticket_number = 2131886082;
        public static int RNL_rover_ticket_number = 2131886083;
        public static int Title_New_Password = 2131886084;
        public static int Travelcard = 2131886085;
        public static int Travelcards = 2131886086;
        /**
         * There is a gap of 27 unused values before this field. Travelcards is 2131886086 and this
         * one is 2131886114, so ordering by name does not mean the numbers are adjacent.
         */
        public static int accept_and_confirm_privacy_policy = 2131886114;
        public static int accessibility_and_mobility = 2131886115;
        public static int accessibility_impaired_mobility_set_down = 2131886116;
        public static int accessibility_national_key_toilets = 2131886117;
        public static int accessibility_ramp_for_train_access = 2131886118;
        public static int accessibility_step_free_access = 2131886119;
        public static int accessibility_taxis = 2131886120;
        public static int accessibility_wheelchairs_available = 2131886121;
        public static int accessible_booking_office_counter = 2131886122;
        public static int accessible_taxis = 2131886123;
        public static int accessible_ticket_machines = 2131886124;
        public static int account_delete = 2131886125;
        public static int account_navigationview = 2131886126;
        public static int account_not_found_message = 2131886127;
        public static int account_not_found_title = 2131886128;
        public static int action_settings = 2131886129;
        public static int activity_message_change_confirm_receipt_smartcard = 2131886130;
        public static int activity_message_replace_confirm_receipt_smartcard = 2131886131;
        public static int actual_arrival_time_of_train = 2131886132;
        public static int actual_departure_time_of_train = 2131886133;
        public static int add_address = 2131886134;
        public static int add_address_manually = 2131886135;
        public static int add_ons_info = 2131886136;
        public static int addons_my_tickets = 2131886137;
        public static int addrailcards = 2131886138;
        public static int address_one = 2131886139;
        public static int address_storing_info = 2131886140;
        public static int address_three = 2131886141;
        public static int address_title_1 = 2131886142;
        public static int address_title_2 = 2131886143;
        public static int address_title_3 = 2131886144;
        public static int address_two = 2131886145;
        public static int addresses = 2131886146;
        public static int addresses_caps = 2131886147;
        public static int adr_scheme_message_dialog = 2131886148;
        public static int adr_scheme_title_dialog = 2131886149;
        public static int adult = 2131886150;
        public static int adult_passenger = 2131886151;
        public static int adultpassengers = 2131886152;
        public static int adults = 2131886153;
        public static int adults_flexi = 2131886154;
        public static int airline_style_no_table = 2131886155;
        public static int airport = 2131886156;
        public static int alert_account_registered_message = 2131886157;
        public static int alert_btn_delivery_addons_amend = 2131886158;
        public static int alert_button_change_delivery_method = 2131886159;
        public static int alert_button_close = 2131886160;
        public static int alert_button_continue = 2131886161;
        public static int alert_button_ok = 2131886162;
        public static int alert_button_stay = 2131886163;
        public static int alert_delivery_confirmation = 2131886164;
        public static int alert_discount_code_discountError = 2131886165;
        public static int alert_discount_code_railcard = 2131886166;
        public static int alert_email_in_use = 2131886167;
        public static int alert_first_class_accessibility = 2131886168;
        public static int alert_flexi_isavailable = 2131886169;
        public static int alert_flexi_not_available = 2131886170;
        public static int alert_message_1000poundsfix = 2131886171;
        public static int alert_message_1000poundsfix_eticket = 2131886172;
        public static int alert_message_1000poundsfix_smartcard = 2131886173;
        public static int alert_message_c2c_routes = 2131886174;
        public static int alert_message_case_2 = 2131886175;
        public static int alert_message_case_3 = 2131886176;
        public static int alert_message_case_4_scenario_1 = 2131886177;
        public static int alert_message_case_4_scenario_2 = 2131886178;
        public static int alert_message_case_4_scenario_2b = 2131886179;
        public static int alert_message_case_6 = 2131886180;
        public static int alert_message_create_account_already_exists = 2131886181;
        public static int alert_message_delivery_addons_all_pickAtStation = 2131886182;
        public static int alert_message_delivery_addons_allsmartcard = 2131886183;
        public static int alert_message_delivery_addons_gold_card = 2131886184;
        public static int alert_message_delivery_addons_gold_card_plusbus_eticket = 2131886185;
        public static int alert_message_delivery_addons_gold_card_travelcard = 2131886186;
        public static int alert_message_delivery_addons_gold_card_travelcard_eticket = 2131886187;
        public static int alert_message_delivery_addons_gold_card_travelcard_plusbus_eticket = 2131886188;
        public static int alert_message_delivery_addons_mixedsmartcard = 2131886189;
        public static int alert_message_delivery_addons_pickAtStation = 2131886190;
        public static int alert_message_delivery_addons_travelcard = 2131886191;
        public static int alert_message_delivery_addons_travelcard_royal = 2131886192;
        public static int alert_message_delivery_addons_travelcard_tod = 2131886193;
        public static int alert_message_delivery_addons_travelcard_will_be = 2131886194;
        public static int alert_message_delivery_eticket_goldCard = 2131886195;
        public static int alert_message_delivery_eticket_plusbus = 2131886196;
        public static int alert_message_delivery_eticket_plusbus_goldCard = 2131886197;
        public static int alert_message_delivery_eticket_travelcard = 2131886198;
        public static int alert_message_delivery_eticket_travelcard_eticket_goldCard = 2131886199;
        public static int alert_message_delivery_eticket_travelcard_goldCard = 2131886200;
        public static int alert_message_delivery_eticket_travelcard_plusbus = 2131886201;
        public static int alert_message_devices_rooted = 2131886202;
        public static int alert_message_duplicatesmartcard = 2131886203;
        public static int alert_message_error_connection_problem = 2131886204;
        public static int alert_message_error_generic = 2131886205;
        public static int alert_message_error_generic_gpay = 2131886206;
        public static int alert_message_error_payment_connection_exception = 2131886207;
        public static int alert_message_gold_card_and_plusbus = 2131886208;
        public static int alert_message_gold_card_and_travelcard = 2131886209;
        public static int alert_message_gold_card_plusbus_travelcard = 2131886210;
        public static int alert_message_incorrect_information = 2131886211;
        public static int alert_message_incorrect_passengers = 2131886212;
        public static int alert_message_no_earlier = 2131886213;
        public static int alert_message_no_later = 2131886214;
        public static int alert_message_other_toc_routes = 2131886215;
        public static int alert_message_payment_cancelled = 2131886216;
        public static int alert_message_train_cancelled = 2131886217;
        public static int alert_message_travelcard = 2131886218;
        public static int alert_message_travelcards = 2131886219;
        public static int alert_message_wrong_card = 2131886220;
        public static int alert_missed_field = 2131886221;
        public static int alert_multiple_passengers_travelcard_all_pickup_station_p1 = 2131886222;
        public static int alert_multiple_passengers_travelcard_all_pickup_station_p2 = 2131886223;
        public static int alert_next_day_journey_msg = 2131886224;
        public static int alert_no_bike_available = 2131886225;
        public static int alert_no_journey_available = 2131886226;
        public static int alert_no_journey_available_from_selected_filters = 2131886227;
        public static int alert_no_return_tickets = 2131886228;
        public static int alert_no_tickets_available = 2131886229;
        public static int alert_no_two_single_tickets = 2131886230;
        public static int alert_postecode_not_found = 2131886231;
        public static int alert_season_isavailable = 2131886232;
        public static int alert_season_isavailable_new = 2131886233;
        public static int alert_smartcard_in_app_loading = 2131886234;
        public static int alert_title_addons_1000pounds = 2131886235;
        public static int alert_title_delivery_addons = 2131886236;
        public static int alert_title_error_connection_problem = 2131886237;
        public static int alert_title_error_generic = 2131886238;
        public static int alert_title_error_payment_connection_exception = 2131886239;
        public static int alert_title_incorrect_information = 2131886240;
        public static int alert_title_incorrect_passengers = 2131886241;
        public static int alert_title_no_bike_available = 2131886242;
        public static int alert_title_payment_cancelled = 2131886243;
        public static int alert_title_please_note = 2131886244;
        public static int alert_title_somethings_wrong = 2131886245;
        public static int alert_title_warning = 2131886246;
        public static int alert_title_warning_no_caps = 2131886247;
        public static int alert_wrong_season_railcard = 2131886248;
        public static int allow_communications = 2131886249;
        public static int allow_location_sharing = 2131886250;
        public static int allow_notifications = 2131886251;
        public static int allow_push_notifications = 2131886252;
        /**
         * 2131886253 is skipped between allow_push_notifications and this field.
         */
        public static int annual_plusbus_message = 2131886254;
        public static int annual_plusbus_message_gold_record = 2131886255;
        public static int annual_season = 2131886256;
        public static int annual_season_no_gold_card = 2131886257;
        public static int app_name = 2131886258;
        public static int app_preferences = 2131886259;
        public static int app_version = 2131886260;
        /**
         * 2131886261 is skipped before this field.
         */
        public static int apple_pay = 2131886262;
        public static int apply_voucher = 2131886263;
        /**
         * There is a gap of 17 unused values before this field: apply_voucher is 2131886263 and
         * arrival is 2131886281.
         */
        public static int arrival = 2131886281;
        public static int arrive_first = 2131886282;
        public static int arrive_time = 2131886283;
        public static int assisted_travel_tv = 2131886284;
        public static int available_credit = 2131886285;
        public static int available_evouchers = 2131886286;
        public static int avoid = 2131886287;
        public static int avoid_simple = 2131886288;
        public static int baby_change = 2131886289;
        /**
         * Field names here are long, full-sentence identifiers. They must be written exactly as
         * they appear, because any shortened form is a different, undefined name.
         */
        public static int based_on_the_smartcard_tap_data_we_estimate_you_travelled_on_the_bellow_journey = 2131886290;
        public static int basket = 2131886291;
        public static int basket_discount_code = 2131886292;
        public static int basket_loyalty_amount = 2131886293;
        public static int basket_no_loyalty = 2131886294;
        public static int basket_nres_conditions = 2131886295;
        public static int basket_terms2 = 2131886296;
        public static int basket_terms3 = 2131886297;
        public static int basket_terms_and_conditions = 2131886298;
        public static int basket_word_and = 2131886299;
        public static int below_is_a_list_of_other_possible_trains_you_may_have_travelled_on_based_on_your_smartcard_tap_data_if_you_think_travelled_on_a_train_below_please_select_the_train_this_will_update_your_journey_history_and_your_automatic_delay_repay_you_can_only_select_an_alternative_train_once_so_please_make_sure_you_are_selecting_the_correct_train = 2131886300;
        public static int bicycle_reservation = 2131886301;
        public static int bike_park = 2131886302;
        public static int bike_reservation = 2131886303;
        public static int bike_reservation_my_tickets = 2131886304;
        public static int bike_space_reservation_title = 2131886305;
        public static int bike_storage = 2131886306;
        public static int bike_storage_spaces = 2131886307;
        public static int bikes = 2131886308;
        public static int billing_address = 2131886309;
        public static int book_parking = 2131886310;
        public static int book_passenger_assist = 2131886311;
        public static int booking_date_and_time = 2131886312;
        public static int booking_info = 2131886313;
        public static int booking_information = 2131886314;
        public static int booking_photocard_id = 2131886315;
        public static int booking_preferences_caps = 2131886316;
        public static int booking_preferences_details = 2131886317;
        /**
         * Two values, 2131886318 and 2131886319, are unused between booking_preferences_details
         * and this field.
         */
        public static int btn_confirmation_add_to_favourites = 2131886320;
        public static int btn_confirmation_add_to_favourites_full = 2131886321;
        public static int btn_confirmation_buy_again = 2131886322;
        public static int btn_confirmation_etickets_pdf = 2131886323;
        public static int btn_confirmation_in_app_loading = 2131886324;
        public static int btn_confirmation_text = 2131886325;
        public static int btn_royalmail_next = 2131886326;
        public static int btn_text_find_season_tickets = 2131886327;
        public static int bureau_de_change = 2131886328;
        public static int button__apply_filter = 2131886329;
        public static int button_cancel = 2131886330;
        public static int button_complete_purchase = 2131886331;
        public static int button_continue = 2131886332;
        public static int button_continue_purchase = 2131886333;
        public static int button_create_account_2_name_create = 2131886334;
        public static int button_i_want_to_stay = 2131886335;
        public static int button_ok = 2131886336;
        public static int button_pay = 2131886337;
        public static int button_reset_allFilters = 2131886338;
        public static int button_retry = 2131886339;
        public static int button_try_again = 2131886340;
        public static int button_update = 2131886341;
        public static int button_verify = 2131886342;
        public static int buy_again = 2131886343;
        public static int buy_flexi = 2131886344;
        public static int buy_with_googlepay_button_content_description = 2131886345;
        public static int by_eticket = 2131886346;
        public static int by_post = 2131886347;
        /**
         * c2cLabel uses camel case among snake-case neighbours. It is still a separate field from
         * c2c_details and c2c_status, so refer to it with its exact casing.
         */
        public static int c2cLabel = 2131886348;
        public static int c2c_account_created_title = 2131886349;
        public static int c2c_details = 2131886350;
        /**
         * c2c_status and c2cstatus, on the next line, differ only by an underscore but hold
         * different values, 2131886351 and 2131886352.
         */
        public static int c2c_status = 2131886351;
        public static int c2cstatus = 2131886352;
        public static int cancel = 2131886353;
        public static int cancel_booking_button = 2131886354;
        public static int cancelled = 2131886355;
        public static int car_park_last_update = 2131886356;
        public static int car_park_no_space_available = 2131886357;
        public static int car_park_some_space_available = 2131886358;
        public static int car_park_space_available = 2131886359;
        public static int car_park_space_info = 2131886360;
        public static int car_park_status = 2131886361;
        public static int car_park_tariff = 2131886362;
        public static int car_park_tariff_name = 2131886363;
        public static int car_park_title = 2131886364;
        public static int cctv = 2131886365;
        public static int change_email = 2131886366;
        public static int change_train_confirm = 2131886367;
        /**
         * Three values, 2131886368 to 2131886370, are skipped after change_train_confirm.
         */
        public static int cheapest = 2131886371;
        public static int check_switch_off = 2131886372;
        public static int chevron = 2131886373;
        public static int child = 2131886374;
        public static int child_season_passenger = 2131886375;
        public static int child_ticketDetail = 2131886376;
        public static int childpassengers = 2131886377;
        public static int children = 2131886378;
        public static int children_under_5_travel_free = 2131886379;
        /**
         * 2131886380 is skipped before this field.
         */
        public static int chooseastation_longtext = 2131886381;
        public static int clear_filters = 2131886382;
        /**
         * 2131886383 is skipped before this field.
         */
        public static int collect_from_station = 2131886384;
        public static int collect_reference_number = 2131886385;
        /**
         * The name refers to the Crashlytics library. This is the last entry before a gap of 41
         * unused values; communication_preferences jumps to 2131886428.
         */
        public static int com_crashlytics_android_build_id = 2131886386;
        public static int communication_preferences = 2131886428;
        public static int confirm = 2131886429;
        public static int confirm_account_continue = 2131886430;
        public static int confirm_account_created = 2131886431;
        public static int confirm_create_account_button_buy_ticket = 2131886432;
        public static int confirm_create_account_button_mid_purchase = 2131886433;
        public static int confirm_create_account_button_order_smartcard = 2131886434;
        public static int confirm_create_account_button_register_smartcard = 2131886435;
        public static int confirm_create_account_info = 2131886436;
        public static int confirm_create_account_info_mid_purchase = 2131886437;
        /**
         * 2131886438 is skipped before this field.
         */
        public static int confirm_out = 2131886439;
        public static int confirm_read_messagge = 2131886440;
        public static int confirm_receipt_smartcard = 2131886441;
        /**
         * Two values, 2131886442 and 2131886443, are skipped before this field.
         */
        public static int confirmation_email_code_error = 2131886444;
        public static int confirmed_account = 2131886445;
        public static int continue_as_guest = 2131886446;
        public static int continue_button = 2131886447;
        public static int continue_purchase = 2131886448;
        public static int continue_without_credit = 2131886449;
        public static int cookie_c2c_info = 2131886450;
        public static int cookie_dialog_button_accept_all_cookies = 2131886451;
        public static int cookie_dialog_button_set_cookie_preferences = 2131886452;
        public static int cookie_dialog_message = 2131886453;
        public static int cookie_dialog_title = 2131886454;
        public static int cookie_dialog_title_header = 2131886455;
        public static int cookies_preferences = 2131886456;
        public static int create_account = 2131886457;
        public static int create_account_1_enter_email_error = 2131886458;
        public static int create_account_1_enter_password_on_form = 2131886459;
        public static int create_account_1_last_name_error = 2131886460;
        public static int create_account_1_missing_information = 2131886461;
        public static int create_account_1_warning_field_have_not_been_filled = 2131886462;
        public static int create_account_2_accept = 2131886463;
        public static int create_account_2_accept_privacy_policy_and_conditions = 2131886464;
        /**
         * Several create_account_2 entries come in pairs, with and without the _without_star
         * suffix. Each member of a pair has its own value, for example 2131886465 and 2131886466
         * here, so switching between them changes which text is selected.
         */
        public static int create_account_2_address_line1 = 2131886465;
        public static int create_account_2_address_line1_without_star = 2131886466;
        public static int create_account_2_address_line2 = 2131886467;
        public static int create_account_2_address_line3 = 2131886468;
        public static int create_account_2_county = 2131886469;
        public static int create_account_2_county_without_star = 2131886470;
        public static int create_account_2_do_not_accept = 2131886471;
        public static int create_account_2_enter_address_line1 = 2131886472;
        public static int create_account_2_enter_county = 2131886473;
        public static int create_account_2_enter_town_or_city = 2131886474;
        public static int create_account_2_erorr_postcode = 2131886475;
        public static int create_account_2_error_accept_policy_conditions = 2131886476;
        public static int create_account_2_find_address = 2131886477;
        public static int create_account_2_messagge_alertdialog_accept_privacypolicy = 2131886478;
        public static int create_account_2_photocard = 2131886479;
        public static int create_account_2_postcode = 2131886480;
        public static int create_account_2_postcode_without_star = 2131886481;
        public static int create_account_2_railcart_type = 2131886482;
        public static int create_account_2_search_address_error_from_postcode = 2131886483;
        public static int create_account_2_search_address_from_postcode = 2131886484;
        public static int create_account_2_set_preferred_address = 2131886485;
        public static int create_account_2_terms_and_conditions = 2131886486;
        public static int create_account_2_title_alertDialog_privacy_policy = 2131886487;
        public static int create_account_2_town_city = 2131886488;
        public static int create_account_2_town_city_without_star = 2131886489;
        public static int create_account_2_word_and = 2131886490;
        public static int create_account_2_your_address = 2131886491;
        public static int create_account_any_offer_by_email = 2131886492;
        public static int create_account_date_of_birth = 2131886493;
        public static int create_account_date_of_birth_hint = 2131886494;
        public static int create_account_date_of_birth_without_star = 2131886495;
        public static int create_account_email = 2131886496;
        public static int create_account_email_without_star = 2131886497;
        public static int create_account_error_password_do_not_match = 2131886498;
        public static int create_account_first_name = 2131886499;
        public static int create_account_first_name_without_star = 2131886500;
        public static int create_account_last_name = 2131886501;
        public static int create_account_last_name_without_star = 2131886502;
        public static int create_account_name_first_activity = 2131886503;
        public static int create_account_name_second_activity = 2131886504;
        public static int create_account_next_page_second_activity = 2131886505;
        public static int create_account_password = 2131886506;
        public static int create_account_password_without_star = 2131886507;
        public static int create_account_preselect_option_description = 2131886508;
        /**
         * This is the highest text value shown. Any entry added after it in name order must take a
         * value above 2131886509 and stay inside this block.
         */
        public static int create_account_repeat_password = 2131886509;
    }
}
