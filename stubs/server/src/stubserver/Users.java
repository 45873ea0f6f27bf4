/*
 * Stand-in server of the app (stubs/server): accounts, login and tokens, profile, loyalty,
 * vouchers and consents, and smartcards with their products and journeys.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import stubserver.SessionState.Account;
import stubserver.SessionState.Purchase;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

/** Account and smartcard routes. */
final class Users {
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** The e-voucher type (the app's ElectronicValueType) each origin of an e-voucher gives. */
    private static final Map<String, String> VOUCHER_TYPES = Map.of("refund", "ELECTRONIC_VOUCHER_AD_HOC",
            "delay repay", "ELECTRONIC_VOUCHER_ADR", "flexi rebate", "ELECTRONIC_VOUCHER_FLEXY");
    private final StubServer srv;
    private final SessionState st;

    Users(StubServer srv) {
        this.srv = srv;
        this.st = srv.state;
    }

    void routes(StubServer.Adder add, StubServer.Adder user) {
        add.add("POST", "auth/register", this::register);
        add.add("POST", "auth", r -> login(r, false));
        add.add("POST", "auth/login", r -> login(r, true));
        add.add("POST", "auth/refresh", this::refresh);
        add.add("DELETE", "auth", this::logout);
        add.add("GET", "checkSecure", this::checkSecure);
        add.add("GET", "auth/check/([^/]+)", r -> Res.json(st.account(r.g(1)) != null ? Json.ok() : Json.fail("404", "No account for this e-mail")));
        add.add("GET", "auth", this::forgotten);
        add.add("POST", "auth/password", this::newPassword);
        user.add("GET", "user", r -> Res.json(user(r.account)));
        user.add("PUT", "user", this::updateUser);
        user.add("PUT", "user/close/([^/]+)", this::close);
        user.add("PUT", "user/password", this::changePassword);
        user.add("PUT", "user/id", this::changeUsername);
        user.add("GET", "user/one-click", r -> Res.json(Json.o("active", r.account.oneClickPan != null, "maskedPan", r.account.oneClickPan, "serviceOutcome", Json.ok())));
        user.add("DELETE", "user/one-click", r -> {
            r.account.oneClickPan = null;
            return Res.empty();
        });
        user.add("PUT", "loyalty/(IN|OUT)", this::loyalty);
        user.add("GET", "loyalty/statement/(3|6|12)", this::statement);
        user.add("GET", "loyalty/listDiscountCodes", this::discountCodes);
        user.add("GET", "loyalty/listVouchers", r -> {
            JsonArray a = new JsonArray();
            r.account.vouchers.stream().filter(v -> Json.d(Json.obj(v, "amount"), "amount").signum() > 0).forEach(a::add);
            return Res.json(a);
        });
        user.add("GET", "user/travel/personalPerformance", this::performance);
        add.add("GET", "user/consensus", r -> Res.json(consents(r)));
        add.add("POST", "user/consensus", this::saveConsents);
        // smartcards
        user.add("GET", "card/smartcards", r -> Res.json(Json.list(r.account.smartcards)));
        user.add("POST", "card", this::checkCard);
        user.add("POST", "card/register", this::registerCard);
        user.add("POST", "card/order", r -> {
            newCard(r.account, r.json(), "PENDING");
            return Res.empty();
        });
        add.add("POST", "card/order/mid", this::orderMid);
        user.add("PUT", "card/replace", this::replace);
        user.add("PUT", "card/confirm", this::confirm);
        user.add("GET", "card/photo", this::photo);
        user.add("GET", "card/([0-9]+)/products", this::products);
        user.add("GET", "card/([0-9]+)/products/check", this::checkProducts);
        user.add("POST", "card/product/reference", this::references);
        user.add("GET", "card/([0-9]+)/journeys/(\\d{6})", this::journeys);
        user.add("GET", "card/journey/(\\d+)", r -> {
            JsonObject j = r.account.journeys.get(Integer.parseInt(r.g(1)));
            return j == null ? Res.json(404, Json.fail("404", "No such journey")) : Res.json(j);
        });
        user.add("POST", "card/journey", this::challenge);
        user.add("POST", "card/adr", r -> {
            JsonObject b = r.json();
            JsonObject c = card(r.account, Json.s(b, "smartcardNum"));
            if (c == null) {
                return Res.json(404, Json.fail("404", "No such smartcard"));
            }
            c.addProperty("consensusActivate", Json.s(b, "consensusActivate", "N"));
            return Res.empty();
        });
    }

    // ------------------------------------------------------------------ accounts

    /** Creates the seed users of reference.json. */
    void seed() {
        for (JsonElement e : srv.ref.root.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = create(Json.s(u, "email"), Json.s(u, "password"), Json.s(u, "title"), Json.s(u, "firstName"), Json.s(u, "lastName"),
                    LocalDate.parse(Json.s(u, "birthDate")));
            a.individual.add("addresses", Json.a(address(Json.s(u, "address"), Json.s(u, "town"), Json.s(u, "county"), Json.s(u, "postalCode"),
                    Json.s(u, "title"), Json.s(u, "firstName"), Json.s(u, "lastName"), true)));
            a.customerAttributes.add(Json.o("name", "RAILCARD", "value", Json.s(u, "railcard"), "displayName", Json.s(u, "railcard")));
            a.loyaltyMember = true;
            a.oneClickPan = Json.s(u, "oneClickPan");
            a.points = BigDecimal.valueOf(Json.i(u, "points", 0));
            if (a.points.signum() > 0) {
                // the seeded balance has its statement row: earned on journeys a month ago
                long then = ZonedDateTime.now(JourneyEngine.ZONE).minusMonths(1).toInstant().toEpochMilli();
                a.loyaltyTransactions.add(Json.o("valuePoints", Json.money(a.points.doubleValue() * srv.ref.fare("pointValue")), "amountPoints", a.points,
                        "issueDate", then, "travelDate", then, "typePoint", "EARNED", "description", "Points earned on earlier journeys",
                        "orderId", 0, "transactionId", "LT0E", "offerName", "Anytime Day Return"));
            }
            for (JsonElement c : Json.arr(u, "smartcards")) {
                JsonObject card = card(Json.s(c.getAsJsonObject(), "serialNumber"), a, Json.s(c.getAsJsonObject(), "nickname"),
                        Json.s(c.getAsJsonObject(), "status", "ISSUED"));
                card.addProperty("adultChild", Json.s(c.getAsJsonObject(), "adultChild"));
                a.smartcards.add(card);
            }
            profile(a, Json.o("favStations", Json.arr(u, "favStations")));
            for (JsonElement v : Json.arr(u, "vouchers")) {
                JsonObject voucher = addVoucher(a, Json.d(v.getAsJsonObject(), "amount"), Json.s(v.getAsJsonObject(), "origin"),
                        Json.s(v.getAsJsonObject(), "description"));
                voucher.getAsJsonObject("id").addProperty("id", Json.s(v.getAsJsonObject(), "id"));
            }
            for (JsonElement p : Json.arr(u, "purchases")) {
                srv.shop.seedPurchase(a, p.getAsJsonObject());
            }
        }
    }

    private Account create(String email, String password, String title, String first, String last, LocalDate birth) {
        Account a = new Account();
        a.email = email.trim().toLowerCase();
        a.password = password;
        a.id = st.accountSeq.incrementAndGet();
        a.customerKey = "CK" + a.id;
        a.individual = Json.o("id", a.id, "customerKey", a.customerKey, "title", title, "firstName", first, "lastName", last,
                "birthDate", birth == null ? null : srv.engine.epoch(birth, 0), "isDeleted", false, "isEnabled", true,
                "addresses", new JsonArray(), "globalConsensus", Json.o("consensusList", Json.a(Json.o("consensusId", "MARKETING", "consensusValue", false))),
                "systemRegistrations", Json.a(Json.o("registrationStatus", "A", "systemAccount", Json.o("userName", Json.o("name", a.email)))));
        st.accounts.put(a.email, a);
        return a;
    }

    private static JsonObject address(String lines, String town, String county, String postcode, String title, String name, String surname, boolean dflt) {
        return Json.o("address", Json.o("address", lines, "locality", (town == null ? "" : town) + (county == null || county.isEmpty() ? "" : "|" + county),
                "postalCode", postcode, "countryCode", "GB", "title", title, "name", name, "surname", surname),
                "defaultAddress", dflt, "consensusA", false, "consensusB", false);
    }

    /** The app's User shape. */
    JsonObject user(Account a) {
        JsonObject ind = Json.copy(a.individual);
        if (a.loyaltyMember) {
            ind.add("card", Json.o("code", "LC" + a.id, "loyaltyMembership", Json.a(Json.o("loyaltyProgramId", 1, "loyaltyProfileId", 1,
                    "optInDate", System.currentTimeMillis(), "maxCardsNumber", 5)), "loyaltyProfileId", 1, "firstPurchaseFlag", a.purchases.isEmpty(),
                    "nominatedWithPurchaseCounter", 0));
        }
        JsonArray vouchers = new JsonArray();
        a.vouchers.forEach(vouchers::add);
        double pointValue = srv.ref.fare("pointValue");
        return Json.o("userName", a.email, "individual", ind, "customerAttributes", a.customerAttributes, "customerPlaces", a.customerPlaces,
                "customerSearches", a.customerSearches, "electronicValues", vouchers,
                "loyaltyBalance", a.loyaltyMember ? Json.o("availablePoints", a.points, "availablePrice", a.points.multiply(BigDecimal.valueOf(pointValue)),
                        "redeemedPoints", a.redeemedPoints, "redeemedPrice", a.redeemedPoints.multiply(BigDecimal.valueOf(pointValue))) : null,
                "oneClick", a.oneClickPan != null, "serviceOutcome", Json.ok());
    }

    private void logIn(Req r, Account a) {
        r.session.email = a.email;
        r.account = a;
        String token = r.headers.getFirst("Pico-Token");
        if (token == null || !a.email.equals(st.tokens.get(token))) {
            token = UUID.randomUUID().toString();
            st.tokens.put(token, a.email);
        }
        r.outHeaders.put("Pico-Token", token);
    }

    private Res register(Req r) {
        JsonObject b = r.json();
        String email = Json.s(b, "j_username");
        String pw = Json.s(b, "j_password");
        if (email == null || !email.contains("@") || pw == null || pw.length() < 8) {
            return Res.json(Json.o("serviceOutcome", Json.fail("INVALID", "Enter a valid e-mail address and a password of at least 8 characters.")));
        }
        if (st.account(email) != null) {
            return Res.json(Json.o("serviceOutcome", Json.fail("userAlreadyRegistered", "An account with this e-mail address already exists.")));
        }
        Account a = create(email, pw, Json.s(b, "title"), Json.s(b, "firstName"), Json.s(b, "lastName"), null);
        profile(a, b);
        return Res.json(user(a));
    }

    /** Copies a UserPOJO's profile fields to an account. */
    private void profile(Account a, JsonObject b) {
        for (String k : new String[]{"title", "firstName", "lastName"}) {
            if (Json.s(b, k) != null) {
                a.individual.addProperty(k, Json.s(b, k));
            }
        }
        if (Json.s(b, "birthDate") != null) {
            a.individual.addProperty("birthDate", StubServer.time(Json.s(b, "birthDate")).toInstant().toEpochMilli());
        }
        if (Json.s(b, "photocardId") != null) {
            a.individual.addProperty("photocardNumber", Json.s(b, "photocardId"));
        }
        if (b.has("addresses")) {
            JsonArray addrs = new JsonArray();
            for (JsonElement e : Json.arr(b, "addresses")) {
                JsonObject x = e.getAsJsonObject();
                String lines = Json.s(x, "address", Json.s(x, "address1", ""));
                addrs.add(address(lines, Json.s(x, "city"), Json.s(x, "county"), Json.s(x, "postalCode"), Json.s(x, "title"),
                        Json.s(x, "name"), Json.s(x, "surname"), x.has("defaultAddress") ? x.get("defaultAddress").getAsBoolean() : addrs.size() == 0));
            }
            a.individual.add("addresses", addrs);
        }
        if (b.has("additionalInfo")) {
            JsonArray attrs = new JsonArray();
            for (JsonElement e : Json.arr(b, "additionalInfo")) {
                JsonObject x = e.getAsJsonObject();
                String type = Json.s(x, "type", "");
                String value = "RAILCARD".equals(type) || "DELIVERY".equals(type) ? Json.s(x, "description") : Json.s(x, "code");
                attrs.add(Json.o("name", type, "value", value, "displayName", Json.s(x, "description", value)));
            }
            a.customerAttributes = attrs;
        }
        if (b.has("favStations")) {
            JsonArray places = new JsonArray();
            for (JsonElement e : Json.arr(b, "favStations")) {
                JsonObject x = e.getAsJsonObject();
                if (srv.ref.stationById(Json.i(x, "stationid", -1)) != null) {
                    places.add(Json.o("alias", Json.s(x, "nickname"), "locationId", Json.o("id", Json.s(x, "stationid"))));
                }
            }
            a.customerPlaces = places;
        }
        if (b.has("favJourneys")) {
            JsonArray searches = new JsonArray();
            for (JsonElement e : Json.arr(b, "favJourneys")) {
                JsonObject x = e.getAsJsonObject();
                searches.add(Json.o("travelSearchCriteria", Json.o("departure", Json.o("id", Json.s(x, "origin")), "arrival", Json.o("id", Json.s(x, "destination")))));
            }
            a.customerSearches = searches;
        }
        if (b.has("consensusMarketing")) {
            a.individual.add("globalConsensus", Json.o("consensusList", Json.a(Json.o("consensusId", "MARKETING",
                    "consensusValue", b.get("consensusMarketing").getAsBoolean()))));
        }
    }

    private Res login(Req r, boolean withUser) {
        JsonObject b = r.json();
        Account a = st.account(Json.s(b, "j_username"));
        if (a == null || !a.password.equals(Json.s(b, "j_password"))) {
            return Res.json(401, Json.fail("401", "The e-mail address or password is not correct."));
        }
        logIn(r, a);
        return withUser ? Res.json(user(a)) : Res.empty();
    }

    private Res refresh(Req r) {
        String token = r.headers.getFirst("Pico-Token");
        Account a = token == null ? null : st.account(st.tokens.get(token));
        if (a == null) {
            return Res.json(401, Json.fail("401", "Please log in again."));
        }
        logIn(r, a);
        return Res.json(user(a));
    }

    private Res logout(Req r) {
        String token = r.headers.getFirst("Pico-Token");
        if (token != null) {
            st.tokens.remove(token);
        }
        r.session.email = null;
        r.session.basket = null;
        return Res.empty();
    }

    private Res checkSecure(Req r) {
        String token = r.headers.getFirst("Pico-Token");
        if (token == null || st.tokens.get(token) == null || r.session.email == null || !r.session.email.equals(st.tokens.get(token))) {
            return Res.json(410, Json.fail("410", "Session not secure"));
        }
        return Res.json(Json.ok());
    }

    private Res forgotten(Req r) {
        Account a = st.account(r.q("userId"));
        if (a == null) {
            return Res.json(400, Json.fail("400", "No account for this e-mail"));
        }
        a.resetToken = UUID.randomUUID().toString().replace("-", "");
        System.out.println("stub server: password reset for " + a.email + ": token=" + a.resetToken + " idToken=" + a.id);
        return Res.empty();
    }

    private Res newPassword(Req r) {
        JsonObject b = r.json();
        String token = Json.s(b, "token");
        String pw = Json.s(b, "newPassword");
        for (Account a : st.accounts.values()) {
            if (token != null && token.equals(a.resetToken) && (Json.s(b, "idToken") == null || Json.s(b, "idToken").equals(String.valueOf(a.id))
                    || Json.s(b, "idToken").isEmpty())) {
                if (pw == null || pw.length() < 8) {
                    return Res.json(400, Json.fail("400", "The new password is too short."));
                }
                a.password = pw;
                a.resetToken = null;
                return Res.empty();
            }
        }
        return Res.json(400, Json.fail("400", "This link is no longer valid."));
    }

    private Res updateUser(Req r) {
        profile(r.account, r.json());
        return Res.json(user(r.account));
    }

    private Res close(Req r) {
        Account a = r.account;
        st.accounts.remove(a.email);
        st.tokens.values().removeIf(a.email::equals);
        r.session.email = null;
        return Res.empty();
    }

    private Res changePassword(Req r) {
        JsonObject b = r.json();
        if (!r.account.password.equals(Json.s(b, "j_password"))) {
            return Res.json(Json.fail("PASSWORD", "The current password is not correct."));
        }
        String pw = Json.s(b, "newPassword");
        if (pw == null || pw.length() < 8) {
            return Res.json(Json.fail("PASSWORD", "The new password must have at least 8 characters."));
        }
        r.account.password = pw;
        return Res.empty();
    }

    private Res changeUsername(Req r) {
        JsonObject b = r.json();
        Account a = r.account;
        String email = Json.s(b, "j_username");
        // The app takes any User it gets back as the change done, so a refusal is an HTTP error.
        if (!a.password.equals(Json.s(b, "j_password"))) {
            return Res.json(400, Json.fail("PASSWORD", "The password is not correct."));
        }
        if (email == null || !email.contains("@") || st.account(email) != null) {
            return Res.json(400, Json.fail("userAlreadyRegistered", "This e-mail address cannot be used."));
        }
        st.accounts.remove(a.email);
        String old = a.email;
        a.email = email.trim().toLowerCase();
        st.accounts.put(a.email, a);
        st.tokens.replaceAll((k, v) -> v.equals(old) ? a.email : v);
        r.session.email = a.email;
        a.individual.add("systemRegistrations", Json.a(Json.o("registrationStatus", "A", "systemAccount", Json.o("userName", Json.o("name", a.email)))));
        return Res.json(user(a));
    }

    private Res loyalty(Req r) {
        r.account.loyaltyMember = r.g(1).equals("IN");
        return Res.json(user(r.account));
    }

    private Res statement(Req r) {
        Account a = r.account;
        long since = ZonedDateTime.now(JourneyEngine.ZONE).minusMonths(Integer.parseInt(r.g(1))).toInstant().toEpochMilli();
        JsonArray transactions = new JsonArray();
        for (int i = a.loyaltyTransactions.size() - 1; i >= 0; i--) {
            JsonObject t = a.loyaltyTransactions.get(i);
            if (t.get("issueDate").getAsLong() >= since) {
                transactions.add(t);
            }
        }
        double pointValue = srv.ref.fare("pointValue");
        return Res.json(Json.o("availablePoints", a.points, "availablePrice", a.points.multiply(BigDecimal.valueOf(pointValue)),
                "redeemedPoints", a.redeemedPoints, "redeemedPrice", a.redeemedPoints.multiply(BigDecimal.valueOf(pointValue)), "transactions", transactions));
    }

    private Res discountCodes(Req r) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        int n = 0;
        for (JsonElement e : srv.ref.root.getAsJsonArray("discountCodes")) {
            JsonObject d = e.getAsJsonObject();
            int used = st.discountUsages.getOrDefault(Json.s(d, "code"), 0);
            if (!r.account.loyaltyMember || used >= Json.i(d, "maxUsages", 0)) {
                continue;
            }
            out.add(Json.o("formattedId", Json.s(d, "code"), "fraudCode", fraudCode(Json.s(d, "code")),
                    "activated", true, "archived", false, "assigned", true, "voided", false, "unlimitedUsage", false,
                    "currentUsages", used, "maxUsages", Json.i(d, "maxUsages", 0), "discountRate", Json.i(d, "percent", 0),
                    "startValidity", now - 86400000L, "endValidity", now + 90 * 86400000L, "customerKey", r.account.customerKey,
                    "id", Json.o("batchId", 1, "discountCodeId", ++n, "typeId", 1)));
        }
        return Res.json(out);
    }

    /** The fraud code the app's picker puts after a personal discount code. */
    static String fraudCode(String code) {
        return String.valueOf(1000 + Math.floorMod(code.hashCode(), 9000));
    }

    JsonObject voucher(Account a, String id) {
        if (a == null) {
            return null;
        }
        for (JsonObject v : a.vouchers) {
            if (Json.s(Json.obj(v, "id"), "id").equals(id)) {
                return v;
            }
        }
        return null;
    }

    /** Issues an e-voucher of the given origin (refund, delay repay or flexi rebate). */
    JsonObject addVoucher(Account a, BigDecimal amount, String origin, String description) {
        long now = System.currentTimeMillis();
        int n = st.voucherSeq.incrementAndGet();
        JsonObject v = Json.o("id", Json.o("id", "EV" + n, "fraudCode", String.valueOf(1000 + n % 9000)), "amount", Json.o("amount", amount),
                "originalAmount", Json.o("amount", amount), "type", VOUCHER_TYPES.get(origin), "issueDate", now, "expirationDate", now + 365L * 86400000L,
                "description", description, "firstName", Json.s(a.individual, "firstName"), "lastName", Json.s(a.individual, "lastName"),
                "refundable", false, "scalable", true, "attributes", Json.a(Json.o("name", "ORIGIN", "value", description)));
        a.vouchers.add(v);
        return v;
    }

    private Res performance(Req r) {
        int count = 0;
        int five = 0;
        int one = 0;
        for (JsonObject j : r.account.journeys.values()) {
            count++;
            int d = Json.i(j, "delayMinutes", 0);
            five += d < 5 ? 1 : 0;
            one += d < 1 ? 1 : 0;
        }
        return Res.json(Json.o("journeyCount", count, "lastUpdated", JourneyEngine.today().toString(),
                "percentJourneysFiveMin", count == 0 ? 0.0 : 100.0 * five / count, "percentJourneysOneMin", count == 0 ? 0.0 : 100.0 * one / count,
                "returnCode", r.account.smartcards.isEmpty() ? "001" : "000"));
    }

    private JsonObject consents(Req r) {
        JsonObject c = r.account != null ? r.account.consents : r.session.consents;
        if (c == null) {
            JsonArray list = new JsonArray();
            for (String t : new String[]{"OPERATIONAL", "DISRUPTION", "TICKET_EXPIRY_REMINDERS", "COMMERCIAL"}) {
                list.add(Json.o("type", t, "transports", Json.a(Json.o("recipient", "", "type", "PUSH_NOTIFICATION"))));
            }
            c = Json.o("actionConsents", list);
        }
        return c;
    }

    private Res saveConsents(Req r) {
        JsonObject c = r.json();
        if (!c.has("actionConsents")) {
            return Res.json(400, Json.fail("400", "actionConsents is required"));
        }
        if (r.account != null) {
            r.account.consents = c;
        } else {
            r.session.consents = c;
        }
        return Res.json(c);
    }

    // ------------------------------------------------------------------ smartcards

    JsonObject card(Account a, String serial) {
        if (a == null || serial == null) {
            return null;
        }
        for (JsonObject c : a.smartcards) {
            if (serial.equals(Json.s(c, "serialNumber"))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject card(String serial, Account a, String nickname, String status) {
        LocalDate today = JourneyEngine.today();
        return Json.o("serialNumber", serial, "nickname", nickname, "adultChild", "Adult", "title", Json.s(a.individual, "title"),
                "forename", Json.s(a.individual, "firstName"), "surname", Json.s(a.individual, "lastName"),
                "nameOncard", Json.s(a.individual, "firstName") + " " + Json.s(a.individual, "lastName"),
                "dateOfBirth", a.individual.get("birthDate"), "startDate", srv.engine.epoch(today, 0),
                "expirationDate", srv.engine.epoch(today.plusYears(5), 0), "photo", 0, "statusPhoto", "ACCEPTED", "statusPico", status,
                "statusSeft", "Active", "isType14", false, "isPromotional", false, "consensusActivate", "N", "consensusJoin", "N");
    }

    /** A new card for an order (card/order, card/order/mid, replacement). */
    JsonObject newCard(Account a, JsonObject b, String status) {
        String serial = "633597" + String.format("%012d", st.serialSeq.incrementAndGet());
        JsonObject c = card(serial, a, Json.s(b, "smartcardNickName", "Smartcard"), status);
        for (String[] k : new String[][]{{"title", "title"}, {"name", "forename"}, {"surname", "surname"}, {"consensusActivate", "consensusActivate"},
            {"consensusJoin", "consensusJoin"}}) {
            if (Json.s(b, k[0]) != null) {
                c.addProperty(k[1], Json.s(b, k[0]));
            }
        }
        if (Json.s(b, "dob") != null) {
            c.addProperty("dateOfBirth", StubServer.time(Json.s(b, "dob")).toInstant().toEpochMilli());
            LocalDate dob = StubServer.time(Json.s(b, "dob")).toLocalDate();
            c.addProperty("adultChild", dob.isAfter(JourneyEngine.today().minusYears(16)) ? "Child" : "Adult");
        }
        c.addProperty("nameOncard", Json.s(c, "forename") + " " + Json.s(c, "surname"));
        a.smartcards.add(c);
        return c;
    }

    /** Validity rules of a serial: 18 digits; c2c cards start 633597; a serial ending 99 is hotlisted. */
    private String cardProblem(String serial) {
        if (serial == null || !serial.matches("\\d{18}")) {
            return "404";
        }
        if (serial.endsWith("99")) {
            return "481";
        }
        return serial.startsWith("633597") ? null : "482";
    }

    private Account owner(String serial) {
        for (Account a : st.accounts.values()) {
            if (card(a, serial) != null) {
                return a;
            }
        }
        return null;
    }

    /** The card check's outcome for a serial; SUCCESS for a card the tickets can be loaded onto (also the delivery's check). */
    JsonObject cardOutcome(Account a, String serial, boolean other) {
        String problem = cardProblem(serial);
        if ("482".equals(problem) && !other) {
            problem = null;
        }
        if ("404".equals(problem) || "482".equals(problem)) {
            return Json.fail(problem, problem.equals("404") ? "This smartcard number is not recognised." : "This smartcard was issued by another operator.");
        }
        JsonObject mine = card(a, serial);
        return "481".equals(problem) ? Json.fail("481", "This smartcard has been reported lost or stolen.")
                : mine != null && "PENDING".equals(Json.s(mine, "statusPico")) ? Json.fail("490", "Please confirm the smartcard before purchasing on it")
                : Json.outcome("SUCCESS", "200", null);
    }

    private Res checkCard(Req r) {
        JsonObject b = r.json();
        String serial = Json.s(b, "smartcardNum");
        JsonObject outcome = cardOutcome(r.account, serial, b.has("checkIfAnotherTocCard") && b.get("checkIfAnotherTocCard").getAsBoolean());
        String code = Json.s(outcome, "errorCode");
        if ("404".equals(code) || "482".equals(code)) {
            return Res.json(Json.o("serviceOutcome", outcome));
        }
        // A card that exists comes with its card and always an outcome code: the app reads the
        // code of every answer that carries a card, and the hotlisted (481) one only with the card.
        Account owner = owner(serial);
        return Res.json(Json.o("serviceOutcome", outcome, "smartcardSeft", Json.o("cardStatus", "481".equals(code) ? "Hotlisted" : "Active", "cardReference", serial,
                "cardDetails", Json.o("cardHolder", Json.o("dateOfBirth", owner == null ? null : owner.individual.get("birthDate")),
                        "registeredAccount", owner == null ? null : Json.o("accountId", owner.customerKey), "businessId", "C2C"))));
    }

    private Res registerCard(Req r) {
        JsonObject b = r.json();
        String serial = Json.s(b, "smartcardNum");
        String problem = cardProblem(serial);
        if ("404".equals(problem)) {
            return Res.json(Json.fail("1003", "This smartcard number is not valid."));
        }
        if ("482".equals(problem)) {
            return Res.json(Json.fail("1002", "This smartcard was issued by another operator."));
        }
        if ("481".equals(problem)) {
            return Res.json(Json.fail("1005", "This smartcard has been reported lost or stolen."));
        }
        Account owner = owner(serial);
        if (owner == r.account) {
            return Res.json(Json.fail("1007", "This smartcard is already registered to your account."));
        }
        if (owner != null) {
            return Res.json(Json.fail("1009", "This smartcard is registered to another account."));
        }
        JsonObject c = card(serial, r.account, Json.s(b, "smartcardNickName", "Smartcard"), "ISSUED");
        c.addProperty("consensusActivate", Json.s(b, "consensusActivate", "N"));
        c.addProperty("consensusJoin", Json.s(b, "consensusJoin", "N"));
        if (Json.s(b, "name") != null) {
            c.addProperty("forename", Json.s(b, "name"));
            c.addProperty("surname", Json.s(b, "surname"));
        }
        r.account.smartcards.add(c);
        if ("Y".equals(Json.s(b, "consensusJoin"))) {
            r.account.loyaltyMember = true;
        }
        return Res.json(Json.ok());
    }

    private Res orderMid(Req r) {
        if (r.session.basket == null) {
            return Res.json(404, Json.fail("404", "Your basket is empty"));
        }
        r.session.newCardRequest = r.json();
        return Res.json(r.session.basket);
    }

    private Res replace(Req r) {
        JsonObject b = r.json();
        JsonObject old = card(r.account, Json.s(b, "smartcardNum"));
        if (old == null) {
            return Res.json(404, Json.fail("404", "No such smartcard"));
        }
        String op = Json.s(b, "operationType", "change");
        BigDecimal fee = "lost".equalsIgnoreCase(op) ? Json.money(10) : BigDecimal.ZERO;
        LocalDate today = JourneyEngine.today();
        String xml = "RP" + (++r.session.searchNo);
        JsonObject offer = Json.o("xmlId", xml + "-RPL", "name", "Smartcard replacement", "code", "RPL", "price", fee, "group", "Standard",
                "periodicity", "REPLACEMENT", "route", "00000", "fareIcon", "", "deliveryAvailable", Json.a("smartcard"), "roundTrip", false,
                "bookingInfo", Json.a(Json.o("traveller", "A", "price", fee, "basePrice", fee, "deliveryMethod", "SMART_CARD",
                        "smartcardId", Json.s(old, "serialNumber"))));
        JsonObject sol = Json.o("xmlId", xml, "type", "shop", "productKind", "replacement", "direction", "A",
                "origin", srv.ref.location(srv.ref.station("FST")), "destination", srv.ref.location(srv.ref.station("SRY")),
                "departureTime", srv.engine.epoch(today, 0), "arrivalTime", srv.engine.epoch(today, 0), "adults", 1, "children", 0,
                "overtaken", false, "addons", new JsonArray(), "services", new JsonArray(), "segments", new JsonArray(), "offer", offer,
                "totalPrice", fee, "loyaltyPoints", 0, "saleability", "1");
        r.session.basket = sol;
        r.session.travelId = st.travelSeq.incrementAndGet();
        b.addProperty("operationType", op);
        r.session.pendingReplace = b;
        if (fee.signum() == 0) {
            return Res.json(srv.shop.complete(r.session, r.account, new JsonArray(), null));
        }
        return Res.json(Json.o("serviceOutcome", Json.ok(), "solutions", Json.a(sol), "travelid", r.session.travelId));
    }

    /** Completes a replacement: the old card is replaced by a new one. */
    void replaced(Account a, JsonObject b) {
        JsonObject old = card(a, Json.s(b, "smartcardNum"));
        JsonObject c = newCard(a, b, "REPLACING");
        if (old != null) {
            old.addProperty("statusPico", "REPLACED");
            c.addProperty("reIssuedDuplicatedOf", Json.s(old, "serialNumber"));
            c.addProperty("nickname", Json.s(b, "smartcardNickName", Json.s(old, "nickname")));
        }
    }

    private Res confirm(Req r) {
        JsonObject b = r.json();
        JsonObject c = card(r.account, Json.s(b, "smartcardNum"));
        if (c == null) {
            return Res.json(404, Json.fail("404", "No such smartcard"));
        }
        c.addProperty("statusPico", "ISSUED");
        for (String[] k : new String[][]{{"smartcardNickName", "nickname"}, {"title", "title"}, {"consensusActivate", "consensusActivate"},
            {"consensusJoin", "consensusJoin"}}) {
            if (Json.s(b, k[0]) != null) {
                c.addProperty(k[1], Json.s(b, k[0]));
            }
        }
        return Res.empty();
    }

    private Res photo(Req r) throws Exception {
        String id = r.q("photoUrl");
        if (id == null) {
            return Res.json(400, Json.fail("400", "photoUrl is required"));
        }
        byte[] png = Shop.png("photo-" + id + "-" + r.account.email);
        return Res.json(Json.o("id", Integer.parseInt(id), "name", "photo" + id + ".png", "contentLength", png.length, "contentType", "PNG",
                "photoBase64", Base64.getEncoder().encodeToString(png), "status", "ACCEPTED"));
    }

    /** The products on a card: every purchase delivered to it. */
    private JsonArray productsOf(Account a, String serial) {
        JsonArray out = new JsonArray();
        DateTimeFormatter sales = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");
        for (Purchase p : a.purchases) {
            JsonObject sol = p.solution;
            JsonObject offer = Json.obj(sol, "offer");
            if ("replacement".equals(Json.s(sol, "productKind")) || p.refunded) {
                continue;
            }
            int n = 0;
            for (JsonElement e : Json.arr(offer, "bookingInfo")) {
                JsonObject b = e.getAsJsonObject();
                n++;
                if (!serial.equals(Json.s(b, "smartcardId"))) {
                    continue;
                }
                LocalDate start = Shop.at(offer.has("startDate") ? offer.get("startDate").getAsLong() : sol.get("departureTime").getAsLong()).toLocalDate();
                LocalDate end = Shop.at(offer.has("endDate") ? offer.get("endDate").getAsLong() : sol.get("departureTime").getAsLong()).toLocalDate();
                String ent = Json.s(b, "entitlementId");
                String type = Shop.kind(sol);
                boolean flexi = "flexi".equals(type);
                // ITSO codes as the app reads them from a card: IPE type 22 (season product, pTyp 1;
                // flexi, pTyp 5) or 23 (single/return product, pTyp Rtd.dayType); passenger 0 adult, 1 child
                JsonObject prod = Json.o("Id", ent, "TicketType", "season".equals(type) || flexi ? "22" : "23", "Name", "season".equals(type) ? "Season Ticket"
                                : flexi ? "Flexi Season" : Json.s(offer, "name"),
                        "Origin", Json.s(offer, "originNlc"), "OriginName", Json.s(Json.obj(sol, "origin"), "name"),
                        "Destination", Json.s(offer, "destinationNlc"), "DestinationName", Json.s(Json.obj(sol, "destination"), "name"),
                        "Fare", Json.d(b, "price").movePointRight(2).toBigInteger(), "Amount", Json.s(b, "price"), "AmountPaid", Json.s(b, "price"),
                        "CurrencyCode", "GBP", "ExpiryDateSP", end.format(YMD), "IpeExpiryDate", end.format(YMD), "IpeIsamId", "ISAM" + p.orderId,
                        "IpeIsamSeqNum", String.valueOf(n), "fulfilmentRequestReference", "FR" + ent, "NumberRemainingPasses", flexi ? String.valueOf(Json.i(offer, "totalTickets", 8) - Shop.flexiUsed(start, end, Json.i(offer, "totalTickets", 8))) : null,
                        "PassengerType", "C".equals(Json.s(b, "traveller")) ? "1" : "0", "ProductRetailer", "c2c", "RouteCode", Json.s(offer, "route"),
                        "ValidityStartDate", start.format(YMD), "ValidityStartDateTime", start.format(YMD) + "0000",
                        "SalesTransactionDateTime", Shop.at(p.created).format(sales), "Lifecycle", b.has("loadedSmartcard") && b.get("loadedSmartcard").getAsBoolean() ? "Active" : "Requested",
                        "Status", "VALID");
                out.add(Json.o("product", prod, "referenceM", reference("ISAM" + p.orderId, String.valueOf(n), "FR" + ent, a), "pTyp", flexi ? "5" : "23".equals(Json.s(prod, "TicketType")) ? String.valueOf(Rtd.dayType(offer)) : "1"));
            }
        }
        return out;
    }

    private JsonObject reference(String ipe, String seq, String fr, Account a) {
        for (Purchase p : a.purchases) {
            if (("ISAM" + p.orderId).equals(ipe)) {
                int n = Integer.parseInt(seq);
                JsonArray bookings = Json.arr(Json.obj(p.solution, "offer"), "bookingInfo");
                JsonObject b = n >= 1 && n <= bookings.size() ? bookings.get(n - 1).getAsJsonObject() : null;
                String type = Shop.kind(p.solution);
                return Json.o("ipeId", ipe, "ipeIsamSeqNum", seq, "fulfilmentRequestReference", fr,
                        "entitlement", b == null ? null : new BigInteger(Json.s(b, "entitlementId")),
                        "purchaseDate", Shop.at(p.created).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")),
                        "buyAgainAllowed", true, "renewSeasonAllowed", "season".equals(type), "topUpAllowed", "flexi".equals(type));
            }
        }
        return Json.o("ipeId", ipe, "ipeIsamSeqNum", seq, "fulfilmentRequestReference", fr, "buyAgainAllowed", false,
                "renewSeasonAllowed", false, "topUpAllowed", false);
    }

    private Res products(Req r) {
        if (card(r.account, r.g(1)) == null) {
            return Res.json(404, Json.fail("404", "No such smartcard"));
        }
        return Res.json(productsOf(r.account, r.g(1)));
    }

    private Res checkProducts(Req r) {
        if (card(r.account, r.g(1)) == null) {
            return Res.json(Json.fail("404", "No such smartcard"));
        }
        int waiting = 0;
        for (JsonElement e : productsOf(r.account, r.g(1))) {
            waiting += "Requested".equals(Json.s(Json.obj(e.getAsJsonObject(), "product"), "Lifecycle")) ? 1 : 0;
        }
        return Res.json(waiting > 0 ? Json.outcome("WARN", "LOAD", waiting + " product(s) waiting to be loaded on this smartcard.") : Json.ok());
    }

    private Res references(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.jsonAny().isJsonArray() ? r.jsonAny().getAsJsonArray() : new JsonArray()) {
            JsonObject x = e.getAsJsonObject();
            out.add(reference(Json.s(x, "ipeId"), Json.s(x, "ipeIsamSeqNum", "0"), Json.s(x, "fulfilmentRequestReference"), r.account));
        }
        return Res.json(out);
    }

    /** Journeys of a card in a month, from the seasons on it: morning out, evening back, each day up to today (a flexi's on its used passes' days). */
    private Res journeys(Req r) {
        String serial = r.g(1);
        if (card(r.account, serial) == null) {
            return Res.json(404, Json.fail("404", "No such smartcard"));
        }
        YearMonth month = YearMonth.parse(r.g(2), DateTimeFormatter.ofPattern("MMyyyy"));
        JsonArray out = new JsonArray();
        LocalDate today = JourneyEngine.today();
        for (Purchase p : r.account.purchases) {
            JsonObject sol = p.solution;
            JsonObject offer = Json.obj(sol, "offer");
            boolean onCard = false;
            for (JsonElement e : Json.arr(offer, "bookingInfo")) {
                onCard |= serial.equals(Json.s(e.getAsJsonObject(), "smartcardId"));
            }
            if (!onCard || p.refunded) {
                continue;
            }
            LocalDate start = Shop.at(offer.has("startDate") ? offer.get("startDate").getAsLong() : sol.get("departureTime").getAsLong()).toLocalDate();
            LocalDate end = Shop.at(offer.has("endDate") ? offer.get("endDate").getAsLong() : sol.get("departureTime").getAsLong()).toLocalDate();
            String from = Json.s(Json.obj(sol, "origin"), "code");
            String to = Json.s(Json.obj(sol, "destination"), "code");
            int passDays = "flexi".equals(Shop.kind(sol)) ? Shop.flexiUsed(start, end, Json.i(offer, "totalTickets", 8)) : -1;
            for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(today); d = d.plusDays(1)) {
                long n = java.time.temporal.ChronoUnit.DAYS.between(d, today.isAfter(end) ? end : today);
                // a flexi travels on its used passes' days only: the last day it could and every third day before
                if (d.isBefore(start) || d.isAfter(end) || passDays >= 0 && (n % 3 != 0 || n / 3 >= passDays)) {
                    continue;
                }
                addJourney(r.account, out, serial, from, to, d, 7 * 60 + 15, offer);
                addJourney(r.account, out, serial, to, from, d, 17 * 60 + 40, offer);
            }
        }
        return Res.json(out);
    }

    private void addJourney(Account a, JsonArray out, String serial, String from, String to, LocalDate d, int minute, JsonObject offer) {
        JourneyEngine eng = srv.engine;
        java.util.List<String[]> path = eng.path(from, to, null);
        JourneyEngine.Journey j = path == null ? null : eng.journey(path, minute, d);
        if (j == null || j.legs.get(0).train == null) {
            return;
        }
        JourneyEngine.Train t = j.legs.get(0).train;
        int delay = Math.max(0, eng.delay(t));
        int id = Integer.parseInt(d.format(DateTimeFormatter.ofPattern("yyMMdd"))) * 10 + (minute < 720 ? 1 : 2);
        long scheduledDep = eng.epoch(d, j.dep());
        long scheduledArr = eng.epoch(d, j.arr());
        BigDecimal adr = delay >= 15 ? Json.d(offer, "price").multiply(BigDecimal.valueOf(delay >= 60 ? 0.5 : delay >= 30 ? 0.25 : 0.125)).divide(BigDecimal.valueOf(40), 2, java.math.RoundingMode.HALF_UP) : BigDecimal.ZERO;
        JourneyEngine.Journey alt = eng.journey(path, j.dep() + 1, d);
        JsonArray alts = new JsonArray();
        if (alt != null && alt.legs.get(0).train != null) {
            int altDelay = Math.max(0, eng.delay(alt.legs.get(0).train));
            alts.add(Json.o("altTrainId", alt.legs.get(0).train.rid(), "altScheduleDepTime", eng.epoch(d, alt.dep()), "altScheduleArrTime", eng.epoch(d, alt.arr()),
                    "altActualDepTime", eng.epoch(d, alt.dep() + altDelay), "altActualArrTime", eng.epoch(d, alt.arr() + altDelay)));
        }
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
        JsonObject cardJourney = Json.o("journeyId", id, "trainId", t.rid(), "tapInStationCode", from, "tapInStationDesc", srv.ref.station(from).name,
                "tapOutStationCode", to, "tapOutStationDesc", srv.ref.station(to).name, "tapInTime", scheduledDep - 300000L, "tapOutTime", scheduledArr + delay * 60000L + 120000L,
                "scheduleDepTime", scheduledDep, "scheduleArrTime", scheduledArr, "actualDepTime", scheduledDep + delay * 60000L, "actualArrTime", scheduledArr + delay * 60000L,
                "startDate", eng.epoch(d, 0), "delayMinutes", delay, "paymentStatus", adr.signum() > 0 ? 1 : 0, "outOfc2C", 0,
                "offPeakFlag", minute < 720 ? "N" : "N", "ticketType", "FLX".equals(Json.s(offer, "code")) ? "FlexiProduct" : Json.s(offer, "code"), "challengedTrain", "N", "incompleteJourney", "N",
                "smartCardId", serial, "adrAmount", adr, "adrVoucherAmount", adr,
                "candidateTrain", Json.o("adrAmount", adr.movePointRight(2).intValue(), "allocTrainId", t.rid(), "challengedTrain", "N", "delayMinutes", delay,
                        "allocScheduleDepTime", Shop.at(scheduledDep).format(hm), "allocScheduleArrTime", Shop.at(scheduledArr).format(hm),
                        "allocActualDepTime", Shop.at(scheduledDep + delay * 60000L).format(hm), "allocActualArrTime", Shop.at(scheduledArr + delay * 60000L).format(hm)),
                "altCandidateTrains", alts);
        a.journeys.put(id, cardJourney);
        out.add(cardJourney);
    }

    /** The journey re-allocated to another train; the delay and compensation follow that train. */
    private Res challenge(Req r) {
        JsonObject b = r.json();
        JsonObject j = r.account.journeys.get(Json.i(b, "journeyId", -1));
        JourneyEngine.Train t = srv.engine.train(Json.s(b, "trainId"));
        if (j == null || t == null || !t.calls().contains(Json.s(j, "tapInStationCode")) || !t.calls().contains(Json.s(j, "tapOutStationCode"))) {
            return Res.json(404, Json.fail("404", "This train cannot be chosen for the journey."));
        }
        int delay = Math.max(0, srv.engine.delay(t));
        String from = Json.s(j, "tapInStationCode");
        String to = Json.s(j, "tapOutStationCode");
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
        long scheduledDep = srv.engine.epoch(t.day, t.at(from));
        long scheduledArr = srv.engine.epoch(t.day, t.at(to));
        int adr = delay >= 15 ? (delay >= 60 ? 400 : delay >= 30 ? 200 : 100) : 0;
        j.addProperty("trainId", t.rid());
        j.addProperty("delayMinutes", delay);
        j.addProperty("challengedTrain", "Y");
        return Res.json(Json.o("journeyId", Json.i(j, "journeyId", 0), "adrAmount", adr, "delayMinutes", delay, "allocTrainId", t.rid(),
                "allocScheduleDepTime", Shop.at(scheduledDep).format(hm), "allocScheduleArrTime", Shop.at(scheduledArr).format(hm),
                "allocActualDepTime", Shop.at(scheduledDep + delay * 60000L).format(hm), "allocActualArrTime", Shop.at(scheduledArr + delay * 60000L).format(hm),
                "startDate", t.day.toString(), "tapInTime", Shop.at(j.get("tapInTime").getAsLong()).format(hm),
                "tapOutTime", Shop.at(j.get("tapOutTime").getAsLong()).format(hm), "tapInStationCode", from, "tapInStationDesc", Json.s(j, "tapInStationDesc"),
                "tapOutStationCode", to, "tapOutStationDesc", Json.s(j, "tapOutStationDesc")));
    }
}
