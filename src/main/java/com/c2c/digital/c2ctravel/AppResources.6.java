package com.c2c.digital.c2ctravel;

/**
 * Holder for integer identifiers grouped by kind. Every field is public, static and not final, so
 * any code can reassign one at run time, and readers always see the current value. Because the
 * fields are not compile-time constants, Java does not inline them into other classes. A changed
 * number here reaches callers without recompiling them, but none of these fields can be used as a
 * switch case label.
 */
public final class AppResources {
    /**
     * The nested class name is lowercase, so callers write AppResources.string.name. Renaming it
     * or any field breaks every such reference at compile time. Each field holds only an int; the
     * text it names is not stored in this class.
     */
    public static final class string {
        /**
         * These six smartcard entries come first but carry the highest values in the class, just
         * above single (2131887545). Declaration order says nothing about numeric order, so
         * nothing may rely on scanning fields in source order to get sorted identifiers.
         */
        public static int smartcard = 2131887548;
        public static int smartcard_adult = 2131887549;
        public static int smartcard_anonymous_smartcard_child = 2131887550;
        public static int smartcard_btn_change_details = 2131887551;
        public static int smartcard_btn_confirm = 2131887552;
        public static int smartcard_btn_report_lost = 2131887553;
		/**
		 * From here on the values rise with the names in alphabetical order, but not one by one.
		 * This entry sits at 2131886964 and the next block starts at 2131886991. Never derive one
		 * identifier from a neighbour by adding or subtracting.
		 */
		public static int loyalty_scheme_member_since = 2131886964;
		public static int luggage = 2131886965;
		public static int marketing_data = 2131886991;
		public static int maximum_credit_available = 2131887013;
		public static int mean_facilities_title = 2131887061;
		public static int message_alert_smartcard_few_minutes_load_smartcard = 2131887062;
		public static int message_dialog_check_version_disposable = 2131887063;
		public static int message_dialog_check_version_not_supported = 2131887064;
		/**
		 * A value is skipped here: 2131887064 is followed by 2131887066. The same holds between
		 * mid_purchase_child_date (2131887068) and minutes_delayed (2131887070).
		 */
		public static int metro_services = 2131887066;
		public static int mid_purchase_adult_date = 2131887067;
		public static int mid_purchase_child_date = 2131887068;
		public static int minutes_delayed = 2131887070;
		public static int modify_search = 2131887071;
		public static int monthly_season = 2131887072;
		public static int more_changes = 2131887073;
		/**
		 * A larger jump, from 2131887073 to 2131887110. Gaps like this carry no meaning in this
		 * class. Keep each value unique, since two fields with the same number could not be told
		 * apart by a caller.
		 */
		public static int multiple_operators = 2131887110;
		public static int my_account = 2131887111;
		public static int my_account_menu = 2131887112;
		public static int my_address_advice = 2131887113;
		public static int my_addresses = 2131887114;
		public static int my_c2c = 2131887115;
		public static int my_details = 2131887116;
		public static int my_details_caps = 2131887117;
		public static int my_details_title = 2131887118;
		public static int my_earned_points = 2131887119;
		public static int my_evouchers = 2131887120;
		public static int my_evouchers_breakdown = 2131887121;
		public static int my_favourite_journeys = 2131887122;
		public static int my_favourites = 2131887123;
		public static int my_flexi_info = 2131887124;
		public static int my_flexy_no_flexy_text = 2131887125;
		public static int my_loyalty_points = 2131887126;
		public static int my_loyalty_points_breakdown = 2131887127;
		public static int my_loyalty_points_to_spend = 2131887128;
		public static int my_performance = 2131887129;
		public static int my_performance_average_text = 2131887130;
		public static int my_performance_error = 2131887131;
		public static int my_performance_five_minute_text = 2131887132;
		public static int my_performance_journeys = 2131887133;
		public static int my_performance_last_update_text = 2131887134;
		public static int my_performance_more_info_pressed = 2131887135;
		public static int my_performance_moreinfo = 2131887136;
		public static int my_performance_no_smartcard = 2131887137;
		public static int my_performance_not_enough_data = 2131887138;
		public static int my_performance_one_minute_text = 2131887139;
		public static int my_redeemed_points = 2131887140;
		public static int my_ticket = 2131887141;
		public static int my_tickets_message_no_list = 2131887142;
		public static int my_tickets_title_list = 2131887143;
		public static int my_tickets_title_no_list = 2131887144;
		public static int myaccount_change_click_change_pwd = 2131887145;
		public static int myaccount_change_password_ok = 2131887146;
		public static int myaccount_change_password_ok_title = 2131887147;
		public static int myaccount_change_username_ok = 2131887148;
		public static int myaccount_change_username_ok_title = 2131887149;
		public static int myaccount_details_updated = 2131887150;
		public static int myaccount_enter_current_pwd = 2131887151;
		public static int myaccount_enter_current_pwd_message = 2131887152;
		public static int myaccount_logout = 2131887153;
		public static int myaccount_logout_confirmation = 2131887154;
		public static int myaccount_logout_confirmation_no = 2131887155;
		public static int myaccount_logout_confirmation_title = 2131887156;
		public static int myaccount_logout_confirmation_yes = 2131887157;
		public static int myaccount_modify = 2131887158;
		public static int myaccount_none = 2131887159;
		public static int myaccount_remove_card = 2131887160;
		public static int myaccount_remove_card_dismiss = 2131887161;
		public static int myaccount_remove_card_message = 2131887162;
		public static int myaccount_remove_card_message_confirmation = 2131887163;
		public static int myaccount_remove_card_message_go_back = 2131887164;
		public static int myaccount_remove_card_ok = 2131887165;
		public static int myaccount_remove_card_underlined = 2131887166;
		public static int myflexi_all = 2131887167;
		public static int myflexi_current = 2131887168;
		public static int myflexi_past = 2131887169;
		public static int mytickets_adult = 2131887170;
		public static int name_first = 2131887171;
		public static int name_title = 2131887172;
		public static int near_luggage_rack = 2131887173;
		public static int near_toilet = 2131887174;
		public static int nearest_station_with_more_facilities = 2131887175;
		/**
		 * negative, no, none and none_text are four separate identifiers (2131887176, 2131887182,
		 * 2131887197, 2131887198). Changing one leaves the others untouched.
		 */
		public static int negative = 2131887176;
		public static int new_alert_message_plusbus_pickup = 2131887177;
		public static int new_alert_title_plusbus_pickup = 2131887178;
		public static int newpassword_donotmatch_error = 2131887179;
		public static int newpassword_donotmatch_title = 2131887180;
		public static int next_page = 2131887181;
		public static int no = 2131887182;
		public static int no_address_insert = 2131887183;
		public static int no_book_ticket_online_msg = 2131887184;
		public static int no_credit_available = 2131887185;
		public static int no_keep_journey = 2131887186;
		public static int no_loyalty_on_no_c2c_travels = 2131887187;
		public static int no_loyalty_point_basket = 2131887188;
		public static int no_preference = 2131887189;
		public static int no_preferred_delivery = 2131887190;
		public static int no_railcard = 2131887191;
		public static int no_recent_searches = 2131887192;
		public static int no_roundel_description = 2131887193;
		public static int no_stops = 2131887194;
		public static int no_voucher_alert = 2131887195;
		public static int non_uk_resident = 2131887196;
		public static int none = 2131887197;
		public static int none_text = 2131887198;
		public static int not_confirm_out = 2131887199;
		public static int not_saleable_alert = 2131887200;
		public static int not_voucher = 2131887201;
		public static int notes_not_available_station_information = 2131887202;
		public static int notification = 2131887203;
		public static int notification_preferences = 2131887204;
		public static int notification_preferences_booking_updates = 2131887205;
		public static int notification_preferences_improvements = 2131887206;
		public static int notification_preferences_journey_updates = 2131887207;
		public static int notification_preferences_planned = 2131887208;
		public static int notification_preferences_season_ticket_expiry = 2131887209;
		public static int notification_preferences_specific_route = 2131887210;
		public static int notification_preferences_timetable_updates = 2131887211;
		public static int notification_preferences_trip_reminders = 2131887212;
		public static int notification_preferences_trip_updates = 2131887213;
		public static int notification_preferences_unplanned = 2131887214;
		public static int number_of_passengers = 2131887215;
		public static int number_of_passes_remaining_label = 2131887216;
		public static int off_peak_discounts = 2131887217;
		public static int offer_arrive_departure = 2131887218;
		public static int offer_description = 2131887219;
		public static int offer_name = 2131887220;
		public static int offer_type = 2131887221;
		public static int ok_continue_button = 2131887222;
		public static int one_change = 2131887223;
		public static int ontime = 2131887224;
		public static int onward_travel = 2131887225;
		public static int open_return = 2131887226;
		public static int opening_times = 2131887227;
		public static int order_a_smartcard_menu = 2131887228;
		public static int order_booking_id = 2131887229;
		public static int order_by = 2131887230;
		public static int order_id_my_tickets = 2131887231;
		public static int order_new_smartcard = 2131887232;
		public static int order_smartcard = 2131887233;
		public static int order_smartcard_address_line1 = 2131887234;
		public static int order_smartcard_address_line1_without_star = 2131887235;
		public static int order_smartcard_address_line2 = 2131887236;
		public static int order_smartcard_address_line3 = 2131887237;
		public static int order_smartcard_county = 2131887238;
		public static int order_smartcard_county_without_star = 2131887239;
		public static int order_smartcard_dialog_message_nophoto = 2131887240;
		public static int order_smartcard_dialog_message_terms = 2131887241;
		public static int order_smartcard_dialog_title_terms = 2131887242;
		public static int order_smartcard_enter_address_line1 = 2131887243;
		public static int order_smartcard_enter_county = 2131887244;
		public static int order_smartcard_enter_my_address = 2131887245;
		public static int order_smartcard_enter_town_or_city = 2131887246;
		public static int order_smartcard_erorr_postcode = 2131887247;
		public static int order_smartcard_find_address = 2131887248;
		public static int order_smartcard_label_acceptsmartcards = 2131887249;
		public static int order_smartcard_label_acceptsmartcards2 = 2131887250;
		public static int order_smartcard_label_address = 2131887251;
		public static int order_smartcard_label_adr = 2131887252;
		public static int order_smartcard_label_dateofbirth = 2131887253;
		public static int order_smartcard_label_delayrepay = 2131887254;
		public static int order_smartcard_label_delayrepay2 = 2131887255;
		public static int order_smartcard_label_firstname = 2131887256;
		public static int order_smartcard_label_lastname = 2131887257;
		public static int order_smartcard_label_loyaltyscheme = 2131887258;
		public static int order_smartcard_label_loyaltyscheme2 = 2131887259;
		public static int order_smartcard_label_loyaltyscheme3 = 2131887260;
		public static int order_smartcard_label_loyaltyscheme_previously_opted = 2131887261;
		public static int order_smartcard_label_ordersmartcard = 2131887262;
		public static int order_smartcard_label_photo = 2131887263;
		public static int order_smartcard_label_photo2 = 2131887264;
		public static int order_smartcard_label_smartcardnickname = 2131887265;
		public static int order_smartcard_label_smartcardnickname2 = 2131887266;
		public static int order_smartcard_label_title = 2131887267;
		public static int order_smartcard_midpurchase = 2131887268;
		public static int order_smartcard_mydetails = 2131887269;
		public static int order_smartcard_order_confirmation = 2131887270;
		public static int order_smartcard_order_confirmation_title = 2131887271;
		public static int order_smartcard_photo_validation1 = 2131887272;
		public static int order_smartcard_photo_validation2 = 2131887273;
		public static int order_smartcard_photo_validation3 = 2131887274;
		public static int order_smartcard_photo_validation4 = 2131887275;
		public static int order_smartcard_postcode = 2131887276;
		public static int order_smartcard_postcode_without_star = 2131887277;
		public static int order_smartcard_replace_info_pay = 2131887278;
		public static int order_smartcard_town_city = 2131887279;
		public static int order_smartcard_town_city_without_star = 2131887280;
		public static int order_smartcard_under_sixteen_description = 2131887281;
		public static int order_smartcard_under_twelve_description = 2131887282;
		public static int order_smartcard_your_address = 2131887283;
		public static int origin = 2131887284;
		public static int origin_station = 2131887285;
		public static int origin_to_destination = 2131887286;
		public static int other_payment_methods = 2131887287;
		public static int out_loyalty = 2131887288;
		public static int outbound_journey = 2131887289;
		public static int outbound_solution_list_title = 2131887290;
		public static int outward = 2131887291;
		public static int outward_caps = 2131887292;
		public static int outward_date = 2131887293;
		public static int outward_journey = 2131887294;
		public static int outward_journey_available = 2131887295;
		public static int outward_journey_eticket = 2131887296;
		public static int outward_journey_required = 2131887297;
		public static int outward_journey_unavailable = 2131887298;
		public static int overtaken = 2131887299;
		public static int oyster_pay = 2131887300;
		public static int oyster_pay_topup = 2131887301;
		public static int passengers = 2131887302;
		public static int passengers_my_tickets = 2131887303;
		public static int passes_purchased = 2131887304;
		public static int password_create_account = 2131887305;
		public static int password_details = 2131887306;
		public static int password_details_edit = 2131887307;
		public static int password_dont_match = 2131887308;
		public static int password_error_security_requirement = 2131887309;
		public static int password_not_strong = 2131887310;
		public static int password_strength = 2131887311;
		public static int password_text_alert_info = 2131887312;
		/**
		 * Values skip again around here: 2131887312 is followed by 2131887314, then 2131887319.
		 * Adding a field in the middle does not mean taking the next integer.
		 */
		public static int password_updated_message = 2131887314;
		public static int pay_by_card_title = 2131887319;
		public static int pay_with_credit = 2131887320;
		public static int payment = 2131887321;
		public static int payment_cards_caps = 2131887322;
		public static int payment_cards_no_caps = 2131887323;
		public static int payment_declined_btn_another_card = 2131887324;
		public static int payment_declined_btn_cancel_purchase = 2131887325;
		public static int payment_declined_technical = 2131887326;
		public static int payment_method_label = 2131887327;
		public static int payment_methods_details = 2131887328;
		public static int payment_type = 2131887329;
		public static int payments_show_name = 2131887330;
		public static int peak = 2131887331;
		public static int periodicity_my_tickets = 2131887332;
		public static int photocard_error_create_account_2 = 2131887333;
		public static int photocard_id = 2131887334;
		public static int photocard_id_my_details = 2131887335;
		public static int photocard_id_my_tickets = 2131887336;
		public static int photocard_id_required_data = 2131887337;
		public static int photocard_id_title = 2131887338;
		public static int pick_up_from_station = 2131887339;
		public static int pickup_from_station_label_delivery_method = 2131887340;
		public static int pickup_station_description = 2131887341;
		public static int plan_buy = 2131887342;
		public static int plan_new_journey = 2131887343;
		public static int please_accept_terms_conditions = 2131887344;
		public static int please_enter_correct_digits = 2131887345;
		public static int please_enter_smartcard_number = 2131887346;
		public static int please_select_an_option = 2131887347;
		public static int pleasechecksmartcard = 2131887348;
		public static int plusbetweenStationAndTextbus = 2131887349;
		public static int plusbus_description = 2131887350;
		public static int plusbus_scheme = 2131887351;
		public static int plusbus_station_pickup_alert_message = 2131887352;
		public static int point = 2131887353;
		public static int points_earned = 2131887354;
		public static int points_redeemed = 2131887355;
		public static int points_to_use = 2131887356;
		public static int points_used = 2131887357;
		public static int port = 2131887358;
		/**
		 * postalcode_info and postcode_info are distinct fields with distinct values. A caller
		 * using one does not see changes made for the other.
		 */
		public static int postalcode_info = 2131887359;
		public static int postbox = 2131887360;
		public static int postcode_info = 2131887361;
		public static int postcode_not_found = 2131887362;
		public static int power_socket = 2131887363;
		public static int prefered_delivery_method = 2131887364;
		public static int preferences = 2131887365;
		public static int preferred_delivery = 2131887366;
		public static int preferred_delivery_edit = 2131887367;
		public static int previous_page = 2131887368;
		public static int price = 2131887369;
		public static int price_select_delivery = 2131887370;
		/**
		 * Despite the name, this field is an int identifier, not a URL string. The same applies to
		 * railcardTermsURL, readmoreBasketURL, privacypolicyweb and requested_assisted_travel_url.
		 * Passing the int where text is expected yields its digits, not the address.
		 */
		public static int privacyPolicyURL = 2131887371;
		public static int privacy_alert = 2131887372;
		public static int privacy_policy = 2131887373;
		public static int privacy_preferences = 2131887374;
		public static int privacypolicyweb = 2131887375;
		public static int product_details = 2131887376;
		/**
		 * This holds an int identifier named project_id, not the project id itself.
		 */
		public static int project_id = 2131887377;
		public static int purchased = 2131887378;
		public static int purchased_my_tickets = 2131887379;
		public static int purchased_on_date = 2131887380;
		public static int rail_replacement_services = 2131887381;
		public static int railcard = 2131887382;
		public static int railcardTermsURL = 2131887383;
		public static int railcard_details = 2131887384;
		public static int railcard_my_details = 2131887385;
		public static int railcard_my_details_edit = 2131887386;
		public static int railcard_selection_dialog_title = 2131887387;
		public static int railcard_terms_condition = 2131887388;
		public static int railcards = 2131887389;
		public static int railcards_used = 2131887390;
		public static int railcards_used_my_tickets = 2131887391;
		/**
		 * Two values are skipped before this one: 2131887391 is followed by 2131887394.
		 */
		public static int rd_btn_1stclass = 2131887394;
		public static int read_less = 2131887395;
		public static int read_more = 2131887396;
		public static int read_our_privacy_policy_details = 2131887397;
		public static int read_smartcard = 2131887398;
		public static int read_smartcard_menu = 2131887399;
		public static int readmoreBasketURL = 2131887400;
		public static int rebook = 2131887401;
		public static int recent_searches = 2131887402;
		public static int refund_admin_fee = 2131887403;
		public static int refund_breakdown = 2131887404;
		public static int refund_disrupted = 2131887405;
		public static int refund_simple = 2131887406;
		public static int refund_terms = 2131887407;
		public static int register = 2131887408;
		public static int register_a_smartcard = 2131887409;
		public static int register_lci_smartcard_label_firstname = 2131887410;
		public static int register_lci_smartcard_label_lastname = 2131887411;
		public static int register_lci_smartcard_label_postcode = 2131887412;
		public static int register_lci_smartcard_label_title = 2131887413;
		public static int register_smartcard = 2131887414;
		public static int register_smartcard_button = 2131887415;
		public static int register_smartcard_dialog_message_already_registered_another_account = 2131887416;
		public static int register_smartcard_dialog_message_already_registered_same_account = 2131887417;
		public static int register_smartcard_dialog_message_confirm = 2131887418;
		public static int register_smartcard_dialog_message_hotlisted = 2131887419;
		public static int register_smartcard_dialog_message_not_found = 2131887420;
		public static int register_smartcard_dialog_message_other_toc = 2131887421;
		public static int register_smartcard_dialog_title_already_registered = 2131887422;
		public static int register_smartcard_dialog_title_confirm = 2131887423;
		public static int register_smartcard_dialog_title_hotlisted = 2131887424;
		public static int register_smartcard_dialog_title_not_found = 2131887425;
		public static int register_smartcard_dialog_title_other_toc = 2131887426;
		public static int register_smartcard_info_dob = 2131887427;
		public static int register_smartcard_info_number = 2131887428;
		public static int register_smartcard_label_nickname = 2131887429;
		public static int register_smartcard_label_number = 2131887430;
		public static int remaining_to_pay = 2131887431;
		public static int remove_address = 2131887432;
		public static int remove_address_confirmation = 2131887433;
		public static int renew = 2131887434;
		public static int replace_smartcard = 2131887435;
		public static int requested_assisted_travel_url = 2131887436;
		public static int restriction_breakofjourney_text = 2131887437;
		public static int restriction_breakofjourney_text_not_applicable = 2131887438;
		public static int restrictions_anyroute_text = 2131887439;
		public static int restrictions_breakofjourney = 2131887440;
		public static int restrictions_restrictions = 2131887441;
		public static int restrictions_restrictions_text = 2131887442;
		public static int restrictions_ticketisvalid_from = 2131887443;
		public static int restrictions_ticketisvalidto = 2131887444;
		/**
		 * The trailing underscore is required because return is a reserved word in Java and cannot
		 * be a field name.
		 */
		public static int return_ = 2131887445;
		public static int return_caps = 2131887446;
		public static int return_date = 2131887447;
		public static int return_journey = 2131887448;
		public static int return_journey_available = 2131887449;
		public static int return_journey_required = 2131887450;
		public static int return_journey_unavailable = 2131887451;
		public static int return_label = 2131887452;
		public static int return_label_journey = 2131887453;
		public static int roundel_description = 2131887454;
		public static int rover_advice_title = 2131887455;
		public static int rover_age_conf_description = 2131887456;
		public static int rover_all_line_radio_btn_title = 2131887457;
		public static int rover_non_london_description = 2131887458;
		public static int rover_product_type = 2131887459;
		public static int rover_restrictions_description = 2131887460;
		public static int rover_restrictions_title = 2131887461;
		public static int rover_ticket = 2131887462;
		public static int rover_ticket_activity_title = 2131887463;
		public static int rover_ticket_info = 2131887464;
		public static int rover_ticket_info2 = 2131887465;
		public static int rover_ticket_title = 2131887466;
		public static int rover_travel_date = 2131887467;
		public static int rover_type_all_line = 2131887468;
		public static int rover_type_all_line_description = 2131887469;
		public static int rover_type_non_london = 2131887470;
		public static int royal_mail_day_arriving = 2131887471;
		public static int royal_mail_description = 2131887472;
		public static int royal_mail_label_delivery_method = 2131887473;
		public static int royalmail_address_line_1 = 2131887474;
		public static int royalmail_address_line_2 = 2131887475;
		public static int royalmail_address_line_3 = 2131887476;
		public static int royalmail_county = 2131887477;
		public static int royalmail_enter_county = 2131887478;
		public static int royalmail_enter_town_city = 2131887479;
		public static int royalmail_find_address = 2131887480;
		public static int royalmail_hint_enter_address = 2131887481;
		public static int royalmail_hint_postcode = 2131887482;
		public static int royalmail_postcode = 2131887483;
		public static int royalmail_town_city = 2131887484;
		public static int sample_date = 2131887485;
		public static int sample_label_origin_destination = 2131887486;
		public static int sat = 2131887487;
		public static int saturday_opening_times = 2131887488;
		public static int save_changes = 2131887489;
		public static int scheduled_arrival_time_of_train = 2131887490;
		public static int scheduled_departure_time_of_train = 2131887491;
		public static int searchAddress = 2131887492;
		public static int searchLocations = 2131887493;
		public static int search_button = 2131887494;
		/**
		 * 2131887495 is skipped between search_button and this entry. The numbering here does not
		 * need to be contiguous.
		 */
		public static int search_navigationview = 2131887496;
		public static int search_station_details = 2131887497;
		public static int search_station_details_confirm_receipt_smartcard = 2131887498;
		public static int searchstations = 2131887499;
		public static int season_details = 2131887500;
		public static int season_duration_annual = 2131887501;
		public static int season_duration_custom = 2131887502;
		public static int season_duration_monthly = 2131887503;
		public static int season_duration_no_selection = 2131887504;
		public static int season_duration_title = 2131887505;
		public static int season_duration_weekly = 2131887506;
		public static int season_end_date = 2131887507;
		public static int season_journey = 2131887508;
		public static int season_journey_option_info = 2131887509;
		public static int season_photoid = 2131887510;
		public static int season_start_date = 2131887511;
		public static int season_ticket_duration_tv = 2131887512;
		public static int season_ticket_end_date = 2131887513;
		public static int season_ticket_result_title = 2131887514;
		public static int season_ticket_start_date = 2131887515;
		public static int season_tickets = 2131887516;
		public static int season_tickets_label = 2131887517;
		public static int seat_reservation = 2131887518;
		public static int seat_reservation_option_description = 2131887519;
		public static int seat_reservation_title = 2131887520;
		public static int seated_area = 2131887521;
		/**
		 * select_address_royal_mail and select_address_royalmail differ only by an underscore and
		 * hold different values. Pick the one the caller actually means.
		 */
		public static int select_address_royal_mail = 2131887522;
		public static int select_address_royalmail = 2131887523;
		public static int select_code_basket = 2131887524;
		public static int select_collection_station = 2131887525;
		public static int select_passenger = 2131887526;
		public static int select_registered_smartcard_button = 2131887527;
		public static int select_station = 2131887528;
		public static int select_voucher_to_use = 2131887529;
		public static int selected_allow_notifications = 2131887530;
		public static int selectedsmartcards = 2131887531;
		public static int selectrailcards = 2131887532;
		public static int selectthesmartcard = 2131887533;
		public static int session_expired_error = 2131887534;
		public static int session_expired_error_new = 2131887535;
		public static int session_expired_error_title = 2131887536;
		public static int session_expired_error_title_new = 2131887537;
		public static int shops = 2131887538;
		public static int show_less = 2131887539;
		public static int show_more = 2131887540;
		public static int show_other_services = 2131887541;
		public static int showers = 2131887542;
		public static int sign_in_details = 2131887543;
		public static int sign_in_details_caps = 2131887544;
		/**
		 * single (2131887545) is the highest value in the alphabetical run. The smartcard entries
		 * at the top of the class continue from 2131887548 upward.
		 */
		public static int single = 2131887545;
	}
}
