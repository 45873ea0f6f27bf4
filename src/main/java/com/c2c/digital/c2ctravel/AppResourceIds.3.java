package com.c2c.digital.c2ctravel;

/**
 * A final class that only holds the nested id class; it cannot be subclassed. All members are
 * static, so none of them need an instance.
 */
public final class AppResourceIds {

    /**
     * Each field maps one name to one int. Values rise strictly in declaration order, so no two
     * names share a value. A duplicate would let two names refer to the same target without any
     * compile error.
     */
    public static final class id {
        /**
         * These fields are static but not final, so they are not compile-time constants. Callers
         * read the current value at run time instead of having it inlined. Assigning to one
         * changes the result for every later reader in the process.
         */
        public static int restriction_text1 = 2131364089;
        public static int return_bike_res_compound = 2131364090;
        public static int return_cardview_textview = 2131364091;
        public static int return_chevron = 2131364092;
        public static int return_date_container = 2131364093;
        public static int return_date_fare_breakdown_tv = 2131364094;
        public static int return_journey_detail_local_bus = 2131364095;
        public static int return_offers_name = 2131364096;
        /**
         * The numbering jumps here: return_offers_price is 2131364097 and roundel_desc is
         * 2131364104, a gap of 7. Neighbouring names therefore do not always hold neighbouring
         * values.
         */
        public static int return_offers_price = 2131364097;
        public static int roundel_desc = 2131364104;
        public static int roundel_img = 2131364105;
        public static int roundel_meaning = 2131364106;
        public static int roundel_title = 2131364107;
        /**
         * routeRow sorts before route_tv because upper-case 'R' comes before '_'. Mixed-case names
         * therefore do not group with their lower-case neighbours.
         */
        public static int routeRow = 2131364108;
        public static int route_tv = 2131364109;
        public static int rover_all_line_description = 2131364110;
        public static int rover_date_tv = 2131364111;
        public static int rover_dialog_dismiss_btn = 2131364112;
        public static int rover_dialog_title = 2131364113;
        public static int rover_divider = 2131364114;
        public static int rover_info_icon = 2131364115;
        public static int rover_offer_price_tv = 2131364116;
        public static int rover_passengers = 2131364117;
        public static int rover_passengers_activity_container = 2131364118;
        public static int rover_restriction_tv = 2131364119;
        public static int rover_restrictions_layout = 2131364120;
        public static int rover_route_tv = 2131364121;
        public static int rover_ticket = 2131364122;
        public static int rover_ticket_info = 2131364123;
        public static int rover_ticket_info_age = 2131364124;
        public static int rover_ticket_info_msg = 2131364125;
        public static int rover_ticket_layout = 2131364126;
        public static int rover_ticket_number_title = 2131364127;
        public static int rover_ticket_number_tv = 2131364128;
        public static int rover_ticket_passengers = 2131364129;
        public static int rover_ticket_title = 2131364130;
        public static int rover_ticket_travel_date_label = 2131364131;
        public static int rover_ticket_travel_date_layout = 2131364132;
        public static int rover_ticket_travel_date_tv = 2131364133;
        public static int rover_ticket_type_label = 2131364134;
        public static int rover_ticket_type_layout = 2131364135;
        public static int rover_ticket_type_tv = 2131364136;
        public static int rover_travel_date_label = 2131364137;
        public static int rover_type_chevron = 2131364138;
        public static int rover_type_container = 2131364139;
        public static int rover_zone_1_6_description = 2131364140;
        public static int row_button_manage_push = 2131364141;
        public static int royal_mail_chevron = 2131364143;
        public static int royal_mail_delivery_fragment = 2131364144;
        public static int royal_mail_description_tv = 2131364145;
        public static int rv_alternative_train = 2131364146;
        public static int rv_confirmation_railcard_passenger = 2131364147;
        public static int rv_discount_code = 2131364148;
        public static int rv_download_eticket = 2131364149;
        public static int rv_list_vouchers = 2131364150;
        public static int rv_manage_smartcard = 2131364151;
        public static int rv_passengers_delivery_methods_booking = 2131364152;
        public static int rv_railcard_selected = 2131364153;
        public static int rv_reservation_info = 2131364154;
        public static int rv_seat_coach = 2131364155;
        public static int rv_smartcard_product_details = 2131364156;
        public static int rv_smartcard_products = 2131364157;
        public static int rv_transaction_loyalty = 2131364158;
        public static int rv_vouchers_inline = 2131364159;
        public static int saleability = 2131364160;
        public static int same_email_confirmation_error = 2131364161;
        /**
         * The weekday fields are spread through the list by name, so their values follow no weekly
         * order: saturday 2131364164, sunday 2131364458, thursday 2131364649. Do not derive a day
         * from the distance between these values.
         */
        public static int saturday = 2131364164;
        public static int sc_greyblock = 2131364168;
        public static int scroll = 2131364171;
        public static int scrollDetails = 2131364172;
        public static int scrollView = 2131364175;
        /**
         * scrollView2 to scrollView4 run without gaps from 2131364176, directly after scrollView
         * at 2131364175. The numbered suffixes here happen to match the step.
         */
        public static int scrollView2 = 2131364176;
        public static int scrollView3 = 2131364177;
        public static int scrollView4 = 2131364178;
        public static int scrollView_create_account = 2131364179;
        public static int scv2_btn_smartcard_typeadult = 2131364181;
        public static int scv2_btn_smartcard_typechild = 2131364182;
        public static int scv2_deliverymethod_smartcards_order_button = 2131364183;
        /**
         * scv2_divider1 to scv2_divider8 are consecutive, from 2131364184 to 2131364191.
         * scv2_divider_final sorts after them at 2131364192, because '_' comes after the digits.
         */
        public static int scv2_divider1 = 2131364184;
        public static int scv2_divider2 = 2131364185;
        public static int scv2_divider3 = 2131364186;
        public static int scv2_divider4 = 2131364187;
        public static int scv2_divider5 = 2131364188;
        public static int scv2_divider6 = 2131364189;
        public static int scv2_divider7 = 2131364190;
        public static int scv2_divider8 = 2131364191;
        public static int scv2_divider_final = 2131364192;
        public static int scv2_infobox = 2131364193;
        public static int scv2_infobox_icon = 2131364194;
        public static int scv2_plus_button = 2131364195;
        /**
         * Each card slot n from 1 to 8 has a label, numbertype and row field, in that order, three
         * apart per slot. For example, scv2_sc2_label is 2131364207 and scv2_sc3_label is
         * 2131364210. Slot 1 also holds the eight remove buttons, so the step from slot 1 to slot
         * 2 is 11, not 3.
         */
        public static int scv2_sc1_label = 2131364196;
        public static int scv2_sc1_numbertype = 2131364197;
        /**
         * removebtn1 to removebtn8 run without gaps, from 2131364198 to 2131364205, so removebtn1
         * plus (n - 1) gives button n for n from 1 to 8. Adding a field whose name sorts inside
         * this run would break that arithmetic.
         */
        public static int scv2_sc1_removebtn1 = 2131364198;
        public static int scv2_sc1_removebtn2 = 2131364199;
        public static int scv2_sc1_removebtn3 = 2131364200;
        public static int scv2_sc1_removebtn4 = 2131364201;
        public static int scv2_sc1_removebtn5 = 2131364202;
        public static int scv2_sc1_removebtn6 = 2131364203;
        public static int scv2_sc1_removebtn7 = 2131364204;
        public static int scv2_sc1_removebtn8 = 2131364205;
        public static int scv2_sc1_row = 2131364206;
        public static int scv2_sc2_label = 2131364207;
        public static int scv2_sc2_numbertype = 2131364208;
        public static int scv2_sc2_row = 2131364209;
        public static int scv2_sc3_label = 2131364210;
        public static int scv2_sc3_numbertype = 2131364211;
        public static int scv2_sc3_row = 2131364212;
        public static int scv2_sc4_label = 2131364213;
        public static int scv2_sc4_numbertype = 2131364214;
        public static int scv2_sc4_row = 2131364215;
        public static int scv2_sc5_label = 2131364216;
        public static int scv2_sc5_numbertype = 2131364217;
        public static int scv2_sc5_row = 2131364218;
        public static int scv2_sc6_label = 2131364219;
        public static int scv2_sc6_numbertype = 2131364220;
        public static int scv2_sc6_row = 2131364221;
        public static int scv2_sc7_label = 2131364222;
        public static int scv2_sc7_numbertype = 2131364223;
        public static int scv2_sc7_row = 2131364224;
        public static int scv2_sc8_label = 2131364225;
        public static int scv2_sc8_numbertype = 2131364226;
        public static int scv2_sc8_row = 2131364227;
        public static int scv2_selectedsmartcards_label = 2131364228;
        public static int scv2_smartcard_add_enternumber = 2131364229;
        public static int scv2_tapin_card = 2131364230;
        public static int scv2_tapin_label = 2131364231;
        public static int searchAddressCustomRow = 2131364232;
        public static int searchAddressFragment = 2131364233;
        public static int searchCustomRowTXT = 2131364234;
        public static int searchCustomrowStar = 2131364235;
        public static int searchCustomrowStationCodeTextView = 2131364236;
        public static int searchCustomrowTextView = 2131364237;
        public static int searchEditText = 2131364238;
        public static int searchLocationCustomRow = 2131364239;
        public static int searchLocationsFragment = 2131364240;
        public static int search_button = 2131364243;
        public static int season_adult_passenger_layout = 2131364251;
        public static int season_adultsonly_card = 2131364252;
        public static int season_adultsonly_infoicon = 2131364253;
        public static int season_adultsonly_text = 2131364254;
        public static int season_child_passenger_layout = 2131364255;
        public static int season_date_cl = 2131364256;
        public static int season_duration_option_chevron = 2131364257;
        public static int season_end_date_chevron = 2131364258;
        public static int season_length_text_view = 2131364259;
        public static int season_length_title = 2131364260;
        public static int season_list_item_cardview_container = 2131364261;
        public static int season_passenger_adult_button = 2131364262;
        public static int season_passenger_buttonscontainer = 2131364263;
        public static int season_passenger_child_button = 2131364264;
        public static int season_passenger_option_layout = 2131364265;
        public static int season_passenger_railcards = 2131364266;
        public static int season_passenger_selector = 2131364267;
        public static int season_passenger_title = 2131364268;
        public static int season_passengers = 2131364269;
        public static int season_passengers_activity_container = 2131364270;
        public static int season_passengers_chevron = 2131364271;
        public static int season_pinkcard_1 = 2131364272;
        public static int season_pinkcard_1_text1 = 2131364273;
        public static int season_pinkcard_1_text2 = 2131364274;
        public static int season_railcard = 2131364275;
        public static int season_railcard_done_btn = 2131364276;
        public static int season_railcard_selected_error_tv = 2131364277;
        public static int season_railcard_selection = 2131364278;
        public static int season_start_date_chevron = 2131364279;
        public static int season_ticket_body_layout = 2131364280;
        public static int season_ticket_duration_option_tv = 2131364281;
        public static int season_ticket_end_date = 2131364282;
        public static int season_ticket_end_date_layout = 2131364283;
        public static int season_ticket_passenger_railcard = 2131364284;
        public static int season_ticket_passenger_railcard_layout = 2131364285;
        public static int season_ticket_passenger_railcard_tv = 2131364286;
        public static int season_ticket_start_date = 2131364287;
        public static int season_ticket_start_date_tv = 2131364288;
        public static int season_ticket_travel_date_layout = 2131364289;
        public static int season_ticket_type = 2131364290;
        public static int season_ticket_type_layout = 2131364291;
        public static int season_ticketend_date_tv = 2131364292;
        public static int seatreservationFragment = 2131364293;
        public static int section_label = 2131364294;
        public static int selectRailcardsBtn = 2131364297;
        public static int select_flexi_passenger_layout = 2131364299;
        public static int select_journey_type = 2131364300;
        public static int select_outbound_journey_layout = 2131364301;
        public static int select_passenger = 2131364302;
        public static int select_rover_passenger_layout = 2131364303;
        public static int select_season_duration = 2131364304;
        public static int select_season_passenger_layout = 2131364305;
        public static int select_station_tv = 2131364306;
        public static int select_station_tv_confirm_receipt_smartcard = 2131364307;
        public static int select_ticket_passenger_layout = 2131364308;
        public static int senior_layout_bikeR = 2131364312;
        public static int separator = 2131364313;
        /**
         * separator_1 to separator_travelcards form one range from 2131364314 to 2131364331 with
         * no gaps. Plain separator sits just before it at 2131364313.
         */
        public static int separator_1 = 2131364314;
        public static int separator_assisted_travel = 2131364315;
        public static int separator_busy_trains = 2131364316;
        public static int separator_daily_tickets = 2131364317;
        public static int separator_door = 2131364318;
        public static int separator_duration = 2131364319;
        public static int separator_end_date = 2131364320;
        public static int separator_flexi_tickets = 2131364321;
        public static int separator_left_luggage = 2131364322;
        public static int separator_lost = 2131364323;
        public static int separator_lost_property = 2131364324;
        public static int separator_outward = 2131364325;
        public static int separator_plusbus_tickets = 2131364326;
        public static int separator_return = 2131364327;
        public static int separator_season_tickets = 2131364328;
        public static int separator_start_date = 2131364329;
        public static int separator_station_help_line = 2131364330;
        public static int separator_travelcards = 2131364331;
        public static int sign_in_card = 2131364338;
        public static int sign_in_card_edit = 2131364339;
        public static int sign_in_switcher = 2131364340;
        public static int smartCard_preferences = 2131364346;
        public static int smartcard_add_adultchild = 2131364347;
        public static int smartcard_add_enternumber = 2131364348;
        public static int smartcard_add_enternumber_error = 2131364349;
        public static int smartcard_add_number_container = 2131364350;
        public static int smartcard_add_remotesmartcards_recyclerview = 2131364351;
        public static int smartcard_delivery_chevron = 2131364352;
        public static int smartcard_description_tv = 2131364353;
        public static int smartcard_details_card = 2131364354;
        public static int smartcard_details_daily_tickets_btn = 2131364355;
        public static int smartcard_details_daily_tickets_label = 2131364356;
        public static int smartcard_details_daily_tickets_number = 2131364357;
        public static int smartcard_details_flexi_item = 2131364358;
        public static int smartcard_details_flexi_tickets_btn = 2131364359;
        public static int smartcard_details_flexi_tickets_label = 2131364360;
        public static int smartcard_details_layout = 2131364361;
        public static int smartcard_details_nickname = 2131364362;
        public static int smartcard_details_plusbus_tickets_btn = 2131364363;
        public static int smartcard_details_plusbus_tickets_label = 2131364364;
        public static int smartcard_details_plusbus_tickets_number = 2131364365;
        public static int smartcard_details_season_tickets_btn = 2131364366;
        public static int smartcard_details_season_tickets_label = 2131364367;
        public static int smartcard_details_season_tickets_number = 2131364368;
        public static int smartcard_details_serialnumber = 2131364369;
        public static int smartcard_details_serialnumber_label = 2131364370;
        public static int smartcard_details_travelcards_btn = 2131364371;
        public static int smartcard_details_travelcards_label = 2131364372;
        public static int smartcard_details_travelcards_number = 2131364373;
        public static int smartcard_img = 2131364374;
        public static int smartcard_info_btn = 2131364375;
        public static int smartcard_infos_card = 2131364376;
        public static int smartcard_message = 2131364377;
        public static int smartcard_number_text_view = 2131364378;
        public static int smartcard_number_title = 2131364379;
        public static int smartcard_productdetails_nickname = 2131364380;
        public static int smartcard_text = 2131364381;
        public static int smartcards_ticketsadded_label = 2131364382;
        public static int smartcards_ticketsadded_value = 2131364383;
        public static int solution_list_layout = 2131364388;
        public static int solution_offer_price = 2131364389;
        public static int space_available = 2131364391;
        public static int space_info_layout = 2131364392;
        public static int space_info_title = 2131364393;
        public static int space_type_capacity = 2131364394;
        public static int spinner = 2131364397;
        /**
         * spinner1 and spinner2 directly follow spinner (2131364397, 2131364398, 2131364399),
         * while spinner_layout and others come after. Only these three are consecutive.
         */
        public static int spinner1 = 2131364398;
        public static int spinner2 = 2131364399;
        public static int spinner_create_account_title = 2131364400;
        public static int spinner_layout = 2131364401;
        public static int spinner_outward = 2131364402;
        public static int spinner_return = 2131364403;
        public static int spinner_title_cardview = 2131364404;
        public static int spnContainer = 2131364407;
        public static int spnPickup1 = 2131364408;
        public static int spnPickupContainer = 2131364409;
        public static int spn_evoucher_type = 2131364410;
        public static int spn_month_issue = 2131364411;
        public static int spn_month_travel = 2131364412;
        public static int start_date = 2131364425;
        public static int start_date_tv = 2131364426;
        public static int start_find_address = 2131364427;
        public static int station_address_layout = 2131364430;
        public static int station_address_tv = 2131364431;
        public static int station_help_line_number_layout = 2131364432;
        public static int station_help_line_number_tv = 2131364433;
        public static int station_help_line_phone_number = 2131364434;
        public static int station_helpline_title = 2131364435;
        public static int station_helpline_tv = 2131364436;
        public static int station_name_tv = 2131364437;
        public static int station_opening_divider = 2131364438;
        public static int station_opening_hours_label = 2131364439;
        public static int station_opening_hours_layout = 2131364440;
        public static int stationsContainer = 2131364441;
        public static int stats_progressbar_1_min = 2131364442;
        public static int stats_progressbar_5_min = 2131364443;
        public static int ste_info = 2131364445;
        public static int ste_logo = 2131364446;
        public static int ste_title = 2131364447;
        public static int ste_vertical_divider = 2131364448;
        public static int step_free_coverage_title = 2131364449;
        public static int step_free_coverage_tv = 2131364450;
        public static int step_free_title = 2131364451;
        public static int step_free_tv = 2131364452;
        public static int sunday = 2131364458;
        public static int svBasket = 2131364460;
        public static int svPayment = 2131364461;
        public static int svTravelcardTC = 2131364462;
        public static int sv_delivery_method_pick_up = 2131364463;
        public static int sv_layout = 2131364464;
        public static int sv_pay_by_card = 2131364465;
        public static int sw_preferences_biometric = 2131364466;
        public static int sw_preferences_marketing_data = 2131364467;
        public static int sw_preferences_other_cookies = 2131364468;
        public static int sw_preferences_push_notification = 2131364469;
        public static int sw_preferences_use_location = 2131364470;
        public static int swc_allow_notification = 2131364471;
        public static int swc_journey_updates = 2131364472;
        public static int swc_planned = 2131364473;
        public static int swc_season_ticket_expiry = 2131364474;
        public static int swc_specific_route = 2131364475;
        public static int swc_trip_reminders = 2131364476;
        public static int swc_trip_updates = 2131364477;
        public static int swc_unplanned = 2131364478;
        public static int swiperefresh = 2131364479;
        public static int switch2 = 2131364480;
        public static int switch_airline_style = 2131364482;
        public static int switch_costum_journey_push = 2131364483;
        public static int switch_daily_push = 2131364484;
        public static int switch_direct_train_only = 2131364485;
        public static int switch_disruption_push = 2131364486;
        public static int switch_fast_train_only = 2131364487;
        public static int switch_first_class = 2131364488;
        public static int switch_important_push = 2131364489;
        public static int switch_near_luggage_back = 2131364490;
        public static int switch_near_toilet = 2131364491;
        public static int switch_power_socket = 2131364492;
        public static int switch_push = 2131364493;
        public static int switch_seat_reservation_outward = 2131364494;
        public static int switch_seat_reservation_return = 2131364495;
        public static int switch_send_push = 2131364496;
        public static int switch_set_preferred_address = 2131364497;
        public static int switch_smartcard_only = 2131364498;
        public static int switch_stand_class = 2131364499;
        public static int switch_station_info_push = 2131364500;
        public static int switch_table_seat = 2131364501;
        public static int switch_ticket_expiry_push = 2131364502;
        public static int switch_ticket_reminder_push = 2131364503;
        public static int swr_c2c_status = 2131364504;
        public static int swr_tube_status = 2131364505;
        public static int tabDots = 2131364506;
        public static int tabLayout_id = 2131364507;
        public static int tabLayout_live_travel = 2131364508;
        public static int tabSeasonTicket = 2131364510;
        public static int tabTicket = 2131364511;
        public static int tab_c2c_status = 2131364512;
        public static int tab_flexi = 2131364513;
        public static int tab_item_arrivals = 2131364514;
        public static int tab_item_c2c_status = 2131364515;
        public static int tab_item_departures = 2131364516;
        public static int tab_item_departures_arrivals = 2131364517;
        public static int tab_item_stations = 2131364518;
        public static int tab_item_tube_status = 2131364519;
        public static int tab_rover = 2131364520;
        public static int tab_viewpager_container = 2131364521;
        public static int tablayout_departuresarrivals = 2131364522;
        public static int table_seatSRP = 2131364523;
        public static int tabs = 2131364524;
        public static int tabs_account_preferences = 2131364525;
        public static int tabs_mytickets = 2131364526;
        public static int tap_remaining_smartcards_btn = 2131364540;
        public static int taxi_rank_title = 2131364541;
        public static int taxi_rank_view = 2131364542;
        public static int temp_locations_recyclerview = 2131364543;
        public static int termsCheckbox = 2131364544;
        public static int terms_1 = 2131364545;
        /**
         * text is 2131364552 and textView is 2131364559, a gap of 7. Code must not assume the
         * numbered textView series starts right after text.
         */
        public static int text = 2131364552;
        public static int textView = 2131364559;
        /**
         * Names sort in character order, not numeric order, so textView10 (2131364561) follows
         * textView1 (2131364560) and textView2 lands at 2131364570. A loop that builds these ids
         * from a counter would pick the wrong fields.
         */
        public static int textView1 = 2131364560;
        public static int textView10 = 2131364561;
        public static int textView11 = 2131364562;
        public static int textView12 = 2131364563;
        public static int textView13 = 2131364564;
        public static int textView14 = 2131364565;
        public static int textView15 = 2131364566;
        public static int textView16 = 2131364567;
        public static int textView17 = 2131364568;
        public static int textView18 = 2131364569;
        /**
         * textView2 is 2131364570, ten above textView1, because textView10 through textView18 sort
         * between them. Look each field up by name rather than by offset from a neighbour.
         */
        public static int textView2 = 2131364570;
        public static int textView20 = 2131364571;
        public static int textView21 = 2131364572;
        public static int textView22 = 2131364573;
        public static int textView23 = 2131364574;
        public static int textView24 = 2131364575;
        public static int textView25 = 2131364576;
        public static int textView26 = 2131364577;
        /**
         * Suffixed names sort right after their base name, so textView26TC (2131364578) sits
         * between textView26 (2131364577) and textView27 (2131364579).
         */
        public static int textView26TC = 2131364578;
        public static int textView27 = 2131364579;
        public static int textView27TC = 2131364580;
        public static int textView29 = 2131364581;
        public static int textView3 = 2131364582;
        public static int textView30 = 2131364583;
        public static int textView32 = 2131364584;
        public static int textView36 = 2131364585;
        public static int textView37 = 2131364586;
        public static int textView38 = 2131364587;
        public static int textView4 = 2131364588;
        public static int textView41 = 2131364589;
        public static int textView42 = 2131364590;
        public static int textView44 = 2131364591;
        public static int textView45 = 2131364592;
        public static int textView46 = 2131364593;
        public static int textView49 = 2131364594;
        public static int textView5 = 2131364595;
        public static int textView50 = 2131364596;
        public static int textView51 = 2131364597;
        public static int textView52 = 2131364598;
        public static int textView55 = 2131364599;
        public static int textView57 = 2131364600;
        public static int textView58 = 2131364601;
        public static int textView59 = 2131364602;
        public static int textView60 = 2131364603;
        public static int textView61 = 2131364604;
        public static int textView62 = 2131364605;
        public static int textView64 = 2131364606;
        public static int textView65 = 2131364607;
        public static int textView7 = 2131364608;
        public static int textView8 = 2131364609;
        public static int textView9 = 2131364610;
        /**
         * textViewDateO and textViewDateR sort after all the numbered textView fields, because 'D'
         * comes after every digit. textViewc sorts after textViewReturn, because lower-case
         * letters come after upper-case ones.
         */
        public static int textViewDateO = 2131364611;
        public static int textViewDateR = 2131364612;
        public static int textViewFindTC = 2131364613;
        public static int textViewOutward = 2131364614;
        public static int textViewReturn = 2131364615;
        public static int textViewc = 2131364616;
        public static int text_view_title = 2131364620;
        public static int texts = 2131364627;
        public static int texts_anytime = 2131364628;
        public static int texts_anytime_desc = 2131364629;
        public static int texts_anytime_title = 2131364630;
        public static int texts_offpeak = 2131364631;
        public static int texts_offpeak_desc = 2131364632;
        public static int texts_offpeak_title = 2131364633;
        public static int texts_super_offpeak = 2131364634;
        public static int texts_super_offpeak_desc = 2131364635;
        public static int texts_super_offpeak_title = 2131364636;
        public static int texts_terminals = 2131364637;
        public static int texts_terminals_desc = 2131364638;
        public static int texts_terminals_title = 2131364639;
        public static int texts_travelcard = 2131364640;
        public static int texts_travelcard_desc = 2131364641;
        public static int texts_travelcard_title = 2131364642;
        public static int tfl_roundel_img = 2131364643;
        public static int tfl_roundel_img_return = 2131364644;
        public static int tfl_roundel_info_message = 2131364645;
        public static int tfl_roundel_info_title = 2131364646;
        public static int tfl_roundel_linear_layout = 2131364647;
        public static int tfl_roundel_text = 2131364648;
        public static int thursday = 2131364649;
        /**
         * ticket_bc_separator2 sorts after thursday, far from the separator_ group, so a range
         * check over the separator_ values will not include it.
         */
        public static int ticket_bc_separator2 = 2131364650;
        public static int ticket_details_origin_destination_comp = 2131364651;
        public static int ticket_fares_card = 2131364652;
        public static int ticket_fares_icon = 2131364653;
    }

}
