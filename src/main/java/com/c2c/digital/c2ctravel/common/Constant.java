/*
 * Holds only public static final string, int and boolean values that the rest of the app shares as
 * event names, screen and bundle keys, payment codes and environment labels. It has no methods and
 * no state that changes. Every field is set from a literal, so each is a constant variable and can
 * serve as a switch case label or an annotation value. Several names hold the same value, so a
 * value read back at runtime cannot show which of those names produced it.
 */
package com.c2c.digital.c2ctravel.common;

public class Constant {
    /**
     * Key paired with the four delivery-method strings that follow; string matching is
     * case-sensitive, so mixed-case values such as eTicket must keep their exact spelling.
     */
    public static final String EVENT_PARAMETER_FIREBASE_DELIVERY_METHOD_USED = "delivery_method_used";
    public static final String EVENT_PARAMETER_FIREBASE_DELIVERY_METHOD_ETICKET = "eTicket";
    public static final String EVENT_PARAMETER_FIREBASE_DELIVERY_METHOD_TOD = "tod";
    public static final String EVENT_PARAMETER_FIREBASE_DELIVERY_METHOD_MAIL = "mail";
    public static final String EVENT_PARAMETER_FIREBASE_DELIVERY_METHOD_SMARTCARD = "smartcard";


    /**
     * Event name strings are matched character for character, so spellings such as
     * creat_account_1_next or the NTS suffix must stay exactly as written.
     */
    public static final String EVENT_APPSFLYER_FIRST_OPEN = "first_open";
    public static final String EVENT_FIREBASE_PLAN_BUY_FIND_TIME_TICKET = "plan_buy_find_time_ticket";
    public static final String EVENT_FIREBASE_JOURNEY_OPTION_CONTINUE = "journey_option_continue";
    public static final String EVENT_FIREBASE_DELIVERY_OPTIONS_DONE = "delivery_options_done";
    public static final String EVENT_FIREBASE_DELIVERY_OPTIONS_USE_ETICKET = "delivery_options_use_eticket";
    public static final String EVENT_FIREBASE_DELIVERY_OPTIONS_COLLECT_FROM_STATION = "delivery_options_collect_from_station";
    public static final String EVENT_FIREBASE_PICK_STATION_DONE = "pick_station_done";
    public static final String EVENT_FIREBASE_ROYAL_MAIL_DONE = "royal_mail_done";
    public static final String EVENT_FIREBASE_DELIVERY_OPTIONS_LOAD_ON_SMARTCARD = "delivery_options_load_on_smartcard";
    public static final String EVENT_FIREBASE_INSERT_CREDIT_CARD_DATA_CONFIRM = "insert_credit_card_booking_confirm_NTS";
    public static final String EVENT_FIREBASE_BOOKING_SUMMARY_PAY = "booking_summary_pay";
    public static final String EVENT_FIREBASE_ACCOUNT_CREATED_BUY_TICKET = "account_created_buy_ticket";
    public static final String EVENT_FIREBASE_PAY__BY_CARD_CONTINUE_TO_CHECKOUT = "pay_by_card_continue_to_checkout";
    public static final String EVENT_APPSFLYER_APP_OPEN = "app_open";
    public static final String EVENT_FIREBASE_CREAT_ACCOUNT_1_NEXT = "creat_account_1_next";
    public static final String EVENT_FIREBASE_CREAT_ACCOUNT_2_REGISTER = "creat_account_2_register";
    public static final String EVENT_FIREBASE_ACCOUNT_CREATED_REGISTER_SMARTCARD = "account_created_register_smartcard";
    public static final String EVENT_FIREBASE_MANAGE_SMARTCARD_DONE = "manage_smartcard_done";
    public static final String EVENT_FIREBASE_MANAGE_SMARTCARD_PLUS_ADD_SMARTCARD = "manage_smartcard_plus_add_smartcard";
    public static final String EVENT_FIREBASE_ACCOUNT_CREATED_ORDER_SMARTCARD = "account_created_order_smartcard";

    /**
     * Two names for the two values of one boolean, true to force a fresh search and false to allow
     * a cached result; passing the other constant flips that choice with no compile-time warning.
     */
    public static final boolean SEARCH_FORCE_UPDATE = true;
    public static final boolean SEARCH_RECOVER_FROM_CACHE = false;

    /**
     * Each value equals its own constant name, e.g. HOME_PAGE_FLEXI holds "HOME_PAGE_FLEXI"; the
     * LIVE_TRAVEL_ constants below follow the same pattern.
     */
    public static final String HOME_PAGE_FLEXI = "HOME_PAGE_FLEXI";
    public static final String HOME_PAGE_TICKETS = "HOME_PAGE_TICKETS";
    public static final String HOME_PAGE_SENIOR = "HOME_PAGE_SENIOR";
    public static final String HOME_PAGE_SEASON = "HOME_PAGE_SEASON";


    public static final String FILTER_MY_TICKET = "ticket";
    public static final String FILTER_MY_ROVER = "rover";
    public static final String FILTER_MY_SEASON = "season";

    /**
     * Uppercase periodicity strings; equals is case-sensitive, so a lowercase "weekly" would not
     * match SEASON_PERIODICITY_WEEKLY.
     */
    public static final String SEASON_PERIODICITY_WEEKLY = "WEEKLY";
    public static final String SEASON_PERIODICITY_MONTHLY = "MONTHLY";
    public static final String SEASON_PERIODICITY_ANNUAL = "ANNUAL";
    public static final String SEASON_PERIODICITY_CUSTOM = "CUSTOM";
    /**
     * Status codes are strings rather than ints, so they must be compared with equals; using == on
     * "1" can fail even when the text matches.
     */
    public static final String OFFER_STATUS_PURCHASED = "2";
    public static final String OFFER_STATUS_ACTIVE = "1";
    public static final String OFFER_STATUS_NOT_ACTIVE = "0";

    public static final String CUSTOMER_ATTRIBUTE_RAILCARD = "RAILCARD";
    public static final String INTENT_PLAN_NEW_JOURNEY = "plan_new_journey";
    public static final String LOG_LEVEL_INFO = "ANDROIDInfo";

    /**
     * The PLUSBUS and TRAVELCARD keys here hold the same text as ADDON_TYPE_PLUSBUS and
     * ADDON_TYPE_TRAVELCARD, so those pairs are equal at runtime.
     */
    public static final String INTENT_DELIVERY_METHOD_ADDONS_OVER_PLUSBUS = "plusbus";
    public static final String INTENT_DELIVERY_METHOD_ADDONS_OVER_TRAVELCARD = "travelcard";
    public static final String INTENT_DELIVERY_METHOD_ADDONS_OVER_1000POUNDS = "is_customseason_1000poundsfix";
    public static final String INTENT_DELIVERY_METHOD_SMARTCARDS = "smartcards_delivery_method";
    public static final String INTENT_DELIVERY_METHOD_ANNUAL_GOLD_CARD = "is_annual_gold_card";
    public static final String INTENT_DELIVERY_METHOD_ROYALMAIL_PHOTOCARDID = "royal_mail_delivery_method_photocardid";
    public static final String INTENT_DELIVERY_METHOD_ROYALMAIL_POJO = "royal_mail_delivery_method_pojo";

    public static final String INTENT_REGISTRATION_COMPLETE = "registration_complete";
    public static final String INTENT_REBOOK_TICKET = "rebook_ticket";
    public static final String INTENT_REBOOK_FLEXI = "rebook_flexi";
    public static final String ADDON_TYPE_PLUSBUS = "plusbus";
    public static final String ADDON_NAME_BIKE_RESERVATION = "BIKE RESERVATION";
    public static final String ADDON_TYPE_SUPPLEMENT = "supplement";
    public static final String ADDON_TYPE_TRAVELCARD = "travelcard";
    public static final String ERROR_DISCOUNT_CODE_FAILED = "discountFailed";
    public static final String ERROR_DISCOUNT_CODE_NOT_VALID = "discountError";
    public static final String ERROR_DISCOUNT_CODE_NOT_ELIGIBLE = "notELIGIBLE";
    public static final String ERROR_REGISTER_ACCOUNT_EXISTING = "userAlreadyRegistered";

    /**
     * Payment method codes where the name and the stored text can differ: PAYPAL holds NETS_PAYPAL
     * and ELECTRONIC_VOUCHER holds ELECTRONIC_VALUE.
     */
    public static final String APPLE_PAY = "APPLE_PAY";
    public static final String GOOGLE_PAY = "GOOGLE_PAY";
    public static final String ELECTRONIC_VOUCHER = "ELECTRONIC_VALUE";
    public static final String NETS_ONLINE = "NETS_ONLINE";
    public static final String NETS_ONE_CLICK = "NETS_ONE_CLICK";
    public static final String PAYPAL = "NETS_PAYPAL";
    public static final String LOYALTY_POINTS = "LOYALTY_POINTS";

    public static final String INTENT_JOURNEY_HISTORY_SC_SERIALNUMBER = "scSerialnumber";
    public static final String INTENT_JOURNEY_HISTORY_SC_DATEOFISSUED = "scDateofissued";
    public static final String INTENT_JOURNEY_HISTORY_SC_FLEXIREBATE = "scFlexirebate";
    public static final String INTENT_JOURNEY_HISTORY_SC_DATEOFTRAVEL = "scDateoftravel";
    public static final String INTENT_JOURNEY_HISTORY_SC_ADR = "scAdr";
    public static final String INTENT_JOURNEY_HISTORY_SC_NICKNAME = "scNickname";
    public static final String INTENT_SMARTCARD_PRODUCT_TRAVELLER = "traveller";
    /**
     * Any String is a valid key, including ones with spaces such as "ticket type" and "list
     * product".
     */
    public static final String INTENT_SMARTCARD_PRODUCT_DETAILS_TICKET_TYPE = "ticket type";
    public static final String INTENT_SMARTCARD_PRODUCT_DETAILS_SERIAL_NUMBER = "serialNumber";
    public static final String INTENT_SMARTCARD_PRODUCT_DETAILS_LIST_PRODUCT = "list product";
    public static final String JOURNEY_HISTORY_FLEXI_PRODUCT = "FlexiProduct";
    public static final String INTENT_SMARTCARD_REPLACE_CHANGE = "change";
    public static final String INTENT_SMARTCARD_REPLACE_LOST = "lost";
    public static final String INTENT_SMARTCARD_REPLACE_CONFIRMATION = "confirmation_replace";
    public static final String INTENT_ORDERFINALIZED = "orderFinalized";
    public static final String INTENT_ERROR_MANAGER_TIMESUP = "times_up";
    public static final String REPLACE_SMARTCARD_GOOGLE_PAY = "replaceSC";
    public static final String PASSENGER_ADULT = "A";
    public static final String PASSENGER_CHILD = "C";
    public static final int LOYALTY_PAYMENTS = 45;
    public static final int VOUCHER_PAYMENTS = 5;
    public static final String OUTWARD = "OUTWARD";
    public static final String RETURN = "RETURN";
    /**
     * These hold the same strings as INTENT_SMARTCARD_PRODUCT_TRAVELLER,
     * INTENT_SMARTCARD_PRODUCT_DETAILS_SERIAL_NUMBER and INTENT_JOURNEY_HISTORY_SC_NICKNAME, so an
     * extra written under one name is read back under the other.
     */
    public static final String INTENT_SMARTCARD_DETAILS_TRAVELLER = "traveller";
    public static final String INTENT_SMARTCARD_DETAILS_SERIAL_NUMBER = "serialNumber";
    public static final String INTENT_SMARTCARD_DETAILS_NICKNAME = "scNickname";


    public static final String INTENT_BUY_TICKET_FROM_REGISTERED = "registered_ticket";
    /**
     * Again "traveller" and "serialNumber", the same strings as the smartcard detail keys above.
     */
    public static final String PLAN_NEW_JOURNEY_TRAVELLER = "traveller";
    public static final String PLAN_NEW_JOURNEY_SERIAL_NUMBER = "serialNumber";

    public static final String INTENT_JOURNEY_TRACKER_CRS_FROM = "crsFrom";
    public static final String INTENT_JOURNEY_TRACKER_CRS_TO = "crsTo";
    public static final String INTENT_JOURNEY_TRACKER_RID = "rid";

    /**
     * Build-type labels are capitalised, while the environment labels below are lowercase.
     */
    public static final String BUILD_TYPE_RELEASE = "Release";
    public static final String BUILD_TYPE_DEBUG = "Debug";
    public static final String ENVIRONMENT_PROD = "prod";
    public static final String ENVIRONMENT_STAG = "stag";
    /**
     * The stored text is "int", not "integ".
     */
    public static final String ENVIRONMENT_INTEG = "int";
    public static final String ENVIRONMENT_UAT = "uat";
    public static final String ENVIRONMENT_DEV = "dev";
    public static final String ENVIRONMENT_AMS = "ams";
    /**
     * Holds the same string as ENVIRONMENT_PROD, so a comparison against "prod" is true for both
     * names.
     */
    public static final String ENVIRONMENT_ACCR = "prod";
    public static final String OFFER_TICKET_TYPE_FIRST_CLASS = "First";
    public static final String OFFER_TICKET_TYPE_STANDARD_CLASS = "Standard";
    public static final String OFFER_TICKET_STATUS_REFUNDED = "Changed or Refunded";

    /**
     * Key under which one of the four request-type ints that follow is stored.
     */
    public static final String TYPE_REQ_CODE = "keyTypeRequest";
    public static final int TYPE_REQ_TICKET = 0;
    /**
     * This one statement declares three public static final ints; together with TYPE_REQ_TICKET
     * they cover 0 to 3, with no two equal, so a switch can tell them apart.
     */
    public static final int TYPE_REQ_SEASON = 1,TYPE_REQ_FLEXI = 2,TYPE_REQ_ROVER = 3;

    /**
     * Only the scheme name, without "://".
     */
    public static final String HTTPS = "https";

    public static final int DATE_FREE_DELIVERY = 5;
    public static final int DATE_SPECIAL_DELIVERY = 1;
    public static final int DATE_SMARTCARD_ORDER = 5;

    public static final String LIVE_TRAVEL_C2C_STATUS = "LIVE_TRAVEL_C2C_STATUS";
    public static final String LIVE_TRAVEL_DA = "LIVE_TRAVEL_DA";
    public static final String LIVE_TRAVEL_STATIONS = "LIVE_TRAVEL_STATIONS";
    public static final String LIVE_TRAVEL_TUBE_STATUS = "LIVE_TRAVEL_TUBE_STATUS";

    public static final int MAX_DATE_CHILD = 1812;
    public static final int MIN_DATE_CHILD = 5843;

    public static final int DEBIT_AND_CREDIT_CARD = 16;
    public static final int QUICK_PAY = 18;

}
