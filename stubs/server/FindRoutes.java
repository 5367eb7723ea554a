// Part of the estate server stand-in (see Server.java): broadcasts by type, their details and pictures, banners, care alerts.
package server;

import static server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Find part: published broadcasts by type (newest first, paged), the newest broadcast of each type,
 * a user's care alerts (type 3), and the app banners of a residential and app type. Broadcast details are served by
 * MessageRoutes. Tables: broadcasts (shared with the home part; status 1 = published, isEmergency
 * 1 = urgent), concernRecords, banners and the pictures they name (seed/find.json; pictures is
 * shared with BuildingRoutes' uploads, served by GET /ownerapp/face/pic/<picName>). A "picture" entry that starts with "/" is
 * answered as a URL on this server; "-N HH:mm:ss" times are N days ago.
 */
public final class FindRoutes {
    private FindRoutes() {}

    static void register() {
        Server.on("POST", "/property/broadcast/queryBroadcastByUserIdList", r -> {
            JsonObject b = body(r);
            int type = num(b, "type"), urgent = num(b, "isEmergency");
            int pageIndex = Math.max(1, num(b, "pageIndex")), pageSize = Math.max(1, num(b, "pageSize"));
            List<JsonObject> rows = type == 3 ? new ArrayList<>() : published(r, urgent).stream()
                    .filter(x -> type == 0 || num(x, "type") == type).collect(Collectors.toList());
            List<JsonObject> care = type == 3 ? care(num(b, "userId")) : new ArrayList<>();
            List<JsonObject> all = type == 3 ? care : rows;
            int from = Math.min((pageIndex - 1) * pageSize, all.size()), to = Math.min(from + pageSize, all.size());
            JsonObject d = new JsonObject();
            d.addProperty("total", all.size());
            d.add("broadcastList", arr(type == 3 ? rows : rows.subList(from, to)));
            d.add("concernRecordList", arr(type == 3 ? care.subList(from, to) : care));
            return ok(d);
        });
        Server.on("POST", "/property/broadcast/queryNewestMessageByType", r -> {
            JsonObject b = body(r);
            Map<Integer, JsonObject> newest = new LinkedHashMap<>();
            for (JsonObject x : published(r, num(b, "isEmergency"))) newest.putIfAbsent(num(x, "type"), x);
            JsonObject d = new JsonObject();
            d.add("broadcastList", arr(new ArrayList<>(newest.values())));
            d.add("concernRecordList", arr(care(num(b, "userId"))));
            d.addProperty("total", newest.size());
            return ok(d);
        });
        // a stored picture (table pictures: picName, bytes = base64), as the pictures' URLs name it
        Server.on("GET", "/ownerapp/face/pic/*", r -> {
            String name = r.path().substring(r.path().lastIndexOf('/') + 1);
            for (JsonObject p : Db.table("pictures")) {
                if (name.equals(str(p, "picName"))) {
                    return java.util.Base64.getDecoder().decode(str(p, "bytes"));
                }
            }
            return Server.fail(404, "no picture " + name);
        });
        Server.on("POST", "/operate/bannerRecord/queryAppBanner", r -> {
            JsonArray a = new JsonArray();
            JsonObject b = body(r);
            List<JsonObject> rows = Db.table("banners").stream().filter(x -> num(x, "residentialId") == num(b, "residentialId")
                    && num(x, "type") == num(b, "type")).collect(Collectors.toList());
            rows.sort((x, y) -> num(x, "sort") - num(y, "sort"));
            for (JsonObject x : rows) {
                JsonObject o = x.deepCopy();
                o.addProperty("image", url(r, str(x, "image")));
                a.add(o);
            }
            return ok(a);
        });
    }

    /** Published broadcasts (only urgent ones when urgent == 1), newest first, times and pictures resolved. */
    static List<JsonObject> published(Req r, int urgent) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Db.table("broadcasts")) {
            if (num(x, "status") != 1 || (urgent == 1 && num(x, "isEmergency") != 1)) continue;
            JsonObject o = x.deepCopy();
            o.addProperty("createTime", stamp(str(x, "createTime")));
            o.addProperty("picture", pictures(r, x));
            rows.add(o);
        }
        rows.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        return rows;
    }

    /** Care alerts sent to a user, newest first. */
    static List<JsonObject> care(int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Db.table("concernRecords")) {
            if (num(x, "userId") != userId) continue;
            JsonObject o = x.deepCopy();
            o.addProperty("sendTime", stamp(str(x, "sendTime")));
            rows.add(o);
        }
        rows.sort((x, y) -> str(y, "sendTime").compareTo(str(x, "sendTime")));
        return rows;
    }

    /** A row's comma-separated "picture" entries, each as a full URL. */
    static String pictures(Req r, JsonObject row) {
        List<String> pics = new ArrayList<>();
        for (String s : str(row, "picture").split(",")) if (!s.isEmpty()) pics.add(url(r, s));
        return String.join(",", pics);
    }

    static String url(Req r, String s) {
        return s.startsWith("/") ? "http://" + r.header("Host") + s : s;
    }

    static String stamp(String t) {
        if (!t.startsWith("-")) return t;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(t.substring(1, t.indexOf(' '))));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + t.substring(t.indexOf(' '));
    }

    static JsonObject body(Req r) {
        JsonObject b = r.body();
        return b == null ? new JsonObject() : b;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static int num(JsonObject o, String name) {
        try {
            return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
