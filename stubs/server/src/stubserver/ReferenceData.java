/*
 * Stand-in server of the app (stubs/server): loads stubs/server/data/reference.json (stations,
 * lines, railcards, fare rules, seed users) and answers reference look-ups.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The reference data of the server: read once, never changed. */
final class ReferenceData {

    /** One station. */
    static final class Station {
        int id;
        String crs;
        String nlc;
        String name;
        boolean c2c;
        String postcode;
        String zone;
        /** The station's car parks by the names the operator's occupancy feed gives them, with their spaces. */
        Map<String, Integer> carParks;
        /** All the car-park spaces of the station. */
        int carPark;
        int bikes;
        boolean plusbus;
    }

    /** One line: its stops with minutes and miles from the first stop, and its service pattern. */
    static final class Line {
        String code;
        String name;
        String operator;
        int headway;
        int first;
        int last;
        final List<String> crs = new ArrayList<>();
        final List<Integer> minutes = new ArrayList<>();
        final List<Double> miles = new ArrayList<>();

        int index(String stationCrs) {
            return crs.indexOf(stationCrs);
        }
    }

    final JsonObject root;
    final Map<String, Station> byCrs = new LinkedHashMap<>();
    final Map<Integer, Station> byId = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    final List<JsonObject> railcards = new ArrayList<>();
    final JsonObject fares;

    ReferenceData(JsonObject root) {
        this.root = root;
        for (JsonElement e : root.getAsJsonArray("stations")) {
            Station s = Json.GSON.fromJson(e, Station.class);
            s.carPark = s.carParks.values().stream().mapToInt(Integer::intValue).sum();
            byCrs.put(s.crs, s);
            byId.put(s.id, s);
        }
        for (JsonElement e : root.getAsJsonArray("lines")) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.code = Json.s(o, "code");
            l.name = Json.s(o, "name");
            l.operator = Json.s(o, "operator");
            l.headway = Json.i(o, "headway", 30);
            l.first = minutesOfDay(Json.s(o, "first"));
            l.last = minutesOfDay(Json.s(o, "last"));
            for (JsonElement st : o.getAsJsonArray("stops")) {
                JsonArray a = st.getAsJsonArray();
                l.crs.add(a.get(0).getAsString());
                l.minutes.add(a.get(1).getAsInt());
                l.miles.add(a.get(2).getAsDouble());
            }
            lines.put(l.code, l);
        }
        for (JsonElement e : root.getAsJsonArray("railcards")) {
            railcards.add(e.getAsJsonObject());
        }
        fares = root.getAsJsonObject("fares");
    }

    /** Reads the data file: system property stubserver.data, else stubs/server/data/reference.json
     *  found from the working directory upwards, else the class-path resource /reference.json. */
    static ReferenceData load() {
        try {
            String prop = System.getProperty("stubserver.data");
            Path path = prop != null ? Paths.get(prop) : find();
            String text;
            if (path != null) {
                text = Files.readString(path, StandardCharsets.UTF_8);
            } else {
                try (InputStream in = ReferenceData.class.getResourceAsStream("/reference.json")) {
                    if (in == null) {
                        throw new IllegalStateException("reference.json not found");
                    }
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new ReferenceData(Json.parse(text));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Path find() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/server/data/reference.json");
            if (Files.exists(p)) {
                return p;
            }
            p = dir.resolve("data/reference.json");
            if (Files.exists(p)) {
                return p;
            }
            dir = dir.getParent();
        }
        return null;
    }

    static int minutesOfDay(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    Station station(String crs) {
        return crs == null ? null : byCrs.get(crs.toUpperCase());
    }

    Station stationById(int id) {
        return byId.get(id);
    }

    Station stationByNlc(String nlc) {
        for (Station s : byCrs.values()) {
            if (s.nlc.equals(nlc)) {
                return s;
            }
        }
        return null;
    }

    JsonObject railcard(String name) {
        for (JsonObject r : railcards) {
            if (Json.s(r, "full").equalsIgnoreCase(name == null ? "" : name.trim())) {
                return r;
            }
        }
        return null;
    }

    double fare(String key) {
        return fares.get(key).getAsDouble();
    }

    /** The app's Location shape. */
    JsonObject location(Station s) {
        if (s == null) {
            return null;
        }
        JsonArray facilities = new JsonArray();
        for (String f : facilityNames(s)) {
            facilities.add(Json.o("name", f));
        }
        return Json.o("id", s.id, "code", s.crs, "nlc", s.nlc, "name", s.name, "timezone", "Europe/London",
                "visible", true, "multistationId", 0, "facilities", facilities, "itso", s.c2c, "c2c", s.c2c,
                "tvm", true, "favourite", false);
    }

    List<String> facilityNames(Station s) {
        // The facility codes StationFacilitiesFragment maps to an icon and a label.
        List<String> f = new ArrayList<>(List.of("Toilets", "WaitingRoom", "Cctv"));
        if (s.carPark > 0) {
            f.add("CarParking");
        }
        if (s.bikes > 0) {
            f.add("BikeStorage");
        }
        if (s.c2c) {
            f.add("WiFi");
        }
        return f;
    }

    /** The app's RailcardNew shape. */
    JsonObject railcardJson(JsonObject r) {
        return Json.o("full", Json.s(r, "full"), "minAdults", Json.i(r, "minAdults", 0),
                "maxAdults", Json.i(r, "maxAdults", 0), "minChild", Json.i(r, "minChild", 0),
                "maxChild", Json.i(r, "maxChild", 0), "allowedInType", r.get("allowedInType"));
    }
}
