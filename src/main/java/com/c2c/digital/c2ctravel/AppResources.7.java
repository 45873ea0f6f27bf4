package com.c2c.digital.c2ctravel;

/**
 * Holds integer resource identifiers grouped by resource kind in nested classes. Code should look
 * resources up through these fields rather than copying the numbers, because each value only means
 * something when it matches the resource table it was built with. The fields are public static but
 * not final, so they are not compile-time constants: they cannot be used as case labels in a
 * switch, and any code can reassign them at run time.
 */
public final class AppResources {

	/**
	 * Identifiers for string resources, declared in name order. Within this class the values rise
	 * along with the names, but they are not always consecutive, so none can be worked out from a
	 * neighbour.
	 */
	public static final class string {
		/**
		 * Each field holds an identifier to resolve through the platform's resource lookup. The
		 * number is not the text, and printing it shows only the integer.
		 */
		public static int smartcard_btn_view_journeys = 2131887554;

		public static int smartcard_btn_view_products = 2131887555;

		public static int smartcard_child = 2131887556;

		public static int smartcard_description = 2131887557;

		public static int smartcard_end_date = 2131887558;

		public static int smartcard_hold_to_phone = 2131887559;

		public static int smartcard_issued = 2131887560;

		public static int smartcard_loading_dialog_message = 2131887561;

		public static int smartcard_loyalty_terms_conditions = 2131887562;

		public static int smartcard_manual_notvalid = 2131887563;

		public static int smartcard_my_tickets = 2131887564;

		public static int smartcard_n_label = 2131887565;

		public static int smartcard_not18numbers = 2131887566;

		public static int smartcard_notforadult = 2131887567;

		public static int smartcard_notforchild = 2131887568;

		public static int smartcard_notfound = 2131887569;

		public static int smartcard_notregistered = 2131887570;

		public static int smartcard_notvalid = 2131887571;

		public static int smartcard_number_label = 2131887572;

		public static int smartcard_number_passes = 2131887573;

		public static int smartcard_onceapproved = 2131887574;

		public static int smartcard_onceapproved_2 = 2131887575;

		public static int smartcard_only = 2131887576;

		public static int smartcard_ordered = 2131887577;

		public static int smartcard_preferences = 2131887578;

		public static int smartcard_products = 2131887579;

		public static int smartcard_products_date_journey = 2131887580;

		public static int smartcard_products_from_station = 2131887581;

		public static int smartcard_products_no_products = 2131887582;

		public static int smartcard_products_passenger_type = 2131887583;

		public static int smartcard_products_price = 2131887584;

		public static int smartcard_products_status_cancelled = 2131887585;

		public static int smartcard_products_status_loaded = 2131887586;

		public static int smartcard_products_status_waiting_loaded = 2131887587;

		public static int smartcard_products_ticket_status = 2131887588;

		public static int smartcard_products_ticket_type = 2131887589;

		public static int smartcard_products_time_purchase = 2131887590;

		public static int smartcard_products_title_no_products = 2131887591;

		public static int smartcard_products_to_station = 2131887592;

		public static int smartcard_replacement_ordered = 2131887593;

		public static int smartcard_start_date = 2131887594;

		public static int smartcard_status = 2131887595;

		public static int smartcard_summary = 2131887596;

		public static int smartcard_ticket_expired = 2131887597;

		public static int smartcard_title = 2131887598;

		public static int smartcard_update_alert_generic_error = 2131887599;

		public static int smartcard_update_alert_retry = 2131887600;

		public static int smartcard_update_message_card_full = 2131887601;

		public static int smartcard_update_message_no_txc = 2131887602;

		public static int smartcard_updated_successfully = 2131887603;

		public static int smartcard_use = 2131887604;

		public static int smartcard_validator = 2131887605;

		public static int smartcards = 2131887606;

		public static int staff_help = 2131887607;

		public static int standard_class = 2131887608;

		public static int start_date_fare_breakdown_season = 2131887609;

		public static int start_date_my_tickets = 2131887610;

		public static int start_validity_my_tickets = 2131887611;

		public static int station_address_info = 2131887612;

		public static int station_buffet = 2131887613;

		public static int station_closed = 2131887614;

		public static int station_facilities_title = 2131887615;

		public static int station_helpline = 2131887616;

		public static int station_helpline_number = 2131887617;

		public static int station_helpline_title = 2131887618;

		public static int station_info = 2131887619;

		public static int station_information = 2131887620;

		public static int station_information_no_matching_station = 2131887621;

		public static int station_name = 2131887622;

		public static int station_opening_hours = 2131887623;

		public static int station_updates = 2131887624;

		public static int statistical_data = 2131887625;

		/**
		 * There is a gap here: statistical_data is 2131887625 and status_services is 2131887627,
		 * so 2131887626 is used by no field in this class. Adding one to an identifier does not
		 * reliably give the next string.
		 */
		public static int status_services = 2131887627;

		public static int status_smartcard_active = 2131887628;

		public static int status_smartcard_awating_photo_approval = 2131887629;

		public static int status_smartcard_cancelled = 2131887630;

		public static int status_smartcard_on_its_way = 2131887631;

		public static int status_smartcard_photo_rejected = 2131887632;

		public static int status_smartcard_received = 2131887633;

		public static int status_smartcard_rejected = 2131887634;

		public static int status_smartcard_replacing = 2131887635;

		public static int step_free_access = 2131887636;

		public static int step_free_access_coverage = 2131887637;

		public static int step_free_access_coverage_dropdown = 2131887638;

		public static int step_free_access_title = 2131887639;

		public static int submit = 2131887640;

		public static int success_message_refund = 2131887641;

		public static int success_title_refund = 2131887642;

		/**
		 * This is another gap: table_seat is 2131887654 and the next field, sun, is 2131887644.
		 * Declaration order here is alphabetical with an underscore-free sort, not by value, so
		 * the two orders can disagree.
		 */
		public static int sun = 2131887644;

		public static int sunday_opening_times = 2131887645;

		public static int super_off_peak = 2131887646;

		public static int tab_c2c_status = 2131887647;

		public static int tab_departure_arrivals = 2131887648;

		public static int tab_flexi = 2131887649;

		public static int tab_season = 2131887650;

		public static int tab_stations = 2131887651;

		public static int tab_tickets = 2131887652;

		public static int tab_tube_status = 2131887653;

		public static int table_seat = 2131887654;

		public static int tap_in_station = 2131887658;

		public static int tap_in_time = 2131887659;

		public static int tap_out_station = 2131887660;

		public static int tap_out_time = 2131887661;

		public static int tap_remaining_smartcards = 2131887662;

		public static int tap_to_select_railcard = 2131887663;

		public static int taptocollect = 2131887664;

		public static int taptoenternumber = 2131887665;

		public static int taptoselectstation = 2131887666;

		public static int taxi_rank = 2131887667;

		public static int telephones_facilities = 2131887668;

		public static int term_and_conditions_URL = 2131887669;

		public static int terms = 2131887670;

		public static int terms_1 = 2131887671;

		public static int terms_and_conditions = 2131887672;

		public static int text_card_payment = 2131887673;

		public static int text_delivery_list_annual_gold = 2131887674;

		public static int text_delivery_list_item_royal = 2131887675;

		public static int text_delivery_list_item_smartcard = 2131887676;

		public static int text_delivery_method_location = 2131887677;

		public static int text_descr_continue_without_quick_pay = 2131887678;

		public static int text_descr_quick_pay = 2131887679;

		public static int text_error_choose_address = 2131887680;

		public static int text_error_choose_pay_mode = 2131887681;

		public static int text_error_enter_address_ = 2131887682;

		public static int text_info_eticket = 2131887683;

		public static int text_info_royal_mail = 2131887684;

		public static int text_pay_by_card_choose_your_payment_method = 2131887685;

		public static int text_pay_by_card_continue_without_quick_pay = 2131887686;

		public static int text_pay_by_card_enter_the_address = 2131887687;

		public static int text_pay_by_card_pay_with_debit_credit_card = 2131887688;

		public static int text_pay_by_card_quick_pay = 2131887689;

		public static int text_pay_by_card_reamining_to_pay = 2131887690;

		public static int text_pay_by_card_selected_the_address = 2131887691;

		public static int text_pay_by_card_use_a_different_address = 2131887692;

		public static int text_pickup_default = 2131887693;

		public static int text_royal_mail_default = 2131887694;

		public static int text_season_ticket_passenger_railcard = 2131887695;

		public static int text_smartcard_default = 2131887696;

		public static int textbus = 2131887697;

		public static int tfl_roundel_info_message = 2131887698;

		public static int tfl_roundel_info_title = 2131887699;

		public static int ticket_available_only_for_adults = 2131887700;

		public static int ticket_available_only_for_adults2_v2 = 2131887701;

		public static int ticket_available_only_for_adults_v2_a = 2131887702;

		public static int ticket_available_only_for_adults_v2_b = 2131887703;

		public static int ticket_delivery_options_label = 2131887704;

		public static int ticket_details = 2131887705;

		public static int ticket_end_date = 2131887706;

		public static int ticket_gates = 2131887707;

		public static int ticket_machine_icon_tv = 2131887708;

		public static int ticket_name = 2131887709;

		public static int ticket_navigationview = 2131887710;

		public static int ticket_office = 2131887711;

		public static int ticket_office_opening_times = 2131887712;

		public static int ticket_on_new_smartcard = 2131887713;

		public static int ticket_restriction = 2131887714;

		public static int ticket_start_date = 2131887715;

		public static int ticket_type = 2131887716;

		public static int ticketing_pre_purchase_collection = 2131887717;

		public static int ticketing_title = 2131887718;

		public static int ticketing_travelcard_area_zone = 2131887719;

		public static int tickets = 2131887720;

		public static int tickets_fares_explained = 2131887721;

		public static int tickets_fares_explained_no_caps = 2131887722;

		public static int title = 2131887723;

		public static int title_activity_basket = 2131887724;

		public static int title_activity_confirm_receipt_smartcard = 2131887725;

		public static int title_activity_confirmation = 2131887726;

		public static int title_activity_delivery_method_eticket = 2131887727;

		public static int title_activity_delivery_method_find_address = 2131887728;

		public static int title_activity_delivery_method_pickup = 2131887729;

		public static int title_activity_delivery_method_royalmail = 2131887730;

		public static int title_activity_delivery_method_smartcards = 2131887731;

		public static int title_activity_delivery_methods = 2131887732;

		public static int title_activity_deliverymethod_search_address = 2131887733;

		public static int title_activity_in_app_loading = 2131887734;

		public static int title_activity_myloyaltypoints = 2131887735;

		public static int title_activity_passengers = 2131887736;

		public static int title_activity_payment_declined = 2131887737;

		public static int title_activity_railcards = 2131887738;

		public static int title_activity_st_detail = 2131887739;

		public static int title_anytime_terminals = 2131887740;

		public static int title_bottom_dialog_pdf_eticket = 2131887741;

		public static int title_check_switch_off = 2131887742;

		public static int title_create_account = 2131887743;

		public static int title_create_account_info = 2131887744;

		public static int title_details = 2131887745;

		public static int title_dialog_check_version = 2131887746;

		public static int title_evouchers = 2131887747;

		public static int title_info_delivery_method_eticket = 2131887748;

		public static int title_info_delivery_method_pick_up_station = 2131887749;

		public static int title_info_delivery_method_royal_mail = 2131887750;

		public static int title_info_delivery_method_smart_card = 2131887751;

		public static int title_offpeak_terminals = 2131887752;

		public static int title_out_loyalty = 2131887753;

		public static int title_passengers = 2131887754;

		public static int title_reservation_info = 2131887755;

		public static int title_select_railcard = 2131887756;

		public static int title_super_offpeak_terminals = 2131887757;

		public static int title_texts_terminals = 2131887758;

		public static int title_texts_travelcard = 2131887759;

		public static int to = 2131887760;

		public static int to_optional = 2131887761;

		public static int today = 2131887762;

		public static int toilets = 2131887763;

		public static int tomorrow = 2131887764;

		public static int total_basket_amount = 2131887765;

		public static int total_cost_of_transation = 2131887766;

		public static int total_cost_ticket_details = 2131887767;

		public static int total_credit = 2131887768;

		public static int total_credit_available_message = 2131887769;

		public static int total_local_bus_travel_title = 2131887770;

		public static int total_num_passengers = 2131887771;

		public static int total_paid = 2131887772;

		public static int total_price_paid = 2131887773;

		public static int total_price_to_pay = 2131887774;

		public static int total_selected = 2131887775;

		public static int total_voucher = 2131887776;

		public static int tourist_informations = 2131887777;

		public static int train_cancellation = 2131887778;

		public static int train_cancelled = 2131887779;

		public static int train_formation_updates = 2131887780;

		public static int train_service_updates = 2131887781;

		public static int transport_for_london = 2131887782;

		public static int transport_london = 2131887783;

		public static int travel_card_description = 2131887784;

		public static int travel_card_total_price = 2131887785;

		public static int travel_information = 2131887786;

		public static int travel_time = 2131887787;

		public static int travelcard_area_zone = 2131887788;

		public static int travelcard_description = 2131887789;

		public static int travelcard_included = 2131887790;

		public static int travelling_in_large_group = 2131887791;

		public static int trolleys = 2131887792;

		public static int tube_status_closed = 2131887793;

		public static int tube_status_good_service = 2131887794;

		public static int tube_status_major_disruption = 2131887795;

		public static int tube_status_minor_delays = 2131887796;

		public static int tube_status_minor_disruption = 2131887797;

		public static int tube_status_part_closure = 2131887798;

		public static int tube_status_part_suspended = 2131887799;

		public static int tube_status_reduced_service = 2131887800;

		public static int tube_status_severe_delays = 2131887801;

		public static int tube_status_suspended = 2131887802;

		public static int tube_travel_included = 2131887803;

		public static int tube_travel_not_included = 2131887804;

		public static int tv_bike_reservation = 2131887805;

		public static int tv_confirmation_local_bus_travel = 2131887806;

		public static int tv_confirmation_request_assisted_travel = 2131887807;

		public static int tv_confirmation_seat_reservation = 2131887808;

		public static int tv_confirmation_text = 2131887809;

		public static int tv_confirmation_total = 2131887810;

		public static int tv_confirmation_travel_option = 2131887811;

		public static int tv_error_valid_email = 2131887812;

		public static int tv_local_bus_travel = 2131887813;

		public static int tv_london_one_day_travel_card = 2131887814;

		public static int tv_outward_journey_available = 2131887815;

		public static int tv_return_journey_available = 2131887816;

		public static int tv_royalmail_1stclass = 2131887817;

		public static int tv_royalmail_moreinfo = 2131887818;

		public static int tv_royalmail_selectpostage = 2131887819;

		public static int tv_royalmail_specialdelivery = 2131887820;

		public static int tv_seat_preferences_options = 2131887821;

		public static int tv_seat_reservation = 2131887822;

		public static int type_of_payment = 2131887823;

		public static int url_c2c_smartcard_loyalty_terms_conditions = 2131887824;

		public static int url_c2c_smartcard_terms_conditions = 2131887825;

		public static int url_delay_repay_help = 2131887826;

		public static int use_an_eTicket = 2131887827;

		public static int use_an_eTicket_description = 2131887828;

		public static int use_credit = 2131887829;

		public static int use_credit_to_pay = 2131887830;

		public static int use_location = 2131887831;

		public static int useful_contacts = 2131887832;

		public static int useful_links = 2131887833;

		public static int valid_from_label = 2131887836;

		public static int value = 2131887837;

		public static int via = 2131887838;

		public static int via_avoid = 2131887839;

		public static int via_avoid_simple = 2131887840;

		public static int via_simple = 2131887841;

		public static int view_earlier_trains = 2131887842;

		public static int view_fares = 2131887843;

		public static int view_later_trains = 2131887844;

		public static int viewtrains = 2131887845;

		public static int violet_arrow = 2131887846;

		public static int voucher_description_text = 2131887847;

		public static int voucher_empty_state_message = 2131887848;

		public static int voucher_to_use = 2131887849;

		public static int waiting_room = 2131887850;

		public static int warning = 2131887852;

		public static int warning_caps = 2131887853;

		public static int warning_privacy_information = 2131887854;

		public static int web_activity = 2131887855;

		public static int web_kiosk = 2131887856;

		public static int week_days_opening_times = 2131887857;

		public static int weekend = 2131887858;

		public static int weekly_season = 2131887859;

		public static int what_does_this_means_title = 2131887860;

		public static int what_s_happening = 2131887861;

		public static int who_is_ticket_for = 2131887862;

		public static int wifi = 2131887863;

		public static int wrong_password = 2131887864;

		public static int yes = 2131887865;

		public static int yes_remove_journey = 2131887866;

		public static int your_credit_balance = 2131887867;

		public static int your_details = 2131887868;

		public static int your_fav_journeys = 2131887869;

		public static int your_fav_stations = 2131887870;

		public static int yourflexitickets = 2131887871;

		/**
		 * The private constructor keeps this holder from being instantiated. It is only a
		 * namespace for the static fields.
		 */
		private string() {
		}
	}

	/**
	 * Identifiers for style resources. Declaration order follows the names, not the values. For
	 * example, C2CButton_Base (2131952025) and C2CButton_Rebook (2131952026) are declared after
	 * C2CButton3 (2131952029). Code must not assume that a later field holds a larger value.
	 */
	public static final class style {
		public static int AlertETicketOrderCode = 2131951618;

		public static int AlertETicketTitle = 2131951619;

		public static int AlertETicketType = 2131951620;

		public static int AlertMessage = 2131951621;

		public static int AlertTitle = 2131951622;

		public static int AppTheme = 2131951629;

		public static int AppTheme_AppBarOverlay = 2131951630;

		public static int AppTheme_PopupOverlay = 2131951631;

		public static int BottomNavigationView = 2131952013;

		public static int Button = 2131952014;

		public static int ButtonBold = 2131952015;

		public static int ButtonRow = 2131952016;

		public static int ButtonRowSmartCard = 2131952017;

		public static int C2CAccentText = 2131952022;

		public static int C2CBaseText = 2131952023;

		public static int C2CButton = 2131952024;

		public static int C2CButton1 = 2131952027;

		public static int C2CButton2 = 2131952028;

		public static int C2CButton3 = 2131952029;

		/**
		 * This value is lower than the three C2CButton1..3 fields above it, even though it is
		 * declared after them.
		 */
		public static int C2CButton_Base = 2131952025;

		public static int C2CButton_Rebook = 2131952026;

		public static int C2CEditTextBig = 2131952030;

		public static int C2CEditTextBigDarker = 2131952031;

		public static int C2CEditTextSearch = 2131952032;

		public static int C2CEditTextSmartcardDeliveryMethod = 2131952033;

		public static int C2CEditTextV2 = 2131952034;

		public static int C2CFormErrorMessage = 2131952035;

		public static int C2CTextJourneyTime = 2131952036;

		public static int C2CTextViewRegular = 2131952037;

		/**
		 * The C2C_TabLayout group is also out of value order: C2C_TabLayout is 2131952018,
		 * C2C_TabLayout_secondary is 2131952019 and C2C_TabLayout2 is 2131952020.
		 */
		public static int C2C_TabLayout = 2131952018;

		public static int C2C_TabLayout2 = 2131952020;

		public static int C2C_TabLayout_secondary = 2131952019;

		public static int C2C_Toolbar = 2131952021;

		public static int CountRailcard = 2131952041;

		public static int DateInfo = 2131952042;

		public static int DateLabel = 2131952043;

		public static int DateLabelLight = 2131952044;

		public static int Delay = 2131952045;

		public static int DeliveryMethodDescription = 2131952046;

		public static int DialogFragmentTheme = 2131952047;

		public static int FaresLabel = 2131952050;

		public static int FaresLabelGreysh = 2131952051;

		public static int FindTicketButton = 2131952052;

		public static int FullScreenDialogStyle = 2131952053;

		public static int GeneralBlack = 2131952054;

		public static int GenericLabel = 2131952055;

		public static int GenericLabelSmall = 2131952056;

		public static int JourneyTypeSelector = 2131952057;

		public static int LabelBold = 2131952058;

		public static int LabelWithBackground = 2131952059;

		public static int MyFavouritesLayoutTextStyle = 2131952125;

		public static int MyTicketsOrgDestinComp = 2131952126;

		public static int NavigationTabTextAppearance = 2131952127;

		public static int PageTitleBold = 2131952128;

		public static int RailcardText = 2131952176;

		public static int RegularBrownish = 2131952177;

		public static int SelectedTabLayoutTextStyle = 2131952195;

		public static int SelectedTabSolutionListLayoutTextStyle = 2131952196;

		public static int SimpleBasketLabel = 2131952229;

		public static int SimpleBasketValue = 2131952230;

		public static int SimpleMyC2cLabel = 2131952231;

		public static int SimpleMyC2cLabel2 = 2131952232;

		public static int SmartCardTextRegular16 = 2131952233;

		public static int SmartCardTextRegular18 = 2131952234;

		public static int SmartcardText = 2131952235;

		public static int SpinnerLight = 2131952236;

		public static int Status = 2131952237;

		public static int StatusLabel = 2131952238;

		public static int Stops = 2131952239;

		public static int SubTitle = 2131952240;

		public static int TabLayoutTextStyle = 2131952241;

		public static int TabSolutionListLayoutTextStyle = 2131952242;

		public static int TextAppearance = 2131952254;

		public static int TextAppearance_BottomNavigationView = 2131952303;

		public static int TextAppearance_BottomNavigationView_Active = 2131952304;

		public static int TextAppearance_BottomNavigationView_Inactive = 2131952305;

		public static int TextBold = 2131952365;

		public static int TextBoldBlack12 = 2131952366;

		public static int TextBoldBlack14 = 2131952367;

		public static int TextBoldBlack16 = 2131952368;

		public static int TextBoldBlack18 = 2131952369;

		public static int TextBoldBlack20 = 2131952370;

		public static int TextBoldBrownish = 2131952371;

		public static int TextBoldBrownishBig = 2131952372;

		public static int TextBoldGray14 = 2131952373;

		public static int TextBoldGray16 = 2131952374;

		public static int TextBoldGray18 = 2131952375;

		public static int TextBoldLarge = 2131952376;

		public static int TextBoldPrimary = 2131952377;

		public static int TextBoldSecondary = 2131952378;

		public static int TextBoldWhite16 = 2131952379;

		public static int TextBoldWhite18 = 2131952380;

		public static int TextBoldXL = 2131952381;

		public static int TextButton = 2131952382;

		public static int TextDisabled = 2131952383;

		public static int TextGray = 2131952384;

		public static int TextLight = 2131952385;

		public static int TextLightGreySmall = 2131952386;

		public static int TextRegular = 2131952387;

		public static int TextRegularBlack = 2131952388;

		public static int TextRegularBlack20 = 2131952389;

		public static int TextRegularBlackExtraSmall = 2131952390;

		public static int TextRegularBlackSmall = 2131952391;

		public static int TextRegularBrownish = 2131952392;

		public static int TextRegularGray14 = 2131952393;

		public static int TextViewRailcard = 2131952394;

		public static int TimeLabel = 2131952598;

		public static int TimePriceBold = 2131952599;

		public static int TitleH4NoBold = 2131952600;

		public static int TitleH6 = 2131952601;

		public static int TitleWeight700Size18 = 2131952602;

		public static int Title_italic = 2131952603;

		public static int Title_italic_Link = 2131952604;

		public static int Title_italic_not_underlined = 2131952605;

		public static int customDatePicker = 2131952965;

		public static int customDatePickerStyle = 2131952966;

		public static int spinnerItemStyleBold = 2131952975;

		/**
		 * The private constructor keeps this holder from being instantiated.
		 */
		private style() {
		}
	}

	/**
	 * Attribute tables for the custom compound views. Each int[] lists attribute identifiers, and
	 * each Name_attr int is a position in the array called Name. A value read at that position
	 * from an array obtained with the int[] belongs to that attribute. The position and the array
	 * must stay in step: adding, removing or reordering an array entry shifts every later index.
	 */
	public static final class styleable {
		/**
		 * This is index 0 of ButtonCompound, which is 2130968941.
		 */
		public static int ButtonCompound_button_style = 0;

		/**
		 * This is index 1 of ButtonCompound, which is 2130969856. The same identifier appears in
		 * ImageButtonCompound at index 3 and in RowButtonCompound at index 1. Those are the
		 * positions that ImageButtonCompound_text and RowButtonCompound_text hold, so the three
		 * *_text indices all name one shared attribute.
		 */
		public static int ButtonCompound_text = 1;

		/**
		 * The ImageButtonCompound indices run from 0 to 4, covering all five entries of the
		 * ImageButtonCompound array. Any index of 5 or more would fall outside that array.
		 */
		public static int ImageButtonCompound_imageButton_style = 0;

		public static int ImageButtonCompound_imageTint = 1;

		public static int ImageButtonCompound_rippleEnabled = 2;

		public static int ImageButtonCompound_text = 3;

		public static int ImageButtonCompound_textColor = 4;

		/**
		 * The RowButtonCompound indices run from 0 to 2 for the three entries of
		 * RowButtonCompound.
		 */
		public static int RowButtonCompound_endImageResource = 0;

		public static int RowButtonCompound_text = 1;

		public static int RowButtonCompound_textAppearance = 2;

		/**
		 * Each of these arrays is in ascending order, and the index constants above follow that
		 * order. A new attribute has to be inserted at its sorted place, and the indices after it
		 * have to be renumbered. Appending it at the end would leave the array unsorted.
		 */
		public static int[] ButtonCompound = { 2130968941, 2130969856 };

		/**
		 * For example, 2130969720 sits at position 2, matching ImageButtonCompound_rippleEnabled.
		 * 2130969901 sits at position 4, matching ImageButtonCompound_textColor.
		 */
		public static int[] ImageButtonCompound = { 2130969352, 2130969356, 2130969720, 2130969856, 2130969901 };

		/**
		 * Here 2130969858 sits at position 2, matching RowButtonCompound_textAppearance. It is
		 * larger than the shared text attribute, 2130969856, so it comes after it.
		 */
		public static int[] RowButtonCompound = { 2130969220, 2130969856, 2130969858 };

		/**
		 * The private constructor keeps this holder from being instantiated.
		 */
		private styleable() {
		}
	}

	/**
	 * Identifiers for XML resources. Like the other groups, these values are only meaningful to
	 * the resource lookup that produced them.
	 */
	public static final class xml {
		public static int network_security_config = 2132082691;

		public static int provider_paths = 2132082692;

		/**
		 * The private constructor keeps this holder from being instantiated.
		 */
		private xml() {
		}
	}
}
