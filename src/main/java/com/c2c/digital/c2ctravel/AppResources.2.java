package com.c2c.digital.c2ctravel;

/**
 * This class contains the resource identifiers of the app.
 */
public final class AppResources {

    /**
     * This class contains the ids referred to the items in the views
     */
    public static final class id {
        /**
         * The fields are public static but not final, so they are not compile-time constants.
         * Other classes read the current value at run time instead of inlining it, and the fields
         * cannot be used as case labels in a switch. Any code may also reassign them, and every
         * later lookup by that name then uses the new number.
         */
        public static int flexihistory_container = 2131363032;
        public static int flexihistory_label_cost = 2131363033;
        public static int flexihistory_label_date = 2131363034;
        public static int flexihistory_label_payment = 2131363035;
        public static int flexihistory_label_status = 2131363036;
        public static int flexihistory_recyclerview = 2131363037;
        public static int flexihistory_value_cost = 2131363038;
        public static int flexihistory_value_date = 2131363039;
        public static int flexihistory_value_payment = 2131363040;
        public static int flexihistory_value_status = 2131363041;
        /**
         * The sequence jumps from 2131363041 to 2131363045, leaving three values unused. Numbers
         * are not contiguous, so an id cannot be worked out from its neighbour by adding one.
         */
        public static int fragment = 2131363045;
        /**
         * "fragmentForgotPassword" sorts before the "fragment_" entries because 'F' (70) is below
         * '_' (95).
         */
        public static int fragmentForgotPassword = 2131363046;
        /**
         * 2131363047 is skipped between this entry and the one above.
         */
        public static int fragment_credit_payment_button_continue_without_credit = 2131363048;
        public static int fragment_credit_payment_button_use_credit = 2131363049;
        public static int fragment_credit_payment_loyalty_points = 2131363050;
        public static int fragment_credit_payment_remaining_price = 2131363051;
        public static int fragment_credit_payment_total_amount = 2131363052;
        public static int fragment_credit_payment_total_credit_apply = 2131363053;
        public static int fragment_credit_payment_total_voucher_header = 2131363054;
        public static int fragment_credit_payment_voucher_credit_value = 2131363055;
        public static int fragment_fare_breakdown = 2131363056;
        public static int fragment_flexi_ticket_result = 2131363057;
        public static int fragment_flexidetail = 2131363058;
        public static int fragment_flexihistory = 2131363059;
        public static int fragment_from_to = 2131363060;
        public static int fragment_journey_detail = 2131363061;
        public static int fragment_live_travel_search_solution_compound = 2131363062;
        public static int fragment_loader_progressbar_container = 2131363063;
        public static int fragment_loading_progressbar = 2131363064;
        public static int fragment_planflexiticket_searchsolutioncompound = 2131363065;
        public static int fragment_planseasonticket_searchsolutioncompound = 2131363066;
        public static int fragment_rover_ticket_result = 2131363067;
        public static int fragment_season_ticket = 2131363068;
        public static int fragment_season_ticket_result = 2131363069;
        public static int fragment_station_detail = 2131363070;
        public static int fragment_ticket = 2131363071;
        public static int fragment_ticket_details = 2131363072;
        public static int fragment_ticket_searchsolutioncompound = 2131363073;
        public static int fragment_ticket_searchsolutioncompound_container = 2131363074;
        public static int fragment_ticket_ticketcompound = 2131363075;
        public static int fragment_tracker_detail = 2131363076;
        public static int fragment_view_all_fares = 2131363077;
        public static int frameLayout = 2131363078;
        public static int friday = 2131363079;
        public static int fromStation = 2131363080;
        public static int fromToStation = 2131363081;
        public static int from_date = 2131363082;
        public static int from_to_btn = 2131363083;
        public static int from_to_information_title = 2131363084;
        public static int from_to_title = 2131363085;
        /**
         * fvJo1 to fvJo7 hold seven consecutive values, 2131363087 to 2131363093. Nothing here
         * enforces that run, so code should reach each one through its named field rather than by
         * offset.
         */
        public static int fvJo1 = 2131363087;
        public static int fvJo2 = 2131363088;
        public static int fvJo3 = 2131363089;
        public static int fvJo4 = 2131363090;
        public static int fvJo5 = 2131363091;
        public static int fvJo6 = 2131363092;
        public static int fvJo7 = 2131363093;
        /**
         * The values skip 2131363086 before fvJo1 and skip 2131363095 and 2131363096 after this
         * entry.
         */
        public static int generic_toolbar = 2131363094;
        public static int gold_record_container = 2131363097;
        public static int gold_record_description = 2131363098;
        public static int gold_record_title = 2131363099;
        public static int google_pay_section = 2131363102;
        public static int google_pay_title = 2131363103;
        /**
         * The values jump from 2131363103 to 2131363110, leaving six unused.
         */
        public static int grid_layout = 2131363110;
        public static int group = 2131363111;
        public static int guideline = 2131363115;
        public static int header_evoucher = 2131363116;
        public static int header_loyalty = 2131363117;
        /**
         * The values jump from 2131363117 to 2131363126, leaving eight unused.
         */
        public static int hour_outward = 2131363126;
        public static int hour_return = 2131363127;
        public static int icon_image_view = 2131363132;
        public static int image = 2131363137;
        public static int imageView = 2131363138;
        public static int imageView10 = 2131363139;
        public static int imageView11 = 2131363140;
        /**
         * "imageView10" and "imageView11" sort before "imageView2" because the names compare
         * character by character, and '1' comes before '2'. Name order here is not numeric order.
         */
        public static int imageView2 = 2131363141;
        public static int imageView3 = 2131363142;
        public static int imageView4 = 2131363143;
        public static int imageView5 = 2131363144;
        public static int imageView6 = 2131363145;
        public static int imageView7 = 2131363146;
        public static int imageView8 = 2131363147;
        public static int imageView9 = 2131363148;
        public static int image_smartcard = 2131363149;
        public static int image_smartcard_update_message = 2131363150;
        public static int img = 2131363151;
        public static int imgInfoEmail = 2131363152;
        public static int imgTitle_info = 2131363153;
        /**
         * "img_Forward" follows "imgTitle_info" because 'T' (84) is below '_' (95). It precedes
         * "img_add_google_wallet" because 'F' (70) is below 'a' (97).
         */
        public static int img_Forward = 2131363154;
        public static int img_add_google_wallet = 2131363155;
        public static int img_bus = 2131363156;
        public static int img_date_birth_info = 2131363157;
        public static int img_dep_pm = 2131363158;
        public static int img_facilities_dest = 2131363159;
        public static int img_facilities_origin = 2131363160;
        public static int img_first_name_info = 2131363161;
        public static int img_info = 2131363162;
        public static int img_info_password = 2131363163;
        public static int img_info_smartcard = 2131363164;
        public static int img_infoend = 2131363165;
        public static int img_infostart = 2131363166;
        public static int img_star = 2131363167;
        public static int img_star_fav = 2131363168;
        public static int img_time_arrival = 2131363169;
        public static int img_time_arrival_pm = 2131363170;
        public static int img_type_mean = 2131363171;
        public static int img_view_calendar_date_of_birth = 2131363172;
        public static int img_view_calendar_date_of_birth_order_smarcard = 2131363173;
        /**
         * "imginfo_postcode" follows every "img_" entry because 'i' (105) is above '_' (95).
         */
        public static int imginfo_postcode = 2131363174;
        public static int imglast_name_info = 2131363175;
        public static int impaired_mobility_title = 2131363177;
        public static int impaired_mobility_tv = 2131363178;
        public static int incidentInfoView = 2131363179;
        public static int info_layout_season_ticket = 2131363182;
        public static int info_layout_season_ticket_constraint = 2131363183;
        public static int item_click_support = 2131363188;
        public static int item_list_description = 2131363189;
        public static int item_list_flexi_cardview_container = 2131363190;
        public static int item_list_flexi_info_icon = 2131363191;
        public static int item_list_informations = 2131363192;
        public static int ivBasket = 2131363194;
        /**
         * ivDotted1 to ivDotted6 are consecutive, 2131363195 to 2131363200, and have no break
         * between them.
         */
        public static int ivDotted1 = 2131363195;
        public static int ivDotted2 = 2131363196;
        public static int ivDotted3 = 2131363197;
        public static int ivDotted4 = 2131363198;
        public static int ivDotted5 = 2131363199;
        public static int ivDotted6 = 2131363200;
        public static int iv_arrow_evoucher = 2131363201;
        public static int iv_arrow_loyalty = 2131363202;
        public static int iv_delivery_method_informative = 2131363203;
        public static int iv_delivery_method_informative_gold_card = 2131363204;
        public static int ivfilter = 2131363205;
        /**
         * The "journaytracker" entries sort ahead of every "journey" entry because 'a' (97) is
         * below 'e' (101).
         */
        public static int journaytracker_endnum_platform = 2131363206;
        public static int journaytracker_middlenum_platform = 2131363207;
        public static int journaytracker_startnum_platform = 2131363208;
        public static int journaytrackerend_depstation = 2131363209;
        public static int journaytrackerend_duration = 2131363210;
        public static int journaytrackerend_stops = 2131363211;
        public static int journaytrackermiddle_depstation = 2131363212;
        public static int journaytrackermiddle_deptime = 2131363213;
        public static int journaytrackermiddle_duration = 2131363214;
        public static int journaytrackermiddle_stops = 2131363215;
        public static int journaytrackersingle_arrstation = 2131363216;
        public static int journaytrackersingle_arrtime = 2131363217;
        public static int journaytrackersingle_depstation = 2131363218;
        public static int journaytrackersingle_deptime = 2131363219;
        public static int journaytrackersingle_duration = 2131363220;
        public static int journaytrackersingle_stops = 2131363221;
        public static int journaytrackerstart_depstation = 2131363222;
        public static int journaytrackerstart_deptime = 2131363223;
        public static int journaytrackerstart_duration = 2131363224;
        public static int journaytrackerstart_stops = 2131363225;
        public static int journeyCustomrowTextView = 2131363226;
        public static int journeyCustomrowTextViewCrs = 2131363227;
        public static int journey_detail_container = 2131363228;
        public static int journey_detail_disruption_desc = 2131363229;
        public static int journey_detail_disruption_img = 2131363230;
        public static int journey_detail_disruption_title = 2131363231;
        public static int journey_detail_layout = 2131363232;
        public static int journey_detail_layout_return = 2131363233;
        public static int journey_detail_scrollcontainer = 2131363234;
        public static int journey_detail_viewscontainer = 2131363235;
        public static int journey_history_flexi_credit = 2131363236;
        public static int journey_history_flexi_description = 2131363237;
        public static int journey_history_flexi_items_container = 2131363238;
        public static int journey_history_flexi_journeys = 2131363239;
        public static int journey_history_flexi_passes = 2131363240;
        public static int journey_option_dotted = 2131363241;
        public static int journey_option_offer_type_card_view = 2131363242;
        public static int journey_option_outwardviewJO = 2131363243;
        public static int journey_option_scroll_view = 2131363244;
        public static int journey_option_title_seat_reservation = 2131363245;
        public static int journey_option_title_travel_option = 2131363246;
        public static int journey_option_travel_options_card = 2131363247;
        public static int journey_tracker_container = 2131363248;
        public static int journey_type_container = 2131363249;
        public static int journeydetailFragment = 2131363250;
        public static int journeyhistory_actual_arrival = 2131363251;
        public static int journeyhistory_actual_departure = 2131363252;
        public static int journeyhistory_adr_switch = 2131363253;
        public static int journeyhistory_adrtext = 2131363254;
        public static int journeyhistory_btn_all = 2131363255;
        public static int journeyhistory_btn_delayed = 2131363256;
        public static int journeyhistory_btn_flexiseason = 2131363257;
        public static int journeyhistory_btncontainer = 2131363258;
        /**
         * journeyhistory_container_1 to journeyhistory_container_8 take the unbroken run
         * 2131363259 to 2131363266.
         */
        public static int journeyhistory_container_1 = 2131363259;
        public static int journeyhistory_container_2 = 2131363260;
        public static int journeyhistory_container_3 = 2131363261;
        public static int journeyhistory_container_4 = 2131363262;
        public static int journeyhistory_container_5 = 2131363263;
        public static int journeyhistory_container_6 = 2131363264;
        public static int journeyhistory_container_7 = 2131363265;
        public static int journeyhistory_container_8 = 2131363266;
        /**
         * "journeyhistory_container_adrtext" follows "journeyhistory_container_8" because digits
         * (48 to 57) are below lower-case letters.
         */
        public static int journeyhistory_container_adrtext = 2131363267;
        public static int journeyhistory_container_message = 2131363268;
        public static int journeyhistory_container_more_info = 2131363269;
        public static int journeyhistory_container_peak = 2131363270;
        public static int journeyhistory_container_tap_time = 2131363271;
        public static int journeyhistory_credittext = 2131363272;
        public static int journeyhistory_creditthismonth = 2131363273;
        public static int journeyhistory_creditthismonth_value = 2131363274;
        public static int journeyhistory_flexi_collapsible = 2131363275;
        public static int journeyhistory_flexi_credi_msg = 2131363276;
        public static int journeyhistory_flexi_credit = 2131363277;
        public static int journeyhistory_flexi_date = 2131363278;
        public static int journeyhistory_flexi_journey_container = 2131363279;
        public static int journeyhistory_flexi_offpeak_day = 2131363280;
        public static int journeyhistory_fromstation = 2131363281;
        public static int journeyhistory_info_delay = 2131363282;
        public static int journeyhistory_info_dynamic = 2131363283;
        public static int journeyhistory_itemscontainer = 2131363284;
        public static int journeyhistory_journey_type = 2131363285;
        public static int journeyhistory_journeysthismonth = 2131363286;
        public static int journeyhistory_journeysthismonth_value = 2131363287;
        public static int journeyhistory_label_jfilter = 2131363288;
        public static int journeyhistory_label_jinfo = 2131363289;
        public static int journeyhistory_mins_delayed = 2131363290;
        public static int journeyhistory_months_card_view = 2131363291;
        public static int journeyhistory_months_spinner = 2131363292;
        public static int journeyhistory_moreinfo = 2131363293;
        public static int journeyhistory_scheduled_arrival = 2131363294;
        public static int journeyhistory_scheduled_departure = 2131363295;
        public static int journeyhistory_smartcardnumber = 2131363296;
        public static int journeyhistory_tap_time = 2131363297;
        public static int journeyhistory_thereisnojourney = 2131363298;
        public static int journeyhistory_toolbar = 2131363299;
        public static int journeyhistory_tostation = 2131363300;
        public static int journeyhistorysingle_chevron = 2131363301;
        public static int journeyhistorysingle_clickablecontainer = 2131363302;
        public static int journeyhistorysingle_largelayout = 2131363303;
        public static int journeyhistorysingle_message = 2131363304;
        public static int journeyoptionFragment = 2131363305;
        public static int journeysegment_end_delay_arr = 2131363306;
        public static int journeysegment_end_delay_dep = 2131363307;
        public static int journeysegment_middle_delay_arr = 2131363308;
        public static int journeysegment_middle_delay_dep = 2131363309;
        public static int journeysegment_single_delay_arr = 2131363310;
        public static int journeysegment_single_delay_dep = 2131363311;
        public static int journeysegment_start_delay_dep = 2131363312;
        public static int journeysegmentchange_wait = 2131363313;
        public static int journeysegmentchange_wait2 = 2131363314;
        public static int journeysegmentend_arrstation = 2131363315;
        public static int journeysegmentend_arrtime = 2131363316;
        public static int journeysegmentend_depstation = 2131363317;
        public static int journeysegmentend_deptime = 2131363318;
        public static int journeysegmentend_duration = 2131363319;
        public static int journeysegmentend_stops = 2131363320;
        public static int journeysegmentmiddle_arrstation = 2131363321;
        public static int journeysegmentmiddle_arrtime = 2131363322;
        public static int journeysegmentmiddle_depstation = 2131363323;
        public static int journeysegmentmiddle_deptime = 2131363324;
        public static int journeysegmentmiddle_duration = 2131363325;
        public static int journeysegmentmiddle_stops = 2131363326;
        public static int journeysegmentsingle_arrstation = 2131363327;
        public static int journeysegmentsingle_arrtime = 2131363328;
        public static int journeysegmentsingle_depstation = 2131363329;
        public static int journeysegmentsingle_deptime = 2131363330;
        public static int journeysegmentsingle_duration = 2131363331;
        public static int journeysegmentsingle_stops = 2131363332;
        public static int journeysegmentstart_arrstation = 2131363333;
        public static int journeysegmentstart_arrtime = 2131363334;
        public static int journeysegmentstart_depstation = 2131363335;
        public static int journeysegmentstart_deptime = 2131363336;
        public static int journeysegmentstart_duration = 2131363337;
        public static int journeysegmentstart_stops = 2131363338;
        public static int journeytracker_alert_icon = 2131363339;
        public static int journeytracker_delayed_text = 2131363340;
        public static int journeytracker_line2_imageview = 2131363341;
        public static int journeytracker_line_imageview = 2131363342;
        public static int journeytracker_pallino_imageview = 2131363343;
        public static int journeytracker_platform_text = 2131363344;
        public static int journeytracker_platformlabel_text = 2131363345;
        public static int journeytracker_station_infobutton = 2131363346;
        public static int journeytracker_station_text = 2131363347;
        public static int journeytracker_status_text = 2131363348;
        public static int journeytracker_test_container = 2131363349;
        public static int journeytracker_time_text = 2131363350;
        public static int journeytracker_topbar = 2131363351;
        public static int journeytracker_topbar_container1 = 2131363352;
        public static int journeytracker_topbar_title = 2131363353;
        /**
         * This entry is spelled with "journey" rather than "journay", so it sorts apart from the
         * entries it resembles near the top of the list. It comes after
         * "journeytracker_topbar_title" because 'e' (101) is above '_' (95).
         */
        public static int journeytrackerend_deptime = 2131363354;
        /**
         * The values jump from 2131363354 to 2131363357, leaving two unused.
         */
        public static int label = 2131363357;
        public static int labelTextView = 2131363358;
        public static int label_add_journey = 2131363359;
        public static int label_add_station = 2131363360;
        public static int label_container = 2131363361;
        public static int label_description_biometric = 2131363362;
        public static int label_description_no_smartcard = 2131363363;
        public static int label_description_push = 2131363364;
        public static int label_error = 2131363365;
        public static int label_error_biometric = 2131363366;
        public static int label_error_itso_smartcard = 2131363367;
        public static int label_evoucher_type_value = 2131363368;
        public static int label_facilities_bus_replacement = 2131363369;
        public static int label_go_back = 2131363370;
        public static int label_newpassword = 2131363371;
        public static int label_send_updates = 2131363372;
        public static int label_station = 2131363373;
        public static int label_view_restrictions_outward = 2131363374;
        public static int label_view_restrictions_return = 2131363375;
        public static int landingtonewscreen_label = 2131363377;
        public static int landingtonewscreen_label_non_c2c = 2131363378;
        public static int last_name_et = 2131363380;
        public static int last_name_label_edit = 2131363381;
        public static int last_name_ll = 2131363382;
        public static int later_bookings_button = 2131363383;
        public static int later_trains = 2131363384;
        public static int later_trains_layout = 2131363385;
        public static int layout_bottom_dialog_container = 2131363387;
        public static int layout_flexi_ticket_count = 2131363388;
        public static int layout_load_on_smartcard = 2131363389;
        public static int layout_load_on_smartcard_success = 2131363390;
        public static int layout_recycler_view_for_railcard = 2131363391;
        public static int left_luggage_btn = 2131363394;
        public static int left_luggage_layout = 2131363395;
        public static int left_luggage_url_tv = 2131363396;
        /**
         * The values jump from 2131363396 to 2131363402, leaving five unused.
         */
        public static int linearLayout = 2131363402;
        public static int linearLayout2 = 2131363403;
        public static int linearLayout3 = 2131363404;
        public static int linearLayout4 = 2131363405;
        public static int linearLayout5 = 2131363406;
        public static int linearLayout6 = 2131363407;
        public static int linearLayoutContainButtonLoginGuest = 2131363408;
        public static int linearLayoutMessageCookieDialog = 2131363409;
        /**
         * "linear_layout14" follows the "linearLayout" entries because '_' (95) is below 'a' (97)
         * only after the shared prefix "linear". There, 'L' (76) sorts before '_' (95).
         */
        public static int linear_layout14 = 2131363410;
        public static int linear_layout_custom_row_railcard = 2131363411;
        public static int linear_smartcard_details_daily_tickets = 2131363412;
        public static int linear_smartcard_details_plusbus_tickets = 2131363413;
        public static int linear_smartcard_details_season_tickets = 2131363414;
        public static int linear_smartcard_details_travelcards = 2131363415;
        public static int link_text_view = 2131363416;
        /**
         * The values skip 2131363417 and 2131363418 between this entry and the one above.
         */
        public static int listview = 2131363419;
        public static int live_travel_arr_earlier_trains_btn = 2131363420;
        public static int live_travel_arr_later_trains_btn = 2131363421;
        public static int live_travel_arrivals_scrollview = 2131363422;
        public static int live_travel_arrivals_station_info_cardview = 2131363423;
        public static int live_travel_dep_earlier_trains_btn = 2131363424;
        public static int live_travel_dep_later_trains_btn = 2131363425;
        public static int live_travel_departures_station_info_cardview = 2131363426;
        public static int livestatus_imageview = 2131363427;
        public static int livetravel_arrivals_info = 2131363428;
        public static int livetravel_arrivals_info_rounded = 2131363429;
        public static int livetravel_arrivals_latertrains_layout = 2131363430;
        public static int livetravel_arrivals_previoustrains_layout = 2131363431;
        public static int livetravel_arrivals_station = 2131363432;
        public static int livetravel_arrivals_stationinfo_btn = 2131363433;
        public static int livetravel_arrivals_stationinfo_container = 2131363434;
        public static int livetravel_arrivals_stationinfo_text = 2131363435;
        public static int livetravel_arrivals_swr = 2131363436;
        public static int livetravel_departures_info = 2131363437;
        public static int livetravel_departures_info_rounded = 2131363438;
        public static int livetravel_departures_infocontainer = 2131363439;
        public static int livetravel_departures_latertrains_layout = 2131363440;
        public static int livetravel_departures_previoustrains_layout = 2131363441;
        public static int livetravel_departures_scrollview = 2131363442;
        public static int livetravel_departures_station = 2131363443;
        public static int livetravel_departures_stationinfo_btn = 2131363444;
        public static int livetravel_departures_stationinfo_container = 2131363445;
        public static int livetravel_departures_stationinfo_text = 2131363446;
        public static int livetravel_departures_swr = 2131363447;
        public static int livetravel_departuresarrivals_viewpager = 2131363448;
        public static int livetravel_searchstations_tv = 2131363449;
        /**
         * "ll_LocalBT" and "ll_London_TC" come before "ll_airline_style" because capital letters
         * precede lower-case letters. Between themselves, 'c' (99) in "Loc" is below 'n' (110) in
         * "Lon".
         */
        public static int ll_LocalBT = 2131363450;
        public static int ll_London_TC = 2131363451;
        public static int ll_airline_style = 2131363452;
        public static int ll_annual_gold_card_title = 2131363453;
        public static int ll_annual_gold_royal = 2131363454;
        public static int ll_basketjourney_viaavoid = 2131363455;
        public static int ll_bike = 2131363456;
        public static int ll_booking_confirmation_bike_reservation = 2131363457;
        /**
         * ll_booking_confirmation_tot_bus_1 to ll_booking_confirmation_tot_bus_4 hold the
         * consecutive values 2131363458 to 2131363461.
         */
        public static int ll_booking_confirmation_tot_bus_1 = 2131363458;
        public static int ll_booking_confirmation_tot_bus_2 = 2131363459;
        public static int ll_booking_confirmation_tot_bus_3 = 2131363460;
        public static int ll_booking_confirmation_tot_bus_4 = 2131363461;
        public static int ll_booking_confirmation_tot_credit_deduction = 2131363462;
        public static int ll_booking_confirmation_tot_london_zones = 2131363463;
        public static int ll_booking_reference = 2131363464;
        public static int ll_bottom_ctas = 2131363465;
        public static int ll_buy_again_favourites = 2131363466;
        public static int ll_coatch_typeSRP = 2131363467;
        public static int ll_collection_reference_number = 2131363468;
        public static int ll_coming_soon = 2131363469;
        public static int ll_container_view = 2131363470;
        public static int ll_container_view_breakdown = 2131363471;
        public static int ll_credit_voucher = 2131363472;
        public static int ll_delivery_method_price = 2131363473;
        public static int ll_directionSRP = 2131363474;
        public static int ll_enter_address_manually_choose = 2131363475;
        public static int ll_evoucher_used = 2131363476;
        public static int ll_farebreakdown = 2131363477;
        public static int ll_flexi_expiry_date = 2131363478;
        public static int ll_flexi_num_tickets = 2131363479;
        public static int ll_flexy_ticket_count = 2131363480;
        public static int ll_footer_buttons = 2131363481;
        public static int ll_insert_points = 2131363482;
        public static int ll_item_delivery_royal = 2131363483;
        /**
         * The ll_journaytracker entries run in name order end, generic, middle, single, start.
         * That is alphabetical order, not the order of the journey stages.
         */
        public static int ll_journaytrackerend = 2131363484;
        public static int ll_journaytrackergeneric = 2131363485;
        public static int ll_journaytrackermiddle = 2131363486;
        public static int ll_journaytrackersingle = 2131363487;
        public static int ll_journaytrackerstart = 2131363488;
        public static int ll_journey_detail_disruption = 2131363489;
        public static int ll_journey_history_flexi = 2131363490;
        /**
         * The ll_journeysegment entries follow the same alphabetical end, middle, single, start
         * order, at 2131363491 to 2131363494.
         */
        public static int ll_journeysegmentend = 2131363491;
        public static int ll_journeysegmentmiddle = 2131363492;
        public static int ll_journeysegmentsingle = 2131363493;
        public static int ll_journeysegmentstart = 2131363494;
        public static int ll_loyalty_earned = 2131363495;
        public static int ll_loyalty_points = 2131363496;
        public static int ll_loyalty_used = 2131363497;
        public static int ll_near_luggage_RackSRP = 2131363498;
        public static int ll_near_toiletSRP = 2131363499;
        public static int ll_no_roundel = 2131363500;
        /**
         * This is the highest value in the list, 2131363501. A new entry whose name sorts after
         * this one would need a larger value to keep names and values rising together.
         */
        public static int ll_notification_preferences_notification = 2131363501;
    }
}
