package com.c2c.digital.c2ctravel;

/**
 * Resource identifiers for the app, grouped by resource type, each group a
 * nested static class of constant ids.
 */
public final class AppResources {
    /**
     * Only the nested groups are meant to be used, so this private constructor means the outer
     * class is never instantiated. No two fields in the groups below share a value, so one int
     * names exactly one entry here. Names are only unique inside a group, though, so always
     * qualify a name by its group.
     */
    private AppResources() {}

    /**
     * Every field in these groups is a static int that is not final, so none of them is a
     * compile-time constant. They cannot be used as switch case labels, their values are read when
     * the code runs rather than copied into the calling code, and an assignment anywhere in the
     * program changes the id that every later reader sees.
     */
    public static final class anim {
        public static int item_animation_fall_down = 2130771997;

        /**
         * The private constructor keeps this group a namespace of ids with no instances. The
         * sibling groups do the same.
         */
        private anim() {}

        /**
         * Declaring this field after the constructor has no effect on its value. Each field takes
         * its own literal, so declaration order within a group carries no meaning.
         */
        public static int layout_animation_fall_down = 2130771998;
    }

    public static final class array {
        /**
         * This entry comes first in the source, but its value, 2130903054, falls between
         * TitleOfPerson (2130903048) and mainactivity_drawermenu_inside (2130903055). Do not rely
         * on position in the listing to infer or compare ids.
         */
        public static int items_explore_ticket_types = 2130903054;
        /**
         * The capitalised names in this group are used exactly as written. Java field names are
         * case-sensitive, so a reference must match the spelling and case shown here.
         */
        public static int DeliveryMethods = 2130903040;
        public static int MrMrs = 2130903041;
        public static int Outward = 2130903042;
        public static int PeriodFilterMyLoyalty = 2130903043;
        public static int Preferred_Delivery_Option = 2130903044;
        public static int Railcard = 2130903045;
        public static int RailcardWithNoPreference = 2130903046;
        public static int SeasonRailcard = 2130903047;
        public static int TitleOfPerson = 2130903048;
        public static int mainactivity_drawermenu_inside = 2130903055;
        public static int my_evouchers_type_filter = 2130903056;
        public static int ticket_order = 2130903057;
        public static int ticket_types = 2130903058;

        private array() {}
    }

    /**
     * attr.text (2130969856) and id.TEXT (2131361820) are separate fields with different values.
     * They differ by group and by case, so swapping one for the other points at a different entry
     * and the compiler will not catch it.
     */
    public static final class attr {
        public static int button_style = 2130968941;
        public static int endImageResource = 2130969220;
        public static int imageButton_style = 2130969352;
        public static int imageTint = 2130969356;
        public static int rippleEnabled = 2130969720;
        public static int text = 2130969856;
        public static int textAppearance = 2130969858;
        public static int textColor = 2130969901;

        private attr() {}
    }

    /**
     * ic_launcher_background exists here as 2131099856 and in the drawable group as 2131231012.
     * The two share a name but are distinct ids, so the group prefix decides which one a reference
     * gets.
     */
    public static final class color {
        public static int alert_description = 2131099675;
        public static int black = 2131099712;
        public static int black_screen_locked_page = 2131099713;
        public static int black_text_row_button = 2131099714;
        public static int blue_sky = 2131099715;
        /**
         * brownish_grey (2131099722) and greyish_brown (2131099853) are unrelated ids despite
         * their similar names. Mixing them up still compiles and simply refers to the other entry.
         */
        public static int brownish_grey = 2131099722;
        public static int brownish_grey_opacity = 2131099723;
        public static int brownish_grey_two = 2131099724;
        public static int cerulean = 2131099735;
        public static int cherry_red = 2131099737;
        public static int colorBackgroundLightGreyVariation = 2131099738;
        public static int colorBackgroundYellowVariation = 2131099739;
        public static int colorDanger = 2131099740;
        public static int colorGrey = 2131099741;
        public static int colorHighlight = 2131099742;
        public static int colorHighlightDark = 2131099743;
        public static int colorLightGrey = 2131099744;
        public static int colorPrimary = 2131099745;
        public static int colorPrimaryDark = 2131099746;
        public static int colorPrimaryOpacity10 = 2131099747;
        public static int colorSecondaryBlue = 2131099748;
        public static int colorSecondaryGreen = 2131099749;
        public static int colorSecondaryLime = 2131099750;
        public static int colorSecondarySky = 2131099751;
        public static int colorStatusBlack = 2131099752;
        public static int colorStatusBlue = 2131099753;
        public static int colorStatusBlueGreen = 2131099754;
        public static int colorStatusBrown = 2131099755;
        public static int colorStatusDarkGreen = 2131099756;
        public static int colorStatusGrey = 2131099757;
        public static int colorStatusLightBlue = 2131099758;
        public static int colorStatusLightGreen = 2131099759;
        public static int colorStatusLightPurple = 2131099760;
        public static int colorStatusOrange = 2131099761;
        public static int colorStatusPink = 2131099762;
        public static int colorStatusPurple = 2131099763;
        public static int colorStatusRed = 2131099764;
        public static int colorStatusVividGreen = 2131099765;
        public static int colorStatusYellow = 2131099766;
        public static int colorVivid = 2131099767;
        public static int colorWarning = 2131099768;
        public static int colorWhite = 2131099769;
        public static int colorYellowAlert = 2131099770;
        public static int darkBackground = 2131099799;
        public static int darkerBackground = 2131099800;
        public static int falsenabled = 2131099845;
        public static int gery_border_textview = 2131099848;
        public static int grey1 = 2131099849;
        public static int grey_cards_title = 2131099850;
        public static int grey_title_ticket_explained = 2131099851;
        public static int grey_variation_light = 2131099852;
        public static int greyish_brown = 2131099853;
        public static int ic_launcher_background = 2131099856;
        public static int lightBackground = 2131099857;
        public static int light_gray_cards = 2131099858;
        public static int light_grey_one_cards = 2131099859;
        public static int light_pink = 2131099860;
        public static int lightgrey = 2131099861;
        public static int red_violet = 2131100393;
        /**
         * The opacity variants are all separate ids: red_violet_20_opacity is 2131100394 and
         * red_violet_op20 is 2131100396. They are not aliases, so replacing one with the other
         * changes which entry is referenced.
         */
        public static int red_violet_20_opacity = 2131100394;
        public static int red_violet_op10 = 2131100395;
        public static int red_violet_op20 = 2131100396;
        public static int red_violet_op50 = 2131100397;
        public static int ripple_dark = 2131100398;
        public static int ripple_light = 2131100399;
        public static int searchBarTextColor = 2131100402;
        public static int softBlue = 2131100407;
        public static int squash = 2131100408;
        public static int tabTextColor = 2131100415;
        public static int tab_icon_tint_selector = 2131100416;
        public static int tab_selected_bg = 2131100417;
        public static int tab_text_selector = 2131100418;
        public static int textAccent = 2131100422;
        public static int textDarkBackground = 2131100423;
        public static int textDisabled = 2131100424;
        public static int textPrimary = 2131100425;
        public static int ticketstatus_red = 2131100426;
        public static int transparent = 2131100429;
        public static int very_light_pink = 2131100430;
        public static int violet_alert_title = 2131100431;
        public static int white_dark = 2131100445;
        public static int white_op50 = 2131100446;
        public static int white_three = 2131100447;
        public static int white_two = 2131100448;
        public static int yellow_disabled = 2131100449;

        private color() {}
    }

    /**
     * Names like margin_base, padding_base and base are three different ids (2131165630,
     * 2131166020, 2131165372). Nothing in this class relates them beyond their names.
     */
    public static final class dimen {
        public static int base = 2131165372;
        public static int button_corner_radius = 2131165375;
        public static int design_bottom_navigation_height = 2131165410;
        public static int extra_large_icon = 2131165455;
        public static int fab_margin = 2131165456;
        public static int large = 2131165471;
        public static int large_edit_text = 2131165472;
        public static int large_icon = 2131165473;
        public static int margin_base = 2131165630;
        public static int margin_base_large = 2131165631;
        public static int margin_base_small = 2131165632;
        public static int margin_base_x_small = 2131165633;
        public static int margin_ext1 = 2131165634;
        public static int margin_ext2 = 2131165635;
        public static int margin_right_invert = 2131165636;
        public static int margin_x_large = 2131165637;
        public static int margin_xxlarge = 2131165638;
        public static int medium_icon = 2131165809;
        public static int padding_base = 2131166020;
        public static int padding_edit_text_hint = 2131166021;
        public static int padding_extra_small = 2131166022;
        public static int padding_label_background = 2131166023;
        public static int padding_large = 2131166024;
        public static int padding_regular = 2131166025;
        public static int padding_small = 2131166026;
        public static int padding_vertical_dates = 2131166027;
        public static int padding_xxlarge = 2131166028;
        public static int progress_bar_elevation = 2131166039;
        public static int small = 2131166040;
        public static int small_corner_radius = 2131166041;
        public static int small_icon = 2131166042;
        public static int standard_corner_radius = 2131166043;
        public static int text_28sp = 2131166061;
        public static int text_base = 2131166062;
        public static int text_h1 = 2131166063;
        public static int text_h2 = 2131166064;
        public static int text_h3 = 2131166065;
        public static int text_margin = 2131166066;
        public static int text_p1 = 2131166067;
        public static int v2_edit_text = 2131166076;
        public static int x_large = 2131166077;
        public static int x_small = 2131166078;
        public static int xx_large = 2131166079;
        public static int xxx_large = 2131166080;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_edittext_border = 2131230829;
        public static int bg_favourites_selected = 2131230830;
        public static int bg_favourites_unselected = 2131230831;
        public static int bg_recent_searches_selected = 2131230832;
        public static int bg_recent_searches_unselected = 2131230833;
        public static int bg_tab_left_selector = 2131230834;
        public static int bg_tab_right_selector = 2131230835;
        public static int bg_top_rounded_blue = 2131230836;
        public static int bg_top_rounded_white = 2131230837;
        public static int black_68_opacity = 2131230838;
        public static int border = 2131230839;
        public static int border_rect = 2131230840;
        public static int border_status = 2131230841;
        public static int bottom_navigation_color = 2131230842;
        public static int button2_shape = 2131230851;
        public static int button3_shape = 2131230852;
        public static int button_background = 2131230853;
        public static int button_focused = 2131230854;
        public static int button_normal = 2131230855;
        public static int button_selected = 2131230856;
        public static int c2c_danger_new = 2131230857;
        public static int c2c_fares_info_icon = 2131230858;
        public static int card_focused = 2131230859;
        public static int circle = 2131230860;
        public static int compound_add_button = 2131230903;
        public static int compound_add_image_button = 2131230904;
        public static int compound_button_primary = 2131230905;
        public static int compound_button_secondary = 2131230906;
        public static int compound_button_text = 2131230907;
        public static int compound_empty_active_button = 2131230908;
        public static int compound_minus_button = 2131230909;
        public static int compound_minus_image_button = 2131230910;
        public static int dialog_eticket_black_background = 2131230916;
        public static int dialog_rounded_shape = 2131230917;
        public static int divider_line_white = 2131230918;
        public static int dot_small = 2131230919;
        public static int dotted = 2131230920;
        public static int emptyprofile = 2131230921;
        public static int emptyprofile2 = 2131230922;
        public static int en_add_to_google_wallet_wallet_button = 2131230923;
        public static int fares_e_ticket_info_background = 2131230924;
        public static int googlepay_button_background_image = 2131230929;
        public static int googlepay_button_content = 2131230930;
        public static int googlepay_button_no_shadow_background = 2131230931;
        public static int googlepay_button_no_shadow_background_image = 2131230932;
        public static int googlepay_button_overlay = 2131230933;
        public static int gradientbg = 2131230936;
        public static int ic_action_name = 2131230937;
        public static int ic_add_primary = 2131230938;
        public static int ic_arrow = 2131230939;
        public static int ic_arrow_back_white_24dp = 2131230940;
        public static int ic_arrow_basket = 2131230941;
        public static int ic_arrow_bold = 2131230942;
        public static int ic_asset_icon_clock = 2131230944;
        public static int ic_atm_machine = 2131230945;
        /**
         * The basket icons run consecutively from 2131230946 to 2131230953, so ic_basket_2 is
         * ic_basket + 1. That only holds because of the literals written here; nothing in this
         * class promises it. Select a variant by its field, never by adding an offset to
         * ic_basket.
         */
        public static int ic_basket = 2131230946;
        public static int ic_basket_2 = 2131230947;
        public static int ic_basket_3 = 2131230948;
        public static int ic_basket_4 = 2131230949;
        public static int ic_basket_5 = 2131230950;
        public static int ic_basket_6 = 2131230951;
        public static int ic_basket_7 = 2131230952;
        public static int ic_basket_8 = 2131230953;
        public static int ic_bottom_nav_icons_live_travel = 2131230954;
        public static int ic_bus = 2131230955;
        public static int ic_bus_circle = 2131230956;
        public static int ic_c2c_arrow_card_long = 2131230957;
        public static int ic_c2c_arrow_header = 2131230958;
        public static int ic_c2c_delay = 2131230959;
        public static int ic_c2c_doublearrow = 2131230960;
        public static int ic_c2c_forward = 2131230961;
        public static int ic_c2c_forward_brownish_gray = 2131230962;
        public static int ic_c2c_forward_opacity = 2131230963;
        public static int ic_c2c_icon_flag = 2131230964;
        public static int ic_c2c_icon_new_daily_tickets = 2131230965;
        public static int ic_c2c_icon_new_flexi_season = 2131230966;
        public static int ic_c2c_icon_new_off_peak = 2131230967;
        public static int ic_c2c_icon_new_plusbus = 2131230968;
        public static int ic_c2c_icon_new_railcards = 2131230969;
        public static int ic_c2c_icon_new_season_tickets = 2131230970;
        public static int ic_c2c_icon_new_travel_cards = 2131230971;
        public static int ic_c2c_icon_new_travelling_in_groups = 2131230972;
        public static int ic_c2c_icon_pin = 2131230973;
        public static int ic_c2c_information = 2131230974;
        public static int ic_c2c_revert = 2131230975;
        public static int ic_c2c_star_my_favourite = 2131230976;
        public static int ic_c2c_status_major = 2131230977;
        public static int ic_c2c_status_minor = 2131230978;
        public static int ic_c2cstatus_good = 2131230979;
        public static int ic_calendar = 2131230980;
        public static int ic_chevron = 2131230981;
        public static int ic_chevron_bold = 2131230982;
        public static int ic_chevron_left_24dp = 2131230983;
        public static int ic_chevron_right_24dp = 2131230984;
        public static int ic_clear_black_24dp = 2131230985;
        public static int ic_clear_white_24dp = 2131230986;
        public static int ic_delay = 2131230988;
        public static int ic_delete = 2131230989;
        public static int ic_expand_less_24dp = 2131230990;
        public static int ic_expand_more_24dp = 2131230991;
        public static int ic_external = 2131230992;
        public static int ic_ferry_circle = 2131230993;
        public static int ic_filter = 2131230994;
        public static int ic_firstclass = 2131230995;
        public static int ic_forgotten_password = 2131230996;
        public static int ic_google_pay_mark_800 = 2131230997;
        public static int ic_icon_logo_header = 2131230998;
        public static int ic_icon_minus = 2131230999;
        public static int ic_icon_plus = 2131231000;
        public static int ic_icon_search = 2131231001;
        public static int ic_icon_status_negative = 2131231002;
        public static int ic_icon_status_orange = 2131231003;
        public static int ic_icon_status_positive = 2131231004;
        public static int ic_icon_tfl = 2131231005;
        public static int ic_icon_ticket = 2131231006;
        public static int ic_info_filled_24dp = 2131231007;
        public static int ic_info_outline_24dp = 2131231008;
        public static int ic_invert_icon = 2131231009;
        public static int ic_keyboard_arrow_right_black_24dp = 2131231010;
        /**
         * This is the drawable counterpart of color.ic_launcher_background. The two values differ
         * (2131231012 vs 2131099856), so code must pick the group that matches the kind of entry
         * it expects.
         */
        public static int ic_launcher_background = 2131231012;
        public static int ic_launcher_foreground = 2131231013;
        public static int ic_login = 2131231014;
        public static int ic_menu = 2131231018;
        public static int ic_metro_circle = 2131231019;
        public static int ic_minus_primary = 2131231020;
        public static int ic_my_account = 2131231025;
        public static int ic_myaccounton = 2131231026;
        public static int ic_new_filter = 2131231027;
        public static int ic_next_day = 2131231028;
        public static int ic_no_account = 2131231029;
        public static int ic_no_connection = 2131231030;
        public static int ic_no_journeys = 2131231031;
        public static int ic_no_tickets = 2131231032;
        public static int ic_notification = 2131231033;
        public static int ic_open_pdf = 2131231034;
        public static int ic_oval = 2131231035;
        public static int ic_oval_copy_12 = 2131231036;
        public static int ic_passenger_warning = 2131231037;
        public static int ic_paypal = 2131231038;
        public static int ic_payphones = 2131231039;
        public static int ic_recent_search = 2131231040;
        public static int ic_refreshementfacilities = 2131231041;
        public static int ic_search = 2131231042;
        public static int ic_select_delivery_method = 2131231043;
        public static int ic_showers = 2131231044;
        public static int ic_smartcard = 2131231045;
        public static int ic_star = 2131231046;
        public static int ic_star_border_black_24dp = 2131231047;
        public static int ic_star_fav = 2131231048;
        public static int ic_star_recent_search = 2131231049;
        public static int ic_stations_basket = 2131231050;
        public static int ic_status_positive_copy = 2131231051;
        public static int ic_swap_stations = 2131231052;
        public static int ic_tab_bar_livetravel_active = 2131231053;
        public static int ic_taxi_circle = 2131231054;
        public static int ic_ticket = 2131231055;
        public static int ic_timeout = 2131231056;
        public static int ic_touristinformation = 2131231057;
        public static int ic_train_circle = 2131231058;
        public static int ic_tube_circle = 2131231059;
        public static int ic_validation = 2131231060;
        public static int ic_waitingroom = 2131231061;
        public static int ic_walk_circle = 2131231062;
        public static int ic_warning = 2131231063;
        public static int ic_warning_filled_24dp = 2131231064;
        public static int ic_warning_triangle = 2131231065;
        public static int ic_webkiosk = 2131231066;
        public static int icon_refund = 2131231067;
        public static int input_with_errors = 2131231068;
        public static int input_without_errors = 2131231069;
        public static int input_without_errors_dark_background = 2131231070;
        public static int input_without_errors_darker = 2131231071;
        public static int input_without_errors_white = 2131231072;
        public static int inverticon = 2131231073;
        public static int new_card_background = 2131231121;
        public static int pallino_current = 2131231134;
        public static int pallino_small = 2131231135;
        public static int pallino_startend = 2131231136;
        public static int parking_progressbar_danger = 2131231137;
        public static int parking_progressbar_green = 2131231138;
        public static int parking_progressbar_warning = 2131231139;
        public static int percorso_1 = 2131231144;
        public static int percorso_2 = 2131231145;
        public static int percorso_3 = 2131231146;
        public static int performance_full_graph = 2131231147;
        public static int performance_progress_graph = 2131231148;
        public static int qr_code_icon = 2131231150;
        public static int rectangle_shape_grey_border = 2131231151;
        public static int rounded_corner = 2131231152;
        public static int rounded_grey_shape_top = 2131231153;
        public static int rounded_shape_background_smartcard_delivery_method = 2131231154;
        public static int rounded_shape_bottom = 2131231155;
        public static int rounded_shape_dark_white = 2131231156;
        public static int rounded_shape_error_red = 2131231157;
        public static int rounded_shape_grey_border = 2131231158;
        public static int rounded_shape_grey_progress_bar = 2131231159;
        public static int rounded_shape_grey_two_border = 2131231160;
        public static int rounded_shape_lightgrey_border = 2131231161;
        public static int rounded_shape_lightgrey_border_6rad = 2131231162;
        public static int rounded_shape_no_background = 2131231163;
        public static int rounded_shape_no_background_10rad = 2131231164;
        public static int rounded_shape_no_background_dotted_bottom = 2131231165;
        public static int rounded_shape_no_background_dotted_top = 2131231166;
        public static int rounded_shape_primary = 2131231167;
        public static int rounded_shape_primary_opacity50 = 2131231168;
        public static int rounded_shape_red_violet = 2131231169;
        public static int rounded_shape_secondary = 2131231170;
        public static int rounded_shape_secondary_dark_white = 2131231171;
        public static int rounded_shape_soft_blue = 2131231172;
        public static int rounded_shape_thingreyborder = 2131231173;
        public static int rounded_shape_top = 2131231174;
        public static int rounded_shape_violet = 2131231175;
        public static int rounded_shape_white_no_border = 2131231176;
        public static int rounded_shape_white_two_border = 2131231177;
        public static int rounded_violet_shape_top = 2131231178;
        public static int shape_bg_spinner = 2131231179;
        public static int shape_black_border_textview = 2131231180;
        public static int shape_border_alert_dialog = 2131231181;
        public static int shape_border_button = 2131231182;
        public static int shape_border_button_light = 2131231183;
        public static int shape_border_dark = 2131231184;
        public static int shape_bottom_dialog = 2131231185;
        public static int shape_cancelled = 2131231186;
        public static int shape_card_register_lci_smarctard = 2131231187;
        public static int shape_circle_day_table = 2131231188;
        public static int shape_circle_day_table_selected = 2131231189;
        public static int shape_collapse_item = 2131231190;
        public static int shape_delayed = 2131231191;
        public static int shape_direct_or_changes_background = 2131231192;
        public static int shape_grey_line_with_gradient = 2131231193;
        public static int shape_new_card_grey_border = 2131231194;
        public static int shape_new_card_grey_heading = 2131231195;
        public static int shape_ontime = 2131231196;
        public static int shape_overtaken_background = 2131231197;
        public static int shape_spinner_item = 2131231198;
        public static int shape_time_selector = 2131231199;
        public static int solution_detail_price_cheapest = 2131231200;
        public static int solution_detail_price_shape = 2131231201;
        public static int tab_background = 2131231202;
        public static int tab_background_secondary = 2131231203;
        public static int tab_background_selected = 2131231204;
        public static int tab_background_selected_secondary = 2131231205;
        public static int tab_background_unselected = 2131231206;
        public static int tab_background_unselected_secondary = 2131231207;
        public static int tab_focused = 2131231208;
        public static int tab_indicator_default = 2131231209;
        public static int tab_indicator_selected = 2131231210;
        public static int tab_selector = 2131231211;
        public static int vertical_line = 2131231216;
        public static int white_background = 2131231217;

        private drawable() {}
    }

    public static final class font {
        /**
         * The seven font fields happen to hold consecutive values, 2131296256 through 2131296262.
         * As with the other groups, each value is its own literal, so refer to a weight by name
         * rather than computing it from fsalbert.
         */
        public static int fsalbert = 2131296256;
        public static int fsalbert_bold = 2131296257;
        public static int fsalbert_bold_italic = 2131296258;
        public static int fsalbert_italic = 2131296259;
        public static int fsalbert_light = 2131296260;
        public static int fsalbert_light_italic = 2131296261;
        public static int fsalbert_regular = 2131296262;

        private font() {}
    }

    /**
     * Unlike the other groups, this class declares no constructor. Java therefore supplies a
     * public no-argument one, and only the final modifier stops the group from being subclassed.
     */
    public static final class id {
        /**
         * BOTH_DIRECTION, LEFT_DIRECTION and RIGHT_DIRECTION are three distinct ids (2131361793,
         * 2131361801, 2131361810). Because the fields are not final, code that tells them apart
         * has to compare values at run time, for example with an if chain, rather than with a
         * switch.
         */
        public static int BOTH_DIRECTION = 2131361793;
        public static int CARD = 2131361796;
        public static int CARD_NO_IMAGE = 2131361797;
        public static int FAV = 2131361799;
        public static int LEFT_DIRECTION = 2131361801;
        /**
         * The dropdown states are separate ids for each side and each state: LEFT_DROPDOWN_CLOSED
         * is 2131361802 and LEFT_DROPDOWN_OPENED is 2131361803. The RIGHT pair follows as
         * 2131361811 and 2131361812. Opened and closed are different entries, not one id with a
         * flag.
         */
        public static int LEFT_DROPDOWN_CLOSED = 2131361802;
        public static int LEFT_DROPDOWN_OPENED = 2131361803;
        public static int LondonTravelCard = 2131361804;
        public static int PRIMARY = 2131361807;
        public static int PRIMARY_NO_PADDING = 2131361808;
        public static int PageTitle = 2131361809;
        public static int RIGHT_DIRECTION = 2131361810;
        public static int RIGHT_DROPDOWN_CLOSED = 2131361811;
        public static int RIGHT_DROPDOWN_OPENED = 2131361812;
        public static int SECONDARY = 2131361813;
        public static int SECONDARY_NO_PADDING = 2131361814;
        public static int TEXT = 2131361820;
        public static int TEXT_NO_PADDING = 2131361821;
        /**
         * Title (2131361824) and PageTitle (2131361809) are separate ids, and id.Title is
         * unrelated to any lowercase name elsewhere. Matching is by exact field name and case
         * only.
         */
        public static int Title = 2131361824;
        public static int TotalBusLB = 2131361825;
        public static int TotalPriceLondonTC = 2131361826;
        public static int accessibility = 2131361828;
        public static int accessibility_dropdown = 2131361862;
        public static int accessibility_title = 2131361863;
        public static int accessible_taxis_title = 2131361864;
        public static int accessible_taxis_tv = 2131361865;
        public static int action_active = 2131361870;
        public static int action_live_travel = 2131361882;
        public static int action_search = 2131361889;
        public static int action_settings = 2131361890;
        public static int action_ticket = 2131361892;
        public static int activity_ticket_layout = 2131361895;
        public static int add_address_arrow = 2131361897;
        public static int add_delivery_smartcard_layout = 2131361898;
        public static int add_discount_code_label = 2131361899;
        public static int addons_text_view = 2131361900;
        public static int addons_title = 2131361901;
        public static int address1_arrow = 2131361902;
        public static int address1_default = 2131361903;
        public static int address1_details = 2131361904;
        public static int address1_ll = 2131361905;
        public static int address1_tv = 2131361906;
        public static int address2_arrow = 2131361907;
        public static int address2_default = 2131361908;
        public static int address2_details = 2131361909;
        public static int address2_ll = 2131361910;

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

        /**
         * The private constructor stops anyone creating an instance. This class is only a holder
         * for static fields.
         */
        private id() {}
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
        private layout() {}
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

    /**
     * Identifiers for menus. The fields are static but not final, so they are not compile-time
     * constants. The compiler reads them from this class at run time instead of copying the
     * numbers into callers, and they cannot be used as switch case labels or annotation values.
     */
    public static final class menu {
        /**
         * Values are not fully contiguous. 2131623939 is skipped between filter_solution_list_menu
         * and menu_st_detail, so a caller must never compute an identifier from a neighbour by
         * adding or subtracting one.
         */
        public static int bottom_navigation_menu = 2131623936;
        public static int filter_solution_list_menu = 2131623937;
        public static int menu_st_detail = 2131623938;
        public static int my_account_edit_menu = 2131623940;
        public static int planandbuy_menu = 2131623941;
        public static int planandbuy_menu_inside = 2131623942;

        /**
         * The private constructor means the class is never instantiated. It only carries its
         * static fields.
         */
        private menu() {}
    }

    /**
     * Image identifiers. This block has no gaps: 80 fields run from 2131689472 to 2131689551, one
     * value per name in sorted order.
     */
    public static final class mipmap {
        /**
         * Every value in this class lies above the last menu value and below the first plurals
         * value. Keep any new value inside this block so it cannot collide with another kind.
         */
        public static int app_no_roundel = 2131689472;
        public static int app_roundel = 2131689473;
        public static int app_travelcard = 2131689474;
        public static int c2c_arrow = 2131689475;
        public static int c2c_atm = 2131689476;
        public static int c2c_baby_change = 2131689477;
        public static int c2c_bag_cart = 2131689478;
        public static int c2c_bike_storage = 2131689479;
        public static int c2c_bikehouse = 2131689480;
        public static int c2c_bikes = 2131689481;
        public static int c2c_buffet = 2131689482;
        public static int c2c_camera = 2131689483;
        public static int c2c_card = 2131689484;
        public static int c2c_cctv = 2131689485;
        public static int c2c_change = 2131689486;
        public static int c2c_changetrain = 2131689487;
        public static int c2c_chevron = 2131689488;
        public static int c2c_chevron_rotate = 2131689489;
        public static int c2c_edit = 2131689490;
        public static int c2c_end_journeytracker = 2131689491;
        public static int c2c_forward = 2131689492;
        public static int c2c_handicap = 2131689493;
        public static int c2c_handicap_toilet = 2131689494;
        public static int c2c_help_line = 2131689495;
        public static int c2c_induction = 2131689496;
        public static int c2c_info = 2131689497;
        public static int c2c_left_luggage = 2131689498;
        public static int c2c_lost_property = 2131689499;
        public static int c2c_middle_journeytracker = 2131689500;
        public static int c2c_no_roundel = 2131689501;
        public static int c2c_oyster_card = 2131689502;
        public static int c2c_parking = 2131689503;
        public static int c2c_payment_cards_accepted = 2131689504;
        public static int c2c_phone = 2131689505;
        public static int c2c_postbox = 2131689506;
        public static int c2c_roundel = 2131689507;
        public static int c2c_seated_area = 2131689508;
        public static int c2c_shops = 2131689509;
        public static int c2c_smartcard = 2131689510;
        public static int c2c_staff_help = 2131689511;
        public static int c2c_start_journeytracker = 2131689512;
        public static int c2c_taxi = 2131689513;
        public static int c2c_telephone = 2131689514;
        public static int c2c_ticket_machine = 2131689515;
        public static int c2c_ticket_office = 2131689516;
        public static int c2c_toilets = 2131689517;
        public static int c2c_train_icon = 2131689518;
        /**
         * c2c_travel_card and the next field, c2c_travelcard, differ only by an underscore, yet
         * they hold different values (2131689519 and 2131689520). Picking the wrong one silently
         * selects a different entry with no error.
         */
        public static int c2c_travel_card = 2131689519;
        public static int c2c_travelcard = 2131689520;
        public static int c2c_triangle = 2131689521;
        public static int c2c_triangle_rotate = 2131689522;
        public static int c2c_trolley = 2131689523;
        public static int c2c_waiting_room = 2131689524;
        public static int c2c_wheelchair = 2131689525;
        public static int c2c_wifi = 2131689526;
        public static int card_pay = 2131689527;
        public static int end_tracker = 2131689528;
        public static int errorx = 2131689529;
        public static int greentick = 2131689530;
        public static int ic_c2c_closegray = 2131689531;
        public static int ic_c2c_delete_white = 2131689532;
        public static int ic_c2c_magenta = 2131689533;
        public static int ic_c2c_minus = 2131689534;
        public static int ic_c2c_plus = 2131689535;
        public static int ic_c2c_whitearrow = 2131689536;
        public static int ic_launcher = 2131689537;
        public static int ic_launcher_foreground = 2131689538;
        public static int ic_launcher_round = 2131689539;
        public static int ic_minus_grey = 2131689540;
        public static int iconecard = 2131689541;
        public static int journey = 2131689542;
        public static int middle_tracker = 2131689543;
        public static int segment_change = 2131689544;
        public static int segment_end = 2131689545;
        public static int segment_middle = 2131689546;
        public static int segment_single = 2131689547;
        public static int segment_start = 2131689548;
        public static int start_tracker = 2131689549;
        public static int triangle_c2c = 2131689550;
        public static int triangle_c2c_faceright = 2131689551;

        /**
         * The private constructor keeps the class from being instantiated, as with the other
         * kinds.
         */
        private mipmap() {}
    }

    /**
     * Identifiers for the count-dependent entries. Every name here starts with number_of_, so the
     * entry is chosen by a count.
     */
    public static final class plurals {
        /**
         * The block starts at 2131755009, not at a round value ending in 008. The five entries
         * then run consecutively to 2131755013.
         */
        public static int number_of_adults = 2131755009;
        public static int number_of_changes = 2131755010;
        public static int number_of_children = 2131755011;
        public static int number_of_passengers = 2131755012;
        public static int number_of_railcards = 2131755013;

        /**
         * The private constructor keeps the class from being instantiated.
         */
        private plurals() {}
    }

    /**
     * Text identifiers. This is the largest block, and its values are sparse. The field order
     * sorts capitalised names first (NRESTerms through Travelcards), then lowercase names, and the
     * values rise in that same order.
     */
    public static final class string {
        /**
         * The capitalised names are real field names and are case-sensitive. Travelcard and
         * Travelcards are distinct fields with distinct values.
         */
        public static int NRESTerms = 2131886080;
        public static int PlusBus = 2131886081;
        public static int RAL_rover_ticket_number = 2131886082;
        public static int RNL_rover_ticket_number = 2131886083;
        public static int Title_New_Password = 2131886084;
        public static int Travelcard = 2131886085;
        public static int Travelcards = 2131886086;
        /**
         * There is a gap of 27 unused values before this field. Travelcards is 2131886086 and this
         * one is 2131886114, so ordering by name does not mean the numbers are adjacent.
         */
        public static int accept_and_confirm_privacy_policy = 2131886114;
        public static int accessibility_and_mobility = 2131886115;
        public static int accessibility_impaired_mobility_set_down = 2131886116;
        public static int accessibility_national_key_toilets = 2131886117;
        public static int accessibility_ramp_for_train_access = 2131886118;
        public static int accessibility_step_free_access = 2131886119;
        public static int accessibility_taxis = 2131886120;
        public static int accessibility_wheelchairs_available = 2131886121;
        public static int accessible_booking_office_counter = 2131886122;
        public static int accessible_taxis = 2131886123;
        public static int accessible_ticket_machines = 2131886124;
        public static int account_delete = 2131886125;
        public static int account_navigationview = 2131886126;
        public static int account_not_found_message = 2131886127;
        public static int account_not_found_title = 2131886128;
        public static int action_settings = 2131886129;
        public static int activity_message_change_confirm_receipt_smartcard = 2131886130;
        public static int activity_message_replace_confirm_receipt_smartcard = 2131886131;
        public static int actual_arrival_time_of_train = 2131886132;
        public static int actual_departure_time_of_train = 2131886133;
        public static int add_address = 2131886134;
        public static int add_address_manually = 2131886135;
        public static int add_ons_info = 2131886136;
        public static int addons_my_tickets = 2131886137;
        public static int addrailcards = 2131886138;
        public static int address_one = 2131886139;
        public static int address_storing_info = 2131886140;
        public static int address_three = 2131886141;
        public static int address_title_1 = 2131886142;
        public static int address_title_2 = 2131886143;
        public static int address_title_3 = 2131886144;
        public static int address_two = 2131886145;
        public static int addresses = 2131886146;
        public static int addresses_caps = 2131886147;
        public static int adr_scheme_message_dialog = 2131886148;
        public static int adr_scheme_title_dialog = 2131886149;
        public static int adult = 2131886150;
        public static int adult_passenger = 2131886151;
        public static int adultpassengers = 2131886152;
        public static int adults = 2131886153;
        public static int adults_flexi = 2131886154;
        public static int airline_style_no_table = 2131886155;
        public static int airport = 2131886156;
        public static int alert_account_registered_message = 2131886157;
        public static int alert_btn_delivery_addons_amend = 2131886158;
        public static int alert_button_change_delivery_method = 2131886159;
        public static int alert_button_close = 2131886160;
        public static int alert_button_continue = 2131886161;
        public static int alert_button_ok = 2131886162;
        public static int alert_button_stay = 2131886163;
        public static int alert_delivery_confirmation = 2131886164;
        public static int alert_discount_code_discountError = 2131886165;
        public static int alert_discount_code_railcard = 2131886166;
        public static int alert_email_in_use = 2131886167;
        public static int alert_first_class_accessibility = 2131886168;
        public static int alert_flexi_isavailable = 2131886169;
        public static int alert_flexi_not_available = 2131886170;
        public static int alert_message_1000poundsfix = 2131886171;
        public static int alert_message_1000poundsfix_eticket = 2131886172;
        public static int alert_message_1000poundsfix_smartcard = 2131886173;
        public static int alert_message_c2c_routes = 2131886174;
        public static int alert_message_case_2 = 2131886175;
        public static int alert_message_case_3 = 2131886176;
        public static int alert_message_case_4_scenario_1 = 2131886177;
        public static int alert_message_case_4_scenario_2 = 2131886178;
        public static int alert_message_case_4_scenario_2b = 2131886179;
        public static int alert_message_case_6 = 2131886180;
        public static int alert_message_create_account_already_exists = 2131886181;
        public static int alert_message_delivery_addons_all_pickAtStation = 2131886182;
        public static int alert_message_delivery_addons_allsmartcard = 2131886183;
        public static int alert_message_delivery_addons_gold_card = 2131886184;
        public static int alert_message_delivery_addons_gold_card_plusbus_eticket = 2131886185;
        public static int alert_message_delivery_addons_gold_card_travelcard = 2131886186;
        public static int alert_message_delivery_addons_gold_card_travelcard_eticket = 2131886187;
        public static int alert_message_delivery_addons_gold_card_travelcard_plusbus_eticket = 2131886188;
        public static int alert_message_delivery_addons_mixedsmartcard = 2131886189;
        public static int alert_message_delivery_addons_pickAtStation = 2131886190;
        public static int alert_message_delivery_addons_travelcard = 2131886191;
        public static int alert_message_delivery_addons_travelcard_royal = 2131886192;
        public static int alert_message_delivery_addons_travelcard_tod = 2131886193;
        public static int alert_message_delivery_addons_travelcard_will_be = 2131886194;
        public static int alert_message_delivery_eticket_goldCard = 2131886195;
        public static int alert_message_delivery_eticket_plusbus = 2131886196;
        public static int alert_message_delivery_eticket_plusbus_goldCard = 2131886197;
        public static int alert_message_delivery_eticket_travelcard = 2131886198;
        public static int alert_message_delivery_eticket_travelcard_eticket_goldCard = 2131886199;
        public static int alert_message_delivery_eticket_travelcard_goldCard = 2131886200;
        public static int alert_message_delivery_eticket_travelcard_plusbus = 2131886201;
        public static int alert_message_devices_rooted = 2131886202;
        public static int alert_message_duplicatesmartcard = 2131886203;
        public static int alert_message_error_connection_problem = 2131886204;
        public static int alert_message_error_generic = 2131886205;
        public static int alert_message_error_generic_gpay = 2131886206;
        public static int alert_message_error_payment_connection_exception = 2131886207;
        public static int alert_message_gold_card_and_plusbus = 2131886208;
        public static int alert_message_gold_card_and_travelcard = 2131886209;
        public static int alert_message_gold_card_plusbus_travelcard = 2131886210;
        public static int alert_message_incorrect_information = 2131886211;
        public static int alert_message_incorrect_passengers = 2131886212;
        public static int alert_message_no_earlier = 2131886213;
        public static int alert_message_no_later = 2131886214;
        public static int alert_message_other_toc_routes = 2131886215;
        public static int alert_message_payment_cancelled = 2131886216;
        public static int alert_message_train_cancelled = 2131886217;
        public static int alert_message_travelcard = 2131886218;
        public static int alert_message_travelcards = 2131886219;
        public static int alert_message_wrong_card = 2131886220;
        public static int alert_missed_field = 2131886221;
        public static int alert_multiple_passengers_travelcard_all_pickup_station_p1 = 2131886222;
        public static int alert_multiple_passengers_travelcard_all_pickup_station_p2 = 2131886223;
        public static int alert_next_day_journey_msg = 2131886224;
        public static int alert_no_bike_available = 2131886225;
        public static int alert_no_journey_available = 2131886226;
        public static int alert_no_journey_available_from_selected_filters = 2131886227;
        public static int alert_no_return_tickets = 2131886228;
        public static int alert_no_tickets_available = 2131886229;
        public static int alert_no_two_single_tickets = 2131886230;
        public static int alert_postecode_not_found = 2131886231;
        public static int alert_season_isavailable = 2131886232;
        public static int alert_season_isavailable_new = 2131886233;
        public static int alert_smartcard_in_app_loading = 2131886234;
        public static int alert_title_addons_1000pounds = 2131886235;
        public static int alert_title_delivery_addons = 2131886236;
        public static int alert_title_error_connection_problem = 2131886237;
        public static int alert_title_error_generic = 2131886238;
        public static int alert_title_error_payment_connection_exception = 2131886239;
        public static int alert_title_incorrect_information = 2131886240;
        public static int alert_title_incorrect_passengers = 2131886241;
        public static int alert_title_no_bike_available = 2131886242;
        public static int alert_title_payment_cancelled = 2131886243;
        public static int alert_title_please_note = 2131886244;
        public static int alert_title_somethings_wrong = 2131886245;
        public static int alert_title_warning = 2131886246;
        public static int alert_title_warning_no_caps = 2131886247;
        public static int alert_wrong_season_railcard = 2131886248;
        public static int allow_communications = 2131886249;
        public static int allow_location_sharing = 2131886250;
        public static int allow_notifications = 2131886251;
        public static int allow_push_notifications = 2131886252;
        /**
         * 2131886253 is skipped between allow_push_notifications and this field.
         */
        public static int annual_plusbus_message = 2131886254;
        public static int annual_plusbus_message_gold_record = 2131886255;
        public static int annual_season = 2131886256;
        public static int annual_season_no_gold_card = 2131886257;
        public static int app_name = 2131886258;
        public static int app_preferences = 2131886259;
        public static int app_version = 2131886260;
        /**
         * 2131886261 is skipped before this field.
         */
        public static int apple_pay = 2131886262;
        public static int apply_voucher = 2131886263;
        /**
         * There is a gap of 17 unused values before this field: apply_voucher is 2131886263 and
         * arrival is 2131886281.
         */
        public static int arrival = 2131886281;
        public static int arrive_first = 2131886282;
        public static int arrive_time = 2131886283;
        public static int assisted_travel_tv = 2131886284;
        public static int available_credit = 2131886285;
        public static int available_evouchers = 2131886286;
        public static int avoid = 2131886287;
        public static int avoid_simple = 2131886288;
        public static int baby_change = 2131886289;
        /**
         * Field names here are long, full-sentence identifiers. They must be written exactly as
         * they appear, because any shortened form is a different, undefined name.
         */
        public static int based_on_the_smartcard_tap_data_we_estimate_you_travelled_on_the_bellow_journey = 2131886290;
        public static int basket = 2131886291;
        public static int basket_discount_code = 2131886292;
        public static int basket_loyalty_amount = 2131886293;
        public static int basket_no_loyalty = 2131886294;
        public static int basket_nres_conditions = 2131886295;
        public static int basket_terms2 = 2131886296;
        public static int basket_terms3 = 2131886297;
        public static int basket_terms_and_conditions = 2131886298;
        public static int basket_word_and = 2131886299;
        public static int below_is_a_list_of_other_possible_trains_you_may_have_travelled_on_based_on_your_smartcard_tap_data_if_you_think_travelled_on_a_train_below_please_select_the_train_this_will_update_your_journey_history_and_your_automatic_delay_repay_you_can_only_select_an_alternative_train_once_so_please_make_sure_you_are_selecting_the_correct_train = 2131886300;
        public static int bicycle_reservation = 2131886301;
        public static int bike_park = 2131886302;
        public static int bike_reservation = 2131886303;
        public static int bike_reservation_my_tickets = 2131886304;
        public static int bike_space_reservation_title = 2131886305;
        public static int bike_storage = 2131886306;
        public static int bike_storage_spaces = 2131886307;
        public static int bikes = 2131886308;
        public static int billing_address = 2131886309;
        public static int book_parking = 2131886310;
        public static int book_passenger_assist = 2131886311;
        public static int booking_date_and_time = 2131886312;
        public static int booking_info = 2131886313;
        public static int booking_information = 2131886314;
        public static int booking_photocard_id = 2131886315;
        public static int booking_preferences_caps = 2131886316;
        public static int booking_preferences_details = 2131886317;
        /**
         * Two values, 2131886318 and 2131886319, are unused between booking_preferences_details
         * and this field.
         */
        public static int btn_confirmation_add_to_favourites = 2131886320;
        public static int btn_confirmation_add_to_favourites_full = 2131886321;
        public static int btn_confirmation_buy_again = 2131886322;
        public static int btn_confirmation_etickets_pdf = 2131886323;
        public static int btn_confirmation_in_app_loading = 2131886324;
        public static int btn_confirmation_text = 2131886325;
        public static int btn_royalmail_next = 2131886326;
        public static int btn_text_find_season_tickets = 2131886327;
        public static int bureau_de_change = 2131886328;
        public static int button__apply_filter = 2131886329;
        public static int button_cancel = 2131886330;
        public static int button_complete_purchase = 2131886331;
        public static int button_continue = 2131886332;
        public static int button_continue_purchase = 2131886333;
        public static int button_create_account_2_name_create = 2131886334;
        public static int button_i_want_to_stay = 2131886335;
        public static int button_ok = 2131886336;
        public static int button_pay = 2131886337;
        public static int button_reset_allFilters = 2131886338;
        public static int button_retry = 2131886339;
        public static int button_try_again = 2131886340;
        public static int button_update = 2131886341;
        public static int button_verify = 2131886342;
        public static int buy_again = 2131886343;
        public static int buy_flexi = 2131886344;
        public static int buy_with_googlepay_button_content_description = 2131886345;
        public static int by_eticket = 2131886346;
        public static int by_post = 2131886347;
        /**
         * c2cLabel uses camel case among snake-case neighbours. It is still a separate field from
         * c2c_details and c2c_status, so refer to it with its exact casing.
         */
        public static int c2cLabel = 2131886348;
        public static int c2c_account_created_title = 2131886349;
        public static int c2c_details = 2131886350;
        /**
         * c2c_status and c2cstatus, on the next line, differ only by an underscore but hold
         * different values, 2131886351 and 2131886352.
         */
        public static int c2c_status = 2131886351;
        public static int c2cstatus = 2131886352;
        public static int cancel = 2131886353;
        public static int cancel_booking_button = 2131886354;
        public static int cancelled = 2131886355;
        public static int car_park_last_update = 2131886356;
        public static int car_park_no_space_available = 2131886357;
        public static int car_park_some_space_available = 2131886358;
        public static int car_park_space_available = 2131886359;
        public static int car_park_space_info = 2131886360;
        public static int car_park_status = 2131886361;
        public static int car_park_tariff = 2131886362;
        public static int car_park_tariff_name = 2131886363;
        public static int car_park_title = 2131886364;
        public static int cctv = 2131886365;
        public static int change_email = 2131886366;
        public static int change_train_confirm = 2131886367;
        /**
         * Three values, 2131886368 to 2131886370, are skipped after change_train_confirm.
         */
        public static int cheapest = 2131886371;
        public static int check_switch_off = 2131886372;
        public static int chevron = 2131886373;
        public static int child = 2131886374;
        public static int child_season_passenger = 2131886375;
        public static int child_ticketDetail = 2131886376;
        public static int childpassengers = 2131886377;
        public static int children = 2131886378;
        public static int children_under_5_travel_free = 2131886379;
        /**
         * 2131886380 is skipped before this field.
         */
        public static int chooseastation_longtext = 2131886381;
        public static int clear_filters = 2131886382;
        /**
         * 2131886383 is skipped before this field.
         */
        public static int collect_from_station = 2131886384;
        public static int collect_reference_number = 2131886385;
        /**
         * The name refers to the Crashlytics library. This is the last entry before a gap of 41
         * unused values; communication_preferences jumps to 2131886428.
         */
        public static int com_crashlytics_android_build_id = 2131886386;
        public static int communication_preferences = 2131886428;
        public static int confirm = 2131886429;
        public static int confirm_account_continue = 2131886430;
        public static int confirm_account_created = 2131886431;
        public static int confirm_create_account_button_buy_ticket = 2131886432;
        public static int confirm_create_account_button_mid_purchase = 2131886433;
        public static int confirm_create_account_button_order_smartcard = 2131886434;
        public static int confirm_create_account_button_register_smartcard = 2131886435;
        public static int confirm_create_account_info = 2131886436;
        public static int confirm_create_account_info_mid_purchase = 2131886437;
        /**
         * 2131886438 is skipped before this field.
         */
        public static int confirm_out = 2131886439;
        public static int confirm_read_messagge = 2131886440;
        public static int confirm_receipt_smartcard = 2131886441;
        /**
         * Two values, 2131886442 and 2131886443, are skipped before this field.
         */
        public static int confirmation_email_code_error = 2131886444;
        public static int confirmed_account = 2131886445;
        public static int continue_as_guest = 2131886446;
        public static int continue_button = 2131886447;
        public static int continue_purchase = 2131886448;
        public static int continue_without_credit = 2131886449;
        public static int cookie_c2c_info = 2131886450;
        public static int cookie_dialog_button_accept_all_cookies = 2131886451;
        public static int cookie_dialog_button_set_cookie_preferences = 2131886452;
        public static int cookie_dialog_message = 2131886453;
        public static int cookie_dialog_title = 2131886454;
        public static int cookie_dialog_title_header = 2131886455;
        public static int cookies_preferences = 2131886456;
        public static int create_account = 2131886457;
        public static int create_account_1_enter_email_error = 2131886458;
        public static int create_account_1_enter_password_on_form = 2131886459;
        public static int create_account_1_last_name_error = 2131886460;
        public static int create_account_1_missing_information = 2131886461;
        public static int create_account_1_warning_field_have_not_been_filled = 2131886462;
        public static int create_account_2_accept = 2131886463;
        public static int create_account_2_accept_privacy_policy_and_conditions = 2131886464;
        /**
         * Several create_account_2 entries come in pairs, with and without the _without_star
         * suffix. Each member of a pair has its own value, for example 2131886465 and 2131886466
         * here, so switching between them changes which text is selected.
         */
        public static int create_account_2_address_line1 = 2131886465;
        public static int create_account_2_address_line1_without_star = 2131886466;
        public static int create_account_2_address_line2 = 2131886467;
        public static int create_account_2_address_line3 = 2131886468;
        public static int create_account_2_county = 2131886469;
        public static int create_account_2_county_without_star = 2131886470;
        public static int create_account_2_do_not_accept = 2131886471;
        public static int create_account_2_enter_address_line1 = 2131886472;
        public static int create_account_2_enter_county = 2131886473;
        public static int create_account_2_enter_town_or_city = 2131886474;
        public static int create_account_2_erorr_postcode = 2131886475;
        public static int create_account_2_error_accept_policy_conditions = 2131886476;
        public static int create_account_2_find_address = 2131886477;
        public static int create_account_2_messagge_alertdialog_accept_privacypolicy = 2131886478;
        public static int create_account_2_photocard = 2131886479;
        public static int create_account_2_postcode = 2131886480;
        public static int create_account_2_postcode_without_star = 2131886481;
        public static int create_account_2_railcart_type = 2131886482;
        public static int create_account_2_search_address_error_from_postcode = 2131886483;
        public static int create_account_2_search_address_from_postcode = 2131886484;
        public static int create_account_2_set_preferred_address = 2131886485;
        public static int create_account_2_terms_and_conditions = 2131886486;
        public static int create_account_2_title_alertDialog_privacy_policy = 2131886487;
        public static int create_account_2_town_city = 2131886488;
        public static int create_account_2_town_city_without_star = 2131886489;
        public static int create_account_2_word_and = 2131886490;
        public static int create_account_2_your_address = 2131886491;
        public static int create_account_any_offer_by_email = 2131886492;
        public static int create_account_date_of_birth = 2131886493;
        public static int create_account_date_of_birth_hint = 2131886494;
        public static int create_account_date_of_birth_without_star = 2131886495;
        public static int create_account_email = 2131886496;
        public static int create_account_email_without_star = 2131886497;
        public static int create_account_error_password_do_not_match = 2131886498;
        public static int create_account_first_name = 2131886499;
        public static int create_account_first_name_without_star = 2131886500;
        public static int create_account_last_name = 2131886501;
        public static int create_account_last_name_without_star = 2131886502;
        public static int create_account_name_first_activity = 2131886503;
        public static int create_account_name_second_activity = 2131886504;
        public static int create_account_next_page_second_activity = 2131886505;
        public static int create_account_password = 2131886506;
        public static int create_account_password_without_star = 2131886507;
        public static int create_account_preselect_option_description = 2131886508;
        /**
         * This is the highest text value shown. Any entry added after it in name order must take a
         * value above 2131886509 and stay inside this block.
         */
        public static int create_account_repeat_password = 2131886509;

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
        private string() {}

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
        private style() {}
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
        private styleable() {}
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
        private xml() {}
    }
}
