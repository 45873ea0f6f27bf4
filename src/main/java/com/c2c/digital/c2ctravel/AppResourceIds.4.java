package com.c2c.digital.c2ctravel;

/**
 * Final, so the class cannot be subclassed. It declares no state of its own and only serves as the
 * enclosing scope for the nested id holder, so creating an instance gives nothing to use.
 */
public final class AppResourceIds {
    /**
     * Static nested class, reached as AppResourceIds.id.<name> without any outer instance. Every
     * field is public static but not final, so none is a constant expression. As a result a field
     * cannot be a switch case label or an annotation value, and callers need if/else comparisons
     * instead. Javac also does not inline these values into other classes, so each read sees
     * whatever the field holds at that moment, including any reassignment made elsewhere at run
     * time.
     */
    public static final class id {
        /**
         * Values rise strictly from top to bottom and no two fields share a value, so a value maps
         * back to exactly one field here. They are not contiguous, though. The list spans
         * 2131364654 to 2131365079, which is 426 values, but declares 411 fields, so 15 values in
         * that span have no field. Never compute one id by adding an offset to another.
         */
        public static int ticket_for_adult_msg = 2131364654;
        public static int ticket_inbound_dotted = 2131364655;
        public static int ticket_info_layout = 2131364656;
        public static int ticket_item_divider1 = 2131364657;
        public static int ticket_list_item = 2131364658;
        public static int ticket_office_opening_compound = 2131364659;
        public static int ticket_office_opening_hours_layout = 2131364660;
        public static int ticket_office_opening_hours_title = 2131364661;
        public static int ticket_order_spinner = 2131364662;
        public static int ticket_outbound_dotted = 2131364663;
        public static int ticket_outbound_dotted_second_line = 2131364664;
        public static int ticket_outbound_dotted_second_line_inbound = 2131364665;
        public static int ticket_restriction_layout1 = 2131364666;
        public static int ticket_restriction_maintitle = 2131364667;
        public static int ticket_restriction_route_from = 2131364668;
        public static int ticket_restriction_route_to = 2131364669;
        public static int ticket_restriction_title0 = 2131364670;
        public static int ticket_restriction_title1 = 2131364671;
        public static int ticket_time_cl = 2131364672;
        public static int ticket_type_spinner = 2131364673;
        public static int ticketdetails_ticketstatustext = 2131364674;
        public static int ticketdetails_ticketstatustitle = 2131364675;
        public static int ticketing_card = 2131364676;
        public static int ticketing_dropdown = 2131364677;
        public static int ticketing_layout = 2131364678;
        public static int ticketing_title = 2131364679;
        public static int tickets_favjourneys_bc = 2131364680;
        public static int tickets_favjourneys_bc_container = 2131364681;
        public static int tickets_ticket_info_age = 2131364682;
        public static int tickets_viaavoid_bc = 2131364683;
        /**
         * 2131364684 is skipped between tickets_viaavoid_bc (2131364683) and this field
         * (2131364685). A loop stepping by one from the first id to the last would reach values
         * that match no field.
         */
        public static int time_and_offer_layout = 2131364685;
        public static int time_date_cl = 2131364686;
        public static int time_dep_pm = 2131364687;
        public static int time_selector_compound = 2131364688;
        public static int timeinfo_compound = 2131364689;
        /**
         * The next field is 2131364692, so 2131364691 has no name here, just as 2131364701 is
         * unused before title_text_view.
         */
        public static int title = 2131364690;
        public static int title_day_table = 2131364692;
        public static int title_details_spinner = 2131364693;
        public static int title_edit_ll = 2131364694;
        public static int title_label_edit = 2131364695;
        public static int title_layout = 2131364696;
        public static int title_ll = 2131364697;
        public static int title_second_text_view = 2131364698;
        public static int title_select_refund_method = 2131364699;
        public static int title_spinner_edit_ll = 2131364700;
        public static int title_text_view = 2131364702;
        public static int title_time_selector = 2131364703;
        /**
         * toStation precedes to_date because names are ordered by character code, and 'S' (83)
         * sorts below '_' (95). Values follow that same order, so toStation gets 2131364704 and
         * to_date 2131364705.
         */
        public static int toStation = 2131364704;
        public static int to_date = 2131364705;
        /**
         * 2131364706 is skipped between to_date (2131364705) and toolbar (2131364707).
         */
        public static int toolbar = 2131364707;
        public static int toolbar1 = 2131364708;
        public static int toolbar_departuresarrival = 2131364709;
        public static int toolbar_liveTravel = 2131364710;
        public static int toolbar_login = 2131364711;
        public static int toolbar_my_account = 2131364712;
        public static int toolbar_title = 2131364713;
        /**
         * Two values, 2131364714 and 2131364715, are skipped after toolbar_title (2131364713).
         * This name sorts before total_cost_text_view for the same reason as toStation, since 'R'
         * (82) is below '_' (95).
         */
        public static int totalRefundAmount = 2131364716;
        public static int total_cost_text_view = 2131364717;
        public static int total_cost_title = 2131364718;
        /**
         * 2131364719 is skipped after total_cost_title (2131364718).
         */
        public static int town_city = 2131364720;
        public static int trainshort_cardview = 2131364721;
        public static int trainshort_delay_icon = 2131364722;
        public static int trainshort_delay_layout = 2131364723;
        public static int trainshort_delayed_time_tv = 2131364724;
        public static int trainshort_duetimetext = 2131364725;
        public static int trainshort_dynamicplatform = 2131364726;
        public static int trainshort_dynamicstatus = 2131364727;
        public static int trainshort_platform_label = 2131364728;
        public static int trainshort_text1 = 2131364729;
        public static int trainshort_via_avoid = 2131364730;
        /**
         * Seven values, 2131364731 through 2131364737, are skipped after trainshort_via_avoid
         * (2131364730), the widest gap in this list.
         */
        public static int travelCardFragment = 2131364738;
        public static int travel_assistance = 2131364739;
        public static int travel_card_area_zone_layout = 2131364740;
        public static int travel_card_area_zone_tv = 2131364741;
        public static int travel_card_area_zone_type = 2131364742;
        public static int travelcard_meaning = 2131364743;
        public static int travelcard_meaning_desc = 2131364744;
        public static int travelcard_meaning_img = 2131364745;
        public static int travelcard_meaning_title = 2131364746;
        /**
         * 2131364747 is skipped after travelcard_meaning_title (2131364746).
         */
        public static int tube_line_name = 2131364748;
        public static int tube_line_status = 2131364749;
        public static int tube_status_expListView = 2131364750;
        public static int tuesday = 2131364751;
        /**
         * The numbers inside the tvBasket names follow string order, not numeric order, and do not
         * track the values. tvBasket18 is 2131364757, while tvBasket2 comes after it at
         * 2131364758. The numbers 1, 10 to 12, 19 and 20 have no field at all. Building a field
         * name from a loop counter, or expecting tvBasketN + 1 to hold the next value, does not
         * work here.
         */
        public static int tvBasket13 = 2131364752;
        public static int tvBasket14 = 2131364753;
        public static int tvBasket15 = 2131364754;
        public static int tvBasket16 = 2131364755;
        public static int tvBasket17 = 2131364756;
        public static int tvBasket18 = 2131364757;
        /**
         * A single-digit name sorts between two-digit ones. "tvBasket2" lands after "tvBasket18"
         * and before "tvBasket21", because its character after "tvBasket" is '2' and the next
         * character of "tvBasket21" is '1'.
         */
        public static int tvBasket2 = 2131364758;
        public static int tvBasket21 = 2131364759;
        public static int tvBasket22 = 2131364760;
        public static int tvBasket23 = 2131364761;
        public static int tvBasket24 = 2131364762;
        public static int tvBasket3 = 2131364763;
        public static int tvBasket4 = 2131364764;
        public static int tvBasket5 = 2131364765;
        public static int tvBasket6 = 2131364766;
        public static int tvBasket7 = 2131364767;
        public static int tvBasket8 = 2131364768;
        public static int tvBasket9 = 2131364769;
        /**
         * Names with an uppercase letter after "tv" come before every "tv_" name, because 'A' to
         * 'Z' (65 to 90) sort below '_' (95). That is why the camel-case entries here, ending at
         * tvTravelCardTotalPrice (2131364796), all precede tv_actual_a_time_rv_j (2131364797).
         */
        public static int tvErrorRoyalMail1 = 2131364770;
        public static int tvFrom = 2131364771;
        public static int tvFromError = 2131364772;
        public static int tvLocalBus = 2131364773;
        public static int tvLocalBus1LB = 2131364774;
        public static int tvLocalBus1TC = 2131364775;
        public static int tvLocalBus2LB = 2131364776;
        public static int tvPickup3 = 2131364777;
        public static int tvPickup4 = 2131364778;
        public static int tvPickupPostCode = 2131364779;
        public static int tvPostage1LB = 2131364780;
        public static int tvPostage1TC = 2131364781;
        public static int tvPostage2TC = 2131364782;
        public static int tvPostage3LB = 2131364783;
        public static int tvPostage3TC = 2131364784;
        public static int tvPostage4LB = 2131364785;
        public static int tvPostage4TC = 2131364786;
        public static int tvPostage5TC = 2131364787;
        public static int tvPostage6LB = 2131364788;
        public static int tvPostageLB = 2131364789;
        public static int tvPostageSRP = 2131364790;
        public static int tvPriceLB = 2131364791;
        public static int tvRoyalMail2 = 2131364792;
        public static int tvSelectYourPostageTC = 2131364793;
        public static int tvTo = 2131364794;
        public static int tvToError = 2131364795;
        public static int tvTravelCardTotalPrice = 2131364796;
        /**
         * From here to the end the values run without gaps, from 2131364797 to 2131365079, one per
         * field in name order.
         */
        public static int tv_actual_a_time_rv_j = 2131364797;
        public static int tv_actual_d_time = 2131364798;
        public static int tv_actual_d_time_rv_j = 2131364799;
        public static int tv_add_address = 2131364800;
        public static int tv_address_line1 = 2131364801;
        public static int tv_adults_passenger = 2131364802;
        public static int tv_airline_style = 2131364803;
        public static int tv_annual_gold_royal_city = 2131364804;
        public static int tv_annual_gold_royal_first_name_last_name = 2131364805;
        public static int tv_annual_gold_royal_postal_code_address = 2131364806;
        public static int tv_automatic_delay_repay_credit = 2131364807;
        public static int tv_available_evouchers_title = 2131364808;
        public static int tv_basket_outward_title = 2131364809;
        public static int tv_basketjourney_arrivaltime = 2131364810;
        public static int tv_basketjourney_daymonth = 2131364811;
        public static int tv_basketjourney_departuretime = 2131364812;
        public static int tv_basketjourney_dest = 2131364813;
        public static int tv_basketjourney_detailbutton = 2131364814;
        public static int tv_basketjourney_duration = 2131364815;
        public static int tv_basketjourney_numberofchanges = 2131364816;
        public static int tv_basketjourney_offername = 2131364817;
        public static int tv_basketjourney_orig = 2131364818;
        public static int tv_basketjourney_passengers = 2131364819;
        public static int tv_basketjourney_start_date = 2131364820;
        public static int tv_basketjourney_title = 2131364821;
        public static int tv_basketjourney_to = 2131364822;
        public static int tv_basketjourney_viaavoid_label = 2131364823;
        public static int tv_basketjourney_viaavoidstation = 2131364824;
        public static int tv_bike = 2131364825;
        public static int tv_booking_confirmation_bike_reservation = 2131364826;
        public static int tv_booking_confirmation_delivery_method_offer = 2131364827;
        public static int tv_booking_confirmation_delivery_method_price = 2131364828;
        public static int tv_booking_confirmation_request_assistance_link = 2131364829;
        public static int tv_booking_confirmation_title = 2131364830;
        public static int tv_booking_confirmation_tot_bike_reservation = 2131364831;
        public static int tv_booking_confirmation_tot_bus_1 = 2131364832;
        public static int tv_booking_confirmation_tot_bus_2 = 2131364833;
        public static int tv_booking_confirmation_tot_bus_3 = 2131364834;
        public static int tv_booking_confirmation_tot_bus_4 = 2131364835;
        public static int tv_booking_confirmation_tot_bus_money_1 = 2131364836;
        public static int tv_booking_confirmation_tot_bus_money_2 = 2131364837;
        public static int tv_booking_confirmation_tot_bus_money_3 = 2131364838;
        public static int tv_booking_confirmation_tot_bus_money_4 = 2131364839;
        public static int tv_booking_confirmation_tot_credit_deduction = 2131364840;
        public static int tv_booking_confirmation_tot_credit_deduction_money = 2131364841;
        public static int tv_booking_confirmation_tot_london_zones = 2131364842;
        public static int tv_booking_confirmation_tot_lz_money = 2131364843;
        public static int tv_booking_confirmation_tot_total_offer = 2131364844;
        public static int tv_booking_confirmation_tot_total_offer_money = 2131364845;
        public static int tv_booking_confirmation_tot_total_paid_money = 2131364846;
        public static int tv_booking_confirmation_tot_total_return_offer = 2131364847;
        public static int tv_booking_confirmation_tot_total_return_offer_price = 2131364848;
        public static int tv_booking_id = 2131364849;
        public static int tv_bookingid_title = 2131364850;
        public static int tv_change_smartcard = 2131364851;
        public static int tv_change_smartcard_divider = 2131364852;
        public static int tv_child_passenger = 2131364853;
        public static int tv_choose_address_error = 2131364854;
        public static int tv_close = 2131364855;
        public static int tv_coatch_typeSRP = 2131364856;
        public static int tv_coming_soon = 2131364857;
        public static int tv_confirmation_booking_reference = 2131364858;
        public static int tv_confirmation_collection_reference_number = 2131364859;
        public static int tv_country = 2131364860;
        public static int tv_create_account_1_emailAddressError = 2131364861;
        public static int tv_create_account_1_first_name_error = 2131364862;
        public static int tv_create_account_1_last_name = 2131364863;
        public static int tv_create_account_1_last_name_error = 2131364864;
        public static int tv_create_account_1_password_error = 2131364865;
        public static int tv_create_account_1_repeat_password_error = 2131364866;
        public static int tv_create_account_2_address_line1 = 2131364867;
        public static int tv_create_account_2_address_line1_error = 2131364868;
        public static int tv_create_account_2_address_line2 = 2131364869;
        public static int tv_create_account_2_address_line3 = 2131364870;
        public static int tv_create_account_2_county = 2131364871;
        public static int tv_create_account_2_county_error = 2131364872;
        public static int tv_create_account_2_error_accept_privacy_conditions = 2131364873;
        public static int tv_create_account_2_error_postcode = 2131364874;
        public static int tv_create_account_2_photocard = 2131364875;
        public static int tv_create_account_2_photocard_error = 2131364876;
        public static int tv_create_account_2_postcode = 2131364877;
        public static int tv_create_account_2_privacy_policy = 2131364878;
        public static int tv_create_account_2_railcard_type = 2131364879;
        public static int tv_create_account_2_set_preferred_address = 2131364880;
        public static int tv_create_account_2_terms_and_conditions = 2131364881;
        public static int tv_create_account_2_town_city = 2131364882;
        public static int tv_create_account_2_town_city_error = 2131364883;
        public static int tv_create_account_2_word_and = 2131364884;
        public static int tv_create_account_2_your_address = 2131364885;
        public static int tv_create_account_accept = 2131364886;
        public static int tv_create_account_date_of_birth = 2131364887;
        public static int tv_create_account_date_of_birth_error = 2131364888;
        public static int tv_create_account_delivery_method_description = 2131364889;
        public static int tv_create_account_description_ = 2131364890;
        public static int tv_create_account_email_text_name = 2131364891;
        public static int tv_create_account_text_password = 2131364892;
        public static int tv_create_account_title_delivery_method = 2131364893;
        public static int tv_create_account_title_name = 2131364894;
        public static int tv_damaged_manage_smart = 2131364895;
        public static int tv_damaged_manage_smart_divider = 2131364896;
        public static int tv_dash = 2131364897;
        public static int tv_date_expiry = 2131364898;
        public static int tv_date_free_delivery = 2131364899;
        public static int tv_date_issue = 2131364900;
        public static int tv_date_of_travel = 2131364901;
        public static int tv_date_of_travel_title = 2131364902;
        public static int tv_date_order = 2131364903;
        public static int tv_date_ordered_title = 2131364904;
        public static int tv_date_range = 2131364905;
        public static int tv_date_special_delivery = 2131364906;
        public static int tv_delivery_eticket_add = 2131364907;
        public static int tv_delivery_item_royal_city = 2131364908;
        public static int tv_delivery_item_royal_first_name_last_name = 2131364909;
        public static int tv_delivery_item_royal_postal_code_address = 2131364910;
        public static int tv_delivery_method_smart_card = 2131364911;
        public static int tv_delivery_method_station = 2131364912;
        public static int tv_delivery_method_type = 2131364913;
        public static int tv_delivery_pickup_add = 2131364914;
        public static int tv_delivery_pickup_add_smartcard = 2131364915;
        public static int tv_delivery_pickup_add_station = 2131364916;
        public static int tv_delivery_royal_mail_add = 2131364917;
        public static int tv_delivery_royal_mail_address = 2131364918;
        public static int tv_delivery_smartcard_add = 2131364919;
        public static int tv_departure = 2131364920;
        public static int tv_description = 2131364921;
        public static int tv_description_flexi = 2131364922;
        public static int tv_description_service = 2131364923;
        public static int tv_description_ticket_details = 2131364924;
        public static int tv_description_ticket_details_inbound = 2131364925;
        public static int tv_directionSRP = 2131364926;
        public static int tv_error_address_line_1 = 2131364927;
        public static int tv_error_birthdate = 2131364928;
        public static int tv_error_birthdate_my_details = 2131364929;
        public static int tv_error_birthdate_order_smartcard = 2131364930;
        public static int tv_error_country = 2131364931;
        public static int tv_error_done_royalmail = 2131364932;
        public static int tv_error_enter_address = 2131364933;
        public static int tv_error_no_delivery_methods = 2131364934;
        public static int tv_error_postcode = 2131364935;
        public static int tv_error_town_city = 2131364936;
        public static int tv_evoucher_breakdown = 2131364937;
        public static int tv_evoucher_value = 2131364938;
        public static int tv_evoucher_value_title = 2131364939;
        public static int tv_evouchers_value = 2131364940;
        public static int tv_expiry_date_flexi = 2131364941;
        public static int tv_expiry_date_flexy_label = 2131364942;
        public static int tv_expiry_date_season = 2131364943;
        public static int tv_expiry_date_title = 2131364944;
        public static int tv_expiry_date_voucher = 2131364945;
        public static int tv_facilities_bus_replacement = 2131364946;
        public static int tv_fast_train_only = 2131364947;
        public static int tv_first_booking_info = 2131364948;
        public static int tv_first_class = 2131364949;
        public static int tv_first_date_info = 2131364950;
        public static int tv_flexi_history = 2131364951;
        public static int tv_flexi_passes_label = 2131364952;
        public static int tv_flexi_passes_value = 2131364953;
        public static int tv_flexy_ticket_label = 2131364954;
        public static int tv_flexy_ticket_value = 2131364955;
        public static int tv_forgot_password = 2131364956;
        public static int tv_forgot_password_enter_email_address = 2131364957;
        public static int tv_forgot_password_error_valid_email = 2131364958;
        public static int tv_free_child = 2131364959;
        public static int tv_from_station = 2131364960;
        public static int tv_from_station_rv_j = 2131364961;
        public static int tv_groupsave_terms = 2131364962;
        public static int tv_holder_name = 2131364963;
        public static int tv_holder_name_title = 2131364964;
        public static int tv_holder_nickname = 2131364965;
        public static int tv_info = 2131364966;
        public static int tv_info_season_ticket = 2131364967;
        public static int tv_information_coach = 2131364968;
        public static int tv_information_seat = 2131364969;
        public static int tv_information_seat_options = 2131364970;
        public static int tv_issue_date = 2131364971;
        public static int tv_journey_detail_stops = 2131364972;
        public static int tv_label_credit_applied = 2131364973;
        public static int tv_label_remaining = 2131364974;
        public static int tv_label_total = 2131364975;
        public static int tv_list_expandable = 2131364976;
        public static int tv_list_item_expandable = 2131364977;
        public static int tv_ll_farebreakdown = 2131364978;
        public static int tv_loyalty_description = 2131364979;
        public static int tv_loyalty_earned = 2131364980;
        public static int tv_loyalty_earned_type = 2131364981;
        public static int tv_loyalty_empty_state = 2131364982;
        public static int tv_loyalty_point_breakdown = 2131364983;
        public static int tv_loyalty_price = 2131364984;
        public static int tv_message_confirm_receipt_smartcard = 2131364985;
        public static int tv_minutes_delayed = 2131364986;
        public static int tv_minutes_delayed_rv_j = 2131364987;
        public static int tv_more_details_lie_travel = 2131364988;
        public static int tv_more_information = 2131364989;
        public static int tv_my_acc_preferences_biometric_preferences = 2131364990;
        public static int tv_my_acc_preferences_cookie_preferences = 2131364991;
        public static int tv_my_acc_preferences_notification_preferences = 2131364992;
        public static int tv_my_details_first_name_error = 2131364993;
        public static int tv_my_details_last_name_error = 2131364994;
        public static int tv_my_ticket = 2131364995;
        public static int tv_next_page = 2131364996;
        public static int tv_nickname = 2131364997;
        public static int tv_not_reservation = 2131364998;
        /**
         * tv_num (2131364999) sorts before tv_num_passenger (2131365000) because a name that is a
         * prefix of another sorts first. Values keep to that order.
         */
        public static int tv_num = 2131364999;
        public static int tv_num_passenger = 2131365000;
        public static int tv_number_evoucher = 2131365001;
        public static int tv_number_of_ticket_season = 2131365002;
        public static int tv_number_of_tickets = 2131365003;
        public static int tv_number_of_tickets_label = 2131365004;
        public static int tv_number_railcard = 2131365005;
        public static int tv_number_title = 2131365006;
        public static int tv_offer_arrive_departure = 2131365007;
        public static int tv_offer_description = 2131365008;
        public static int tv_offer_description_title = 2131365009;
        public static int tv_offer_name = 2131365010;
        public static int tv_offer_name_title = 2131365011;
        public static int tv_offer_price = 2131365012;
        public static int tv_offer_type = 2131365013;
        public static int tv_operatorname = 2131365014;
        public static int tv_order_smartcard_address_line1 = 2131365015;
        public static int tv_order_smartcard_address_line1_error = 2131365016;
        public static int tv_order_smartcard_address_line2 = 2131365017;
        public static int tv_order_smartcard_address_line3 = 2131365018;
        public static int tv_order_smartcard_country = 2131365019;
        public static int tv_order_smartcard_county_error = 2131365020;
        public static int tv_order_smartcard_date_of_birth_error = 2131365021;
        public static int tv_order_smartcard_error_postcode = 2131365022;
        public static int tv_order_smartcard_my_address_error = 2131365023;
        public static int tv_order_smartcard_of_birth = 2131365024;
        public static int tv_order_smartcard_postcode = 2131365025;
        public static int tv_order_smartcard_town_city = 2131365026;
        public static int tv_order_smartcard_town_city_error = 2131365027;
        public static int tv_order_smartcard_under_sixteen_description = 2131365028;
        public static int tv_order_smartcard_under_twelve_description = 2131365029;
        public static int tv_order_smartcard_your_address = 2131365030;
        public static int tv_origin = 2131365031;
        public static int tv_outward_available = 2131365032;
        public static int tv_outward_date = 2131365033;
        public static int tv_outward_titleLB = 2131365034;
        public static int tv_pass_rail_item = 2131365035;
        public static int tv_passenger_type = 2131365036;
        public static int tv_passengers_breakdown_type = 2131365037;
        public static int tv_passengers_number = 2131365038;
        public static int tv_passengers_railcards = 2131365039;
        public static int tv_passwordinfo = 2131365040;
        public static int tv_pay_by_card_arrow = 2131365041;
        public static int tv_pay_by_card_choose_address = 2131365042;
        public static int tv_pay_by_card_remaining_to_pay = 2131365043;
        public static int tv_payment_mode_error = 2131365044;
        public static int tv_payment_passengers_and_railcard = 2131365045;
        public static int tv_payment_ticket_money = 2131365046;
        public static int tv_payment_ticket_total = 2131365047;
        public static int tv_payment_tickets_title = 2131365048;
        public static int tv_pickup_1 = 2131365049;
        public static int tv_pickup_2 = 2131365050;
        public static int tv_pickup_3 = 2131365051;
        public static int tv_point_earned = 2131365052;
        public static int tv_points_value = 2131365053;
        public static int tv_positionSRP = 2131365054;
        public static int tv_post_code_error = 2131365055;
        public static int tv_postage1 = 2131365056;
        public static int tv_postage2 = 2131365057;
        public static int tv_postcode = 2131365058;
        public static int tv_price_no_offer = 2131365059;
        public static int tv_price_offer = 2131365060;
        public static int tv_privacy_policy = 2131365061;
        public static int tv_railcard_rail_item = 2131365062;
        public static int tv_railcard_single_item = 2131365063;
        public static int tv_railcard_terms = 2131365064;
        public static int tv_railcard_type = 2131365065;
        public static int tv_read_more = 2131365066;
        public static int tv_remove_payment = 2131365067;
        public static int tv_replacement_ordered = 2131365068;
        public static int tv_reservation_info_duration = 2131365069;
        public static int tv_reservation_info_treat = 2131365070;
        public static int tv_return_available = 2131365071;
        public static int tv_return_date = 2131365072;
        public static int tv_rover_restrictions = 2131365073;
        public static int tv_scheduled_a_time = 2131365074;
        public static int tv_scheduled_a_time_rv_j = 2131365075;
        public static int tv_scheduled_d_time = 2131365076;
        public static int tv_scheduled_d_time_rv_j = 2131365077;
        public static int tv_search_station = 2131365078;
        /**
         * Last and highest value in this holder, 2131365079. No field here exceeds it, and every
         * value stays well below Integer.MAX_VALUE (2147483647), so all of them are positive ints.
         */
        public static int tv_search_station_confirm_receipt_smartcard = 2131365079;
    }

}
