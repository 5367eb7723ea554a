// Part of the estate server stand-in (see Server.java): door keys, remote door opening, lift calls, favourite keys, visitor grants, video monitoring and live video.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Estate server routes of the key module: doors and lifts a staff member holds keys for (remote
 * opening, lift calls), favourite keys and camera order (common settings), visitor types and
 * visitor/courier grants with their codes, and the cameras of video monitoring.
 * Tables (seed/keys.json): key_devices, common_settings, visitor_types, visitor_grants,
 * door_openings, ladder_calls, video_devices, video_channels, intercoms, ptz_commands.
 */
public class KeyRoutes {

    static void register() {
        Server.on("POST", "/organization/property/queryPropertyDeviceList", r -> {
            JsonObject b = body(r);
            int res = i(b, "residentialId");
            boolean areaPoints = i(b, "type") == 1;
            JsonObject me = Server.user(r);
            JsonArray list = new JsonArray();
            for (JsonObject d : Db.table("key_devices")) {
                if (i(d, "residentialId") != res || (areaPoints && s(d, "deviceType").toLowerCase().contains("a4"))) {
                    continue;
                }
                JsonObject row = d.deepCopy();
                row.addProperty("ownerId", me == null ? 0 : i(me, "ownerId")); // sent back as the opener's propertyId
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            data.addProperty("sort", comkeys(1, res, i(b, "ownerId")));
            return Server.ok(data);
        });

        Server.on("POST", "/organization/property/updateCommonSettings", r -> {
            JsonObject b = body(r);
            int type = i(b, "type");
            int res = i(b, "residentialId");
            String keys = s(b, "comkeys");
            for (String k : split(keys)) {
                boolean known = type == 3 ? findIn("video_devices", "deviceCode", k, res) != null
                        : findIn("key_devices", "deviceId", k, res) != null;
                if (!known) {
                    return Server.fail(1, "设备不存在：" + k);
                }
            }
            JsonObject row = setting(type, res, i(b, "propertyId"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("residentialId", res);
                row.addProperty("propertyId", i(b, "propertyId"));
                Db.insert("common_settings", row);
            }
            row.addProperty("comkeys", String.join(",", split(keys)));
            return answer(0, "保存成功", null);
        });

        Server.on("POST", "/organization/property/propertyOpenDoor", r -> {
            JsonObject b = body(r);
            return openDoor(s(b, "deviceCode"), s(b, "propertyId"), i(b, "direction"), "remote");
        });

        Server.on("POST", "/owner/ownerInfo/queryElevatorDeviceByTelephone", r -> {
            int building = i(body(r), "buildingId");
            JsonArray list = new JsonArray();
            for (JsonObject d : Db.table("key_devices")) {
                if (s(d, "deviceType").toLowerCase().contains("a4") && (building == 0 || i(d, "buildingId") == building)) {
                    list.add(lift(d));
                }
            }
            JsonObject data = new JsonObject();
            data.add("deviceList", list);
            return Server.ok(data);
        });

        // KeyApiService names this path relative ("terminal/app/..."); the app's base URL ends at the host root.
        Server.on("POST", "/terminal/app/propertyRemoteCallLadderByTelephone", r -> {
            JsonObject b = body(r);
            JsonObject lift = null;
            for (JsonObject d : Db.table("key_devices")) {
                if (i(d, "deviceId") == i(b, "deviceId") && s(d, "deviceType").toLowerCase().contains("a4")) {
                    lift = d;
                }
            }
            if (lift == null) {
                return Server.fail(1, "电梯不存在");
            }
            if (i(lift, "connectStatus") == 0 || i(lift, "deviceStatus") != 1) {
                return Server.fail(1, "电梯离线或已停用，暂不能呼梯");
            }
            List<String> floors = split(s(lift, "autoFloor"));
            int from = i(b, "currentLayer");
            int to = i(b, "destinationLayer");
            if (!floors.contains(String.valueOf(from)) || !floors.contains(String.valueOf(to))) {
                return Server.fail(1, "楼层不在电梯的服务范围内");
            }
            if (from == to) {
                return Server.fail(1, "当前楼层不能与目标楼层同一层");
            }
            boolean booked = i(b, "type") == 2;
            if (booked && !s(b, "time").matches("\\d{2}:\\d{2}")) {
                return Server.fail(1, "请选择预约时间");
            }
            JsonObject call = b.deepCopy();
            call.addProperty("status", booked ? "booked" : "called");
            call.addProperty("createTime", now());
            Db.insert("ladder_calls", call);
            return answer(0, booked ? "预约成功，电梯将于" + s(b, "time") + "到达" + from + "层" : "呼梯成功，电梯正前往" + from + "层", null);
        });

        Server.on("POST", "/owner/visitortype/queryVisitorTypeListToApp", r -> {
            int res = i(body(r), "residentialId");
            JsonArray list = new JsonArray();
            for (JsonObject t : Db.table("visitor_types")) {
                if (i(t, "residentialId") == res) {
                    list.add(t.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            return Server.ok(data);
        });

        Server.on("POST", "/owner/visitor/insertVisitorByProperty", r -> {
            JsonObject b = body(r);
            int res = i(b, "residentialId");
            JsonObject type = null;
            for (JsonObject t : Db.table("visitor_types")) {
                if (i(t, "id") == i(b, "visitsType") && i(t, "residentialId") == res) {
                    type = t;
                }
            }
            if (type == null) {
                return refused("访客类型不存在");
            }
            List<String> devices = new ArrayList<>();
            for (String k : split(s(b, "devices"))) {
                JsonObject d = findIn("key_devices", "deviceCode", k, res);
                if (d == null) {
                    d = findIn("key_devices", "deviceId", k, res);
                }
                if (d == null || s(d, "deviceType").toLowerCase().contains("a4")) {
                    return refused("授权区域的门点不存在：" + k);
                }
                devices.add(String.valueOf(i(d, "deviceId")));
            }
            if (devices.isEmpty()) {
                return refused("请选择授权区域");
            }
            String start = s(b, "startTime");
            String end = s(b, "endTime");
            if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) {
                return refused("结束日期不可早于开始日期");
            }
            String code;
            do {
                code = String.valueOf(100000 + (int) (Math.random() * 900000));
            } while (!Db.where("visitor_grants", "licenceCode", code).isEmpty());
            JsonObject grant = b.deepCopy();
            grant.addProperty("devices", String.join(",", devices));
            grant.addProperty("visitsTypeName", s(type, "visitsTypeName"));
            grant.addProperty("licenceCode", code);
            grant.addProperty("visitsStatus", 1);
            grant.addProperty("createTime", now());
            Db.insert("visitor_grants", grant);
            JsonObject data = new JsonObject();
            data.addProperty("status", "200");
            data.addProperty("licenceCode", code);
            return answer(0, "授权成功", data);
        });

        Server.on("POST", "/organization/property/queryVideoList", r -> {
            JsonObject b = body(r);
            int res = i(b, "residentialId");
            String name = s(b, "deviceName");
            JsonArray list = new JsonArray();
            for (JsonObject v : Db.table("video_devices")) {
                if ((res == 0 || i(v, "residentialId") == res) && (name.isEmpty() || s(v, "deviceName").contains(name))) {
                    list.add(v.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            data.addProperty("sort", comkeys(3, res, i(b, "propertyId")));
            return Server.ok(data);
        });

        Server.on("POST", "/organization/property/queryMonitorDetails", r -> {
            String code = s(body(r), "deviceCode");
            JsonObject v = findIn("video_devices", "deviceCode", code, 0);
            if (v == null) {
                return Server.fail(1, "未获取到设备！");
            }
            JsonObject data = new JsonObject();
            data.addProperty("deviceType", s(v, "deviceType"));
            data.addProperty("manufacturerType", i(v, "manufacturerType"));
            data.addProperty("deviceSn", code);
            data.addProperty("channelCount", i(v, "channelCount"));
            data.addProperty("streamCount", i(v, "streamCount"));
            data.addProperty("deviceState", i(v, "connectStatus"));
            JsonArray plain = new JsonArray();
            JsonArray named = new JsonArray();
            for (JsonObject c : Db.where("video_channels", "deviceCode", code)) {
                int state = i(v, "connectStatus") == 0 ? 0 : i(c, "channelState");
                JsonObject p = new JsonObject();
                p.addProperty("channelId", i(c, "channelId"));
                p.addProperty("channelName", s(c, "channelName"));
                p.addProperty("model", s(c, "model"));
                p.addProperty("channelState", state);
                p.addProperty("channelType", s(v, "deviceType"));
                p.addProperty("deviceId", code);
                p.addProperty("deviceSn", code);
                p.addProperty("channelCount", i(v, "channelCount"));
                p.addProperty("streamCount", i(v, "streamCount"));
                plain.add(p);
                JsonObject n = new JsonObject();
                n.addProperty("channelId", String.valueOf(i(c, "channelId")));
                n.addProperty("channelName", s(c, "channelName"));
                n.addProperty("model", s(c, "model"));
                n.addProperty("deviceId", code);
                n.addProperty("channelState", state == 1 ? "ONLINE" : "OFFLINE");
                named.add(n);
            }
            if (i(v, "manufacturerType") == 2) {
                JsonObject child = new JsonObject();
                child.add("channels", named);
                child.addProperty("total", named.size());
                data.add("data", child);
            } else {
                data.add("videoChannels", plain);
            }
            return Server.ok(data);
        });
        // ---- the multi-window player's live-video service (LiveApiService, paths in ApiUrls)
        Server.on("POST", "/video/live/intercom", r -> {
            JsonObject b = body(r);
            JsonObject cam = findIn("video_devices", "deviceCode", s(b, "deviceCode"), 0);
            if (cam == null || i(cam, "connectStatus") == 0) {
                return Server.fail(2, "设备离线");
            }
            JsonObject data = new JsonObject();
            data.addProperty("manufacturerType", i(cam, "manufacturerType"));
            String stream = "jvmp://" + s(cam, "deviceCode") + "/" + s(b, "channelId") + "/talk";
            if (i(cam, "manufacturerType") == 2) {
                JsonObject channel = new JsonObject();
                channel.addProperty("live_url", stream);
                channel.addProperty("device_id", s(cam, "deviceCode"));
                JsonArray channels = new JsonArray();
                channels.add(channel);
                JsonObject child = new JsonObject();
                child.add("channels", channels);
                data.add("data", child);
            } else {
                data.addProperty("jvmpUrl", stream);
            }
            JsonObject talk = b.deepCopy();
            talk.addProperty("createTime", now());
            Db.insert("intercoms", talk);
            return Server.ok(data);
        });

        Server.on("POST", "/video/live/ptzControl", r -> {
            JsonObject b = body(r);
            JsonObject cam = findIn("video_devices", "deviceCode", s(b, "deviceCode"), 0);
            if (cam == null) {
                return Server.fail(1, "设备不存在");
            }
            if (i(cam, "connectStatus") == 0) {
                return Server.fail(2, "设备离线");
            }
            if (i(cam, "cameraType") != 4) {
                return Server.fail(3, "设备不支持云台");
            }
            JsonObject cmd = b.deepCopy();
            cmd.addProperty("createTime", now());
            Db.insert("ptz_commands", cmd);
            return Server.ok(cmd);
        });

        Server.on("POST", "/video/live/videoList", r -> {
            JsonObject b = body(r);
            int res = i(b, "residentialId");
            JsonArray list = new JsonArray();
            for (JsonObject v : Db.table("video_devices")) {
                if (res == 0 || i(v, "residentialId") == res) {
                    JsonObject row = v.deepCopy();
                    row.add("channels", Db.array(Db.where("video_channels", "deviceCode", s(v, "deviceCode"))));
                    list.add(row);
                }
            }
            return Server.ok(list);
        });
    }


    /** Opens a door that is enabled and online, and records the opening. */
    static Object openDoor(String deviceCode, String propertyId, int direction, String mode) {
        JsonObject d = findIn("key_devices", "deviceCode", deviceCode, 0);
        if (d == null) d = Db.find("door_devices", "deviceCode", deviceCode); // door stations and gates of the calls part
        if (d == null || s(d, "deviceType").toLowerCase().contains("a4")) {
            return Server.fail(1, "门禁设备不存在");
        }
        if (i(d, "deviceStatus") != 1) {
            return Server.fail(1, "设备未启用！");
        }
        if (i(d, "connectStatus") == 0) {
            return Server.fail(1, "设备离线，开门失败");
        }
        JsonObject o = new JsonObject();
        o.addProperty("deviceCode", deviceCode);
        o.addProperty("propertyId", propertyId);
        o.addProperty("direction", direction);
        o.addProperty("mode", mode);
        o.addProperty("createTime", now());
        Db.insert("door_openings", o);
        String door = direction == 1 ? s(d, "doorA") : direction == 2 ? s(d, "doorB") : s(d, "productionName");
        return answer(0, (door.isEmpty() ? s(d, "productionName") : door) + "已开门", null);
    }

    static JsonObject lift(JsonObject d) {
        JsonObject l = new JsonObject();
        l.addProperty("id", i(d, "deviceId"));
        l.addProperty("elevatorName", s(d, "elevatorName"));
        l.addProperty("elevatorCode", s(d, "deviceCode"));
        l.addProperty("buildingId", i(d, "buildingId"));
        l.addProperty("buildingName", s(d, "buildingName"));
        l.addProperty("residentialId", i(d, "residentialId"));
        l.addProperty("connectStatus", i(d, "connectStatus"));
        l.addProperty("deviceStatus", i(d, "deviceStatus"));
        l.addProperty("autoFloor", s(d, "autoFloor"));
        l.addProperty("defaultLayer", s(d, "defaultLayer"));
        return l;
    }

    static JsonObject setting(int type, int res, int propertyId) {
        for (JsonObject row : Db.table("common_settings")) {
            if (i(row, "type") == type && i(row, "residentialId") == res && i(row, "propertyId") == propertyId) {
                return row;
            }
        }
        return null;
    }

    static String comkeys(int type, int res, int propertyId) {
        JsonObject row = setting(type, res, propertyId);
        return row == null ? "" : s(row, "comkeys");
    }

    static JsonObject findIn(String table, String field, String value, int res) {
        for (JsonObject row : Db.table(table)) {
            if (s(row, field).equals(value) && (res == 0 || i(row, "residentialId") == res)) {
                return row;
            }
        }
        return null;
    }

    static Object refused(String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("status", "404");
        return answer(0, msg, data);
    }

    static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.add("data", data);
        return o;
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject body(Req r) {
        JsonObject b = r.body();
        return b == null ? new JsonObject() : b;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
