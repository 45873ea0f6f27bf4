/*
 * Stand-in server of the app (stubs/server): small JSON helpers over gson's tree model.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

/** Builders and readers for the JSON the server answers with; null values are left out. */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from key/value pairs; a null value leaves its key out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], t(kv[i + 1]));
            }
        }
        return o;
    }

    /** An array of the given values. */
    static JsonArray a(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(t(v));
        }
        return a;
    }

    /** An array of a collection's values. */
    static JsonArray list(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(t(v));
        }
        return a;
    }

    /** Any value as a tree: elements stay, money is rounded to pence, the rest goes through gson. */
    static JsonElement t(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof BigDecimal) {
            return GSON.toJsonTree(((BigDecimal) v).setScale(2, RoundingMode.HALF_UP));
        }
        if (v instanceof Collection) {
            return list((Collection<?>) v);
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject parse(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : o("value", e);
    }

    static JsonElement parseAny(String text) {
        return text == null || text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String key, String dflt) {
        String v = s(o, key);
        return v == null ? dflt : v;
    }

    static int i(JsonObject o, String key, int dflt) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? dflt : e.getAsInt();
        } catch (RuntimeException ex) {
            return dflt;
        }
    }

    static BigDecimal d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A deep copy. */
    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A ServiceOutcome. */
    static JsonObject outcome(String status, String errorCode, String message) {
        return o("status", status, "errorCode", errorCode, "message", message);
    }

    static JsonObject ok() {
        return outcome("SUCCESS", null, null);
    }

    static JsonObject fail(String code, String message) {
        return outcome("FAIL", code, message);
    }

    static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }
}
