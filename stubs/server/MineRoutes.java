// Part of the estate server stand-in (see Server.java): passwords, door passwords, face photos, grant history, my attendance, work orders, help.
package server;

import static server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Mine part: login password change, door passwords, face photos of an owner, visitor/courier
 * grants and their cancelling, own attendance, own work orders (list, complete, cancel).
 * Tables (seed/mine.json): doorPasswords, faces, attendance; workOrders and visitor_grants are
 * shared with the home and key parts. Days in attendance/work-order rows may be written "-N HH:mm[:ss]" (N days ago).
 * Pictures, the face token and the face detect/match stand-in are served by BuildingRoutes.
 */
public final class MineRoutes {
    private MineRoutes() {}

    static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    static void register() {
        // ---- settings: logout, login password
        Server.on("DELETE", "/logout", r -> {
            JsonObject session = Server.session(r);
            Db.remove("tokens", t -> t == session);
            return ok(null);
        });
        Server.on("POST", "/user/update/old_password", r -> {
            JsonObject b = body(r);
            JsonObject u = user(str(b, "phone"));
            if (u == null) return fail("用户不存在");
            if (!str(u, "password").equals(str(b, "oldPassword"))) return fail("旧密码错误");
            if (str(b, "newPassword").length() < 6) return fail("新密码至少6位");
            u.addProperty("password", str(b, "newPassword"));
            return ok(null);
        });

        // ---- door passwords: one row per owner record of a telephone
        Server.on("POST", "/organization/property/queryOpenDoorPassword", r -> {
            String phone = str(body(r), "phone");
            JsonObject d = new JsonObject();
            d.add("dataList", arr(select("doorPasswords", p -> str(p, "telephone").equals(phone))));
            return ok(d);
        });
        Server.on("POST", "/organization/property/updateOpenDoorPassword", r -> {
            JsonObject b = body(r);
            JsonObject p = Db.find("doorPasswords", "id", num(b, "ownerId"));
            if (p == null) return fail("门禁密码不存在");
            if (!str(b, "pas").matches("\\d{6}")) return fail("密码须为6位数字");
            p.addProperty("password", str(b, "pas"));
            return ok(null, "修改密码成功");
        });

        // ---- face photos of an owner
        Server.on("POST", "/ownerapp/face/getFaceUrl", r -> {
            int owner = num(body(r), "ownerId");
            JsonArray rows = new JsonArray();
            for (JsonObject f : select("faces", f -> num(f, "ownerId") == owner)) {
                JsonObject o = new JsonObject();
                o.addProperty("picName", str(f, "picName"));
                o.addProperty("picUrl", str(f, "picUrl"));
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("rows", rows.toString());
            return ok(d);
        });
        Server.on("POST", "/organization/property/collectionPersonFace", r -> {
            JsonObject b = body(r);
            int owner = num(b, "ownerId");
            JsonArray images = b.has("images") && b.get("images").isJsonArray() ? b.getAsJsonArray("images") : new JsonArray();
            if (images.size() > 3) return fail("最多3张人脸照片");
            Db.remove("faces", f -> num(f, "ownerId") == owner);
            for (JsonElement e : images) {
                JsonObject i = e.getAsJsonObject();
                if (str(i, "picUrl").isEmpty()) continue;
                JsonObject f = new JsonObject();
                f.addProperty("ownerId", owner);
                f.addProperty("picName", str(i, "picName"));
                f.addProperty("picUrl", str(i, "picUrl"));
                Db.insert("faces", f);
            }
            return ok(null);
        });

        // ---- grants issued through insertVisitorByProperty (table visitor_grants, see KeyRoutes):
        // takeaway/courier (1) when the visit type is a takeaway/courier one, else visitor (2).
        // visitsStatus 1 in force, 2 expired (end date passed), 3 not yet in force, 6 cancelled.
        Server.on("POST", "/owner/visitor/queryMyInvite", r -> {
            JsonObject b = body(r);
            int owner = num(b, "ownerId"), type = num(b, "type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : select("visitor_grants", g -> num(g, "ownerId") == owner && grantType(g) == type)) {
                JsonObject o = g.deepCopy();
                o.addProperty("visitsOwnerUid", String.valueOf(owner));
                o.addProperty("telephoneType", str(g, "telephone").isEmpty() ? 2 : 1);
                o.addProperty("visitsStatus", grantStatus(g));
                JsonArray devices = new JsonArray();
                for (String id : str(g, "devices").split(",")) {
                    for (JsonObject k : select("key_devices", k -> str(k, "deviceId").equals(id))) {
                        JsonObject d = new JsonObject();
                        d.addProperty("deviceId", num(k, "deviceId"));
                        d.addProperty("productionName", str(k, "productionName"));
                        d.addProperty("productionSn", str(k, "deviceCode"));
                        devices.add(d);
                    }
                }
                o.add("deviceList", devices);
                rows.add(o);
            }
            rows.sort((x, y) -> num(y, "id") - num(x, "id"));
            JsonObject d = new JsonObject();
            d.add("dataList", arr(rows));
            return ok(d);
        });
        Server.on("POST", "/owner/visitor/cancelVisitorEmpower", r -> {
            JsonObject b = body(r);
            JsonObject g = Db.find("visitor_grants", "id", num(b, "id"));
            if (g == null || !String.valueOf(num(g, "ownerId")).equals(str(b, "visitsOwnerUid"))) return fail("授权不存在");
            int st = grantStatus(g);
            if (st != 1 && st != 3) return fail("该授权不可取消");
            g.addProperty("visitsStatus", 6);
            return ok(null);
        });

        // ---- attendance (status 1 this month, 2 last month)
        Server.on("POST", "/attendance/wxPropertyAttendance/queryWxMainByUserId", r -> {
            JsonObject b = body(r);
            List<JsonObject> days = month(num(b, "uid"), num(b, "status"));
            JsonObject map = new JsonObject();
            String[][] kinds = {{"leatCount", "迟到"}, {"earlyCount", "早退"}, {"workCount", "旷工"}, {"unpunchedCount", "未打卡"}, {"overtimeCount", "加班"}};
            for (String[] k : kinds) map.addProperty(k[0], days.stream().filter(d -> has(d, k[1])).count());
            JsonObject d = new JsonObject();
            d.add("recordMap", map);
            return ok(d);
        });
        Server.on("POST", "/attendance/wxPropertyAttendance/queryWxMainAbnormalByUserId", r -> {
            JsonObject b = body(r);
            List<JsonObject> days = month(num(b, "uid"), num(b, "status"));
            JsonObject rows = new JsonObject();
            String[][] kinds = {{"leatList", "迟到"}, {"earlyList", "早退"}, {"workList", "旷工"}, {"unpunchedList", "未打卡"}};
            for (String[] k : kinds) {
                JsonArray list = new JsonArray();
                for (JsonObject day : days) {
                    if (!has(day, k[1])) continue;
                    JsonObject w = new JsonObject();
                    w.addProperty("datetime", date(day));
                    w.addProperty("weekName", week(date(day)));
                    JsonArray times = new JsonArray();
                    for (JsonElement t : coded(day)) {
                        if (str(t.getAsJsonObject(), "word").equals(k[1])) times.add(t);
                    }
                    w.add("timeList", times);
                    list.add(w);
                }
                rows.add(k[0], list);
            }
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            d.addProperty("total", days.size());
            return ok(d);
        });
        Server.on("POST", "/attendance/wxPropertyAttendance/queryWxMainByUserIdAndDate", r -> {
            JsonObject b = body(r);
            String want = str(b, "datetime");
            JsonArray gather = new JsonArray();
            for (JsonObject day : select("attendance", a -> num(a, "uid") == num(b, "uid") && date(a).equals(want))) {
                JsonObject g = new JsonObject();
                g.add("timeList", coded(day));
                boolean normal = true;
                for (JsonElement t : day.getAsJsonArray("times")) normal &= str(t.getAsJsonObject(), "status").equals("正常");
                g.addProperty("status", normal ? 1 : 2);
                gather.add(g);
            }
            JsonObject d = new JsonObject();
            d.add("recordGatherMap", gather);
            return ok(d);
        });

        // ---- own work orders (status 0/1 open, 2 complete, 3 timeout, 4 cancelled)
        Server.on("GET", "/property/workOrder/findByProperty", r -> {
            String me = String.valueOf(num(r, "propertyId", 0));
            int filter = num(r, "filter", 0), current = num(r, "current", 1), size = num(r, "size", 10);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : select("workOrders", w -> str(w, "sender").equals(me)
                    || ("," + str(w, "recipientIds") + ",").contains("," + me + ","))) {
                JsonObject o = w.deepCopy();
                o.addProperty("sendTime", stamp(str(w, "sendTime")));
                if (num(o, "status") <= 1 && expired(o)) o.addProperty("status", 3);
                // filter: 0 all of mine (my own list), 1 sent by me, 2 sent to me (the home tab's to-do list)
                boolean toMe = ("," + str(w, "recipientIds") + ",").contains("," + me + ",");
                if (filter == 0 || filter == 1 && str(w, "sender").equals(me) || filter == 2 && toMe) rows.add(o);
            }
            rows.sort((x, y) -> str(y, "sendTime").compareTo(str(x, "sendTime")));
            int from = Math.max(0, (current - 1) * Math.max(1, size));
            JsonObject d = new JsonObject();
            d.addProperty("total", rows.size());
            d.add("records", arr(rows.subList(Math.min(from, rows.size()), Math.min(from + Math.max(1, size), rows.size()))));
            return ok(d);
        });
        Server.on("POST", "/property/workOrder/update", r -> {
            JsonObject b = body(r);
            JsonObject w = Db.find("workOrders", "id", num(b, "id"));
            if (w == null) return fail("工单不存在");
            JsonObject shown = w.deepCopy();
            shown.addProperty("sendTime", stamp(str(w, "sendTime")));
            if (num(w, "status") > 1 || expired(shown)) return fail("工单已结束");
            if (str(b, "reply").isEmpty()) return fail("请输入处理意见");
            w.addProperty("status", 2);
            w.addProperty("reply", str(b, "reply"));
            w.addProperty("replyImages", str(b, "replyImages"));
            w.addProperty("finishTime", str(b, "finishTime").isEmpty() ? now() : str(b, "finishTime"));
            w.addProperty("takerName", str(b, "takerName").isEmpty() ? str(w, "recipientNames") : str(b, "takerName"));
            return ok(null);
        });
        Server.on("POST", "/property/workOrder/cancel/*", r -> {
            String p = r.path();
            JsonObject w = Db.find("workOrders", "id", Integer.parseInt(p.substring(p.lastIndexOf('/') + 1)));
            if (w == null) return fail("工单不存在");
            if (num(w, "status") > 1) return fail("工单已结束");
            w.addProperty("status", 4);
            w.addProperty("finishTime", now()); // shown as 取消时间
            return ok(null);
        });
    }

    // ---------- helpers

    static JsonObject user(String phone) {
        return Db.find("users", "telephone", phone);
    }

    static int grantType(JsonObject g) {
        String n = str(g, "visitsTypeName");
        return n.contains("外卖") || n.contains("快递") ? 1 : 2;
    }

    static int grantStatus(JsonObject g) {
        int st = num(g, "visitsStatus");
        if (st != 1 && st != 3) return st == 0 ? 1 : st;
        String today = daysAgo(0), start = day(str(g, "startTime")), end = day(str(g, "endTime"));
        if (!end.isEmpty() && end.compareTo(today) < 0) return 2;
        return !start.isEmpty() && start.compareTo(today) > 0 ? 3 : 1;
    }

    /** The yyyy-MM-dd part of a time, "-N ..." (N days ago; "+N" days ahead) resolved. */
    static String day(String t) {
        if (t.startsWith("-") || t.startsWith("+")) {
            int n = Integer.parseInt(t.substring(1, t.contains(" ") ? t.indexOf(' ') : t.length()));
            return daysAgo(t.startsWith("-") ? n : -n);
        }
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    /** The attendance days of a user in this month (1) or the last one (2), up to today. */
    static List<JsonObject> month(int uid, int status) {
        Calendar c = Calendar.getInstance();
        if (status == 2) c.add(Calendar.MONTH, -1);
        String ym = new SimpleDateFormat("yyyy-MM", Locale.US).format(c.getTime());
        String today = daysAgo(0);
        return select("attendance", a -> num(a, "uid") == uid && date(a).startsWith(ym) && date(a).compareTo(today) <= 0);
    }

    /** A day's punches as the app reads them: status as a code (0 未打卡, 1 正常, 2 迟到, 3 早退); the word kept as "word". */
    static JsonArray coded(JsonObject day) {
        List<String> codes = java.util.Arrays.asList("未打卡", "正常", "迟到", "早退");
        JsonArray out = new JsonArray();
        for (JsonElement t : day.getAsJsonArray("times")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            String word = str(o, "status");
            o.addProperty("word", word);
            o.addProperty("status", codes.contains(word) ? String.valueOf(codes.indexOf(word)) : word);
            out.add(o);
        }
        return out;
    }

    static boolean has(JsonObject day, String status) {
        for (JsonElement t : day.getAsJsonArray("times")) {
            if (str(t.getAsJsonObject(), "status").equals(status)) return true;
        }
        return false;
    }

    static String date(JsonObject day) {
        String d = str(day, "date");
        return d.startsWith("-") ? daysAgo(Integer.parseInt(d.substring(1))) : d;
    }

    static String week(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    /** "-N HH:mm:ss" (N days ago) or an absolute "yyyy-MM-dd HH:mm:ss". */
    static String stamp(String t) {
        return t.startsWith("-") ? daysAgo(Integer.parseInt(t.substring(1, t.indexOf(' ')))) + t.substring(t.indexOf(' ')) : t;
    }

    static boolean expired(JsonObject w) {
        try {
            Date sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(str(w, "sendTime"));
            return sent.getTime() + num(w, "expectHour") * 3600_000L < System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    static JsonObject body(Req r) {
        JsonObject b = r.body();
        return b == null ? new JsonObject() : b;
    }

    static JsonObject fail(String message) {
        return Server.fail(1, message);
    }

    static List<JsonObject> select(String table, Predicate<JsonObject> p) {
        return Db.table(table).stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static int num(Req r, String name, int def) {
        String q = r.q(name);
        if (q != null && !q.isEmpty()) return Integer.parseInt(q.trim());
        JsonObject b = r.body();
        return b != null && b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsInt() : def;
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

    static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
