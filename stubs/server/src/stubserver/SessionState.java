/*
 * Stand-in server of the app (stubs/server): the state it holds in memory, per cookie session
 * (search, basket, order, current ticket) and per account (profile, purchases, smartcards,
 * vouchers, loyalty points, consents).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Everything the server remembers; one instance per running server. */
final class SessionState {

    /** One cookie session (JSESSIONID). */
    static final class Session {
        final String id;
        volatile long lastSeen = System.currentTimeMillis();
        String email;
        /** Every solution offered in this session, by xmlId. */
        final Map<String, JsonObject> solutions = new LinkedHashMap<>();
        /** The last ticket search: criteria and the journeys per page, outward and return. */
        JsonObject search;
        int searchNo;
        /** The basket: the selected solution (with offer) and its travel id. */
        JsonObject basket;
        int travelId;
        /** Replacement-card order waiting for payment. */
        JsonObject pendingReplace;
        /** New smartcard ordered during purchase (card/order/mid). */
        JsonObject newCardRequest;
        /** The order being paid and the completed order (Travel shapes). */
        JsonObject order;
        String orderState;
        JsonArray paymentLines;
        /** The ticket last opened in My Tickets, for refund and rebook. */
        Purchase currentTicket;
        Boolean refundAsVoucher;
        /** Purchases of a guest (no account). */
        final List<Purchase> guestPurchases = new ArrayList<>();
        JsonObject consents;

        Session(String id) {
            this.id = id;
        }
    }

    /** One completed order: the Travel answer and its bookkeeping. */
    static final class Purchase {
        int orderId;
        int travelId;
        JsonObject solution;
        JsonArray paymentRecords;
        long created;
        String state = "COMPLETED";
        boolean refunded;
        String family;
        final List<JsonObject> history = new ArrayList<>();
    }

    /** One registered user. */
    static final class Account {
        String email;
        String password;
        int id;
        String customerKey;
        JsonObject individual;
        JsonArray customerAttributes = new JsonArray();
        JsonArray customerPlaces = new JsonArray();
        JsonArray customerSearches = new JsonArray();
        boolean loyaltyMember;
        BigDecimal points = BigDecimal.ZERO;
        BigDecimal redeemedPoints = BigDecimal.ZERO;
        final List<JsonObject> loyaltyTransactions = new ArrayList<>();
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<JsonObject> smartcards = new ArrayList<>();
        final List<Purchase> purchases = new ArrayList<>();
        final Map<Integer, JsonObject> journeys = new LinkedHashMap<>();
        String oneClickPan;
        String resetToken;
        JsonObject consents;
    }

    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> bearerTokens = new ConcurrentHashMap<>();
    final Map<String, Integer> discountUsages = new ConcurrentHashMap<>();
    final List<String> log = new ArrayList<>();
    final AtomicInteger orderSeq = new AtomicInteger(5000);
    final AtomicInteger travelSeq = new AtomicInteger(700);
    final AtomicInteger accountSeq = new AtomicInteger(100);
    final AtomicInteger serialSeq = new AtomicInteger(1000);
    final AtomicInteger voucherSeq = new AtomicInteger(2000);
    /** The session whose order last went to the card page (the WebView has no session cookie). */
    volatile Session lastPaymentSession;

    Account account(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase());
    }

    /** All purchases visible to a session: its account's, else the guest ones. */
    List<Purchase> purchases(Session s) {
        Account a = account(s.email);
        return a != null ? a.purchases : s.guestPurchases;
    }

    Purchase purchase(Session s, int travelId) {
        for (Purchase p : purchases(s)) {
            if (p.travelId == travelId) {
                return p;
            }
        }
        return null;
    }
}
