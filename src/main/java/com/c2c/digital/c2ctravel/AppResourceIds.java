package com.c2c.digital.c2ctravel;

/**
 * Holds integer ids as static fields in the nested class id. It has no instance state; the fields
 * are the whole content.
 */
public final class AppResourceIds {

    /**
     * Every field here is public static but not final, so any code can reassign a value at run
     * time, and none is a compile-time constant. As a result they cannot be case labels in a
     * switch or annotation element values; compare them with if/else instead. Because they are not
     * constants, each access reads the field's current value rather than a copy fixed at compile
     * time. Fields are declared in ASCII order of their names, and their values rise strictly in
     * that same order, so no two fields share a value. Any new entry must keep its value unique,
     * or code comparing ids could no longer tell the two names apart.
     */
    public static final class id {

        /**
         * In ASCII, digits sort before the underscore. That is why address2_tv and the address3
         * group (2131361912 to 2131361916) come before address_card at 2131361917.
         */
        public static int address2_tv = 2131361911;

        public static int address3_arrow = 2131361912;

        public static int address3_default = 2131361913;

        public static int address3_details = 2131361914;

        public static int address3_ll = 2131361915;

        public static int address3_tv = 2131361916;

        public static int address_card = 2131361917;

        public static int address_edit_card = 2131361918;

        public static int address_line2 = 2131361919;

        public static int address_line3 = 2131361920;

        public static int address_storing_info_ll = 2131361921;

        public static int address_storing_tv = 2131361922;

        public static int address_switcher = 2131361923;

        public static int address_title_ll = 2131361924;

        public static int address_title_tv = 2131361925;

        /**
         * The values are not contiguous, so adding one to an id does not reliably give the next
         * name. For example, address_title_tv is 2131361925 but adminFeeAmount is 2131361928.
         */
        public static int adminFeeAmount = 2131361928;

        public static int adult_selection_compound = 2131361929;

        public static int adultchild_container = 2131361930;

        public static int age_confirmation_checkbox = 2131361931;

        public static int age_confirmation_cl = 2131361932;

        public static int age_confirmation_description = 2131361933;

        public static int airport_title = 2131361934;

        public static int airport_view = 2131361935;

        public static int alert_e_ticket_rv = 2131361937;

        public static int alert_icon = 2131361938;

        public static int alert_message = 2131361939;

        public static int alert_ticket_type = 2131361940;

        public static int alert_title = 2131361941;

        public static int all_line_radio_btn = 2131361945;

        public static int annual_gold_list_layout = 2131361953;

        public static int appBarLayout = 2131361956;

        public static int appBarLayout1 = 2131361957;

        public static int appbar = 2131361958;

        /**
         * The gaps can be large. appbar is 2131361958 and arrival_time is 2131362066, a jump of
         * 108.
         */
        public static int arrival_time = 2131362066;

        public static int arrow = 2131362067;

        public static int assistance_dialog_message_tv = 2131362069;

        public static int assistance_dialog_title = 2131362070;

        public static int assisted_travel = 2131362071;

        public static int assisted_travel_btn = 2131362072;

        public static int automatic_repay_details_tv = 2131362079;

        public static int automatic_repay_title_ll = 2131362080;

        public static int available_credit_container = 2131362081;

        public static int available_credit_value = 2131362082;

        public static int background_progressbar_1_min = 2131362083;

        public static int background_progressbar_5_min = 2131362084;

        public static int base_activity_loader_container = 2131362086;

        public static int base_activity_progressbar = 2131362087;

        public static int base_bottom_nav_layout_container = 2131362088;

        public static int basetview_references = 2131362090;

        public static int basketDivider1 = 2131362091;

        public static int basketDivider2 = 2131362092;

        public static int basketDivider3 = 2131362093;

        public static int basketDivider4 = 2131362094;

        public static int basket_credit_container = 2131362095;

        public static int basket_credit_layout = 2131362096;

        public static int basket_infoicon1 = 2131362097;

        public static int basket_infoicon1_non_c2c = 2131362098;

        public static int basket_nres_conditions = 2131362099;

        public static int basket_origin_destination = 2131362100;

        public static int basket_terms2 = 2131362101;

        public static int basket_terms3 = 2131362102;

        public static int basket_termsandconditions_checkbox = 2131362103;

        public static int basket_termsconditions = 2131362104;

        public static int basket_word_and = 2131362105;

        public static int basketjourney_inboundviewJO = 2131362106;

        public static int basketview_containerino_1 = 2131362107;

        public static int basketview_containerino_2 = 2131362108;

        public static int basketview_delivery_card = 2131362109;

        public static int basketview_payment_methods = 2131362110;

        public static int bike_divider = 2131362114;

        public static int bike_reservation_info = 2131362115;

        public static int bike_reservation_info_value = 2131362116;

        public static int bike_reservation_text_view = 2131362117;

        public static int bike_reservation_title = 2131362118;

        public static int bike_storage_space = 2131362119;

        public static int bike_storage_space_layout = 2131362120;

        public static int bike_storage_space_title = 2131362121;

        public static int bike_storage_space_tv = 2131362122;

        public static int bikespaceFragment = 2131362123;

        public static int birth_date = 2131362124;

        public static int birth_date_label_edit = 2131362125;

        public static int birth_date_layout = 2131362126;

        public static int birth_date_ll = 2131362127;

        public static int book_parking_btn = 2131362130;

        public static int booking_information_title = 2131362131;

        public static int booking_preferences_card = 2131362132;

        public static int booking_preferences_details_tv = 2131362133;

        public static int booking_preferences_switcher = 2131362134;

        public static int booking_preferences_title_ll = 2131362135;

        public static int booking_summary_assisted_travel_info = 2131362136;

        public static int booking_summary_assisted_travel_info_rounded = 2131362137;

        public static int booking_text_view = 2131362138;

        public static int booking_title = 2131362139;

        public static int bottomNavigationView = 2131362141;

        public static int bottom_spacing = 2131362142;

        /**
         * btnAddToFavourites and btn_add_to_favourites are separate fields with different values,
         * 2131362153 and 2131362164. They are not aliases, and the same holds for btnBuyAgain and
         * btn_buy_again.
         */
        public static int btnAddToFavourites = 2131362153;

        public static int btnAddToFavouritesFull = 2131362154;

        public static int btnBuyAgain = 2131362155;

        public static int btnDoneLB = 2131362156;

        public static int btnDoneTC = 2131362157;

        public static int btnLoadOntoSmartcard = 2131362158;

        public static int btnOpenETickets = 2131362159;

        public static int btnPickupDone = 2131362160;

        public static int btnRailcards = 2131362161;

        public static int btnRoyamailDone = 2131362162;

        public static int btnSearchNewJourney = 2131362163;

        public static int btn_add_to_favourites = 2131362164;

        public static int btn_back_journey_hstory = 2131362165;

        public static int btn_basket_continue = 2131362166;

        public static int btn_basket_continue_discounted = 2131362167;

        public static int btn_buy_again = 2131362168;

        public static int btn_cancel_purchase = 2131362169;

        public static int btn_close_drawer = 2131362170;

        public static int btn_create_account_2_create_account = 2131362171;

        public static int btn_create_account_2_find_address = 2131362172;

        public static int btn_create_account_next_activity_second_page = 2131362173;

        public static int btn_createaccount_booking_confirm = 2131362174;

        public static int btn_delete_account = 2131362175;

        public static int btn_delivery_done = 2131362176;

        public static int btn_done = 2131362177;

        public static int btn_done_passengers = 2131362178;

        public static int btn_done_passengers1 = 2131362179;

        public static int btn_find_flexi_ticket = 2131362180;

        public static int btn_find_rover_ticket = 2131362181;

        public static int btn_forgot_password_submit = 2131362182;

        public static int btn_journey_open_return = 2131362183;

        public static int btn_journey_return = 2131362184;

        public static int btn_journey_single = 2131362185;

        public static int btn_load_on_smartcard = 2131362186;

        public static int btn_newpassword_submit = 2131362187;

        public static int btn_notification_preferences_done = 2131362188;

        public static int btn_order_smartcard_find_address = 2131362189;

        public static int btn_order_smartcard_fragment = 2131362190;

        public static int btn_order_smartcard_fragment_card = 2131362191;

        public static int btn_order_smartcard_loyalty_points = 2131362192;

        public static int btn_out_loyalty = 2131362193;

        public static int btn_pay_by_card_googlepay = 2131362194;

        public static int btn_pay_by_card_pay = 2131362195;

        public static int btn_register_smartcard = 2131362196;

        public static int btn_register_smartcard_fragment = 2131362197;

        public static int btn_register_smartcard_fragment_card = 2131362198;

        public static int btn_request_refund = 2131362199;

        public static int btn_search_address = 2131362200;

        public static int btn_select_registered_sc = 2131362201;

        public static int btn_smartcard_typeadult = 2131362202;

        public static int btn_smartcard_typechild = 2131362203;

        public static int btn_start_live_travel_list = 2131362204;

        public static int btn_start_order_smartcard = 2131362205;

        public static int btn_start_repay = 2131362206;

        public static int btn_start_season_list = 2131362207;

        public static int btn_start_solution_list = 2131362208;

        public static int btn_start_tickets_fragment = 2131362209;

        public static int btn_ticket_detail = 2131362210;

        public static int btn_ticket_details = 2131362211;

        public static int btn_try_another = 2131362212;

        public static int btndoneSRP = 2131362213;

        public static int bus_replacement_compound = 2131362214;

        public static int busy_trains = 2131362215;

        public static int busy_trains_btn = 2131362216;

        public static int busy_trains_tv = 2131362217;

        public static int button = 2131362218;

        public static int buttonAvoid = 2131362219;

        public static int buttonContainer = 2131362220;

        public static int buttonVia = 2131362222;

        public static int button_confirm_receipt = 2131362223;

        public static int button_confirm_receipt_divider = 2131362224;

        public static int button_confirm_receipt_smartcard = 2131362225;

        public static int button_continue_journey_option = 2131362226;

        public static int button_earned = 2131362227;

        public static int button_guest_account = 2131362228;

        public static int button_login = 2131362229;

        public static int button_login_account = 2131362230;

        public static int button_read_smartcard = 2131362231;

        public static int button_redeemed = 2131362232;

        public static int button_register = 2131362233;

        /**
         * button_view_jorney_history and button_view_journey_history differ by one letter and hold
         * different values, 2131362234 and 2131362235. Choosing the other one still compiles but
         * refers to a different id.
         */
        public static int button_view_jorney_history = 2131362234;

        public static int button_view_journey_history = 2131362235;

        public static int button_view_journey_history_divider = 2131362236;

        public static int button_view_products = 2131362237;

        public static int button_view_products_divider = 2131362238;

        public static int buttons = 2131362239;

        public static int by_post_layout = 2131362244;

        public static int c2c_arrow = 2131362245;

        public static int c2c_line = 2131362246;

        public static int c2c_operator_img = 2131362247;

        public static int c2c_pin_icon = 2131362248;

        public static int c2c_status_service = 2131362249;

        public static int cancelButton = 2131362252;

        public static int car_park = 2131362255;

        public static int car_park_address_tv = 2131362256;

        public static int car_park_container = 2131362257;

        public static int car_park_divider_bottom = 2131362258;

        public static int car_park_divider_top = 2131362259;

        public static int car_park_location_tv = 2131362260;

        public static int car_park_name_tv = 2131362261;

        public static int car_park_postal_code_tv = 2131362262;

        public static int car_park_space_percentage = 2131362263;

        public static int car_park_space_percentage2 = 2131362264;

        public static int car_park_spaces = 2131362265;

        public static int car_park_status_la = 2131362266;

        public static int car_park_status_time = 2131362267;

        public static int car_park_status_title_tv = 2131362268;

        public static int car_park_status_updated_tv = 2131362269;

        public static int car_park_tariff_container = 2131362270;

        public static int car_park_tariff_layout = 2131362271;

        public static int car_park_tariff_name_tv = 2131362272;

        public static int car_park_tariff_price_tv = 2131362273;

        public static int car_park_tariff_title = 2131362274;

        public static int car_park_title = 2131362275;

        public static int car_park_value_occupancy = 2131362276;

        public static int card = 2131362277;

        /**
         * In ASCII, an uppercase letter sorts before the underscore. So the cardPostage,
         * cardRoyalDelivery and cardView entries come before card_automatic_repay at 2131362294.
         */
        public static int cardPostage1 = 2131362278;

        public static int cardPostage1LB = 2131362279;

        public static int cardPostage1TC = 2131362280;

        public static int cardPostage2 = 2131362281;

        public static int cardPostage2LB = 2131362282;

        public static int cardPostage2TC = 2131362283;

        public static int cardPostage3TC = 2131362284;

        public static int cardPostage4TC = 2131362285;

        public static int cardPostage5TC = 2131362286;

        public static int cardPostage6TC = 2131362287;

        public static int cardRoyalDelivery = 2131362288;

        public static int cardSmartcardDelivery = 2131362289;

        public static int cardStationDelivery = 2131362290;

        /**
         * cardView is 2131362291 and card_view is 2131362303. Names that differ only in case or an
         * underscore still carry distinct values.
         */
        public static int cardView = 2131362291;

        public static int cardView2 = 2131362292;

        public static int cardView3 = 2131362293;

        public static int card_automatic_repay = 2131362294;

        public static int card_eTicket_delivery = 2131362295;

        public static int card_evoucher = 2131362296;

        public static int card_inbound = 2131362297;

        public static int card_loyalty = 2131362298;

        public static int card_loyalty_scheme = 2131362299;

        public static int card_saved_ll = 2131362300;

        public static int card_saved_tv = 2131362301;

        public static int card_select_registered_sc = 2131362302;

        public static int card_view = 2131362303;

        public static int cards = 2131362304;

        public static int cardview_container = 2131362305;

        public static int change_origin_destination = 2131362313;

        public static int changes = 2131362314;

        public static int changes_return = 2131362315;

        public static int cheapest2 = 2131362316;

        public static int checkBox_am = 2131362317;

        public static int checkBox_pm = 2131362318;

        public static int chekbox_create_account_2_accept_privacy_and_conditions = 2131362321;

        public static int chevron = 2131362322;

        public static int chevron_bike_reservation = 2131362323;

        public static int chevron_image = 2131362324;

        public static int chevron_local_bus = 2131362325;

        public static int chevron_seat_option = 2131362326;

        public static int chevron_travel_card = 2131362327;

        public static int child_date_of_birth_tv = 2131362328;

        public static int child_expandable_list_tube_status_description = 2131362329;

        public static int child_selection_compound = 2131362330;

        public static int ckbox_create_account_competitions_and_offers = 2131362338;

        public static int ckbox_order_smartcard_under_sixteen = 2131362339;

        public static int ckbox_order_smartcard_under_twelve = 2131362340;

        public static int cl_basket_booking_confirmation = 2131362341;

        public static int cl_head_item = 2131362342;

        public static int cl_head_item_evouchers = 2131362343;

        public static int cl_head_item_smartcard_product = 2131362344;

        public static int cl_header_summary = 2131362345;

        public static int cl_order_smartcard_under_sixteen = 2131362346;

        public static int cl_order_smartcard_under_twelve = 2131362347;

        public static int cl_passenger_railcard = 2131362348;

        public static int cl_return_date = 2131362349;

        public static int cl_return_view = 2131362350;

        public static int cl_return_view_title = 2131362351;

        public static int cl_season_list = 2131362352;

        public static int cl_station_name = 2131362353;

        public static int cl_text_alttrain = 2131362354;

        public static int cl_text_below_alt_trains = 2131362355;

        public static int close_dialog_iv = 2131362361;

        public static int code_bottom_dialog_button_cancel = 2131362363;

        public static int code_bottom_dialog_title = 2131362364;

        public static int collect_reference_number__text_view = 2131362366;

        public static int collect_reference_number_title = 2131362367;

        public static int compound_button_button = 2131362378;

        public static int compound_button_cardview = 2131362379;

        public static int compound_button_constraint_layout = 2131362380;

        public static int compound_button_container = 2131362381;

        public static int compound_controller_fab_home_backround = 2131362382;

        public static int compound_controller_fab_home_container = 2131362383;

        public static int compound_destination_tv = 2131362384;

        public static int compound_dropdown_grid = 2131362385;

        public static int compound_dropdown_nestedScrollView = 2131362386;

        public static int compound_dropdown_no_data = 2131362387;

        public static int compound_dropdown_optional_description = 2131362388;

        public static int compound_dropdown_optional_description2 = 2131362389;

        public static int compound_dropdown_optional_description3 = 2131362390;

        public static int compound_dropdown_optional_description4 = 2131362391;

        public static int compound_dropdown_show_more = 2131362392;

        public static int compound_eticket_barcode_inward = 2131362393;

        public static int compound_eticket_barcode_outward = 2131362394;

        public static int compound_eticket_barcode_title = 2131362395;

        public static int compound_eticket_cardview_barcode = 2131362396;

        public static int compound_google_pay_container = 2131362397;

        public static int compound_image_button_button = 2131362398;

        public static int compound_image_button_container = 2131362399;

        public static int compound_image_button_imageview_end = 2131362400;

        public static int compound_image_button_imageview_start = 2131362401;

        public static int compound_origin_dest_flexi_season_list = 2131362402;

        public static int compound_origin_dest_journey_detail = 2131362403;

        public static int compound_origin_dest_journey_option = 2131362404;

        public static int compound_origin_dest_season_list = 2131362405;

        public static int compound_origin_dest_solution_list = 2131362406;

        public static int compound_origin_dest_station_facilities = 2131362407;

        public static int compound_origin_dest_view_all_fares = 2131362408;

        public static int compound_origin_destination_layout = 2131362409;

        public static int compound_origin_tv = 2131362410;

        public static int compound_row_button_container = 2131362411;

        public static int compound_row_button_end_image = 2131362412;

        public static int compound_row_button_result = 2131362413;

        public static int compound_row_button_selection = 2131362414;

        public static int compound_ticket_cardview_container = 2131362415;

        public static int compound_ticket_cardview_seatselection_container = 2131362416;

        public static int compound_ticket_constraint_inbound = 2131362417;

        public static int compound_ticket_constraint_outbound = 2131362418;

        public static int compound_ticket_date_inbound = 2131362419;

        public static int compound_ticket_date_outbound = 2131362420;

        public static int compound_ticket_offer_inbound = 2131362421;

        public static int compound_ticket_offer_outbound = 2131362422;

        public static int compound_ticket_passenger_inbound = 2131362423;

        public static int compound_ticket_passenger_outbound = 2131362424;

        public static int compound_ticket_payment_methods = 2131362425;

        public static int compound_ticket_railcard_inbound = 2131362426;

        public static int compound_ticket_railcard_outbound = 2131362427;

        public static int compound_ticket_references = 2131362428;

        public static int compound_ticket_seatselection_inward = 2131362429;

        public static int compound_ticket_seatselection_outward = 2131362430;

        public static int compound_ticket_seatselection_title = 2131362431;

        public static int compound_ticket_solutionTimeInformation_inbound = 2131362432;

        public static int compound_ticket_solutionTimeInformation_outbound = 2131362433;

        public static int compound_ticket_title = 2131362434;

        public static int compound_ticket_title_inward = 2131362435;

        public static int constraintLayout = 2131362440;

        public static int constraintLayout10 = 2131362441;

        public static int constraintLayout11 = 2131362442;

        public static int constraintLayout12 = 2131362443;

        public static int constraintLayout13 = 2131362444;

        public static int constraintLayout14 = 2131362445;

        public static int constraintLayout15 = 2131362446;

        public static int constraintLayout16 = 2131362447;

        public static int constraintLayout17 = 2131362448;

        public static int constraintLayout18 = 2131362449;

        public static int constraintLayout19 = 2131362450;

        /**
         * Numeric suffixes sort as text, not as numbers. constraintLayout10 through
         * constraintLayout19 come before constraintLayout2, so constraintLayout19 is 2131362450
         * and constraintLayout2 is 2131362451. An id cannot be worked out from the suffix.
         */
        public static int constraintLayout2 = 2131362451;

        public static int constraintLayout20 = 2131362452;

        public static int constraintLayout21 = 2131362453;

        public static int constraintLayout22 = 2131362454;

        public static int constraintLayout23 = 2131362455;

        public static int constraintLayout24 = 2131362456;

        public static int constraintLayout25 = 2131362457;

        public static int constraintLayout26 = 2131362458;

        public static int constraintLayout27 = 2131362459;

        public static int constraintLayout3 = 2131362460;

        public static int constraintLayout30 = 2131362461;

        public static int constraintLayout31 = 2131362462;

        public static int constraintLayout32 = 2131362463;

        public static int constraintLayout33 = 2131362464;

        public static int constraintLayout34 = 2131362465;

        public static int constraintLayout37 = 2131362466;

        public static int constraintLayout38 = 2131362467;

        public static int constraintLayout39 = 2131362468;

        public static int constraintLayout4 = 2131362469;

        public static int constraintLayout40 = 2131362470;

        public static int constraintLayout41 = 2131362471;

        public static int constraintLayout42 = 2131362472;

        public static int constraintLayout43 = 2131362473;

        public static int constraintLayout44 = 2131362474;

        public static int constraintLayout45 = 2131362475;

        public static int constraintLayout46 = 2131362476;

        public static int constraintLayout47 = 2131362477;

        public static int constraintLayout48 = 2131362478;

        public static int constraintLayout49 = 2131362479;

        public static int constraintLayout5 = 2131362480;

        public static int constraintLayout50 = 2131362481;

        public static int constraintLayout6 = 2131362482;

        public static int constraintLayout7 = 2131362483;

        public static int constraintLayout8 = 2131362484;

        public static int constraintLayout9 = 2131362485;

        /**
         * Uppercase sorts before the underscore here too, so constraintLayoutTC at 2131362486
         * directly precedes constraintLayout_bikeO at 2131362487.
         */
        public static int constraintLayoutTC = 2131362486;

        public static int constraintLayout_bikeO = 2131362487;

        public static int constraintLayout_contain_section_preferred_my_address = 2131362488;

        /**
         * This field and the next one differ only in spelling and hold different values,
         * 2131362489 and 2131362490. They are not interchangeable.
         */
        public static int constraintLayout_contain_section_yoour_address = 2131362489;

        public static int constraintLayout_contain_section_your_address = 2131362490;

        public static int constraintLayout_create_account_2_contenitor_privacy_policy = 2131362491;

        public static int constraintLayout_product_details_smartcard = 2131362492;

        public static int constraintLayout_products_smartcard = 2131362493;

        public static int constraintLayout_smartcard_update_message = 2131362494;

        public static int constraint_address_line1 = 2131362495;

        public static int constraint_address_line2 = 2131362496;

        public static int constraint_address_line3 = 2131362497;

        public static int constraint_address_postcode = 2131362498;

        public static int constraint_country = 2131362499;

        public static int constraint_dateRange_filter = 2131362500;

        public static int constraint_expiry_date = 2131362501;

        public static int constraint_filters_title = 2131362502;

        public static int constraint_layout_contain_email_password = 2131362503;

        public static int constraint_layout_delete_account = 2131362504;

        public static int constraint_layout_marketing_cookies = 2131362505;

        public static int constraint_layout_other_cookies = 2131362506;

        public static int constraint_orderBy_filter = 2131362507;

        public static int constraint_smartcard_details_daily_tickets = 2131362508;

        public static int constraint_smartcard_details_flexi_tickets = 2131362509;

        public static int constraint_smartcard_details_plusbus_tickets = 2131362510;

        public static int constraint_smartcard_details_season_tickets = 2131362511;

        public static int constraint_smartcard_details_travelcards = 2131362512;

        public static int constraint_ticketType_filter = 2131362513;

        public static int constraint_townCity = 2131362514;

        public static int container = 2131362515;

        public static int container_biometric_preference = 2131362516;

        public static int container_bus_facilities = 2131362517;

        public static int container_bus_jd = 2131362518;

        public static int container_bus_replacement = 2131362519;

        public static int container_card_other_payment = 2131362520;

        public static int container_dialog_filter = 2131362521;

        public static int container_edit_payment_card = 2131362522;

        public static int container_head_evoucher = 2131362523;

        public static int container_image_calendar = 2131362524;

        public static int container_image_calendar_order_smartcard = 2131362525;

        public static int container_info_evoucher = 2131362526;

        public static int container_info_loyalty_point = 2131362527;

        public static int container_menu = 2131362528;

        public static int container_no_smartcard = 2131362529;

        public static int container_open_return_info = 2131362530;

        public static int container_original_payment_method = 2131362531;

        public static int container_out_am = 2131362532;

        public static int container_out_pm = 2131362533;

        public static int container_parent_evoucher = 2131362534;

        public static int container_parent_header_evoucher = 2131362535;

        public static int container_parent_header_loyalty_point = 2131362536;

        public static int container_parent_loyalty = 2131362537;

        public static int container_ret_am = 2131362538;

        public static int container_ret_pm = 2131362539;

        public static int container_reverse_payment_method = 2131362540;

        public static int container_smartcard_details_serialnumber = 2131362541;

        public static int container_ticket_explained_inbound = 2131362542;

        public static int container_ticket_explained_outbound = 2131362543;

    }
}
