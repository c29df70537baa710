// Stands in for the miyun front's backend (the server at AppConstants.SERVER, …/shfw_api/, which
// cannot be had): a small HTTP server on the JDK's HttpServer. Each Api class in APIS registers its
// paths (relative to /shfw_api/) with on(); the data lives in named tables of JSON objects, loaded
// from JSON files (miyun-data.json at start, others through load()) and kept in memory with what
// the app sends. Uploaded files are kept too and served at the paths save() hands out; a seed
// picture ("upload/…" in a data file) is served from the placeholder image file of that path.
package miyunserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lifeserver.Request;

public class MiyunServer {

    /** A group of endpoints: registers its paths with on() and loads its data files with load(). */
    public interface Api {
        void register(MiyunServer server);
    }

    /** Answers one request; null means not found. */
    public interface Handler {
        JsonElement handle(Request request);
    }

    /** The registration list, one line per Api. */
    static Api[] apis() {
        return new Api[] {
                new SellerApi(),
                new ComplaintApi(),
                new WeatherApi(),
                new ClientApi(),
                new CollectionPageApi(),
                new UserApi(),
        };
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private MiyunServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        load("miyun-data.json");
        for (Api api : apis()) {
            api.register(this);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static MiyunServer start(int port) {
        try {
            return new MiyunServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("miyun server cannot start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/shfw_api/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        MiyunServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("miyun server at " + server.baseUrl());
    }

    /**
     * Answers POST or GET on /shfw_api/{path}; a path ending in "/" answers every path under it
     * that has no handler of its own.
     */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Keeps the uploaded file at the path (under /shfw_api/) and answers its address there. */
    public synchronized String save(String path, Request.Part file) {
        files.put(path, file.bytes);
        return baseUrl() + path;
    }

    /**
     * Adds each array member of resource miyunserver/{file} to the table of that name; a member's
     * picture path "upload/…" becomes the address of its placeholder image file.
     */
    public void load(String file) {
        try (InputStream in = MiyunServer.class.getResourceAsStream("/miyunserver/" + file)) {
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    for (Map.Entry<String, JsonElement> m : row.getAsJsonObject().entrySet()) {
                        if (m.getValue().isJsonPrimitive() && m.getValue().getAsString().startsWith("upload/")) {
                            String path = m.getValue().getAsString();
                            try (InputStream image = MiyunServer.class.getResourceAsStream("/miyunserver/" + path)) {
                                files.put(path, Request.readAll(image));
                            }
                            m.setValue(new JsonPrimitive(baseUrl() + path));
                        }
                    }
                    table(e.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
    }

    /** The rows of a table, created empty on first use; callers add, change and remove rows. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** One more than the largest integer in the column (1 for an empty table). */
    public synchronized int nextId(String table, String column) {
        int max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, toInt(s(row, column)));
        }
        return max + 1;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request r = new Request(ex);
            String path = r.path.startsWith("/shfw_api/") ? r.path.substring(10) : r.path;
            byte[] file;
            synchronized (this) {
                file = files.get(path);
            }
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, file);
                return;
            }
            Handler handler = handlers.get(path);
            for (int cut = path.lastIndexOf('/'); handler == null && cut >= 0; cut = path.lastIndexOf('/', cut - 1)) {
                handler = handlers.get(path.substring(0, cut + 1));
            }
            JsonElement json;
            synchronized (this) {
                json = handler == null ? null : handler.handle(r);
            }
            if (json == null) {
                send(ex, 404, "{\"success\":false,\"message\":\"not found\"}");
            } else {
                send(ex, 200, GSON.toJson(json));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- JSON helpers for the Api classes ----

    /** The member as a string, "" when absent or null. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object from key/value pairs; values are JsonElements, Strings, Numbers or Booleans. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    /** The {success, message} answer most endpoints give. */
    public static JsonObject result(boolean success, String message) {
        return obj("success", success, "message", message);
    }

    /** The rows whose column equals the value. */
    public static List<JsonObject> where(List<JsonObject> rows, String column, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (s(row, column).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Page {@code page} (counted from 1) of {@code size} rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, page - 1) * size;
        return from >= rows.size() ? new ArrayList<T>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
