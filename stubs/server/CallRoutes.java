// Part of the estate server stand-in (see Server.java): intercom call records, RTC sign-in info, gate opening, lift floors of a door station.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Estate server routes of the intercom calls: whether a call record is still live, the RTC join
 * credentials of a call's channel, and opening a passage gate's door A or B. (A door station's
 * door opens through KeyRoutes' /organization/property/propertyOpenDoor, which also knows the
 * door_devices.) Tables (seed/calls.json): rtc_apps, door_devices, av_records (written by the
 * door-station stand-in and by the call answers it receives); openings go to door_openings.
 * av_records.status: 1 ringing or in the call, 2 ended.
 */
public class CallRoutes {
    public static final int LIVE = 1, ENDED = 2;

    static void register() {
        registerLift();
        // A call record the server still holds as live answers status 1 with its call id (the
        // calling device's code) and channel; an ended or unknown record answers status 0.
        Server.on("GET", "/deviceaccess/avRecord/checkRecordId", r -> {
            JsonObject rec = record(num(r.q("recordId")));
            JsonObject out = new JsonObject();
            out.addProperty("code", 0);
            out.addProperty("message", "操作成功");
            boolean live = rec != null && rec.get("status").getAsInt() == LIVE;
            out.addProperty("status", live ? 1 : 0);
            if (rec != null) {
                out.addProperty("recordId", rec.get("id").getAsInt());
                out.addProperty("callId", str(rec, "callId"));
                out.addProperty("channel", live ? str(rec, "channel") : "");
                out.addProperty("callerName", str(rec, "callName"));
            }
            return out;
        });
        // RTC credentials to join channel "room" as "user": only for the channel of a live call.
        // token = sha256(appid + appKey + channel + user + nonce + timestamp).
        Server.on("GET", "/deviceaccess/avRecord/applogin", r -> {
            String user = r.q("user") == null ? "" : r.q("user");
            String room = r.q("room") == null ? "" : r.q("room");
            JsonObject out = new JsonObject();
            JsonObject rec = null;
            for (JsonObject o : Db.table("av_records")) {
                if (room.length() > 0 && room.equals(str(o, "channel")) && o.get("status").getAsInt() == LIVE) rec = o;
            }
            if (rec == null || user.isEmpty()) {
                out.addProperty("code", 1);
                out.addProperty("message", rec == null ? "频道不存在或通话已结束" : "缺少用户");
                return out;
            }
            JsonObject app = Db.table("rtc_apps").get(0);
            long timestamp = System.currentTimeMillis() / 1000 + app.get("tokenTtlSeconds").getAsLong();
            String nonce = "AK-" + UUID.randomUUID().toString().replace("-", "");
            String userId = sha256(user + "@" + room).substring(0, 16);
            JsonObject data = new JsonObject();
            data.addProperty("appid", str(app, "appid"));
            data.addProperty("userid", userId);
            data.addProperty("nonce", nonce);
            data.addProperty("timestamp", timestamp);
            data.addProperty("token", sha256(str(app, "appid") + str(app, "appKey") + room + userId + nonce + timestamp));
            JsonArray gslb = new JsonArray();
            gslb.add(str(app, "gslb"));
            data.add("gslb", gslb);
            out.addProperty("code", 0);
            out.addProperty("message", "操作成功");
            out.add("data", data);
            return out;
        });
        // A passage gate opens door A (type 1) or door B (type 2).
        Server.on("POST", "/passageway/channelDevice/channelOpenDoor", r -> {
            JsonObject b = r.body() == null ? new JsonObject() : r.body();
            JsonObject dev = device(str(b, "deviceCode"));
            if (dev == null || !"channel".equals(str(dev, "kind"))) return result(1, "通道设备不存在");
            int type = b.has("type") ? b.get("type").getAsInt() : 0;
            if (type < 1 || type > dev.get("doorCount").getAsInt()) return result(1, "门号错误");
            JsonObject log = new JsonObject();
            log.addProperty("deviceCode", str(dev, "deviceCode"));
            log.addProperty("propertyId", b.has("userId") ? b.get("userId").getAsString() : "");
            log.addProperty("direction", type);
            log.addProperty("mode", "call");
            log.addProperty("createTime", now());
            Db.insert("door_openings", log);
            return result(0, (type == 1 ? "A门" : "B门") + "开门成功");
        });
    }

    static void registerLift() {
        // Whether a door device is bound to a lift control panel that may be called from a call.
        Server.on("GET", "/deviceaccess/device/getDeviceCodeBind", r -> {
            JsonObject dev = device(r.q("deviceCode"));
            if (dev == null) return result(1, "设备不存在");
            JsonObject data = new JsonObject();
            boolean bound = !str(dev, "liftCode").isEmpty();
            data.addProperty("bindStatus", bound ? 1 : 0);
            data.addProperty("callElevatorSwitch", bound ? 1 : 0);
            data.addProperty("controlPanelCode", str(dev, "liftCode"));
            JsonObject out = result(0, "操作成功");
            out.add("data", data);
            return out;
        });
        // The floors that the lift bound to a door device serves (the lift's autoFloor, key_devices).
        Server.on("GET", "/elevator/elevatorDevice/queryFloorsByDeviceCode", r -> {
            JsonObject dev = device(r.q("deviceCode"));
            JsonObject lift = dev == null ? null : Db.find("key_devices", "controlPanelCode", str(dev, "liftCode"));
            if (lift == null) return result(1, "该设备未绑定梯控");
            JsonArray floors = new JsonArray();
            for (String level : str(lift, "autoFloor").split(",")) {
                if (level.trim().isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("level", Integer.parseInt(level.trim()));
                o.addProperty("floorName", level.trim() + "层");
                floors.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("controlPanelCode", str(lift, "controlPanelCode"));
            data.add("publicFloors", floors);
            JsonObject out = result(0, "操作成功");
            out.add("data", data);
            return out;
        });
    }

    /** A new live call record from a device; returns it (its "id" is the recordId). */
    public static synchronized JsonObject newCall(String deviceCode, String callName) {
        JsonObject dev = device(deviceCode);
        if (dev == null) throw new IllegalArgumentException("unknown device " + deviceCode);
        JsonObject rec = new JsonObject();
        rec.addProperty("callId", deviceCode);
        rec.addProperty("callType", str(dev, "kind"));
        rec.addProperty("callName", callName == null ? str(dev, "deviceName") : callName);
        rec.addProperty("channel", "ch-" + UUID.randomUUID().toString().substring(0, 8));
        rec.addProperty("videoUrl", str(dev, "videoUrl"));
        rec.addProperty("status", LIVE);
        rec.addProperty("createTime", now());
        Db.insert("av_records", rec);
        return rec;
    }

    /** Marks a call record with a new status and who/what changed it. */
    public static synchronized void setStatus(int recordId, int status, String note) {
        JsonObject rec = record(recordId);
        if (rec == null) return;
        rec.addProperty("status", status);
        if (note != null) rec.addProperty("note", note);
    }

    public static JsonObject record(int recordId) {
        for (JsonObject o : Db.table("av_records")) {
            if (o.has("id") && o.get("id").getAsInt() == recordId) return o;
        }
        return null;
    }

    public static JsonObject device(String deviceCode) {
        if (deviceCode == null) return null;
        for (JsonObject o : Db.table("door_devices")) {
            if (deviceCode.equals(str(o, "deviceCode"))) return o;
        }
        return null;
    }

    /** Door openings recorded for a device (by any route), oldest first. */
    public static List<JsonObject> openings(String deviceCode) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : Db.table("door_openings")) {
            if (deviceCode.equals(str(o, "deviceCode"))) out.add(o);
        }
        return out;
    }

    static JsonObject result(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("success", code == 0);
        return o;
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
