package com.c2c.digital.c2ctravel;

/**
 * Generated resource identifiers for views and layouts.
 */
public final class AppResources {

    /**
     * Holds the view identifiers. Each value is an int key passed where a view is looked up, so it
     * has to stay distinct from every other value in this class. In name order the values rise by
     * one, with some steps larger than one. For example, tv_search_station_detail is 2131365080
     * and tv_search_station_error is 2131365081.
     */
    public static final class id {

        /**
         * The private constructor stops anyone creating an instance. This class is only a holder
         * for static fields.
         */
        private id() {
        }
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as case labels in a switch, and other classes read the current value at
         * run time instead of a copy fixed when they were compiled.
         */
        public static int tv_search_station_detail=2131365080;
        public static int tv_search_station_error=2131365081;
        public static int tv_search_station_error_confirm_receipt_smartcard=2131365082;
        public static int tv_season_class=2131365083;
        public static int tv_season_description=2131365084;
        public static int tv_season_periodicity=2131365085;
        public static int tv_season_photoid_label=2131365086;
        public static int tv_season_photoid_value=2131365087;
        public static int tv_season_price=2131365088;
        public static int tv_season_restriction=2131365089;
        public static int tv_season_tile_start_date=2131365090;
        public static int tv_seat_reservation=2131365091;
        /**
         * The mixed case in this name is part of the identifier. Any code that refers to it must
         * use exactly this spelling.
         */
        public static int tv_seat_reservationSRP=2131365092;
        public static int tv_second_booking_info=2131365093;
        public static int tv_second_date=2131365094;
        public static int tv_select_address=2131365095;
        public static int tv_select_discount_code=2131365096;
        public static int tv_select_offers=2131365097;
        public static int tv_select_offers_price=2131365098;
        public static int tv_selected_railcards=2131365099;
        public static int tv_serial_number_manage_smartcard=2131365100;
        public static int tv_smartcard_details_from_to=2131365101;
        public static int tv_smartcard_details_number_passes=2131365102;
        public static int tv_smartcard_details_number_passes_label=2131365103;
        public static int tv_smartcard_number=2131365104;
        public static int tv_smartcard_number_title=2131365105;
        public static int tv_smartcard_only=2131365106;
        public static int tv_smartcard_product_details_ticket_type=2131365107;
        public static int tv_smartcard_products_date_journey=2131365108;
        public static int tv_smartcard_products_date_journey_label=2131365109;
        public static int tv_smartcard_products_end_date=2131365110;
        public static int tv_smartcard_products_end_date_label=2131365111;
        public static int tv_smartcard_products_from_station=2131365112;
        public static int tv_smartcard_products_from_station_label=2131365113;
        public static int tv_smartcard_products_nickname=2131365114;
        public static int tv_smartcard_products_number_passes=2131365115;
        public static int tv_smartcard_products_number_passes_label=2131365116;
        public static int tv_smartcard_products_passenger_type=2131365117;
        public static int tv_smartcard_products_passenger_type_label=2131365118;
        public static int tv_smartcard_products_price=2131365119;
        public static int tv_smartcard_products_price_label=2131365120;
        public static int tv_smartcard_products_start_date=2131365121;
        public static int tv_smartcard_products_start_date_label=2131365122;
        public static int tv_smartcard_products_ticket_expired=2131365123;
        public static int tv_smartcard_products_ticket_expired_label=2131365124;
        public static int tv_smartcard_products_ticket_status=2131365125;
        public static int tv_smartcard_products_ticket_status_label=2131365126;
        public static int tv_smartcard_products_ticket_type=2131365127;
        public static int tv_smartcard_products_ticket_type_label=2131365128;
        public static int tv_smartcard_products_time_purchase=2131365129;
        public static int tv_smartcard_products_time_purchase_label=2131365130;
        public static int tv_smartcard_products_to_station=2131365131;
        public static int tv_smartcard_products_to_station_label=2131365132;
        public static int tv_smartcard_update_message=2131365133;
        public static int tv_smartcard_use=2131365134;
        public static int tv_standard_class=2131365135;
        public static int tv_start_date_journey=2131365136;
        public static int tv_station_viavoid=2131365137;
        public static int tv_status=2131365138;
        public static int tv_status_smartcard=2131365139;
        public static int tv_status_title=2131365140;
        public static int tv_tap_in_station=2131365141;
        public static int tv_tap_in_time=2131365142;
        public static int tv_tap_out_station=2131365143;
        public static int tv_tap_out_time=2131365144;
        public static int tv_terms_and_conditions=2131365145;
        public static int tv_third_booking_info=2131365146;
        public static int tv_third_date=2131365147;
        public static int tv_ticket_order=2131365148;
        public static int tv_ticket_search=2131365149;
        public static int tv_ticket_type=2131365150;
        public static int tv_time_arrival_pm=2131365151;
        public static int tv_time_out_am=2131365152;
        public static int tv_time_ret_am=2131365153;
        public static int tv_title_confirm_receipt_smartcard=2131365154;
        public static int tv_title_my_loyalty_point=2131365155;
        public static int tv_title_my_performance=2131365156;
        public static int tv_title_status=2131365157;
        public static int tv_title_tap_in_station=2131365158;
        public static int tv_title_tap_in_time=2131365159;
        public static int tv_title_tap_out_station=2131365160;
        public static int tv_title_tap_out_time=2131365161;
        public static int tv_title_ticket_details=2131365162;
        public static int tv_title_ticket_details_inbound=2131365163;
        public static int tv_to_pm=2131365164;
        public static int tv_to_station=2131365165;
        public static int tv_to_station_rv_j=2131365166;
        public static int tv_total_credit_applied=2131365167;
        public static int tv_total_evoucher=2131365168;
        public static int tv_total_evoucher_value=2131365169;
        public static int tv_total_points=2131365170;
        public static int tv_total_price=2131365171;
        public static int tv_total_value=2131365172;
        public static int tv_transit_station=2131365173;
        public static int tv_travel_time=2131365174;
        public static int tv_txt_read_more=2131365175;
        public static int tv_type_railcard=2131365176;
        public static int tv_type_railcard_passengers=2131365177;
        public static int tv_use_different_address=2131365178;
        public static int tv_valid_for=2131365179;
        public static int tv_viavoid=2131365180;
        public static int tv_voucher_description=2131365181;
        public static int tv_voucher_empty_state=2131365182;
        public static int tv_voucher_id_title=2131365183;
        public static int tv_web_connection=2131365184;
        public static int tv_your_details=2131365185;
        /**
         * From this field on, the values still rise in name order but skip some numbers. For
         * example, tv_your_details is 2131365185 and use_credit_container is 2131365192. Do not
         * assume that adding one to a value gives the next field.
         */
        public static int use_credit_container=2131365192;
        public static int useful_contacts=2131365193;
        public static int useful_contacts_label=2131365194;
        public static int utc_code=2131365195;
        public static int v2_registered_sc_label=2131365196;
        public static int v2_smartcard_add_adultchild=2131365197;
        public static int v2_smartcard_add_adultchild_card=2131365198;
        public static int v2_smartcard_add_number_container=2131365199;
        public static int vaf_container=2131365200;
        public static int valid_email_confirmation_error=2131365201;
        /**
         * This name is camel case while most of its neighbours use underscores. Refer to it
         * exactly as written.
         */
        public static int valueTextView=2131365202;
        public static int via_avoid_container=2131365204;
        public static int via_avoid_innercontainer=2131365205;
        public static int viewPagerContainsFragment=2131365206;
        public static int viewPager_id=2131365207;
        public static int view_all_fares_container=2131365208;
        public static int view_basket_booking=2131365209;
        public static int view_basket_booking_confirmation=2131365210;
        public static int view_confirmation_outward_journey=2131365211;
        /**
         * The 2 at the end of this name is part of the identifier. Nothing in this class links it
         * to view_confirmation_outward_journey beyond their neighbouring values 2131365211 and
         * 2131365212.
         */
        public static int view_confirmation_outward_journey2=2131365212;
        public static int view_confirmation_return_journey=2131365213;
        public static int view_pager_contain_fragment=2131365215;
        public static int voucher_bottom_dialog_button_cancel=2131365222;
        public static int voucher_bottom_dialog_button_continue=2131365223;
        public static int voucher_bottom_dialog_checkbox=2131365224;
        public static int voucher_bottom_dialog_date=2131365225;
        public static int voucher_bottom_dialog_title=2131365226;
        public static int voucher_bottom_dialog_total_voucher=2131365227;
        public static int voucher_bottom_dialog_value=2131365228;
        public static int voucher_code=2131365229;
        public static int voucher_expiry_label=2131365230;
        public static int voucher_remaining_value=2131365231;
        public static int warning_compound=2131365232;
        public static int warning_img=2131365233;
        public static int warning_privacy_information=2131365234;
        public static int webview=2131365235;
        public static int wednesday=2131365236;
        public static int wrong_password_msg_tv=2131365244;
        /**
         * This is the last and largest value in the id class, 2131365248. It is still below the
         * first layout value, 2131558428, so no view identifier here equals a layout identifier.
         */
        public static int zone1_6_radio_btn=2131365248;
    }
    /**
     * Holds the layout identifiers. These follow the same rules as the id class: the values are
     * unique, they rise in name order, and their range does not overlap the view identifiers. For
     * example, activity_base_bottom_navigation is 2131558428 and activity_base_toolbar is
     * 2131558429.
     */
    public static final class layout {

        /**
         * The private constructor makes this a static holder that is never instantiated.
         */
        private layout() {
        }
        /**
         * These are also static but not final, so they cannot be case labels either. A
         * reassignment here would be seen by every later reader of the field.
         */
        public static int activity_base_bottom_navigation=2131558428;
        public static int activity_base_toolbar=2131558429;
        public static int activity_base_toolbar_fragment=2131558430;
        public static int activity_basket=2131558431;
        public static int activity_bike_space=2131558432;
        public static int activity_confirm_receipt_smartcard=2131558433;
        public static int activity_create_account_first_page=2131558434;
        public static int activity_create_account_second_page=2131558435;
        public static int activity_deliverymethod_addsmartcards=2131558436;
        public static int activity_deliverymethod_eticket_season=2131558437;
        public static int activity_deliverymethod_more_information=2131558438;
        public static int activity_deliverymethod_pickup=2131558439;
        public static int activity_deliverymethod_royalmail=2131558440;
        public static int activity_deliverymethod_search_address=2131558441;
        public static int activity_deliverymethod_smartcards=2131558442;
        public static int activity_deliverymethods=2131558443;
        public static int activity_deliverymethods_find_address=2131558444;
        public static int activity_fare_breakdown=2131558445;
        public static int activity_favjourneys_edit=2131558446;
        public static int activity_favourite_journeys=2131558447;
        public static int activity_favourite_stations=2131558448;
        public static int activity_favstations_edit=2131558449;
        public static int activity_flexi_detail=2131558450;
        public static int activity_flexi_history=2131558451;
        public static int activity_flexi_passenger=2131558452;
        public static int activity_flexi_ticket=2131558453;
        public static int activity_forgot_password=2131558454;
        public static int activity_from_to_station=2131558455;
        public static int activity_graphic_component_trial=2131558456;
        public static int activity_journey_detail=2131558457;
        public static int activity_journey_detail_stops=2131558458;
        public static int activity_journey_history=2131558459;
        public static int activity_journey_option=2131558460;
        public static int activity_journey_tracker=2131558461;
        public static int activity_livetravel_departuresarrivals=2131558462;
        public static int activity_local_bus=2131558463;
        public static int activity_login=2131558464;
        public static int activity_main=2131558465;
        public static int activity_my_loyalty_points=2131558466;
        public static int activity_new_password=2131558467;
        public static int activity_ordersmartcard=2131558468;
        public static int activity_passengers=2131558469;
        public static int activity_pay_by_card=2131558470;
        public static int activity_refund_breakdown=2131558471;
        public static int activity_register_lci_smartcard=2131558472;
        public static int activity_register_smartcard=2131558473;
        public static int activity_rover_passengers=2131558474;
        public static int activity_rover_ticket_list=2131558475;
        public static int activity_search_locations=2131558476;
        public static int activity_season_passenger=2131558477;
        public static int activity_season_ticket_list=2131558478;
        public static int activity_seat_reservation=2131558479;
        public static int activity_selectionrailcards=2131558480;
        public static int activity_smartcardinfo=2131558481;
        public static int activity_solution_list_layout=2131558482;
        public static int activity_splash_screen=2131558483;
        public static int activity_station_details=2131558484;
        public static int activity_temp_locations=2131558485;
        public static int activity_tfl_roundel_info=2131558486;
        /**
         * The _old suffix belongs to the name, and this entry is its own distinct layout. Its
         * value is 2131558487, one above activity_tfl_roundel_info at 2131558486, so the two must
         * not be swapped or merged.
         */
        public static int activity_tfl_roundel_info_old=2131558487;
        public static int activity_ticket_details=2131558488;
        public static int activity_travel_card=2131558489;
        public static int activity_view_all_fares=2131558490;
        public static int activity_web_view=2131558491;
        /**
         * The values jump here from 2131558491 to 2131558526 while the names stay in order. As in
         * the id class, neighbouring fields cannot be reached by adding one.
         */
        public static int basket_delivery_list_item=2131558526;
        public static int booking_basket_view=2131558527;
        public static int booking_confirmation_pass_rail_item=2131558528;
        public static int booking_info_item=2131558529;
        public static int booking_info_item_nuovo=2131558530;
        public static int child_expandable_item_list=2131558533;
        public static int compound_bus_replacement=2131558539;
        public static int compound_button=2131558540;
        public static int compound_day_table=2131558541;
        public static int compound_dropdown=2131558542;
        public static int compound_facilities=2131558543;
        public static int compound_google_pay_button=2131558544;
        public static int compound_image_button=2131558545;
        public static int compound_number_selection=2131558546;
        public static int compound_origin_destination=2131558547;
        public static int compound_pink_info_box=2131558548;
        public static int compound_row_button=2131558549;
        public static int compound_search_departures_arrivals=2131558550;
        public static int compound_search_solution=2131558551;
        public static int compound_solution_information=2131558552;
        public static int compound_solution_information_other_fares=2131558553;
        public static int compound_station_opening=2131558554;
        public static int compound_ticket=2131558555;
        public static int compound_time_selector=2131558556;
        public static int compound_warning_replacement=2131558557;
        public static int content_st_detail=2131558558;
        public static int custom_adapter_download_pdf_eticket=2131558559;
        public static int custom_adapter_personal_discount_codes=2131558560;
        public static int custom_adapter_railcards=2131558561;
        public static int custom_menu_item=2131558563;
        public static int custom_snackbar_layout=2131558564;
        /**
         * The spelling custum in this name is part of the identifier. Code that refers to this
         * layout must match it exactly.
         */
        public static int custum_expandable_listview_c2c_status=2131558565;
        public static int dialog_entercurrentpassword=2131558581;
        public static int dialog_enternewemail=2131558582;
        public static int dialog_my_tickets_filter=2131558583;
        public static int dialog_progressbar=2131558584;
        public static int disabled_text=2131558585;
        public static int e_ticket_display_activity_layout=2131558586;
        public static int eticket_alert_background=2131558587;
        public static int eticket_display_item=2131558588;
        public static int fares_list_item=2131558590;
        public static int fares_list_item_rw=2131558591;
        public static int favourite_compound=2131558592;
        public static int favourite_fragment=2131558593;
        public static int favourite_item=2131558594;
        public static int favourite_journeys_customrow=2131558595;
        public static int favourite_stations_customrow=2131558596;
        public static int flexi_ticket_list_item=2131558598;
        public static int flexihistory_customrow=2131558599;
        public static int fragment_account_favjourneys=2131558600;
        public static int fragment_account_favjourneysedit=2131558601;
        public static int fragment_account_favstations=2131558602;
        public static int fragment_account_favstationsedit=2131558603;
        public static int fragment_account_my_details=2131558604;
        public static int fragment_account_myc2c=2131558605;
        public static int fragment_account_preferences=2131558606;
        public static int fragment_account_smartcard=2131558607;
        public static int fragment_alert_dialog=2131558608;
        public static int fragment_alert_dialog_new=2131558609;
        public static int fragment_alert_e_ticket_display=2131558610;
        public static int fragment_alert_e_ticket_display_background=2131558611;
        public static int fragment_assistance_dialog=2131558612;
        public static int fragment_base_toolbar=2131558613;
        public static int fragment_basket=2131558614;
        public static int fragment_bike_space=2131558615;
        public static int fragment_booking_confirmation=2131558616;
        public static int fragment_booking_declined=2131558617;
        public static int fragment_c2c_status=2131558618;
        public static int fragment_coming_soon=2131558619;
        public static int fragment_confirmcreatedaccount_dialog=2131558620;
        public static int fragment_cookie_dialog=2131558621;
        public static int fragment_create_account_first_page=2131558622;
        public static int fragment_create_account_second_page=2131558623;
        public static int fragment_credit_payment=2131558624;
        public static int fragment_deliverymethod_search_address=2131558625;
        public static int fragment_deliverymethod_smartcards=2131558626;
        public static int fragment_deliverymethod_smartcards_add=2131558627;
        public static int fragment_deliverymethod_smartcards_v2=2131558628;
        public static int fragment_deliverymethods_eticket_season=2131558629;
        public static int fragment_deliverymethods_new=2131558630;
        public static int fragment_deliverymethods_royalmail=2131558631;
        public static int fragment_deliverymethods_royalmail_findaddress=2131558632;
        public static int fragment_departure_arrivals=2131558633;
        public static int fragment_explore_ticket_types=2131558634;
        public static int fragment_fare_breakdown=2131558635;
        public static int fragment_flexi_detail=2131558636;
        public static int fragment_flexi_history=2131558637;
        public static int fragment_flexi_passenger=2131558638;
        public static int fragment_flexi_ticket_list=2131558639;
        public static int fragment_forgot_password=2131558640;
        public static int fragment_from_to_station=2131558641;
        public static int fragment_in_app_loading=2131558642;
        public static int fragment_inputpassword_alert_dialog=2131558643;
        public static int fragment_inputusername_alert_dialog=2131558644;
        public static int fragment_journey_detail=2131558645;
        public static int fragment_journey_detail_stops=2131558646;
        public static int fragment_journey_details_delayed=2131558647;
        public static int fragment_journey_option=2131558648;
        public static int fragment_journey_tracker=2131558649;
        public static int fragment_live_travel=2131558650;
        public static int fragment_livetravel_arrivals=2131558651;
        public static int fragment_livetravel_arrivals_with_to=2131558652;
        public static int fragment_livetravel_departures=2131558653;
        public static int fragment_livetravel_dialog=2131558654;
        public static int fragment_local_bus_travel=2131558655;
        public static int fragment_local_travelcard=2131558656;
        public static int fragment_login=2131558657;
        public static int fragment_login_dialog=2131558658;
        public static int fragment_main=2131558659;
        public static int fragment_manage_push_notification=2131558660;
        public static int fragment_my_account=2131558661;
        public static int fragment_my_evoucher=2131558662;
        public static int fragment_my_flexi=2131558663;
        public static int fragment_my_loyalty_points=2131558664;
        public static int fragment_my_ticket_container=2131558665;
        public static int fragment_my_tickets=2131558666;
        public static int fragment_notification_preferences=2131558667;
        public static int fragment_ordersmartcard=2131558668;
        public static int fragment_passengers_options=2131558669;
        public static int fragment_pay_by_card=2131558670;
        public static int fragment_plan_flexi_ticket=2131558671;
        public static int fragment_plan_journey=2131558672;
        public static int fragment_plan_rover_ticket=2131558673;
        public static int fragment_plan_season_ticket=2131558674;
        public static int fragment_radio_button_dialog=2131558675;
        public static int fragment_refund_breakdown=2131558676;
        public static int fragment_register_lci_smartcard=2131558677;
        public static int fragment_register_smartcard=2131558678;
        public static int fragment_reservation_info=2131558679;
        public static int fragment_return_recycler_view=2131558680;
        public static int fragment_rover_passengers_options=2131558681;
        public static int fragment_rover_ticket_list=2131558682;
        public static int fragment_roverticket_dialog=2131558683;
        public static int fragment_search_locations=2131558684;
        public static int fragment_season_list=2131558685;
        public static int fragment_season_passenger=2131558686;
        public static int fragment_season_ticket_list=2131558687;
        public static int fragment_seasonticket_dialog=2131558688;
        public static int fragment_seat_reservation_preferences=2131558689;
        public static int fragment_selection_railcards_option=2131558690;
        public static int fragment_singles_recycler_view=2131558691;
        public static int fragment_smartcard_details=2131558692;
        public static int fragment_smartcard_product_details=2131558693;
        public static int fragment_smartcard_products=2131558694;
        public static int fragment_station_details=2131558695;
        public static int fragment_station_facilities=2131558696;
        public static int fragment_stations=2131558697;
        public static int fragment_ticket_details=2131558698;
        public static int fragment_tickets=2131558699;
        public static int fragment_tube_status=2131558700;
        public static int fragment_view_all_fares=2131558701;
        public static int fragments_railcards=2131558702;
        public static int item_recent_route=2131558703;
        public static int item_reservation_info=2131558704;
        public static int item_seat=2131558705;
        public static int journey_history_details_item=2131558706;
        public static int layout_bottom_dialog=2131558707;
        public static int layout_dialog_filter_my_evouchers=2131558708;
        public static int layout_dialog_filter_solutions=2131558709;
        public static int layout_discount_code_bottom_dialog=2131558710;
        public static int layout_pdf_eticket_bottom_dialog=2131558711;
        public static int layout_recyclerview_for_railcard=2131558712;
        public static int layout_ticket_explained_bottom_dialog=2131558713;
        public static int layout_voucher_bottom_dialog=2131558714;
        public static int list_item_layout=2131558715;
        public static int manage_smartcard_card_item=2131558719;
        public static int manage_smartcard_item=2131558720;
        public static int menu_basket_action=2131558769;
        public static int menu_filter_action=2131558770;
        public static int my_evouchers_item=2131558806;
        public static int my_loyalty_points_item=2131558807;
        public static int myflexi_customrow=2131558808;
        public static int nav_view_header_mainactivity=2131558809;
        public static int railcard_custom_row=2131558842;
        public static int refund_card_compound=2131558843;
        public static int remotesmartcard_customrow=2131558844;
        public static int rover_ticket_list_item=2131558845;
        public static int search_address_customrow=2131558846;
        public static int search_locations_customrow=2131558847;
        public static int search_station_adapter=2131558848;
        public static int season_list_item=2131558849;
        public static int simple_three_elements_list_item=2131558853;
        public static int simple_two_elements_list_item=2131558854;
        public static int smartcard_details_flexi_item=2131558855;
        public static int smartcard_product_details_item=2131558856;
        public static int smartcard_product_item=2131558857;
        public static int solution_list_item=2131558858;
        public static int spinner_item=2131558859;
        public static int switch_compound=2131558861;
        public static int tube_status_child_item=2131558877;
        public static int tube_status_item=2131558878;
        public static int view_basket_journey_new=2131558879;
        public static int view_basketjourney=2131558880;
        public static int view_carpark=2131558881;
        public static int view_carpark_tariff=2131558882;
        public static int view_fare_breakdown=2131558883;
        public static int view_journeyhistory_flexi_container=2131558884;
        public static int view_journeyhistorysingle=2131558885;
        public static int view_journeysegment_change=2131558886;
        public static int view_journeysegment_end=2131558887;
        public static int view_journeysegment_middle=2131558888;
        public static int view_journeysegment_single=2131558889;
        public static int view_journeysegment_start=2131558890;
        public static int view_journeytracker_end=2131558891;
        public static int view_journeytracker_generic=2131558892;
        public static int view_journeytracker_middle=2131558893;
        public static int view_journeytracker_single=2131558894;
        public static int view_journeytracker_start=2131558895;
        public static int view_label_value=2131558896;
        public static int view_recent_widget=2131558897;
        public static int view_trainshort=2131558898;
        /**
         * This is the last and largest layout value, 2131558899. Every value in this class lies
         * between 2131558428 and this one.
         */
        public static int voucher_bottom_dialog_item=2131558899;
    }
}
