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
    }

}
