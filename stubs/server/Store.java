// Stand-in for the app's backend data: an in-memory store seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    public final JsonObject root;
    /** SMS codes handed out: verify_encode session -> mobile:type:code. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Uploaded files: the path they are served at -> their bytes. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The server's clock; a test may fix the day. */
    public volatile java.time.Clock clock = java.time.Clock.systemDefaultZone();

    public Store(String seedPath) throws IOException {
        root = read(Paths.get(seedPath));
        try (java.nio.file.DirectoryStream<java.nio.file.Path> more = Files.newDirectoryStream(Paths.get(seedPath).toAbsolutePath().getParent(), "seed-*.json")) {
            for (java.nio.file.Path p : more) {
                for (Map.Entry<String, JsonElement> e : read(p).entrySet()) {
                    if (e.getValue().isJsonArray() && root.has(e.getKey())) root.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else if (e.getValue().isJsonObject() && root.has(e.getKey())) e.getValue().getAsJsonObject().entrySet().forEach(x -> root.getAsJsonObject(e.getKey()).add(x.getKey(), x.getValue()));
                    else root.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private static JsonObject read(java.nio.file.Path path) throws IOException {
        try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    public synchronized JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonObject o : rows(table)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    /** Adds a row under the next free numeric id (a string) and returns it. */
    public synchronized JsonObject add(String table, JsonObject row) {
        long max = 0;
        for (JsonObject o : rows(table)) max = Math.max(max, Long.parseLong(s(o, "id")));
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    public synchronized JsonObject obj(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    public synchronized JsonObject userByToken(String token) {
        JsonObject tokens = obj("tokens");
        return token == null || !tokens.has(token) ? null : find("users", "id", tokens.get(token).getAsString());
    }

    public synchronized JsonObject user(String mobile) {
        return find("users", "mobile", mobile);
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
