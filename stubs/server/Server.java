// Stand-in for the estate server: a plain Java program (JDK HttpServer + Gson) serving the paths the
// app's Retrofit interfaces name, every answer computed from Db (seeded from stubs/server/seed/*.json).
// Run alone: java -cp <classes:gson> server.Server [port]   (seed dir: -Dserver.seed=stubs/server/seed)
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static HttpServer http;

    private Server() {
    }

    private static void registerAll() {
        // one line a part
        StartRoutes.register();
        BuildingRoutes.register();
        CallRoutes.register();
        MessageRoutes.register();
        KeyRoutes.register();
        MineRoutes.register();
        FindRoutes.register();
        DeviceRoutes.register();
        BaseRoutes.register();
        LeftoverRoutes.register();
    }

    /** Starts (or restarts, with fresh seeded state) on 127.0.0.1:port; port 0 picks a free one. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        Db.reset();
        ROUTES.clear();
        registerAll();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", Server::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "estate-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** method: GET/POST/...; path: exact, or ending in "*" to match by prefix. */
    public static synchronized void on(String method, String path, Handler handler) {
        ROUTES.put(method.toUpperCase(Locale.ROOT) + " " + path, handler);
    }

    public static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    public static JsonObject ok(Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("success", true);
        o.addProperty("isSuccess", true);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("isSuccess", false);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    /** The users row of the session that the request's bearer token names, or null. */
    public static JsonObject user(Req r) {
        JsonObject t = session(r);
        return t == null ? null : Db.find("users", "userId", t.get("userId").getAsInt());
    }

    /** The tokens row that the request's bearer token names, or null. */
    public static JsonObject session(Req r) {
        String auth = r.header("Authorization");
        return auth == null ? null : Db.find("tokens", "token", auth.replaceFirst("^Bearer ", ""));
    }

    private static Handler find(String method, String path) {
        synchronized (Server.class) {
            Handler h = ROUTES.get(method + " " + path);
            if (h != null) {
                return h;
            }
            String best = null;
            for (String key : ROUTES.keySet()) {
                if (key.endsWith("*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))
                        && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
            return best == null ? null : ROUTES.get(best);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req req = new Req(ex);
            String path = req.path().replaceAll("/{2,}", "/");
            Handler h = find(req.method(), path);
            if (Boolean.getBoolean("server.log")) {
                System.err.println("[server] " + req.method() + " " + path + " " + req.bodyText());
            }
            if (h == null) {
                status = 404;
                result = fail(404, "no route " + req.method() + " " + path);
                System.err.println("[server] 404 " + req.method() + " " + path);
            } else {
                result = h.handle(req);
            }
        } catch (Exception e) {
            status = 500;
            result = fail(500, String.valueOf(e));
            e.printStackTrace();
        }
        boolean raw = result instanceof byte[]; // a picture's bytes (FindRoutes: GET /ownerapp/face/pic/*)
        byte[] out = raw ? (byte[]) result : (result instanceof String ? (String) result : GSON.toJson(
                result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result))).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8888);
        System.out.println("estate server on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
