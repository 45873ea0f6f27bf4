package com.c2c.digital.c2ctravel;

/**
 * Holder for the integer ids of views, fragments and similar entries. Code passes these values
 * where an id is expected, such as a find-by-id lookup. The class is final and holds only the
 * nested tables, so it is never instantiated or extended for its members.
 */
public final class AppResourceIds {

    /**
     * The values in this class rise strictly from one field to the next, so no two entries share a
     * value and a value maps back to exactly one name. An added entry has to keep both the name
     * order and the value order, or lookups from value to name become ambiguous.
     */
    public static final class id {
        /**
         * Listing order is plain character-code order of the name, not natural word order.
         * Capitals sort before the underscore and the underscore sorts before lower case. So a
         * camel-case name can sit among snake-case ones, and a number suffix is compared digit by
         * digit.
         */
        public static int container_trainshortviews_arrivals = 2131362544;
        public static int container_trainshortviews_departures = 2131362545;
        public static int container_type_mean = 2131362546;
        public static int container_view_more_evoucher = 2131362547;
        public static int container_view_more_points = 2131362548;
        /**
         * Values are not contiguous across the table. containerino1 is 2131362549 and the next
         * entry, content_evoucher, is 2131362552, a step of 3. No entry may be placed by adding 1
         * to the value above it.
         */
        public static int containerino1 = 2131362549;
        public static int content_evoucher = 2131362552;
        public static int content_layout_container = 2131362553;
        public static int content_loyalty = 2131362554;
        /**
         * The lower-case i in "continue" sorts after the e in "content", so this entry follows
         * content_loyalty (2131362554) at 2131362556, a step of 2.
         */
        public static int continueButton = 2131362556;
        public static int cookie_dialog_c2c_card = 2131362558;
        public static int cookie_dialog_marketing_cookie_card = 2131362559;
        public static int cookie_dialog_marketing_cookie_sw = 2131362560;
        public static int cookie_dialog_marketing_cookie_title = 2131362561;
        public static int cookie_dialog_marketing_cookie_tv = 2131362562;
        public static int cookie_dialog_message_tv = 2131362563;
        public static int cookie_dialog_other_cookie_card = 2131362564;
        public static int cookie_dialog_other_cookie_sw = 2131362565;
        public static int cookie_dialog_other_cookie_title = 2131362566;
        public static int cookie_dialog_other_cookie_tv = 2131362567;
        public static int cookie_dialog_positive_button = 2131362568;
        public static int cookie_dialog_positive_negative = 2131362569;
        public static int cookie_dialog_title = 2131362570;
        public static int create_account_2_railcard_type_btn = 2131362574;
        public static int create_account_first_page = 2131362575;
        public static int create_account_second_page = 2131362576;
        public static int credit_card = 2131362577;
        public static int credit_card_number = 2131362578;
        public static int credit_card_used = 2131362579;
        public static int customdialog_enterpassword_et = 2131362583;
        public static int customdialog_enterusername_et = 2131362584;
        public static int cv_flexi_passes = 2131362586;
        public static int cv_season_photoid = 2131362587;
        public static int cycle_hire_title = 2131362588;
        public static int cycle_hire_view = 2131362589;
        public static int dark_background_divider = 2131362591;
        public static int dark_background_divider2 = 2131362592;
        public static int date_container = 2131362593;
        public static int date_details = 2131362594;
        public static int date_ll = 2131362595;
        public static int date_of_birth_details_et = 2131362596;
        public static int date_outward = 2131362597;
        public static int date_return = 2131362599;
        public static int date_tv = 2131362600;
        public static int day_table_compound = 2131362601;
        public static int default_address_find_address = 2131362606;
        public static int delayed_arrival = 2131362607;
        public static int delayed_dep = 2131362608;
        public static int delayed_exp_arrival = 2131362609;
        public static int delayed_exp_dep = 2131362610;
        public static int deleteLocation = 2131362611;
        public static int deleteRailcard = 2131362612;
        public static int delete_account_text = 2131362613;
        public static int delete_account_title = 2131362614;
        public static int delete_to_location = 2131362615;
        /**
         * The capital M sorts before the underscore, so this camel-case name falls between
         * delete_to_location and delivery_details_spinner. Its value, 2131362616, sits between
         * theirs.
         */
        public static int deliveryMethodsFragment = 2131362616;
        public static int delivery_details_spinner = 2131362617;
        public static int delivery_eTicket_tv_label = 2131362618;
        public static int delivery_label_edit = 2131362619;
        public static int delivery_method_container = 2131362620;
        public static int delivery_method_eticket_season = 2131362621;
        public static int delivery_method_find_address = 2131362622;
        public static int delivery_method_ordersmartcard_btn = 2131362623;
        public static int delivery_method_royalmail = 2131362624;
        public static int delivery_method_scrollview = 2131362625;
        public static int delivery_method_text_view = 2131362626;
        public static int delivery_method_title = 2131362627;
        public static int delivery_methods_ordersmartcard_layout = 2131362628;
        public static int delivery_pickup_tv_label = 2131362629;
        public static int delivery_royal_mail_tv_label = 2131362630;
        public static int delivery_selection_card = 2131362631;
        public static int delivery_selection_layout = 2131362632;
        public static int delivery_selection_tv = 2131362633;
        public static int delivery_smartcard_layout = 2131362634;
        public static int delivery_smartcard_tv_label = 2131362635;
        public static int delivery_spinner_edit_ll = 2131362636;
        public static int deliverymethod_smartcards_add_done_button = 2131362637;
        public static int deliverymethod_smartcards_collectstation = 2131362638;
        public static int deliverymethod_smartcards_collectstation_error = 2131362639;
        public static int deliverymethod_smartcards_done_button = 2131362640;
        public static int deliverymethod_smartcards_fragcontainer = 2131362641;
        /**
         * Slots 1 to 8 form one unbroken run of five ids each, in the order item, image1, nick,
         * text1, text2. Slot n starts at 2131362642 + 5 × (n − 1). For example, item3 is
         * 2131362652 and item8 is 2131362677. The run ends at item8_text2 = 2131362681.
         */
        public static int deliverymethod_smartcards_item1 = 2131362642;
        public static int deliverymethod_smartcards_item1_image1 = 2131362643;
        public static int deliverymethod_smartcards_item1_nick = 2131362644;
        public static int deliverymethod_smartcards_item1_text1 = 2131362645;
        public static int deliverymethod_smartcards_item1_text2 = 2131362646;
        public static int deliverymethod_smartcards_item2 = 2131362647;
        public static int deliverymethod_smartcards_item2_image1 = 2131362648;
        public static int deliverymethod_smartcards_item2_nick = 2131362649;
        public static int deliverymethod_smartcards_item2_text1 = 2131362650;
        public static int deliverymethod_smartcards_item2_text2 = 2131362651;
        public static int deliverymethod_smartcards_item3 = 2131362652;
        public static int deliverymethod_smartcards_item3_image1 = 2131362653;
        public static int deliverymethod_smartcards_item3_nick = 2131362654;
        public static int deliverymethod_smartcards_item3_text1 = 2131362655;
        public static int deliverymethod_smartcards_item3_text2 = 2131362656;
        public static int deliverymethod_smartcards_item4 = 2131362657;
        public static int deliverymethod_smartcards_item4_image1 = 2131362658;
        public static int deliverymethod_smartcards_item4_nick = 2131362659;
        public static int deliverymethod_smartcards_item4_text1 = 2131362660;
        public static int deliverymethod_smartcards_item4_text2 = 2131362661;
        public static int deliverymethod_smartcards_item5 = 2131362662;
        public static int deliverymethod_smartcards_item5_image1 = 2131362663;
        public static int deliverymethod_smartcards_item5_nick = 2131362664;
        public static int deliverymethod_smartcards_item5_text1 = 2131362665;
        public static int deliverymethod_smartcards_item5_text2 = 2131362666;
        public static int deliverymethod_smartcards_item6 = 2131362667;
        public static int deliverymethod_smartcards_item6_image1 = 2131362668;
        public static int deliverymethod_smartcards_item6_nick = 2131362669;
        public static int deliverymethod_smartcards_item6_text1 = 2131362670;
        public static int deliverymethod_smartcards_item6_text2 = 2131362671;
        public static int deliverymethod_smartcards_item7 = 2131362672;
        public static int deliverymethod_smartcards_item7_image1 = 2131362673;
        public static int deliverymethod_smartcards_item7_nick = 2131362674;
        public static int deliverymethod_smartcards_item7_text1 = 2131362675;
        public static int deliverymethod_smartcards_item7_text2 = 2131362676;
        public static int deliverymethod_smartcards_item8 = 2131362677;
        public static int deliverymethod_smartcards_item8_image1 = 2131362678;
        public static int deliverymethod_smartcards_item8_nick = 2131362679;
        public static int deliverymethod_smartcards_item8_text1 = 2131362680;
        public static int deliverymethod_smartcards_item8_text2 = 2131362681;
        /**
         * The default slot has four ids, with no nick entry. So the five-wide spacing of the
         * numbered slots stops here. itemdefault is 2131362682, right after item8_text2.
         */
        public static int deliverymethod_smartcards_itemdefault = 2131362682;
        public static int deliverymethod_smartcards_itemdefault_image1 = 2131362683;
        public static int deliverymethod_smartcards_itemdefault_text1 = 2131362684;
        public static int deliverymethod_smartcards_itemdefault_text2 = 2131362685;
        public static int deliverymethod_smartcards_itemdefaultcontainer = 2131362686;
        public static int deliverymethod_smartcards_itemscontainer = 2131362687;
        public static int deliverymethod_smartcards_label1 = 2131362688;
        public static int deliverymethod_smartcards_label2 = 2131362689;
        public static int deliverymethod_smartcards_scrollview = 2131362690;
        /**
         * The spelling is kept as it stands. Comparing "departt" with "departu" puts this entry
         * just before departure_time, with values 2131362692 and then 2131362693. Changing the
         * spelling would move its sort position.
         */
        public static int departture_arrival_layout_jo = 2131362692;
        public static int departure_time = 2131362693;
        public static int departure_tv = 2131362694;
        public static int departures = 2131362695;
        public static int departures_compound_view = 2131362696;
        /**
         * No separator inside the word means this name sorts after departures_compound_view, since
         * "departuresa" comes after "departures_". Its value, 2131362697, is one above 2131362696.
         */
        public static int departuresarrival_stations_topbar = 2131362697;
        public static int desc = 2131362699;
        public static int desc_facilities = 2131362700;
        public static int description = 2131362701;
        public static int description_second_text_view = 2131362702;
        public static int description_text_view = 2131362703;
        public static int description_time_selector = 2131362704;
        public static int dialog_enteremail_et = 2131362711;
        public static int dialog_enteremail_til = 2131362712;
        public static int dialog_enterpassword_et = 2131362713;
        public static int dialog_enterpassword_til = 2131362714;
        public static int dialog_enterusername_til = 2131362715;
        public static int dialog_my_tickets_filter = 2131362716;
        public static int direct_train_only = 2131362719;
        public static int discount_code_bar = 2131362724;
        public static int discount_code_input = 2131362725;
        public static int discount_code_verify_btn = 2131362726;
        public static int disruption_details_img = 2131362729;
        public static int disruption_details_img_return = 2131362730;
        public static int divider = 2131362731;
        public static int divider0 = 2131362732;
        public static int divider1 = 2131362733;
        /**
         * Digit-by-digit ordering puts divider10 (2131362734) before divider2 (2131362739). A
         * bigger suffix does not mean a bigger value. Anything that builds these names from a loop
         * counter must look each name up and not compute it from a neighbour.
         */
        public static int divider10 = 2131362734;
        public static int divider10b = 2131362735;
        public static int divider11 = 2131362736;
        public static int divider13 = 2131362737;
        public static int divider15 = 2131362738;
        public static int divider2 = 2131362739;
        public static int divider3 = 2131362740;
        public static int divider4 = 2131362741;
        public static int divider5 = 2131362742;
        public static int divider5b = 2131362743;
        public static int divider6 = 2131362744;
        public static int divider7 = 2131362745;
        public static int divider8 = 2131362746;
        public static int divider9 = 2131362747;
        public static int dividerBotTickets = 2131362748;
        public static int dividerFarebreakdown = 2131362749;
        public static int dividerRailcards = 2131362750;
        public static int divider_accessible_taxis = 2131362751;
        public static int divider_biometric_pref_delete_account = 2131362752;
        public static int divider_closing = 2131362753;
        public static int divider_code_selection = 2131362754;
        public static int divider_communication_authentication = 2131362755;
        public static int divider_container = 2131362756;
        public static int divider_coverage = 2131362757;
        public static int divider_header = 2131362758;
        public static int divider_helpline = 2131362759;
        public static int divider_layout = 2131362760;
        public static int divider_loyalty = 2131362761;
        public static int divider_loyalty_point = 2131362762;
        public static int divider_my_acc_preferences_other_cookie = 2131362763;
        public static int divider_my_acc_preferences_use_location = 2131362764;
        public static int divider_my_evoucher = 2131362765;
        public static int divider_step = 2131362766;
        public static int divider_type = 2131362767;
        /**
         * The spelling is kept as it stands. Comparing "divii" with "divid" places this entry
         * after every divider_ name, at 2131362768.
         */
        public static int diviider_single_item = 2131362768;
        public static int done_find_address = 2131362771;
        public static int door_to_door = 2131362772;
        public static int door_to_door_btn = 2131362773;
        public static int door_to_door_tv = 2131362774;
        public static int dotted = 2131362775;
        public static int dotted2 = 2131362776;
        public static int dotted_1 = 2131362777;
        public static int dotted_2 = 2131362778;
        public static int dotted_divider = 2131362779;
        public static int dotted_separator = 2131362780;
        public static int download_button = 2131362781;
        public static int duration_travel = 2131362791;
        /**
         * A capital T sorts before the underscore, so the eTicket entries (2131362792 to
         * 2131362794) come before e_ticket_cards_rv (2131362795). Both groups follow
         * duration_travel (2131362791).
         */
        public static int eTicket_chevron = 2131362792;
        public static int eTicket_description_tv = 2131362793;
        public static int eTicket_layout = 2131362794;
        public static int e_ticket_cards_rv = 2131362795;
        public static int earlier_bookings_button = 2131362796;
        public static int earlier_trains = 2131362797;
        public static int earlier_trains_layout = 2131362798;
        public static int edit_address1_arrow = 2131362803;
        public static int edit_address1_default = 2131362804;
        public static int edit_address1_details = 2131362805;
        public static int edit_address1_ll = 2131362806;
        public static int edit_address1_tv = 2131362807;
        public static int edit_address2_arrow = 2131362808;
        public static int edit_address2_default = 2131362809;
        public static int edit_address2_details = 2131362810;
        public static int edit_address2_ll = 2131362811;
        public static int edit_address2_tv = 2131362812;
        public static int edit_address3_arrow = 2131362813;
        public static int edit_address3_default = 2131362814;
        public static int edit_address3_details = 2131362815;
        public static int edit_address3_ll = 2131362816;
        public static int edit_address3_tv = 2131362817;
        public static int edit_address_details_tv = 2131362818;
        public static int edit_address_storing_info_ll = 2131362819;
        public static int edit_address_storing_tv = 2131362820;
        public static int edit_address_title_ll = 2131362821;
        public static int edit_booking_preferences_card = 2131362822;
        public static int edit_booking_preferences_details_tv = 2131362823;
        public static int edit_booking_preferences_title_ll = 2131362824;
        public static int edit_card_saved_ll = 2131362825;
        public static int edit_card_saved_tv = 2131362826;
        public static int edit_credit_card = 2131362827;
        public static int edit_divider1 = 2131362828;
        public static int edit_divider2 = 2131362829;
        public static int edit_divider3 = 2131362830;
        public static int edit_payment_card_ll = 2131362831;
        public static int edit_payment_card_tv = 2131362832;
        public static int edit_payments_card = 2131362833;
        public static int edit_tv_remove_payment = 2131362835;
        public static int email_address_error_tv = 2131362837;
        public static int email_address_et = 2131362838;
        public static int email_confirmation_et = 2131362839;
        public static int email_details = 2131362840;
        public static int email_details_et = 2131362841;
        public static int email_edit_ll = 2131362842;
        public static int email_label = 2131362843;
        public static int email_label_edit = 2131362844;
        public static int end_date = 2131362847;
        public static int end_date_tv = 2131362848;
        public static int error_photocard_id = 2131362852;
        public static int error_photocard_id_pickup = 2131362853;
        /**
         * The camel-case et names (2131362854 to 2131362859) all sort before the et_ names because
         * capitals come before the underscore. So etPickupPostCode is followed directly by
         * et_address_line1 at 2131362860.
         */
        public static int etLastNameRoyalMail = 2131362854;
        public static int etPickup1 = 2131362855;
        public static int etPickup1Error = 2131362856;
        public static int etPickup2 = 2131362857;
        public static int etPickup2Error = 2131362858;
        public static int etPickupPostCode = 2131362859;
        public static int et_address_line1 = 2131362860;
        public static int et_address_line2 = 2131362861;
        public static int et_address_line3 = 2131362862;
        public static int et_create_acccount_2_address_line2 = 2131362863;
        public static int et_create_account_1_set_date_of_birth = 2131362864;
        public static int et_create_account_2_address_line1 = 2131362865;
        public static int et_create_account_2_address_line3 = 2131362866;
        public static int et_create_account_2_county = 2131362867;
        public static int et_create_account_2_photocard = 2131362868;
        public static int et_create_account_2_postcode = 2131362869;
        public static int et_create_account_2_town_city = 2131362870;
        public static int et_create_account_email_address = 2131362871;
        public static int et_create_account_first_name = 2131362872;
        public static int et_create_account_last_name = 2131362873;
        public static int et_create_account_password_code = 2131362874;
        public static int et_create_account_password_code_container = 2131362875;
        public static int et_create_account_password_repeat_container = 2131362876;
        public static int et_create_account_repeat_password = 2131362877;
        public static int et_email_forgot_password = 2131362878;
        public static int et_input_country = 2131362879;
        public static int et_login_password_container = 2131362880;
        public static int et_loyalty_points = 2131362881;
        public static int et_order_smartcard_1_set_date_of_birth = 2131362882;
        public static int et_order_smartcard_address_line1 = 2131362883;
        public static int et_order_smartcard_address_line2 = 2131362884;
        public static int et_order_smartcard_address_line3 = 2131362885;
        public static int et_order_smartcard_country = 2131362886;
        public static int et_order_smartcard_postcode = 2131362887;
        public static int et_order_smartcard_town_city = 2131362888;
        public static int et_postcode = 2131362889;
        public static int et_town_city = 2131362890;
        public static int evoucher_used = 2131362891;
        /**
         * Values rise by exactly 1 from evoucher_used at 2131362891, but the next entry,
         * facilities_c2c_link, is 2131362896. Steps of more than 1 also appear between alphabetic
         * groups, not only inside them.
         */
        public static int evouchersRadio = 2131362892;
        public static int facilities_c2c_link = 2131362896;
        public static int facilities_description = 2131362897;
        public static int facilities_dropdown = 2131362898;
        public static int facilities_layout = 2131362899;
        public static int facilities_tv = 2131362900;
        public static int fare_breakdown_return_journey = 2131362902;
        public static int fares = 2131362903;
        public static int fares_compound = 2131362904;
        public static int fares_item = 2131362905;
        public static int fares_layout = 2131362906;
        public static int favJourneyTitle = 2131362907;
        public static int fav_divider = 2131362908;
        public static int fav_journey_search_location_compound = 2131362909;
        /**
         * Journeys 1 to 7 form one unbroken run of four ids each, in the order container, editbtn,
         * from, to. Journey n's container is 2131362910 + 4 × (n − 1). For example,
         * journey7_container is 2131362934 and journey7_to is 2131362937.
         */
        public static int favjourneys_journey1_container = 2131362910;
        public static int favjourneys_journey1_editbtn = 2131362911;
        public static int favjourneys_journey1_from = 2131362912;
        public static int favjourneys_journey1_to = 2131362913;
        public static int favjourneys_journey2_container = 2131362914;
        public static int favjourneys_journey2_editbtn = 2131362915;
        public static int favjourneys_journey2_from = 2131362916;
        public static int favjourneys_journey2_to = 2131362917;
        public static int favjourneys_journey3_container = 2131362918;
        public static int favjourneys_journey3_editbtn = 2131362919;
        public static int favjourneys_journey3_from = 2131362920;
        public static int favjourneys_journey3_to = 2131362921;
        public static int favjourneys_journey4_container = 2131362922;
        public static int favjourneys_journey4_editbtn = 2131362923;
        public static int favjourneys_journey4_from = 2131362924;
        public static int favjourneys_journey4_to = 2131362925;
        public static int favjourneys_journey5_container = 2131362926;
        public static int favjourneys_journey5_editbtn = 2131362927;
        public static int favjourneys_journey5_from = 2131362928;
        public static int favjourneys_journey5_to = 2131362929;
        public static int favjourneys_journey6_container = 2131362930;
        public static int favjourneys_journey6_editbtn = 2131362931;
        public static int favjourneys_journey6_from = 2131362932;
        public static int favjourneys_journey6_to = 2131362933;
        public static int favjourneys_journey7_container = 2131362934;
        public static int favjourneys_journey7_editbtn = 2131362935;
        public static int favjourneys_journey7_from = 2131362936;
        public static int favjourneys_journey7_to = 2131362937;
        public static int favjourneys_station_savebtn = 2131362938;
        public static int favjourneys_text1 = 2131362939;
        /**
         * The underscore sorts before lower case, so every favjourneys_ entry comes before this
         * one. favjourneys_text1 is 2131362939 and this entry is 2131362940.
         */
        public static int favjourneyseditFragment = 2131362940;
        public static int favorite_journey_station = 2131362941;
        public static int favouriteJourneysCustomRow = 2131362942;
        public static int favouriteJourneysRecyclerView = 2131362943;
        public static int favourite_journey_compound_container = 2131362944;
        public static int favstations_add_button = 2131362945;
        /**
         * Stations 1 to 5 form one unbroken run of four ids each, in the order container, editbtn,
         * nickname, station. Station n's container is 2131362946 + 4 × (n − 1). For example,
         * station5_container is 2131362962 and the run ends at station5_station = 2131362965.
         */
        public static int favstations_station1_container = 2131362946;
        public static int favstations_station1_editbtn = 2131362947;
        public static int favstations_station1_nickname = 2131362948;
        public static int favstations_station1_station = 2131362949;
        public static int favstations_station2_container = 2131362950;
        public static int favstations_station2_editbtn = 2131362951;
        public static int favstations_station2_nickname = 2131362952;
        public static int favstations_station2_station = 2131362953;
        public static int favstations_station3_container = 2131362954;
        public static int favstations_station3_editbtn = 2131362955;
        public static int favstations_station3_nickname = 2131362956;
        public static int favstations_station3_station = 2131362957;
        public static int favstations_station4_container = 2131362958;
        public static int favstations_station4_editbtn = 2131362959;
        public static int favstations_station4_nickname = 2131362960;
        public static int favstations_station4_station = 2131362961;
        public static int favstations_station5_container = 2131362962;
        public static int favstations_station5_editbtn = 2131362963;
        public static int favstations_station5_nickname = 2131362964;
        public static int favstations_station5_station = 2131362965;
        public static int favstations_station_savebtn = 2131362966;
        public static int favstations_text1 = 2131362967;
        public static int favstationseditFragment = 2131362968;
        public static int favstationsedit_station_nickname_error = 2131362969;
        public static int favstationsedit_station_station = 2131362970;
        public static int favstationsedit_station_station_error = 2131362971;
        public static int favstationsedit_stationlabel = 2131362972;
        public static int find_address_form = 2131362977;
        public static int first_name_et = 2131362982;
        public static int first_name_ll = 2131362983;
        public static int firstname_royalmail_edit_text = 2131362984;
        public static int five_minutes_message = 2131362986;
        public static int flexi_adultsonly_card = 2131362988;
        public static int flexi_benefits_layout = 2131362989;
        public static int flexi_date_passengers_view_container = 2131362990;
        public static int flexi_info_buy_again_button = 2131362991;
        public static int flexi_info_card = 2131362992;
        public static int flexi_info_topup_button = 2131362993;
        public static int flexi_item = 2131362994;
        public static int flexi_item_divider1 = 2131362995;
        public static int flexi_journey_layout = 2131362996;
        public static int flexi_offer_price_tv = 2131362997;
        public static int flexi_passengers_activity_container = 2131362998;
        public static int flexi_passengers_chevron = 2131362999;
        public static int flexi_passengers_railcardcontainer = 2131363000;
        public static int flexi_start_date_chevron = 2131363001;
        public static int flexi_ticket = 2131363002;
        public static int flexi_ticket_passengers_layout = 2131363003;
        public static int flexi_ticket_railcard_tv = 2131363004;
        public static int flexi_ticket_railcard_value_tv = 2131363005;
        public static int flexi_ticket_startdate_tv = 2131363006;
        public static int flexi_ticket_startdate_value_tv = 2131363007;
        public static int flexi_ticket_travel_date_layout = 2131363008;
        public static int flexi_ticket_type = 2131363009;
        public static int flexi_topinformation = 2131363010;
        public static int flexidetail_bottombuttons = 2131363011;
        public static int flexidetail_container = 2131363012;
        public static int flexidetail_innercontainer = 2131363013;
        public static int flexidetail_journeyhistory_compound = 2131363014;
        public static int flexidetail_origin_destination = 2131363015;
        public static int flexidetail_purchasehistory_compound = 2131363016;
        public static int flexidetail_smartcard_expiring = 2131363017;
        public static int flexidetailcard_lastpurchased_label = 2131363018;
        public static int flexidetailcard_lastpurchased_value = 2131363019;
        public static int flexidetailcard_passesexpirydate_container = 2131363020;
        public static int flexidetailcard_passesexpirydate_label = 2131363021;
        public static int flexidetailcard_passesexpirydate_value = 2131363022;
        public static int flexidetailcard_smartcard_label = 2131363023;
        public static int flexidetailcard_smartcard_value = 2131363024;
        public static int flexidetailcard_smartcardnick_label = 2131363025;
        public static int flexidetailcard_smartcardnick_value = 2131363026;
        public static int flexidetailcard_status_label = 2131363027;
        public static int flexidetailcard_status_value = 2131363028;
        public static int flexidetailcard_ticketsremaining_label = 2131363029;
        public static int flexidetailcard_ticketsremaining_value = 2131363030;
        /**
         * This is the last and largest value in the table, 2131363031. The first is 2131362544, so
         * the range shown spans 487 values, with more values than names because of the gaps
         * between entries.
         */
        public static int flexidetailcard_title = 2131363031;
    }

}
