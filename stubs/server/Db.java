// Part of the estate server stand-in (see Server.java): in-memory tables seeded from every
// stubs/server/seed/*.json (each a JSON object: table -> array of rows; a table in several files is
// concatenated). Seed folder: -Dserver.seed=<dir>, default stubs/server/seed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class Db {
    private static final Map<String, List<JsonObject>> TABLES = new ConcurrentHashMap<>();

    private Db() {
    }

    /** Drops all state and loads the seed files again. */
    public static synchronized void reset() throws IOException {
        TABLES.clear();
        File dir = new File(System.getProperty("server.seed", "stubs/server/seed"));
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed folder " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    if (row.isJsonObject()) {
                        insert(e.getKey(), row.getAsJsonObject());
                    }
                }
            }
        }
    }

    /** The table's rows (live list; created empty when absent). */
    public static List<JsonObject> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    /** Adds a row; gives it a numeric "id" (max + 1) when it has none. Returns the row. */
    public static synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        if (!row.has("id") || row.get("id").isJsonNull()) {
            long max = 0;
            for (JsonObject r : rows) {
                JsonElement id = r.get("id");
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, id.getAsLong());
                }
            }
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    /** The first row whose field equals value (numbers compare by value, the rest by text), or null. */
    public static JsonObject find(String table, String field, Object value) {
        for (JsonObject r : table(table)) {
            if (same(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    /** All rows whose field equals value. */
    public static List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (same(r.get(field), value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Removes the rows matching pred; returns how many. */
    public static int remove(String table, Predicate<JsonObject> pred) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(pred);
        return before - rows.size();
    }

    /** A copy of the rows as a JSON array. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r.deepCopy());
        }
        return a;
    }

    static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull()) {
            return value == null;
        }
        if (value == null || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (value instanceof JsonPrimitive) {
            JsonPrimitive v = (JsonPrimitive) value;
            value = v.isNumber() ? v.getAsNumber() : v.isBoolean() ? (Object) v.getAsBoolean() : v.getAsString();
        }
        if (value instanceof Number) {
            try {
                return Double.parseDouble(p.getAsString()) == ((Number) value).doubleValue();
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        if (value instanceof Boolean) {
            return p.getAsString().equals(value.toString());
        }
        return p.getAsString().equals(value.toString());
    }
}
