/*
 * Holds analytics event names as string constants. As interface fields they are implicitly public
 * static final, so callers read them as AppsFlyerEvents.LOGIN without implementing the interface.
 * The values are case-sensitive and mix lower case with upper-case parts.
 */
package com.c2c.digital.c2ctravel.analytics;

public interface AppsFlyerEvents {

    String REGISTRATION = "af_registration";
    String SEARCH = "af_search_ticket";
    String PURCHASE_PAYPAL = "af_purchase_paypal";
    String FULFILMENT_SMARTCARD = "af_purchase_smartcard";
    String FULFILMENT_ETICKET = "af_purchase_eticket";
    String FULFILMENT_COLLECTION="af_purchase_TOD";
    String FULFILMENT_ROYAL_MAIL="af_purchase_royalmail";
    String LCI_SMARTCARD_REGISTER="af_register_LCI";
    String ORDER_SMARTCARD = "af_ordersmartcard";
    String MID_PURCHASE_SMARTCARD_ORDER= "af_ordersmartcard_midpurchase";
    String FULFILMENT_IN_APP_LOADING = "af_purchase_inapp_loading";
    String LOGIN="af_login";
    String APP_INSTALL="af_appinstall";

}
