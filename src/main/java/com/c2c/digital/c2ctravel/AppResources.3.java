package com.c2c.digital.c2ctravel;

/**
 * Holds only static members, so callers read its values through the class and never need an
 * instance.
 */
public final class AppResources {

  /**
   * Refer to these as AppResources.id.<name>. The nested class is static, so no AppResources
   * instance is involved. Each field maps one name to one int key. Treat the numbers as opaque
   * keys: compare them for equality only, and never do arithmetic on them or rely on their size.
   */
  public static final class id {
    /**
     * The fields are static but not final, so none of them is a compile-time constant. Java
     * therefore rejects them as switch case labels, and callers must branch with if/else or
     * equality checks instead. Each read also returns the field's current value, so an assignment
     * anywhere at run time changes what every later reader sees.
     */
    public static int ll_notifications_preferences_allow_notification = 2131363502;
    public static int ll_number_credit_card = 2131363503;
    public static int ll_outward_available = 2131363504;
    public static int ll_passenger_title = 2131363505;
    public static int ll_pay_by_card = 2131363506;
    public static int ll_payments_used = 2131363507;
    public static int ll_positionSRP = 2131363508;
    public static int ll_power_socketSRP = 2131363509;
    public static int ll_return_available = 2131363510;
    public static int ll_return_offer_price = 2131363511;
    public static int ll_roundel = 2131363512;
    public static int ll_seat_preferences_option = 2131363513;
    public static int ll_seat_reservation = 2131363514;
    public static int ll_seat_reservationSRP = 2131363515;
    public static int ll_spinner = 2131363516;
    public static int ll_spinner1 = 2131363517;
    public static int ll_spinner2 = 2131363518;
    public static int ll_table_seatSRP = 2131363519;
    public static int ll_tap_to_changeSRP = 2131363520;
    public static int ll_term_conditions = 2131363521;
    public static int ll_tr_lon_1_2 = 2131363522;
    public static int ll_tr_lon_1_3 = 2131363523;
    public static int ll_tr_lon_1_4 = 2131363524;
    public static int ll_tr_lon_1_5 = 2131363525;
    public static int ll_tr_lon_1_6 = 2131363526;
    public static int ll_transit_station = 2131363527;
    public static int ll_travel_option = 2131363528;
    public static int ll_travelcard_meaning = 2131363529;
    public static int ll_valid_for_out_ret = 2131363530;
    public static int localbusFragment = 2131363531;
    public static int locationsRecyclerView = 2131363532;
    public static int loginFragment = 2131363533;
    public static int login_btnguest = 2131363534;
    public static int login_btnlogin = 2131363535;
    public static int login_drawer_layout = 2131363536;
    public static int login_email_name_tv = 2131363537;
    public static int login_fragment_content = 2131363538;
    public static int login_layout = 2131363539;
    public static int login_navmenu = 2131363540;
    public static int login_password_name_tv = 2131363541;
    public static int login_scroll_view = 2131363542;
    public static int login_tablayout = 2131363543;
    /**
     * Consecutive names are not always consecutive numbers. login_tablayout is 2131363543 and this
     * one is 2131363545, so 2131363544 belongs to no field in this class. Never compute one key
     * from a neighbour (for example "previous + 1"). Always read the field by name.
     */
    public static int lost_property_btn = 2131363545;
    public static int lost_property_phone_layout = 2131363546;
    public static int lost_property_tv = 2131363547;
    public static int lost_property_url_img = 2131363548;
    public static int lost_property_url_layout = 2131363549;
    public static int lost_property_url_tv = 2131363550;
    public static int loyalty_earned_text_view = 2131363551;
    public static int loyalty_earned_title = 2131363552;
    public static int loyalty_point_used = 2131363553;
    public static int loyalty_points_label = 2131363554;
    public static int loyalty_points_number = 2131363555;
    public static int loyalty_scheme_details_tv = 2131363556;
    public static int loyalty_scheme_title_ll = 2131363557;
    public static int loyalty_value = 2131363558;
    public static int ly_free = 2131363559;
    public static int ly_outward_LB = 2131363560;
    public static int ly_return_LB = 2131363561;
    public static int ly_special_delivery = 2131363562;
    public static int ly_txt_read_more = 2131363563;
    public static int mail_ll = 2131363564;
    public static int main_content = 2131363565;
    public static int main_drawer_layout = 2131363566;
    public static int main_navmenu = 2131363567;
    public static int mainactivity_navmenu_menuitem1 = 2131363568;
    /**
     * This is a larger gap. mainactivity_navmenu_menuitem1 is 2131363568 and menuitem_basket is
     * 2131363634, so the 65 values in between belong to no field in this class. Code that walks a
     * numeric range of keys will meet values that map to no name.
     */
    public static int menuitem_basket = 2131363634;
    public static int menuitem_filter_solutions = 2131363635;
    public static int menuitem_modify_account = 2131363636;
    public static int menuitem_open_infoandhelp = 2131363637;
    public static int message_only_loyalty = 2131363639;
    public static int message_request = 2131363640;
    public static int metro_services_title = 2131363642;
    public static int metro_services_view = 2131363643;
    public static int monday = 2131363646;
    /**
     * Capital letters sort before '_' and lower case in ASCII ('F' is 70, '_' is 95, 'a' is 97).
     * So myFavouritesCard comes before my_address_details_tv, and both come before
     * myaccount_activity_progressbar. Use the same byte order, not a case-insensitive one, when
     * placing a new mixed-case name.
     */
    public static int myFavouritesCard = 2131363679;
    public static int myFavouritesText = 2131363680;
    public static int myFlexiClickableContainer = 2131363681;
    public static int myFlexiFromTo = 2131363682;
    public static int myFlexiNickname = 2131363683;
    public static int myFlexiNickname_label = 2131363684;
    public static int myFlexiPassesRemaining = 2131363685;
    public static int myFlexiPassesRemaining_label = 2131363686;
    public static int myFlexiTextView = 2131363687;
    public static int my_address_details_tv = 2131363688;
    public static int my_c2c = 2131363689;
    public static int my_deatails = 2131363690;
    public static int my_detail_card_edit = 2131363691;
    public static int my_details_container_image_calendar = 2131363692;
    public static int my_details_switcher = 2131363693;
    public static int my_details_title_edit_ll = 2131363694;
    public static int my_details_title_ll = 2131363695;
    public static int my_details_tv = 2131363696;
    public static int my_flexi_buy_flexi_season = 2131363697;
    public static int my_flexi_info_icon = 2131363698;
    public static int my_flexi_informations = 2131363699;
    public static int my_flexi_label = 2131363700;
    public static int my_flexi_no_flexy = 2131363701;
    public static int my_flexi_no_flexy_text = 2131363702;
    public static int my_flexi_order_smartcard = 2131363703;
    public static int my_performance_info_time = 2131363704;
    public static int my_performance_text_1 = 2131363705;
    public static int my_performance_text_view_1 = 2131363706;
    public static int my_tickets_card = 2131363707;
    public static int my_tickets_cardview = 2131363708;
    public static int my_tickets_no_ticket_text = 2131363709;
    public static int my_tickets_no_tickets = 2131363710;
    public static int my_tickets_title_list = 2131363711;
    public static int myaccount_activity_progressbar = 2131363712;
    public static int mydetails_modify_button = 2131363713;
    public static int myflexiCustomRow = 2131363714;
    public static int myflexi_earlier_bookings_button = 2131363715;
    public static int myflexi_earlier_bookings_container = 2131363716;
    public static int myflexi_filter_all = 2131363717;
    public static int myflexi_filter_card = 2131363718;
    public static int myflexi_filter_current = 2131363719;
    public static int myflexi_filter_past = 2131363720;
    public static int mytickets_daily = 2131363721;
    public static int mytickets_flexi = 2131363722;
    public static int mytickets_season = 2131363723;
    public static int mytickets_viewpager_main = 2131363724;
    public static int name_card = 2131363725;
    public static int name_details = 2131363726;
    public static int name_label_edit = 2131363727;
    public static int name_ll = 2131363728;
    public static int name_tv = 2131363729;
    public static int nav_view_versiontext = 2131363730;
    public static int navigationView = 2131363731;
    /**
     * The numbering jumps here too: navigationView is 2131363731 and this one is 2131363739,
     * leaving seven values unused in this class.
     */
    public static int near_luggage_RackSRP = 2131363739;
    public static int near_toiletSRP = 2131363740;
    public static int nearest_title = 2131363741;
    public static int nearest_tv = 2131363742;
    public static int negative_button = 2131363743;
    public static int nested_scrollview = 2131363744;
    /**
     * Another jump: nested_scrollview is 2131363744 and this one is 2131363749. The pair
     * newPassword1 / newPassword2 are separate keys that happen to be adjacent. Nothing here ties
     * them together beyond their names.
     */
    public static int newPassword1 = 2131363749;
    public static int newPassword2 = 2131363750;
    public static int newpassword_error_tv = 2131363751;
    public static int no_c2c_operator = 2131363754;
    public static int no_facilities_description = 2131363755;
    public static int no_roundel_desc = 2131363756;
    public static int no_roundel_img = 2131363757;
    public static int no_roundel_meaning = 2131363758;
    public static int no_roundel_title = 2131363759;
    public static int no_ticket_img = 2131363760;
    public static int no_ticket_title = 2131363761;
    public static int non_c2c_cl = 2131363762;
    public static int non_uk_resident = 2131363763;
    /**
     * non_uk_resident is 2131363763 and this one is 2131363770, so six values in between are
     * unused here.
     */
    public static int number_selector_add_image = 2131363770;
    public static int number_selector_container = 2131363771;
    public static int number_selector_minus_image = 2131363772;
    public static int number_selector_text = 2131363773;
    public static int number_selector_title = 2131363774;
    public static int offer_name = 2131363776;
    public static int offer_type_card_view = 2131363777;
    public static int ojp_layout = 2131363778;
    public static int one_minutes_message = 2131363781;
    public static int onward_travel_title = 2131363782;
    public static int onward_travel_view = 2131363783;
    public static int open_drawer_info = 2131363784;
    public static int open_live_travel_drawer_info = 2131363786;
    public static int open_login_drawer_info = 2131363787;
    public static int open_my_account_drawer_info = 2131363788;
    public static int open_my_tickets_drawer_info = 2131363789;
    public static int opening_station_compound = 2131363790;
    public static int operator = 2131363791;
    public static int order_booking_id_text_view = 2131363792;
    public static int order_booking_id_title = 2131363793;
    public static int order_smartcard_radio_address = 2131363794;
    public static int order_smartcard_select_address_info = 2131363795;
    public static int ordersmartcard_address1_radio = 2131363796;
    public static int ordersmartcard_address2_radio = 2131363797;
    public static int ordersmartcard_address3_radio = 2131363798;
    public static int ordersmartcard_button = 2131363799;
    public static int ordersmartcard_delayrepay = 2131363800;
    public static int ordersmartcard_delayrepay_info = 2131363801;
    public static int ordersmartcard_enteraddress = 2131363802;
    public static int ordersmartcard_firstname = 2131363803;
    public static int ordersmartcard_label_firstname = 2131363804;
    public static int ordersmartcard_label_lastname = 2131363805;
    public static int ordersmartcard_label_smartcardnickname = 2131363806;
    public static int ordersmartcard_label_smartcardnickname2 = 2131363807;
    public static int ordersmartcard_label_title = 2131363808;
    public static int ordersmartcard_lastname = 2131363809;
    public static int ordersmartcard_linearlayout = 2131363810;
    public static int ordersmartcard_loyaltyscheme = 2131363811;
    public static int ordersmartcard_loyaltyscheme_delayrepay_link = 2131363812;
    public static int ordersmartcard_loyaltyscheme_info = 2131363813;
    public static int ordersmartcard_loyaltyscheme_link = 2131363814;
    public static int ordersmartcard_radiobtn_manual = 2131363815;
    public static int ordersmartcard_replace_info_pay = 2131363816;
    public static int ordersmartcard_scrollview = 2131363817;
    public static int ordersmartcard_smartcard_terms_check_box = 2131363818;
    public static int ordersmartcard_smartcard_terms_link = 2131363819;
    public static int ordersmartcard_smartcardnickname = 2131363820;
    public static int ordersmartcard_title = 2131363821;
    public static int origin_dest_compound = 2131363822;
    public static int origin_dest_container = 2131363823;
    public static int origin_destination_compound = 2131363824;
    public static int origin_destination_group = 2131363825;
    public static int origin_destination_layout = 2131363826;
    /**
     * Similar names are distinct keys with distinct values. origin_dest_compound (2131363822),
     * origin_destination_compound (2131363824) and origin_destination_layout (2131363826) each
     * refer to something different, so make sure the exact spelling is used at each call site.
     */
    public static int origin_destination_textview = 2131363827;
    public static int originalPaymentRadio = 2131363828;
    public static int outward_bike_res_compound = 2131363831;
    public static int outward_card_view_container = 2131363832;
    public static int outward_cardview_textview = 2131363833;
    public static int outward_chevron = 2131363834;
    public static int outward_date_container = 2131363835;
    public static int outward_return_passenger_layout = 2131363836;
    public static int overtaken_and_smartcard = 2131363838;
    public static int overtaken_text = 2131363839;
    public static int overtaken_train = 2131363840;
    public static int parent_container = 2131363847;
    public static int parent_container_fav_journeys = 2131363848;
    public static int parent_container_fav_stations = 2131363849;
    public static int passenger = 2131363851;
    public static int passenger_container = 2131363852;
    public static int passengers_cardview_textview = 2131363853;
    public static int passengers_chevron = 2131363854;
    public static int passengers_delivery_method_cardview = 2131363855;
    public static int passengers_text_view = 2131363856;
    public static int passengers_title = 2131363857;
    public static int password_code_error_tv = 2131363858;
    public static int password_details = 2131363859;
    public static int password_details_et = 2131363860;
    public static int password_et = 2131363861;
    public static int password_label_edit = 2131363862;
    public static int password_ll = 2131363863;
    public static int pay_with_credit_switch = 2131363869;
    public static int paybycard_card1 = 2131363870;
    public static int paybycard_card1_text1 = 2131363871;
    public static int paybycard_card1_text2 = 2131363872;
    public static int paybycard_card1_text_google_pay = 2131363873;
    public static int paybycard_card1_text_paypal = 2131363874;
    public static int paybycard_card2 = 2131363875;
    public static int paybycard_card2_text1 = 2131363876;
    public static int paybycard_card2_text2 = 2131363877;
    public static int paybycard_card_google_pay = 2131363878;
    public static int paybycard_card_paypal = 2131363879;
    public static int paybycard_manualaddress = 2131363880;
    public static int paybycard_price = 2131363881;
    public static int paybycard_top_cardview = 2131363882;
    public static int paybycardfragment = 2131363883;
    public static int payment_cancelled_message = 2131363884;
    public static int payment_card_ll = 2131363885;
    public static int payment_card_tv = 2131363886;
    public static int payment_type_text_view = 2131363887;
    public static int payment_type_title = 2131363888;
    public static int payment_view_by_card = 2131363889;
    public static int payments_used = 2131363890;
    public static int payments_used_type = 2131363891;
    public static int percentage_1_min = 2131363894;
    public static int percentage_5_min = 2131363895;
    public static int photocard_details = 2131363896;
    public static int photocard_et = 2131363897;
    public static int photocard_id_edit_text = 2131363898;
    public static int photocard_id_edit_text_pickup = 2131363899;
    public static int photocard_id_layout = 2131363900;
    public static int photocard_id_layout_pickup = 2131363901;
    public static int photocard_id_max_length_error = 2131363902;
    public static int photocard_id_max_length_error_pickup = 2131363903;
    public static int photocard_id_title = 2131363904;
    public static int photocard_id_title_pickup = 2131363905;
    public static int photocard_label_edit = 2131363906;
    public static int photocard_ll = 2131363907;
    public static int photocard_name_ll = 2131363908;
    public static int photocard_tv = 2131363909;
    public static int photocard_used_text_view = 2131363910;
    public static int photocard_used_title = 2131363911;
    public static int pickup_station_chevron = 2131363912;
    public static int pickup_station_description_tv = 2131363913;
    public static int pickup_station_layout = 2131363914;
    public static int pink_info_box_compound = 2131363916;
    public static int pinkcard_1 = 2131363917;
    public static int pinkcard_1_text1 = 2131363918;
    public static int pinkcard_1_text2 = 2131363919;
    public static int pla_new_journey_btn = 2131363920;
    public static int place1 = 2131363921;
    public static int place2 = 2131363922;
    public static int place3 = 2131363923;
    public static int place4 = 2131363924;
    public static int place5 = 2131363925;
    public static int placeholder_card = 2131363926;
    public static int placeholder_card_layout = 2131363927;
    public static int placeholder_label = 2131363928;
    public static int placeholder_layout = 2131363929;
    public static int plan_new_journey_btn = 2131363930;
    public static int plan_season_ticket_sw = 2131363931;
    public static int port_title = 2131363932;
    public static int port_view = 2131363933;
    public static int positive_button = 2131363935;
    public static int power_socketSRP = 2131363937;
    public static int preferences = 2131363938;
    public static int preferred_delivery_details = 2131363939;
    public static int preferred_delivery_ll = 2131363940;
    public static int preferred_delivery_tv = 2131363941;
    public static int price = 2131363942;
    public static int price_container = 2131363943;
    public static int price_to_pay_tv = 2131363944;
    public static int product_details_buy_again = 2131363945;
    public static int product_details_destination_tv = 2131363946;
    public static int product_details_expiry_date = 2131363947;
    public static int product_details_expiry_date_label = 2131363948;
    public static int product_details_offer_passenger = 2131363949;
    public static int product_details_origin_tv = 2131363950;
    public static int product_details_passes_remaining = 2131363951;
    public static int product_details_passes_remaining_container = 2131363952;
    public static int product_details_passes_remaining_label = 2131363953;
    public static int product_details_price = 2131363954;
    public static int product_details_purchased_date = 2131363955;
    public static int product_details_serial_number = 2131363956;
    public static int product_details_serial_number_container = 2131363957;
    public static int product_details_serial_number_label = 2131363958;
    public static int product_details_valid_from = 2131363959;
    public static int product_details_valid_from_label = 2131363960;
    /**
     * product_details_valid_from_label is 2131363960 and this one is 2131363962, so 2131363961 has
     * no name in this class.
     */
    public static int progressCircle = 2131363962;
    public static int purchased_expiry_layout = 2131363966;
    public static int quick_pay_description = 2131363967;
    public static int radio_address_enter_manually = 2131363969;
    public static int radio_address_preferences3 = 2131363970;
    public static int radio_addresspreferences2 = 2131363971;
    public static int radio_pirates = 2131363972;
    public static int radiobtn_flexi_adult = 2131363973;
    public static int radiobtn_flexi_child = 2131363974;
    public static int rail_replacement_title = 2131363975;
    public static int rail_replacement_view = 2131363976;
    public static int railcard_adult_selection_compound = 2131363977;
    public static int railcard_child_selection_compound = 2131363978;
    public static int railcard_details_et = 2131363979;
    public static int railcard_label_edit = 2131363980;
    public static int railcard_ll = 2131363981;
    public static int railcard_spinner_edit_ll = 2131363982;
    public static int railcard_tv = 2131363983;
    public static int railcardcard_details = 2131363984;
    public static int railcards_options_activity_container = 2131363985;
    public static int railcards_used_text_view = 2131363986;
    public static int railcards_used_title = 2131363987;
    /**
     * raw_button_compound_layout is 2131363989 and the previous entry, railcards_used_title, is
     * 2131363987, leaving 2131363988 unnamed here.
     */
    public static int raw_button_compound_layout = 2131363989;
    public static int rb_pay_by_card_address1 = 2131363990;
    public static int rb_pay_by_card_address2 = 2131363991;
    public static int rb_pay_by_card_address3 = 2131363992;
    public static int rb_pay_by_card_address_optional = 2131363993;
    public static int rb_pay_by_card_address_optional2 = 2131363994;
    public static int rb_pay_by_card_continue_without_qp = 2131363995;
    public static int rb_pay_by_card_gpay = 2131363996;
    public static int rb_pay_by_card_paypal = 2131363997;
    public static int rb_pay_by_card_quick_pay = 2131363998;
    public static int rb_preferences1 = 2131363999;
    public static int rbc_railcard_selection = 2131364000;
    public static int rbg_pay_by_card_addresses = 2131364001;
    public static int rbtn_collect_station = 2131364002;
    public static int rbtn_free_radiobtn = 2131364003;
    public static int rbtn_none_preferences = 2131364004;
    public static int rbtn_offpeak_zones_1_2 = 2131364005;
    public static int rbtn_offpeak_zones_1_3 = 2131364006;
    public static int rbtn_offpeak_zones_1_4 = 2131364007;
    public static int rbtn_offpeak_zones_1_5 = 2131364008;
    public static int rbtn_offpeak_zones_1_6 = 2131364009;
    public static int rbtn_outward_radiobtn = 2131364010;
    public static int rbtn_outward_radiobtn1 = 2131364011;
    public static int rbtn_peak_zones_1_2 = 2131364012;
    public static int rbtn_peak_zones_1_3 = 2131364013;
    public static int rbtn_peak_zones_1_4 = 2131364014;
    public static int rbtn_peak_zones_1_5 = 2131364015;
    public static int rbtn_peak_zones_1_6 = 2131364016;
    public static int rbtn_peak_zones_none = 2131364017;
    public static int rbtn_return_radiobtn = 2131364018;
    public static int rbtn_return_radiobtn1 = 2131364019;
    public static int rbtn_royalmail = 2131364020;
    public static int rbtn_smartcard = 2131364021;
    public static int rbtn_special_delivery = 2131364022;
    public static int recentSearchesCard = 2131364023;
    public static int recentSearchesText = 2131364024;
    public static int recent_searches_container = 2131364025;
    public static int recent_searches_row_1 = 2131364026;
    public static int recent_searches_row_1_text = 2131364027;
    public static int recent_searches_row_2 = 2131364028;
    public static int recent_searches_row_2_text = 2131364029;
    public static int recent_searches_row_3 = 2131364030;
    public static int recent_searches_row_3_text = 2131364031;
    public static int recent_searches_title = 2131364032;
    public static int recent_widget = 2131364033;
    public static int recyclerFlexiTickets = 2131364035;
    public static int recyclerView = 2131364036;
    public static int recyclerViewAllFares = 2131364037;
    public static int recyclerViewTickets = 2131364038;
    public static int recyclerView_railcard_create_account = 2131364039;
    public static int recyclerView_search_address = 2131364040;
    public static int recyclerView_vouchers = 2131364041;
    /**
     * recycler_smartcard_details_flexi_tickets is 2131364042 and the next entry is 2131364044, so
     * 2131364043 has no field here.
     */
    public static int recycler_smartcard_details_flexi_tickets = 2131364042;
    public static int recycler_view_flexi_ticket = 2131364044;
    public static int recycler_view_rover_ticket = 2131364045;
    public static int recycler_view_season_ticket = 2131364046;
    public static int refundMethodGroup = 2131364047;
    public static int refund_card_compound = 2131364048;
    public static int registerSmartcardFragment = 2131364049;
    public static int register_lci_smartcard_firstname = 2131364050;
    public static int register_lci_smartcard_label_firstname = 2131364051;
    public static int register_lci_smartcard_label_lastname = 2131364052;
    public static int register_lci_smartcard_label_postcode = 2131364053;
    public static int register_lci_smartcard_lastname = 2131364054;
    public static int register_lci_smartcard_postcode = 2131364055;
    public static int register_lci_smartcard_postcode_edit_text = 2131364056;
    public static int register_lci_smartcard_title = 2131364057;
    public static int register_smartcard_button = 2131364058;
    public static int register_smartcard_constraint_container = 2131364059;
    public static int register_smartcard_delayrepay = 2131364060;
    public static int register_smartcard_delayrepay_info = 2131364061;
    public static int register_smartcard_info_dob = 2131364062;
    public static int register_smartcard_info_number = 2131364063;
    public static int register_smartcard_label_nickname = 2131364064;
    public static int register_smartcard_label_number = 2131364065;
    public static int register_smartcard_label_title = 2131364066;
    public static int register_smartcard_linearlayout = 2131364067;
    public static int register_smartcard_loyaltyscheme = 2131364068;
    public static int register_smartcard_loyaltyscheme_delayrepay_link = 2131364069;
    public static int register_smartcard_loyaltyscheme_info = 2131364070;
    public static int register_smartcard_loyaltyscheme_link = 2131364071;
    public static int register_smartcard_nickname = 2131364072;
    public static int register_smartcard_nickname_info = 2131364073;
    public static int register_smartcard_number = 2131364074;
    public static int register_smartcard_scrollview = 2131364075;
    public static int register_smartcard_smartcard_terms_link = 2131364076;
    public static int register_smartcard_smartcard_terms_switch = 2131364077;
    public static int remotesmartcard_customrow = 2131364078;
    public static int remotesmartcard_text1 = 2131364079;
    public static int remotesmartcard_text2 = 2131364080;
    public static int removeaddress_find_address = 2131364081;
    public static int renewpassword_container1 = 2131364082;
    public static int renewpassword_container2 = 2131364083;
    public static int replacesmartcard_button = 2131364084;
    public static int requested_assisted_travel_tv = 2131364085;
    public static int restriction_offer_description = 2131364086;
    public static int restriction_offer_name = 2131364087;
    /**
     * This is the largest value in the class. It still fits in a Java int: Integer.MAX_VALUE is
     * 2147483647, leaving 16119559 of headroom. Adding even small offsets to these keys is
     * meaningless, and near that limit an addition would silently wrap to a negative number.
     */
    public static int restriction_text0 = 2131364088;
  }

}
