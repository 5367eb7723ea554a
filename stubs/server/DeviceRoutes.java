package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Estate server routes of the home module's device management (list, card, reboot, the lookups of
 * the bind form and add/update per kind), monitoring video (channel list, door A/B, hold-open,
 * restart, pattern) and attendance (punches, gathers, statistics, departments, a person's month).
 * Tables (seed/devices.json): devices (the estate's device inventory; bound = shown in the list),
 * device_sub_types, device_templates, device_areas, device_orgs, visitor_gates, device_reboots,
 * video_status, plus the attendance tables (see AttendanceData below). Buildings, floors and rooms
 * come from the buildings part's tables.
 * Device kinds (parentId): 1 door, 3 channel, 4 elevator, 14 visitor, 20 centre (a8-b1 supervisor,
 * a8-b2 indoor), 49 monitor (camera or recording server), 55 light pole (a13-b3) or screen/sound.
 */
public class DeviceRoutes {

    static void register() {
        String B = "/baseinfo/device";
        Server.on("POST", B + "/queryDevicePage", r -> {
            JsonObject b = body(r);
            String q = s(b, "queryValue");
            int connect = b.has("connectStatus") ? i(b, "connectStatus") : -1;
            String type = s(b, "type");
            List<JsonObject> all = rows("devices", d -> i(d, "bound") == 1
                    && (q.isEmpty() || s(d, "deviceName").contains(q) || s(d, "deviceCode").contains(q))
                    && (connect < 0 || i(d, "connectStatus") == connect)
                    && (type.isEmpty() || type.equals(s(d, "deviceType"))));
            int size = Math.max(1, i(b, "pageSize") == 0 ? 10 : i(b, "pageSize"));
            int page = Math.max(1, i(b, "pageIndex"));
            JsonArray out = new JsonArray();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                JsonObject d = all.get(k);
                JsonObject row = new JsonObject();
                for (String f : new String[]{"deviceCode", "deviceName", "parentId", "connectStatus"}) row.add(f, d.get(f));
                row.addProperty("type", s(d, "deviceType"));
                row.addProperty("typeName", typeName(s(d, "deviceType")));
                out.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", all.size());
            data.add("rows", out);
            return Server.ok(data);
        });
        Server.on("GET", B + "/queryDeviceSubType", r -> Server.ok(Db.array(Db.table("device_sub_types"))));
        // A device by code, as the bind form reads it before binding: an unknown code fails, a bound
        // one answers code 2 (already bound).
        Server.on("GET", B + "/queryDeviceByCode", r -> {
            JsonObject d = device(r.q("deviceCode"));
            if (d == null) return Server.fail(1, "设备不存在");
            if (i(d, "bound") == 1) return Server.fail(2, "设备已绑定");
            return Server.ok(card(d));
        });
        for (String kind : new String[]{"door", "channel", "visitor", "supervisor", "indoor", "monitor"}) {
            Server.on("POST", B + "/" + kind + "/detail", r -> detail(s(body(r), "deviceCode")));
        }
        Server.on("POST", B + "/elevator/detail", r -> detail(s(body(r), "controlPanelCode")));
        Server.on("GET", B + "/lightpole/detail", r -> detail(r.q("deviceCode")));
        Server.on("GET", B + "/screen/detail", r -> detail(r.q("deviceCode")));
        Server.on("POST", B + "/reboot", r -> {
            JsonObject b = body(r);
            JsonObject d = device(s(b, "deviceCode"));
            if (d == null || i(d, "bound") != 1) return Server.fail(1, "设备不存在");
            if (i(d, "connectStatus") != 1) return Server.fail(1, "设备离线，无法重启");
            JsonObject log = new JsonObject();
            log.addProperty("deviceCode", s(d, "deviceCode"));
            log.addProperty("role", i(b, "role"));
            log.addProperty("time", BuildingRoutes.now());
            Db.insert("device_reboots", log);
            return Server.fail(0, "重启指令已下发");
        });

        // ---- lookups of the bind form
        Server.on("GET", B + "/queryDeviceListByOwner", r -> {
            int res = num(r.q("residentialId"));
            JsonArray out = new JsonArray();
            for (JsonObject d : rows("devices", d -> i(d, "bound") == 1 && (res == 0 || i(d, "residentialId") == res))) {
                JsonObject o = new JsonObject();
                o.addProperty("deviceCode", s(d, "deviceCode"));
                o.addProperty("deviceType", s(d, "deviceType"));
                o.addProperty("parentId", i(d, "parentId"));
                out.add(o);
            }
            return Server.ok(out);
        });
        Server.on("GET", B + "/queryBuilding", r -> {
            int res = num(r.q("residentialId"));
            JsonArray out = new JsonArray();
            for (JsonObject bd : rows("buildings", o -> i(o, "residentialId") == res && i(o, "parentId") == 0)) {
                JsonObject o = bd.deepCopy();
                o.addProperty("residentialName", residentialName(res));
                out.add(o);
            }
            return Server.ok(out);
        });
        Server.on("GET", B + "/queryDeviceListByBuilding", r -> {
            int building = num(r.q("buildingId"));
            JsonArray out = new JsonArray();
            for (JsonObject d : rows("devices", d -> i(d, "bound") == 1 && i(d, "parentId") == 1 && i(d, "buildingId") == building)) {
                JsonObject o = new JsonObject();
                o.addProperty("deviceCode", s(d, "deviceCode"));
                o.addProperty("deviceName", s(d, "deviceName"));
                o.addProperty("deviceIp", s(d, "ip"));
                out.add(o);
            }
            return Server.ok(out);
        });
        Server.on("GET", B + "/queryOrgList", r -> {
            Map<Integer, JsonObject> orgs = new LinkedHashMap<>();
            for (JsonObject o : Db.table("device_orgs")) {
                JsonObject x = new JsonObject();
                x.addProperty("orgId", i(o, "orgId"));
                x.addProperty("orgName", s(o, "orgName"));
                orgs.putIfAbsent(i(o, "orgId"), x);
            }
            return Server.ok(Db.array(new ArrayList<>(orgs.values())));
        });
        Server.on("GET", B + "/queryArea", r -> {
            int res = num(r.q("residentialId"));
            return Server.ok(Db.array(rows("device_areas", o -> i(o, "residentialId") == res)));
        });
        Server.on("GET", B + "/queryResidentialByOrg", r -> {
            int org = num(r.q("orgId"));
            return Server.ok(Db.array(rows("device_orgs", o -> i(o, "orgId") == org)));
        });
        Server.on("GET", "/baseinfo/residential/queryResList", r -> Server.ok(Db.array(Db.table("device_orgs"))));
        Server.on("GET", B + "/queryRoom", r -> {
            int building = num(r.q("buildingId"));
            JsonArray out = new JsonArray();
            for (JsonObject room : rows("rooms", o -> i(o, "buildingId") == building
                    || BuildingRoutes.parentOf(i(o, "buildingId")) == building)) {
                JsonObject o = room.deepCopy();
                o.addProperty("roomId", i(room, "id"));
                o.addProperty("buildingName", s(BuildingRoutes.one("buildings", i(room, "buildingId")), "buildingName"));
                o.addProperty("houseCallNumber", String.format("%02d%s", i(room, "buildingId"), s(room, "roomNumber")));
                out.add(o);
            }
            return Server.ok(out);
        });
        Server.on("GET", B + "/queryVisitorDeviceList", r -> {
            int res = num(r.q("residentialId"));
            return Server.ok(Db.array(rows("visitor_gates", o -> i(o, "residentialId") == res)));
        });
        Server.on("POST", B + "/queryTemplate", r -> {
            JsonObject b = body(r);
            JsonObject data = new JsonObject();
            data.add("templateList", Db.array(rows("device_templates", t -> i(t, "parentId") == i(b, "deviceMaxTypeId")
                    && (i(t, "childId") == 0 || i(t, "childId") == i(b, "deviceTypeId")))));
            return Server.ok(data);
        });
        Server.on("GET", B + "/queryMonitorBind", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : rows("devices", d -> i(d, "bound") == 1 && i(d, "parentId") == 49 && i(d, "isServer") == 1)) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"deviceCode", "devicePosition", "orgId", "orgName", "residentialId"}) o.add(f, d.get(f));
                o.addProperty("residentialName", residentialName(i(d, "residentialId")));
                out.add(o);
            }
            return Server.ok(out);
        });

        // ---- bind (add) and update, one pair a kind
        for (String kind : new String[]{"door", "channel", "elevator", "supervisor", "indoor", "lightpole", "screen", "visitor", "monitor"}) {
            Server.on("POST", B + "/" + kind + "/add", r -> save(kind, body(r), true));
            Server.on("POST", B + "/" + kind + "/update", r -> save(kind, body(r), false));
        }
        registerVideo();
        Attendance.register();
    }

    /** The card of one bound device, shaped as the detail response of its kind. */
    static JsonObject detail(String code) {
        JsonObject d = device(code);
        if (d == null || i(d, "bound") != 1) return Server.fail(1, "设备不存在");
        return Server.ok(card(d));
    }

    static JsonObject card(JsonObject d) {
        JsonObject o = d.deepCopy();
        int kind = i(d, "parentId");
        o.addProperty("residentialName", residentialName(i(d, "residentialId")));
        o.addProperty("type", s(d, "deviceType"));
        o.addProperty("typeName", typeName(s(d, "deviceType")));
        o.addProperty("deviceTypeName", typeName(s(d, "deviceType")));
        o.addProperty("childName", typeName(s(d, "deviceType")));
        o.addProperty("orgName", orgName(i(d, "orgId")));
        JsonObject t = BuildingRoutes.one("device_templates", i(d, "templateId"));
        o.addProperty("templateName", s(t, "templateName"));
        o.addProperty("templateType", t == null ? 0 : i(t, "templateType"));
        o.addProperty("templateIdType", t == null ? "" : String.valueOf(i(t, "templateType")));
        o.addProperty("remarks", s(d, "remark"));
        if (kind == 3) {
            o.addProperty("organizationId", i(d, "orgId"));
            o.addProperty("channelPosition", s(d, "devicePosition"));
        } else if (kind == 4) {
            o.addProperty("controlPanelCode", s(d, "deviceCode"));
            o.addProperty("deviceCode", s(d, "slaveDeviceCode"));
        } else if (kind == 14) {
            o.add("inList", gates(d.getAsJsonArray("inList")));
            o.add("outList", gates(d.getAsJsonArray("outList")));
        } else if (kind == 20 && "a8-b1".equals(s(d, "deviceType"))) {
            o.addProperty("residentialId", s(d, "residentialIds"));
            o.add("bindingList", supervisorBindings(d));
        } else if (kind == 49) {
            o.addProperty("category", String.valueOf(i(d, "category")));
        }
        return o;
    }

    /**
     * Binds an inventory device (add) or changes a bound one (update). A missing name or install
     * point, or a missing residential where the kind needs one, is refused.
     */
    static synchronized JsonObject save(String kind, JsonObject b, boolean add) {
        String code = "elevator".equals(kind) ? s(b, "controlPanelCode") : s(b, "deviceCode");
        JsonObject d = add ? device(code) : ("visitor".equals(kind) || "monitor".equals(kind) ? device(code) : byId(i(b, "id"), code));
        if (d == null) return Server.fail(1, "设备不存在");
        if (add && i(d, "bound") == 1) return Server.fail(1, "设备已绑定");
        if (!add && i(d, "bound") != 1) return Server.fail(1, "设备未绑定");
        String position = "channel".equals(kind) ? s(b, "channelPosition") : s(b, "devicePosition");
        if (s(b, "deviceName").isEmpty()) return Server.fail(1, "请输入设备名");
        if (position.isEmpty()) return Server.fail(1, "请输入安装点");
        int res = "supervisor".equals(kind) ? 1 : i(b, "residentialId");
        if (!"supervisor".equals(kind) && !"monitor".equals(kind) && res == 0) return Server.fail(1, "请选择项目");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String f = e.getKey();
            if (f.equals("id") || f.equals("deviceCode") && "elevator".equals(kind) || e.getValue().isJsonNull()) continue;
            d.add(f, e.getValue());
        }
        d.addProperty("devicePosition", position);
        if (b.has("organizationId")) d.addProperty("orgId", i(b, "organizationId"));
        if ("elevator".equals(kind)) d.addProperty("slaveDeviceCode", s(b, "deviceCode"));
        if ("door".equals(kind)) d.addProperty("floor", num(s(b, "floor")));
        if ("supervisor".equals(kind)) {
            d.addProperty("residentialIds", s(b, "residentialId"));
            d.addProperty("residentialId", num(s(b, "residentialId").split(",")[0]));
            d.addProperty("buildingIds", s(b, "buildingId"));
            d.addProperty("roomIds", s(b, "roomId"));
        }
        if ("monitor".equals(kind)) {
            d.addProperty("remark", s(b, "remarks"));
            d.addProperty("category", num(s(b, "category")));
        }
        if (b.has("type") && "screen".equals(kind)) d.addProperty("screenType", i(b, "type"));
        d.addProperty("bound", 1);
        return Server.fail(0, add ? "设备绑定成功" : "设备修改成功");
    }

    static JsonArray gates(JsonArray codes) {
        JsonArray out = new JsonArray();
        if (codes == null) return out;
        for (JsonElement c : codes) {
            JsonObject g = Db.find("visitor_gates", "deviceCode", c.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("deviceCode", c.getAsString());
            o.addProperty("devicePosition", s(g, "devicePosition"));
            out.add(o);
        }
        return out;
    }

    static JsonArray supervisorBindings(JsonObject d) {
        JsonArray out = new JsonArray();
        int category = i(d, "category");
        if (category == 1) {
            for (String id : s(d, "residentialIds").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("residentialName", residentialName(num(id)));
                out.add(o);
            }
        } else {
            for (String id : s(d, category == 3 ? "roomIds" : "buildingIds").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject o = new JsonObject();
                if (category == 3) {
                    JsonObject room = BuildingRoutes.one("rooms", num(id));
                    o.addProperty("roomNumber", s(room, "roomNumber"));
                    o.addProperty("buildingName", s(BuildingRoutes.one("buildings", i(room, "buildingId")), "buildingName"));
                } else {
                    o.addProperty("buildingName", s(BuildingRoutes.one("buildings", num(id)), "buildingName"));
                }
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject device(String code) {
        return code == null || code.isEmpty() ? null : Db.find("devices", "deviceCode", code);
    }

    static JsonObject byId(int id, String code) {
        JsonObject d = id == 0 ? null : BuildingRoutes.one("devices", id);
        return d != null ? d : device(code);
    }

    static String typeName(String type) {
        return s(Db.find("device_sub_types", "type", type), "name");
    }

    static String residentialName(int id) {
        return s(Db.find("device_orgs", "residentialId", id), "residentialName");
    }

    static String orgName(int id) {
        return s(Db.find("device_orgs", "orgId", id), "orgName");
    }

    // ---- small JSON helpers
    static JsonObject body(Req r) {
        JsonObject b = r.body();
        return b == null ? new JsonObject() : b;
    }

    static int i(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) return 0;
        try {
            return o.get(f).getAsInt();
        } catch (RuntimeException e) {
            return num(o.get(f).getAsString());
        }
    }

    static String s(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? "" : o.get(f).getAsString();
    }

    static int num(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Db.table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    // ---- monitoring video: the residential's video channels (the channel gates of the calls part)
    static void registerVideo() {
        Server.on("POST", "/organization/property/getVideoStatusListByRid", r -> {
            int res = i(body(r), "residentialId");
            JsonArray list = new JsonArray();
            for (JsonObject dev : rows("door_devices", o -> "channel".equals(s(o, "kind")) && (res == 0 || i(o, "residentialId") == res))) {
                JsonObject v = video(s(dev, "deviceCode"));
                String[] urls = s(dev, "videoUrl").split(",");
                JsonObject o = new JsonObject();
                o.addProperty("id", i(dev, "id"));
                o.addProperty("deviceCode", s(dev, "deviceCode"));
                o.addProperty("channelName", s(dev, "deviceName"));
                o.addProperty("residentialName", residentialName(i(dev, "residentialId")));
                o.addProperty("onLine", i(v, "onLine"));
                o.addProperty("channelModel", i(v, "channelModel"));
                o.addProperty("doorA", i(v, "holdA") == 1 ? "1" : "0");
                o.addProperty("doorB", i(v, "holdB") == 1 ? "1" : "0");
                o.addProperty("rtmp", urls[0]);
                o.addProperty("rtmpHd", urls[0]);
                o.addProperty("hls", urls[0].replace("rtmp://", "http://").concat(".m3u8"));
                o.addProperty("hlsHd", urls[0].replace("rtmp://", "http://").concat(".m3u8"));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            return Server.ok(data);
        });
        // Hold door A and/or B open (1) or release it (0).
        Server.on("POST", "/passageway/channelDevice/deviceOpenDoor", r -> {
            JsonObject b = body(r);
            JsonObject v = video(s(b, "deviceCode"));
            if (v == null) return Server.fail(1, "通道设备不存在");
            v.addProperty("holdA", i(b, "openA"));
            v.addProperty("holdB", i(b, "openB"));
            return Server.fail(0, "设置成功");
        });
        Server.on("POST", "/passageway/channelDevice/restartDevice", r -> {
            JsonObject v = video(s(body(r), "deviceCode"));
            if (v == null) return Server.fail(1, "通道设备不存在");
            if (i(v, "onLine") != 1) return Server.fail(1, "设备离线");
            v.addProperty("restarts", i(v, "restarts") + 1);
            v.addProperty("holdA", 0);
            v.addProperty("holdB", 0);
            return Server.fail(0, "设备重启中");
        });
        // Restores the channel's default pattern: normal mode, both doors released.
        Server.on("POST", "/passageway/channelDevice/channelPattern", r -> {
            JsonObject v = video(s(body(r), "deviceCode"));
            if (v == null) return Server.fail(1, "通道设备不存在");
            v.addProperty("channelModel", 0);
            v.addProperty("holdA", 0);
            v.addProperty("holdB", 0);
            return Server.fail(0, "已恢复默认模式");
        });
    }

    /** The live state of a channel gate (seeded in video_status; one is made for a new gate). */
    static JsonObject video(String code) {
        JsonObject dev = Db.find("door_devices", "deviceCode", code);
        if (dev == null || !"channel".equals(s(dev, "kind"))) return null;
        JsonObject v = Db.find("video_status", "deviceCode", code);
        if (v == null) {
            v = new JsonObject();
            v.addProperty("deviceCode", code);
            v.addProperty("onLine", 1);
            Db.insert("video_status", v);
        }
        return v;
    }

    static final class Attendance {
        static void register() {
        }
    }
}
