/*
 * Stand-in server of the app (stubs/server): a small HTTP server (JDK com.sun.net.httpserver +
 * gson) that answers every route the app calls on its API host (/pico/v1/...), the card-payment
 * page, and the paths of the outside hosts it uses (postcode look-up, car-park token and
 * occupancy, RTD ticket download). Answers are computed from the request, the reference data and
 * the state held in memory. Billing stand-ins answer unpaid; only tests may switch them to paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server: start(port) / stop() / getPort(), or run standalone with main. */
public class StubServer {

    /** API prefix of the app's main host. */
    static final String API = "/pico/v1/";

    private static volatile boolean sCardPagePaid;
    private static volatile boolean sGooglePayPaid;

    /** Test switch: the card-payment page (validatePayment.do) accepts the payment when true. */
    public static void setCardPagePaid(boolean paid) {
        sCardPagePaid = paid;
    }

    /** Test switch: Google Pay tokens are accepted when true. */
    public static void setGooglePayPaid(boolean paid) {
        sGooglePayPaid = paid;
    }

    /** Test switch: the clock the server's timetable, delays and incidents run on (null: the system's). */
    public static void setClock(java.time.Clock clock) {
        JourneyEngine.sClock = clock == null ? java.time.Clock.system(JourneyEngine.ZONE) : clock;
    }

    static boolean cardPagePaid() {
        return sCardPagePaid;
    }

    static boolean googlePayPaid() {
        return sGooglePayPaid;
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        String body;
        Headers headers;
        SessionState.Session session;
        SessionState.Account account;
        Matcher m;
        final Map<String, String> outHeaders = new LinkedHashMap<>();

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String g(int group) {
            return URLDecoder.decode(m.group(group).replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        JsonObject json() {
            return Json.parse(body);
        }

        JsonElement jsonAny() {
            return Json.parseAny(body);
        }
    }

    /** One answer. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(Object v) {
            return json(200, v);
        }

        static Res json(int status, Object v) {
            return new Res(status, "application/json;charset=UTF-8", Json.t(v).toString().getBytes(StandardCharsets.UTF_8));
        }

        static Res empty() {
            return new Res(200, null, new byte[0]);
        }

        static Res status(int status) {
            return new Res(status, null, new byte[0]);
        }

        static Res text(String type, String text) {
            return new Res(200, type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Res handle(Req r) throws Exception;
    }

    /** Adds a route: method, path regex (after /pico/v1/), handler. */
    interface Adder {
        void add(String method, String regex, Handler h);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;
        final boolean user;

        Route(String method, String regex, boolean user, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.user = user;
            this.handler = handler;
        }
    }

    final ReferenceData ref;
    final JourneyEngine engine;
    final SessionState state = new SessionState();
    final Shop shop;
    final Users users;
    final Rtd rtd = new Rtd(this);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer mServer;
    private final long mSessionTimeoutMs;

    /** A server over the default reference data (see ReferenceData.load). */
    public StubServer() {
        this(ReferenceData.load());
    }

    StubServer(ReferenceData ref) {
        this.ref = ref;
        this.engine = new JourneyEngine(ref);
        this.shop = new Shop(this);
        this.users = new Users(this);
        this.mSessionTimeoutMs = Long.getLong("stubserver.sessionTimeoutSeconds", 1800L) * 1000L;
        users.seed();
        routes();
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free port). */
    public synchronized void start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::exchange);
        mServer.setExecutor(Executors.newFixedThreadPool(4));
        mServer.start();
    }

    /** Stops the server at once. */
    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            ((java.util.concurrent.ExecutorService) mServer.getExecutor()).shutdownNow();
            mServer = null;
        }
    }

    /** The bound port. */
    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value of the app's c2c.server setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Ends every cookie session, so the app's next call gets 410 (session expired). */
    public void expireAllSessions() {
        state.sessions.clear();
    }

    /** The password-reset token last mailed to an e-mail address (the mail stand-in), or null. */
    public String resetToken(String email) {
        SessionState.Account a = state.account(email);
        return a == null ? null : a.resetToken;
    }

    /** The log lines the app sent (POST log/{level}). */
    public List<String> appLog() {
        synchronized (state.log) {
            return new ArrayList<>(state.log);
        }
    }

    /** Standalone: port from the first argument or -Dstubserver.port (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8080);
        StubServer s = new StubServer();
        s.start(port);
        System.out.println("stub server on " + s.getBaseUrl() + " (app setting: -Dc2c.server=" + s.getBaseUrl() + ")");
    }

    // ------------------------------------------------------------------ plumbing

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            r.path = ex.getRequestURI().getRawPath();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String p : rq.split("&")) {
                    int eq = p.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? p : p.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(p.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
                    r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            res = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, Json.fail("500", String.valueOf(e)));
        }
        Headers h = ex.getResponseHeaders();
        r.outHeaders.forEach(h::add);
        if (res.type != null) {
            h.set("Content-Type", res.type);
        }
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(res.body);
        }
    }

    private Res dispatch(Req r) throws Exception {
        if (!r.path.startsWith(API)) {
            return external(r);
        }
        String path = r.path.substring(API.length());
        // the cookie session: set once; an unknown or expired one answers 410 (a new one is issued)
        String sid = cookie(r.headers, "JSESSIONID");
        SessionState.Session s = sid == null ? null : state.sessions.get(sid);
        if (s != null && System.currentTimeMillis() - s.lastSeen > mSessionTimeoutMs) {
            state.sessions.remove(sid);
            s = null;
        }
        if (s == null) {
            s = new SessionState.Session(UUID.randomUUID().toString().replace("-", ""));
            state.sessions.put(s.id, s);
            r.outHeaders.put("Set-Cookie", "JSESSIONID=" + s.id + "; Path=/; HttpOnly");
            if (sid != null && !path.startsWith("log/checkVersion")) {
                return Res.json(410, Json.fail("410", "Your session has expired"));
            }
        }
        s.lastSeen = System.currentTimeMillis();
        r.session = s;
        String token = r.headers.getFirst("Pico-Token");
        String tokenUser = token == null ? null : state.tokens.get(token);
        r.account = state.account(s.email != null ? s.email : tokenUser);
        if (r.account == null && s.email != null) {
            s.email = null;
        }
        for (Route route : routes) {
            if (!route.method.equals(r.method)) {
                continue;
            }
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                r.m = m;
                if (route.user && r.account == null) {
                    return Res.json(401, Json.fail("401", "Please log in"));
                }
                return route.handler.handle(r);
            }
        }
        return Res.json(404, Json.fail("404", "No route " + r.method + " " + path));
    }

    static String cookie(Headers h, String name) {
        List<String> all = h.get("Cookie");
        if (all == null) {
            return null;
        }
        for (String line : all) {
            for (String c : line.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private void add(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, false, h));
    }

    private void addUser(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, true, h));
    }

    /** Parses the app's DateTime text (ISO with offset, or epoch ms). */
    static ZonedDateTime time(String text) {
        if (text == null || text.isEmpty()) {
            return JourneyEngine.now();
        }
        if (text.matches("\\d+")) {
            return java.time.Instant.ofEpochMilli(Long.parseLong(text)).atZone(JourneyEngine.ZONE);
        }
        return OffsetDateTime.parse(text.replace(' ', '+')).atZoneSameInstant(JourneyEngine.ZONE);
    }

    // ------------------------------------------------------------------ route table

    private void routes() {
        // splash, log, certificate check
        add("GET", "log/checkVersion", this::checkVersion);
        add("POST", "log/([^/]+)", this::log);
        add("GET", "log", r -> Res.empty());
        // reference data
        add("GET", "location", r -> {
            JsonArray a = new JsonArray();
            ref.byCrs.values().forEach(s -> a.add(ref.location(s)));
            return Res.json(a);
        });
        add("GET", "location/rail", r -> {
            JsonArray a = new JsonArray();
            ref.railcards.forEach(c -> a.add(ref.railcardJson(c)));
            return Res.json(a);
        });
        add("GET", "kb/permitted-station/([^/]+)/([^/]+)/([^/]+)", this::permitted);
        add("GET", "location/station-board", this::stationBoard);
        // search, basket, payment and order, tickets
        shop.routes(this::add, this::addUser);
        // accounts and smartcards
        users.routes(this::add, this::addUser);
        // live travel
        add("GET", "darwin/departure/([A-Za-z]{3})/([^/]+)", r -> board(r, true));
        add("GET", "darwin/arrival/([A-Za-z]{3})/([^/]+)", r -> board(r, false));
        add("GET", "darwin/details/([^/]+)/([A-Za-z]{3})/([A-Za-z]{3})", this::details);
        add("GET", "darwin/station/([^/]+)", this::stationInfo);
        add("GET", "tfl/status/([^/]+)", r -> Live.tube(this, r));
        add("GET", "nexus/incidents/all", r -> Live.incidents(this));
        add("GET", "parking/availability/([A-Za-z]{3})", r -> Live.parking(this, r.g(1)));
    }

    private Res checkVersion(Req r) {
        String v = r.q("clientVersion");
        int[] have = version(v);
        if (have == null) {
            return Res.json(Json.fail("400", "The app version " + v + " could not be read."));
        }
        if (compare(have, version(Json.s(ref.root, "minimumClientVersion"))) < 0) {
            return Res.json(Json.fail("665", "This version of the app is no longer supported. Please update."));
        }
        if (compare(have, version(Json.s(ref.root, "latestClientVersion"))) < 0) {
            return Res.json(Json.fail("664", "A new version of the app is available."));
        }
        return Res.json(Json.ok());
    }

    private static int[] version(String v) {
        if (v == null || !v.matches("\\d+(\\.\\d+)*")) {
            return null;
        }
        String[] p = v.split("\\.");
        int[] out = new int[3];
        for (int i = 0; i < 3 && i < p.length; i++) {
            out[i] = Integer.parseInt(p[i]);
        }
        return out;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private Res log(Req r) {
        JsonElement e = r.jsonAny();
        String line = r.g(1) + ": " + (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        synchronized (state.log) {
            state.log.add(line);
        }
        return Res.json(Json.o("newFlexiImplVisible", Boolean.parseBoolean(System.getProperty("stubserver.newFlexi", "true")),
                "ph2Enabled", true, "enhancedDebug", false, "chName", "APP", "env", "stub", "build", "1", "locationId", 0));
    }

    /** The stations on the permitted route between two NLCs, as text {"Crs":[...]}. */
    private Res permitted(Req r) {
        ReferenceData.Station a = ref.stationByNlc(r.g(1));
        ReferenceData.Station b = ref.stationByNlc(r.g(2));
        if (a == null || b == null) {
            return Res.json(404, Json.fail("404", "Unknown NLC"));
        }
        JsonArray crs = new JsonArray();
        List<String[]> path = engine.path(a.crs, b.crs, null);
        if (path != null) {
            for (String[] leg : path) {
                ReferenceData.Line l = ref.lines.get(leg[0]);
                if (l == null) {
                    continue;
                }
                int i = l.index(leg[1]);
                int k = l.index(leg[2]);
                for (int n = Math.min(i, k); n <= Math.max(i, k); n++) {
                    if (!crs.contains(Json.t(l.crs.get(n)))) {
                        crs.add(l.crs.get(n));
                    }
                }
            }
        }
        return Res.text("application/json", Json.o("Crs", crs).toString());
    }

    /** The running of the first train of a solution (TrainDelayM), 404 if it has no train. */
    private Res stationBoard(Req r) {
        JourneyEngine.Train t = engine.train(r.q("trainUid"));
        String orig = r.q("origCrs");
        String dest = r.q("destCrs");
        if (t == null || orig == null || dest == null) {
            return Res.json(404, Json.fail("404", "No such train"));
        }
        List<String> calls = t.calls();
        String to = calls.contains(dest.toUpperCase()) ? dest.toUpperCase() : t.terminus();
        String from = calls.contains(orig.toUpperCase()) ? orig.toUpperCase() : t.origin();
        return Res.json(engine.trainDelay(t, from, to, true));
    }

    private Res board(Req r, boolean dep) {
        String crs = r.g(1).toUpperCase();
        if (ref.station(crs) == null) {
            return Res.json(404, Json.fail("404", "No matching station"));
        }
        ZonedDateTime time = time(r.g(2));
        return Res.json(engine.board(crs, time, dep ? r.q("crsTo") : r.q("crsFrom"), dep));
    }

    private Res details(Req r) {
        JourneyEngine.Train t = engine.train(r.g(1));
        if (t == null) {
            return Res.json(404, Json.fail("404", "No such service"));
        }
        return Res.json(engine.details(t, r.g(2).toUpperCase(), r.g(3).toUpperCase()));
    }

    private Res stationInfo(Req r) {
        ReferenceData.Station s = ref.station(r.g(1));
        if (s == null) {
            return Res.json(404, Json.fail("404", "No matching station"));
        }
        return Res.json(Live.stationInformations(this, s));
    }

    // ------------------------------------------------------------------ other hosts and pages

    private static final Pattern FIND = Pattern.compile("/find/([^/]+)");
    private static final Pattern TOKEN = Pattern.compile("/([^/]+)/oauth2/token");
    private static final Pattern QUERIES = Pattern.compile("/v1\\.0/myorg/groups/([^/]+)/datasets/([^/]+)/ExecuteQueries");

    private Res external(Req r) throws Exception {
        String sid = cookie(r.headers, "JSESSIONID");
        r.session = sid == null ? null : state.sessions.get(sid);
        Matcher m;
        if ((m = FIND.matcher(r.path)).matches() && r.method.equals("GET")) {
            r.m = m;
            return Live.findAddress(r.g(1), r.q("api-key"));
        }
        if ((m = TOKEN.matcher(r.path)).matches() && r.method.equals("POST")) {
            return Live.bearerToken(this, r.body);
        }
        if ((m = QUERIES.matcher(r.path)).matches() && r.method.equals("POST")) {
            return Live.occupancy(this, r.headers.getFirst("Authorization"), r.body);
        }
        if (r.path.equals(Rtd.PATH) && r.method.equals("POST")) {
            return rtd.download(r);
        }
        if (r.path.equals("/pico/validatePayment.do")) {
            return shop.cardPage(r);
        }
        if (r.path.startsWith("/pico/payment/")) {
            return Res.text("text/html;charset=UTF-8", "<html><body><p>" + (r.path.contains("confirmation")
                    ? "Payment accepted." : "Payment declined.") + "</p></body></html>");
        }
        if (r.path.startsWith("/pico/wallet/")) {
            return Res.text("text/html;charset=UTF-8", "<html><body><p>Ticket pass " + r.path.substring(13) + "</p></body></html>");
        }
        return Res.json(404, Json.fail("404", "Not found: " + r.path));
    }

    /** The base URL of this server as the client reached it. */
    static String base(Req r) {
        String host = r.headers.getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    static LocalDate today() {
        return JourneyEngine.today();
    }
}
