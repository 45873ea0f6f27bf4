/*
 * Declares the callback pairs a smartcard source uses to report results: one for checking a single
 * card, one for loading the list of smartcards, each with a success method and a failure method.
 */
package com.c2c.digital.c2ctravel.data.source;

import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.Smartcard;

import java.util.List;

public interface SmartcardDataSource {
    interface CheckSmartcardCallback {
        void onSmartcardChecked(Card card);

        void onSmartcardError(String errorMsg);
    }

    interface GetSmartcardsCallback {
        void onSmartcardsLoaded(List<Smartcard> list);

        /**
         * The failure here carries a Throwable, whereas the check callback reports only a message
         * string.
         */
        void onSmartcardsNotFound(Throwable th);
    }
}
