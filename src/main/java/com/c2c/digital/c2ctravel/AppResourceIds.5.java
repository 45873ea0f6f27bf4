package com.c2c.digital.c2ctravel;

// This file is an excerpt of a larger generated class. It holds the nested resource-ID table for string resources, and it uses no members from the rest of the class.
public final class AppResourceIds {

    /**
     * Each field is public static but not final, so none is a compile-time constant. javac does
     * not copy these values into callers, and no field here can be a case label in a switch
     * statement; branch on them with if/else or a map built at run time. The class holds one copy
     * per field, so assigning to a field changes the ID seen by every later reader in the process.
     * The nested name `string` is lowercase and is a different name from java.lang.String, because
     * Java names are case sensitive; refer to entries as AppResourceIds.string.name.
     */
    public static final class string {
        /**
         * Values are plain int. The largest in this table, loyalty_points_will_earn at 2131886963,
         * is 15,596,684 below Integer.MAX_VALUE (2147483647), so every ID here is positive. The
         * sum of any two of them overflows int, so treat IDs as opaque keys and never combine them
         * arithmetically.
         */
        public static int create_account_repeat_password_without_star = 2131886510;
        public static int create_account_title_name = 2131886511;
        public static int credit = 2131886512;
        public static int credit_balance = 2131886513;
        public static int credit_card = 2131886514;
        public static int credit_card_label = 2131886515;
        public static int credit_or_debit_card = 2131886516;
        public static int credit_payment_title = 2131886517;
        public static int cross_country_trains = 2131886518;
        /**
         * This field identifies a string resource, not a currency code or amount. Formatting code
         * has to resolve it before use.
         */
        public static int currency = 2131886519;
        public static int custom_season = 2131886520;
        public static int customer_help_points = 2131886521;
        public static int cycle_hire = 2131886522;
        public static int daily_tickets_label = 2131886523;
        public static int date_of_birth = 2131886524;
        public static int date_of_birth_details = 2131886525;
        public static int date_of_birth_error = 2131886526;
        public static int date_of_journey = 2131886527;
        public static int date_outward = 2131886528;
        public static int date_range = 2131886529;
        public static int date_title = 2131886530;
        /**
         * IDs rise with field names sorted by ASCII code, where uppercase letters come before '_'
         * and '_' comes before lowercase letters. dateofBirth_create_account gets 2131886531 and
         * dateofbirth_info_createaccount gets 2131886532, because 'B' (66) sorts before 'b' (98).
         */
        public static int dateofBirth_create_account = 2131886531;
        public static int dateofbirth_info_createaccount = 2131886532;
        public static int default_address = 2131886533;
        public static int default_address_my_details = 2131886534;
        public static int default_address_tag = 2131886535;

        public static int default_passenger = 2131886537;
        public static int default_search_button = 2131886538;
        /**
         * This field holds only an int resource ID, not the client ID text. The text is read at
         * run time, for example through Context.getString(id). The same applies to the facebook_,
         * google_, gcm_ and firebase_ entries below.
         */
        public static int default_web_client_id = 2131886539;
        public static int delayed = 2131886540;
        public static int delayed_arrive_time = 2131886541;
        public static int delayed_dep_time = 2131886542;
        public static int delayed_exp_delay = 2131886543;
        public static int delete_account_alert_button = 2131886544;
        public static int delete_account_alert_text = 2131886545;
        public static int delete_account_alert_title = 2131886546;
        public static int delete_account_button = 2131886547;
        /**
         * The same ASCII ordering applies here. deliveryMethodRoyalmail (2131886548) comes before
         * delivery_datails (2131886549) because 'M' (77) sorts before '_' (95).
         */
        public static int deliveryMethodRoyalmail = 2131886548;
        /**
         * Names such as "datails", "confermation", "remaning", "descritption" and "surnname" are
         * spelled this way in the resource names. Renaming a field here does not rename the
         * resource it identifies. Lookups by name, such as Resources.getIdentifier, still use the
         * resource's own spelling.
         */
        public static int delivery_datails = 2131886549;
        public static int delivery_manage_mail = 2131886550;
        public static int delivery_manage_smartcards = 2131886551;
        public static int delivery_manage_station = 2131886552;
        public static int delivery_method = 2131886553;
        public static int delivery_method_addon_all_royal_mail = 2131886554;
        public static int delivery_method_annual_gold_desc = 2131886555;
        public static int delivery_method_annual_gold_title = 2131886556;
        public static int delivery_method_my_tickets = 2131886557;
        /**
         * The trailing "_16" is part of the resource name and is used as it stands. It is not a
         * parameter, and the field's value is still just an ID.
         */
        public static int delivery_methods_alert_message_soon_16 = 2131886558;
        public static int delivery_methods_alert_title_soon_16 = 2131886559;
        public static int delivery_selection_label = 2131886560;
        public static int departure = 2131886561;
        public static int departure_date_and_time = 2131886562;
        public static int departure_time = 2131886563;
        public static int departures = 2131886564;
        public static int departures_arrivals_incorrect_information = 2131886565;
        public static int departures_arrivals_nodata = 2131886566;
        public static int departures_arrivals_nodirect = 2131886567;
        public static int departures_arrivals_nodirect2 = 2131886568;
        public static int departures_arrivals_ohdear = 2131886569;
        public static int departures_arrivals_problems_with_entries = 2131886570;
        public static int desc_anytime_terminals = 2131886571;
        public static int desc_offpeak_terminals = 2131886572;
        public static int desc_super_offpeak_terminals = 2131886573;
        public static int desc_texts_terminals = 2131886574;
        public static int desc_texts_travelcard = 2131886575;
        public static int description_marketing_data = 2131886576;
        public static int destination = 2131886577;
        public static int destination_station = 2131886578;
        public static int details_voucher_not_smartcard_alert_message = 2131886579;
        public static int details_voucher_not_smartcard_alert_title = 2131886580;
        public static int details_voucher_title = 2131886581;
        public static int dialog_button_confermation_replace_smartcard = 2131886582;
        public static int dialog_message_change_smartcard = 2131886583;
        public static int dialog_message_confermation_change_smartcard = 2131886584;
        public static int dialog_message_confermation_damage_smartcard = 2131886585;
        public static int dialog_message_damaged_smartcard = 2131886586;
        public static int dialog_message_not_replace_smartcard = 2131886587;
        public static int dialog_title_change_smartcard = 2131886588;
        public static int dialog_title_confermation_change_smartcard = 2131886589;
        public static int dialog_title_confermation_damage_smartcard = 2131886590;
        public static int dialog_title_damaged_smartcard = 2131886591;
        public static int dialog_title_not_replace_smartcard = 2131886592;
        public static int direct = 2131886593;
        public static int direct_train_only = 2131886594;
        public static int discount_code_basket = 2131886595;
        public static int dismiss_dialog_railcard = 2131886596;
        public static int disruption_details_title = 2131886597;
        public static int donate_with_googlepay_button_content_description = 2131886598;
        public static int done = 2131886599;
        public static int door_to_door = 2131886600;
        public static int dotted = 2131886601;
        public static int e_voucher = 2131886602;
        public static int each_ticket_allows_you_to_travel_all_day_with_unlimited_travel_that_day_between_the_two_stations_you_ve_selected = 2131886603;
        public static int each_ticket_flexi_season = 2131886604;
        public static int earlier_arrivals = 2131886605;
        public static int earlier_departures = 2131886606;
        public static int earlierbookings = 2131886607;
        public static int email = 2131886608;
        public static int email_address_confirmation_title = 2131886609;
        public static int email_confirmation = 2131886610;
        public static int email_create_account = 2131886611;
        public static int email_details = 2131886612;
        public static int email_details_edit = 2131886613;
        public static int email_info_createaccount = 2131886614;
        public static int end_date_fare_breakdown_season = 2131886615;
        public static int end_date_my_tickets = 2131886616;
        public static int end_validity_my_tickets = 2131886617;
        public static int enter_firstname = 2131886618;
        public static int enter_lastname = 2131886619;
        public static int enter_password = 2131886620;
        public static int enter_password_field = 2131886621;
        public static int enter_valid_date = 2131886622;
        public static int enter_valid_email = 2131886623;
        public static int enter_valid_station_name = 2131886624;
        public static int enter_you_new_password = 2131886625;
        public static int enter_your_email_address = 2131886626;
        public static int enter_your_new_password = 2131886627;
        public static int error = 2131886628;
        public static int error_already_registered = 2131886629;
        public static int error_delivery_option = 2131886630;

        public static int error_loyalty_points = 2131886632;
        public static int error_loyalty_points_remaning_to_pay = 2131886633;
        public static int error_message_refund = 2131886634;
        public static int error_no_transaction = 2131886635;
        public static int error_open_external_link = 2131886636;
        public static int error_ssl_cert_invalid = 2131886637;
        public static int error_title_oops = 2131886638;
        public static int error_title_refund = 2131886639;
        public static int error_with_smartcard_library = 2131886640;
        public static int error_wrong_credentials = 2131886641;
        public static int error_year_dateofbirth = 2131886642;
        public static int eticket_barcode = 2131886643;
        public static int eticket_info_how_to = 2131886644;
        public static int evoucher = 2131886645;
        public static int evoucher_adhoc_c2c = 2131886646;
        public static int evoucher_value_remaning_pay = 2131886647;
        /**
         * IDs are not contiguous. evoucher_value_remaning_pay is 2131886647 and expiry is
         * 2131886649, so no field in this table holds 2131886648. Never work out one ID by adding
         * to or subtracting from a neighbor's value; read the field by name.
         */
        public static int expiry = 2131886649;
        public static int expiry_date = 2131886650;
        public static int expiry_date_label = 2131886651;
        public static int explore_ticket_types_menu = 2131886652;
        public static int externalLinkMessage = 2131886654;
        public static int externalLinkTitle = 2131886655;

        public static int facebook_app_id = 2131886658;
        public static int facebook_client_token = 2131886659;
        public static int facilities = 2131886660;
        public static int facilities_atm_machine = 2131886661;
        public static int facilities_bike_storage = 2131886662;
        public static int facilities_car_parking_icon_tv = 2131886663;
        public static int facilities_induction_loop = 2131886664;
        public static int fare_breakdown_title = 2131886665;
        public static int fares = 2131886666;
        public static int fast_train_only = 2131886667;
        public static int fav_stations = 2131886668;
        public static int favourite_journey = 2131886669;
        public static int favourite_journeys = 2131886670;
        public static int favourite_journeys_add = 2131886671;
        public static int favourite_journeys_delete_text = 2131886672;
        public static int favourite_journeys_delete_toptext = 2131886673;
        public static int favourite_journeys_edit_toptext = 2131886674;
        public static int favourite_journeys_from = 2131886675;
        public static int favourite_journeys_to = 2131886676;
        public static int favourite_station_delete_text = 2131886677;
        public static int favourite_station_delete_toptext = 2131886678;
        public static int favourite_station_error_nickname_text = 2131886679;
        public static int favourite_station_error_station_toptext = 2131886680;
        public static int favourite_station_error_text_view = 2131886681;
        public static int favourite_station_error_toptext = 2131886682;
        public static int favourite_stations = 2131886683;
        public static int favourite_stations_add = 2131886684;
        public static int favourite_stations_delete = 2131886685;
        public static int favourite_stations_edit = 2131886686;
        public static int favourite_stations_edit_toptext = 2131886687;
        public static int favourite_stations_error_message = 2131886688;
        public static int favourite_stations_error_title = 2131886689;
        public static int favourite_stations_nickname = 2131886690;
        /**
         * This is the ID of a string resource, not the minimum length itself. Using the field as a
         * length would give a number above two billion; resolve the string first and parse it if a
         * number is needed.
         */
        public static int favourite_stations_password_min_length = 2131886691;
        public static int favourite_stations_password_required_data = 2131886692;
        public static int favourite_stations_required_data = 2131886693;
        public static int favourite_stations_save = 2131886694;
        public static int favourite_stations_station = 2131886695;
        public static int favourite_stations_try_again = 2131886696;
        public static int fb_login_protocol_scheme = 2131886697;

        public static int filters = 2131886699;
        public static int find_flexi_season_tickets = 2131886700;
        public static int find_out_more = 2131886701;
        /**
         * This field holds the ID of the string that contains the link, not the link itself.
         * Resolve it through Resources before passing it to an Intent or a web view.
         */
        public static int find_out_more_link = 2131886702;
        public static int find_tickets = 2131886703;
        public static int find_time_and_tickets = 2131886704;

        /**
         * This entry holds only the ID of the string that carries the database URL. Resolve it
         * with Context.getString before use.
         */
        public static int firebase_database_url = 2131886712;
        public static int first_class = 2131886713;
        public static int first_class_lounge = 2131886714;
        public static int first_name_details = 2131886715;
        public static int first_name_error = 2131886716;
        public static int firstname_create_account = 2131886717;
        public static int firstname_info_createaccount = 2131886718;
        public static int flexi_adult_passenger = 2131886719;
        public static int flexi_child_passenger = 2131886720;
        public static int flexi_detail_smartcard_expiring = 2131886721;
        public static int flexi_journey = 2131886722;
        public static int flexi_journeyhistory = 2131886723;
        public static int flexi_lastpurchased = 2131886724;
        public static int flexi_lastupdate = 2131886725;
        public static int flexi_nickname = 2131886726;
        public static int flexi_passengers = 2131886727;
        public static int flexi_passes = 2131886728;
        public static int flexi_passesexpiry = 2131886729;
        public static int flexi_passesremaining = 2131886730;
        public static int flexi_purchasehistory = 2131886731;
        public static int flexi_season = 2131886732;
        public static int flexi_season_expiry_date = 2131886733;
        public static int flexi_season_journey = 2131886734;
        public static int flexi_season_number_tickets = 2131886735;
        public static int flexi_smartcard = 2131886736;
        public static int flexi_smartcard_nick = 2131886737;
        public static int flexi_startdate = 2131886738;
        public static int flexi_status = 2131886739;
        public static int flexi_ticket_benefits = 2131886740;
        public static int flexi_ticket_benefits_v2 = 2131886741;
        public static int flexi_ticket_info = 2131886742;
        public static int flexi_ticket_info2 = 2131886743;
        public static int flexi_ticket_result_title = 2131886744;
        public static int flexi_tickets_label = 2131886745;
        public static int flexi_ticketsremaining = 2131886746;
        public static int flexi_topup = 2131886747;
        public static int flexipromo_seasonpage = 2131886748;
        public static int flexipromo_seasonpage2 = 2131886749;
        public static int flexy_number_tickets = 2131886750;
        public static int foreach = 2131886751;
        public static int forgot_password = 2131886752;
        public static int forgot_your_password = 2131886753;
        public static int forgotten_password_message = 2131886754;
        public static int forgotten_password_title = 2131886755;
        public static int form_error_invalid_destination = 2131886756;
        public static int form_error_invalid_origin = 2131886757;
        public static int form_error_same_origin_destination = 2131886758;
        public static int from = 2131886759;
        /**
         * RoyalMail, SmartCard and Station begin with capitals, so they get 2131886760 to
         * 2131886762, ahead of eticket at 2131886763.
         */
        public static int fulfillment_method_RoyalMail = 2131886760;
        public static int fulfillment_method_SmartCard = 2131886761;
        public static int fulfillment_method_Station = 2131886762;
        public static int fulfillment_method_eticket = 2131886763;
        public static int fulfilment_method = 2131886764;
        public static int gateway_replace_name_example = 2131886765;
        /**
         * This is the ID of the string resource, not the sender ID. Read the text through
         * Resources when it is needed.
         */
        public static int gcm_defaultSenderId = 2131886766;

        public static int get_oyster_cards = 2131886770;
        public static int get_smartcard = 2131886771;
        public static int get_travel_information = 2131886772;
        public static int getting_to_and_from_station = 2131886773;
        public static int getting_to_from_station = 2131886774;
        public static int go_back_to_journey_history = 2131886775;
        public static int gold_card_message_only_plusbus_smartcard = 2131886776;
        public static int gold_card_message_plusbus_travelcard_smartcard = 2131886777;
        public static int google_api_key = 2131886778;
        public static int google_app_id = 2131886779;
        public static int google_crash_reporting_api_key = 2131886780;
        public static int google_pay = 2131886781;
        public static int google_storage_bucket = 2131886782;
        public static int googlepay_button_content_description = 2131886783;
        public static int googlepay_status_unavailable = 2131886784;

        /**
         * This is a resource ID like the other URL-named entries (how_busy_are_our_trains_url,
         * left_luggage_url, lost_property_url). Each one must be resolved to its text before use.
         */
        public static int groupSaveURL = 2131886786;
        public static int groupsave_terms_and_conditions = 2131886787;
        public static int guest = 2131886788;
        public static int heads_up = 2131886789;
        /**
         * This is the ID of a string resource, not a height or a counter.
         */
        public static int height_adjusted_ticket_counter = 2131886790;
        public static int hello_blank_fragment = 2131886791;
        public static int helpline = 2131886792;

        public static int hide_other_services = 2131886794;
        /**
         * This is the ID of a string resource, not an hour count or a time value.
         */
        public static int hour = 2131886795;
        public static int how_busy_are_our_trains_url = 2131886796;

        public static int impaired_mobility_set_down = 2131886798;
        public static int important_to_know = 2131886799;
        public static int improvement_work = 2131886800;
        public static int inbound_solution_list_title = 2131886801;
        public static int incident_details = 2131886802;
        public static int incorrect_email_or_password = 2131886803;
        public static int info = 2131886804;
        public static int info_and_feedback_permissions = 2131886805;
        public static int info_button = 2131886806;
        public static int infoandhelp = 2131886807;
        public static int information_statistical_data = 2131886808;
        public static int insert_date = 2131886809;
        public static int insertsmartcardnumber = 2131886810;

        public static int join_loyalty_confirmation = 2131886812;
        public static int join_loyalty_scheme = 2131886813;
        public static int journey_detail_stops_title = 2131886814;
        public static int journey_detail_title = 2131886815;
        public static int journey_details = 2131886816;
        public static int journey_history_details = 2131886817;
        public static int journey_not_available_basedon_arrival = 2131886818;
        public static int journey_not_available_basedon_offer = 2131886819;
        public static int journey_options_title = 2131886820;
        public static int journey_return = 2131886821;
        public static int journey_tracker_platform = 2131886822;
        public static int journey_tracker_platform_uncapitalized = 2131886823;
        public static int journey_tracker_title = 2131886824;
        /**
         * journey_tracker_title (2131886824) comes before journeyhistory (2131886825) because '_'
         * (95) sorts before 'h' (104).
         */
        public static int journeyhistory = 2131886825;
        public static int journeyhistory_adr = 2131886826;
        public static int journeyhistory_adr_text = 2131886827;
        public static int journeyhistory_btnall = 2131886828;
        public static int journeyhistory_btndelayed = 2131886829;
        public static int journeyhistory_btnflexi = 2131886830;
        public static int journeyhistory_creditthismonth = 2131886831;
        public static int journeyhistory_details = 2131886832;
        public static int journeyhistory_error_nodata = 2131886833;
        public static int journeyhistory_error_nodelay = 2131886834;
        public static int journeyhistory_flexi_credit_earned = 2131886835;
        public static int journeyhistory_flexi_credit_msg = 2131886836;
        public static int journeyhistory_flexi_desc = 2131886837;
        public static int journeyhistory_flexi_message_adr = 2131886838;
        public static int journeyhistory_flexi_num_journey = 2131886839;
        public static int journeyhistory_flexi_num_passes = 2131886840;
        public static int journeyhistory_flexi_off_peak = 2131886841;
        public static int journeyhistory_flexi_off_peak_day = 2131886842;
        public static int journeyhistory_flexi_peak = 2131886843;
        public static int journeyhistory_flexi_peak_day = 2131886844;
        public static int journeyhistory_incomplete = 2131886845;
        public static int journeyhistory_journeysfilter = 2131886846;
        public static int journeyhistory_journeysinfo = 2131886847;
        public static int journeyhistory_journeysinfo_dynamic = 2131886848;
        public static int journeyhistory_journeysinfo_dynamic_previousmonth = 2131886849;
        public static int journeyhistory_journeysinfo_dynamic_previousmonths = 2131886850;
        public static int journeyhistory_journeysthismonth = 2131886851;
        public static int journeyhistory_label_actualarrival = 2131886852;
        public static int journeyhistory_label_actualdeparture = 2131886853;
        public static int journeyhistory_label_credit = 2131886854;
        public static int journeyhistory_label_credit_amount = 2131886855;
        public static int journeyhistory_label_flexi_credit_amount = 2131886856;
        public static int journeyhistory_label_fromstation = 2131886857;
        public static int journeyhistory_label_journey_type = 2131886858;
        public static int journeyhistory_label_minsdelayed = 2131886859;
        public static int journeyhistory_label_scheduledarrival = 2131886860;
        public static int journeyhistory_label_scheduleddeparture = 2131886861;
        public static int journeyhistory_label_tap_time = 2131886862;
        public static int journeyhistory_label_tostation = 2131886863;
        public static int journeyhistory_nonc2c_arrival = 2131886864;
        public static int journeyhistory_nonc2c_departure = 2131886865;
        public static int journeyhistory_scnumber = 2131886866;
        public static int journeyhistory_thereisnojourney = 2131886867;
        public static int label_based_on_a_current_total_of = 2131886868;
        public static int label_biometric_not_enabled = 2131886869;
        public static int label_button_select_alerts = 2131886870;
        public static int label_description_note_bus_replacement = 2131886871;
        public static int label_description_push_c2c_news = 2131886872;
        public static int label_description_push_custom_journey = 2131886873;
        public static int label_description_push_daily_ticket = 2131886874;
        public static int label_description_push_disruption = 2131886875;
        public static int label_description_push_send_notifications = 2131886876;
        public static int label_description_push_station_information = 2131886877;
        public static int label_description_push_ticket_expiry = 2131886878;
        public static int label_description_push_ticket_reminder = 2131886879;
        public static int label_description_ticket_explained = 2131886880;
        public static int label_description_ticket_explained_anytime = 2131886881;
        public static int label_descritpion_biometric_authentication = 2131886882;
        public static int label_enter_username_password = 2131886883;
        public static int label_facilities_c2c = 2131886884;
        public static int label_further_information = 2131886885;
        public static int label_go_to_pref_biometric = 2131886886;
        public static int label_go_to_preferences = 2131886887;
        public static int label_good_service = 2131886888;
        public static int label_ignore = 2131886889;
        public static int label_info_open_return = 2131886890;
        public static int label_info_pick_up_station = 2131886891;
        public static int label_info_smart_card_confirmation = 2131886892;
        public static int label_info_smart_card_selected = 2131886893;
        public static int label_major_disruption = 2131886894;
        public static int label_maybe_later = 2131886895;
        public static int label_minor_disruption = 2131886896;
        public static int label_more_info_my_loyalty_no_smartcard = 2131886897;
        public static int label_name_register_lci_smartcard = 2131886898;
        public static int label_newpassword = 2131886899;
        public static int label_nickname_register_lci_smartcard = 2131886900;
        public static int label_no_itso_smartcard = 2131886901;
        public static int label_not_support_biometric_features = 2131886902;
        public static int label_notification_preferences = 2131886903;
        public static int label_paypal = 2131886904;
        public static int label_postcode_register_lci_smartcard = 2131886905;
        public static int label_rail_replacement_bus_included = 2131886906;
        public static int label_repeatpassword = 2131886907;
        public static int label_select_payment_methods = 2131886908;
        public static int label_smartcard_number_register_lci_smartcard = 2131886909;
        public static int label_surnname_register_lci_smartcard = 2131886910;
        public static int label_this_is_a_rail_replacement_bus = 2131886911;
        public static int label_time_performance_no_journey = 2131886912;
        public static int label_title_biometric_authentication = 2131886913;
        public static int label_title_biometric_prompt = 2131886914;
        public static int label_title_new_feature = 2131886915;
        public static int label_title_push_custom_journey = 2131886916;
        public static int label_title_push_daily_ticket = 2131886917;
        public static int label_title_push_disruption = 2131886918;
        public static int label_title_push_important_c2c_news = 2131886919;
        public static int label_title_push_send_notifications = 2131886920;
        public static int label_title_push_station_information = 2131886921;
        public static int label_title_push_ticket_expiry = 2131886922;
        public static int label_title_push_ticket_reminder = 2131886923;
        public static int label_toolbar_push_notification_preferences = 2131886924;
        public static int label_warning_bus_replacement = 2131886925;
        public static int landing_to_new_screen = 2131886926;
        public static int last_name_details = 2131886927;
        public static int lastname_create_account = 2131886928;
        public static int lastname_info_createaccount = 2131886929;
        public static int later_arrivals = 2131886930;
        public static int later_departures = 2131886931;
        public static int left_luggage_availability = 2131886932;
        public static int left_luggage_not_available = 2131886933;
        public static int left_luggage_not_available_on_c2c = 2131886934;
        public static int left_luggage_url = 2131886935;
        /**
         * This is the ID of a string resource, not a length value. Read the text through Resources
         * before using it.
         */
        public static int length_name = 2131886936;
        public static int line_updates = 2131886937;
        public static int live_travel = 2131886938;
        public static int livetravel_navigationview = 2131886939;
        public static int load_tickets_on_smartcard = 2131886940;
        public static int local_bus_travel = 2131886941;
        public static int local_bus_travel_title = 2131886942;
        public static int local_one_day_travelcard_title = 2131886943;
        public static int login = 2131886944;
        public static int login_name_email = 2131886945;
        public static int login_name_password = 2131886946;
        public static int lost_property_availability = 2131886947;
        public static int lost_property_phone = 2131886948;
        /**
         * This field holds the ID of the string that carries the phone number, not the number.
         * Dialling code must read the string first.
         */
        public static int lost_property_phone_number = 2131886949;
        public static int lost_property_url = 2131886950;
        public static int loyalty_activation = 2131886951;
        public static int loyalty_description_text = 2131886952;
        public static int loyalty_earned_my_tickets = 2131886953;
        public static int loyalty_empty_state_message = 2131886954;
        public static int loyalty_point = 2131886955;
        public static int loyalty_point_gained = 2131886956;
        public static int loyalty_points_available = 2131886957;
        public static int loyalty_points_cannot_be_redeemed = 2131886958;
        public static int loyalty_points_descritption = 2131886959;
        public static int loyalty_points_label_title = 2131886960;
        public static int loyalty_points_message = 2131886961;
        public static int loyalty_points_non_c2c_route_message = 2131886962;
        public static int loyalty_points_will_earn = 2131886963;
    }
}
