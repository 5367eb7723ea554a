// Part of the estate server stand-in (see Server.java): devices of each kind with bindings and templates, monitoring video channels, attendance.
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
                o.addProperty("isLiftControl", i(bd, "isLiftControl") == 1);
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
            for (JsonObject o : mine(r)) {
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
        Server.on("GET", "/baseinfo/residential/queryResList", r -> Server.ok(Db.array(mine(r))));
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
        // the servers that a camera of a type (id: a residential, 0 for all) can record to: bound servers of the type's kind
        Server.on("GET", B + "/queryMonitorBind", r -> {
            JsonArray out = new JsonArray();
            int res = num(r.q("id"));
            int kind = i(Db.find("device_sub_types", "type", String.valueOf(r.q("type"))), "parentId");
            for (JsonObject d : rows("devices", d -> i(d, "bound") == 1 && i(d, "parentId") == kind && i(d, "isServer") == 1
                    && (res == 0 || i(d, "residentialId") == res))) {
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
            // an edit that leaves the bindings untouched sends none: the device keeps its own
            if (!add && f.equals("bindingData") && e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() == 0) continue;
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

    /** The organisation/residential rows of the signed-in user's posts (from the request's token). */
    static List<JsonObject> mine(Req r) {
        JsonObject me = Server.user(r);
        java.util.Set<String> res = new java.util.HashSet<>();
        for (JsonObject p : me == null ? new ArrayList<JsonObject>() : Db.where("positions", "userId", i(me, "userId"))) {
            for (String id : s(p, "residentialIds").split(",")) res.add(id.trim());
        }
        return rows("device_orgs", o -> res.contains(String.valueOf(i(o, "residentialId"))));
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

    /**
     * Attendance of the company's staff (att_staff, att_depts). Punches: each staff member has a
     * usual day (att_habits: in/out time, from sinceDays days ago) and days that went otherwise
     * (att_days: dayOffset from today, in/out, "" = no punch). Every day is a working day from
     * 09:00 to 18:00. A day is normal (1), late (2), early (3), missing a punch (4) or absent (5).
     */
    static final class Attendance {
        static final String A = "/attendance/wxPropertyAttendance";
        static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        static void register() {
            Server.on("POST", A + "/queryDeptListByUserId", r -> {
                int company = i(body(r), "companyId");
                JsonObject data = new JsonObject();
                data.add("deptList", Db.array(rows("att_depts", o -> company == 0 || i(o, "companyId") == company)));
                return Server.ok(data);
            });
            // Yesterday's counts and each day of last month's attendance rate.
            Server.on("POST", A + "/queryWxAttendanceRecordByGather", r -> {
                JsonObject b = body(r);
                List<JsonObject> staff = staff(i(b, "companyId"), i(b, "deptId"), "");
                java.time.LocalDate y = today().minusDays(1);
                int[] n = new int[6];
                for (JsonObject s : staff) n[status(s, y)]++;
                JsonObject st = new JsonObject();
                st.addProperty("full_time_total", staff.size() - n[5]);
                st.addProperty("attendance_total", staff.size());
                st.addProperty("leat_total", n[2]);
                st.addProperty("early_total", n[3]);
                st.addProperty("unpunched_total", n[4]);
                st.addProperty("work_total", n[5]);
                st.addProperty("overtime_total", 0);
                java.time.LocalDate first = today().withDayOfMonth(1).minusMonths(1);
                JsonArray rates = new JsonArray();
                for (java.time.LocalDate d = first; d.isBefore(today().withDayOfMonth(1)); d = d.plusDays(1)) {
                    int came = 0;
                    for (JsonObject s : staff) if (status(s, d) != 5) came++;
                    JsonObject rate = new JsonObject();
                    rate.addProperty("day", d.toString());
                    rate.addProperty("attendance_count", came);
                    rate.addProperty("total_people", staff.size());
                    rate.addProperty("proportion", staff.isEmpty() ? 0 : Math.round(100f * came / staff.size()));
                    rates.add(rate);
                }
                JsonObject data = new JsonObject();
                data.addProperty("yesterday", y.toString());
                data.add("statistics_list", st);
                data.add("attendance_rate", rates);
                data.addProperty("last_month_start", String.valueOf(first.getYear()));
                data.addProperty("last_month_end", String.valueOf(first.getMonthValue()));
                return Server.ok(data);
            });
            // Each staff member's month: this month on the dashboard, the chosen month ("yyyy-MM") in the summary.
            Server.on("POST", A + "/queryWxGatherStatistics", r -> {
                JsonObject b = body(r);
                String month = s(b, "month");
                java.time.LocalDate from = month.isEmpty() ? today().withDayOfMonth(1) : java.time.LocalDate.parse(month + "-01");
                List<JsonObject> staff = staff(i(b, "companyId"), i(b, "deptId"), "");
                JsonArray out = new JsonArray();
                for (JsonObject s : page(staff, i(b, "pageNum"), i(b, "pageSize"))) out.add(gather(s, from));
                JsonObject data = new JsonObject();
                data.addProperty("total", staff.size());
                data.add("rows", out);
                return Server.ok(data);
            });
            // Day records over a range (1 yesterday, 2 last week, 3 this month, 4 last month).
            Server.on("POST", A + "/queryWXRecordGatherList", r -> {
                JsonObject b = body(r);
                java.time.LocalDate to = today().minusDays(1), from = to;
                int range = i(b, "dateType");
                if (range == 2) {
                    to = today().minusDays(today().getDayOfWeek().getValue());
                    from = to.minusDays(6);
                } else if (range == 3) {
                    from = today().withDayOfMonth(1);
                } else if (range == 4) {
                    from = today().withDayOfMonth(1).minusMonths(1);
                    to = today().withDayOfMonth(1).minusDays(1);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (java.time.LocalDate d = to; !d.isBefore(from); d = d.minusDays(1)) {
                    for (JsonObject s : staff(i(b, "companyId"), i(b, "deptId"), s(b, "userName"))) {
                        int st = status(s, d);
                        if (i(b, "status") != 0 && i(b, "status") != st) continue;
                        rows.add(record(s, d, st));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", rows.size());
                data.add("rows", Db.array(page(rows, i(b, "pageNum"), i(b, "pageSize"))));
                return Server.ok(data);
            });
            // One person's month: counts and each day (monthType 1 this month, 2 last month).
            Server.on("POST", A + "/queryWxGatherListByUserId", r -> {
                JsonObject b = body(r);
                JsonObject s = Db.find("att_staff", "userId", i(b, "userId"));
                if (s == null) return Server.fail(1, "员工不存在");
                java.time.LocalDate from = today().withDayOfMonth(1).minusMonths(i(b, "monthType") == 2 ? 1 : 0);
                JsonObject row = gather(s, from);
                JsonArray days = new JsonArray();
                for (java.time.LocalDate d = end(from); !d.isBefore(from); d = d.minusDays(1)) {
                    JsonObject rec = record(s, d, status(s, d));
                    JsonObject o = new JsonObject();
                    o.addProperty("attendanceDate", d.toString());
                    o.addProperty("userId", i(s, "userId"));
                    o.addProperty("weekName", WEEK[d.getDayOfWeek().getValue() % 7]);
                    o.addProperty("status", rec.get("status").getAsInt());
                    o.add("timeList", rec.get("time_list"));
                    days.add(o);
                }
                row.add("recordList", days);
                JsonObject data = new JsonObject();
                data.addProperty("total", days.size());
                data.add("rows", row);
                return Server.ok(data);
            });
        }

        static java.time.LocalDate today() {
            return java.time.LocalDate.now();
        }

        /** The last day of a month that counts: yesterday for the running month. */
        static java.time.LocalDate end(java.time.LocalDate first) {
            java.time.LocalDate last = first.plusMonths(1).minusDays(1);
            return last.isBefore(today()) ? last : today().minusDays(1);
        }

        static List<JsonObject> staff(int company, int dept, String name) {
            return rows("att_staff", s -> (company == 0 || i(s, "companyId") == company) && (dept == 0 || i(s, "deptId") == dept)
                    && (name == null || name.isEmpty() || s(s, "userName").contains(name)));
        }

        static <T> List<T> page(List<T> all, int page, int size) {
            if (size <= 0) return all;
            int from = Math.max(0, (Math.max(1, page) - 1) * size);
            return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        }

        /** In and out times of a day ("" when not punched), or null before the person started. */
        static String[] punches(JsonObject s, java.time.LocalDate d) {
            int offset = (int) (d.toEpochDay() - today().toEpochDay());
            for (JsonObject o : Db.where("att_days", "userId", i(s, "userId"))) {
                if (i(o, "dayOffset") == offset) return new String[]{s(o, "in"), s(o, "out")};
            }
            JsonObject h = Db.find("att_habits", "userId", i(s, "userId"));
            if (h == null || offset >= 0 || -offset > i(h, "sinceDays")) return new String[]{"", ""};
            return new String[]{s(h, "in"), s(h, "out")};
        }

        static int status(JsonObject s, java.time.LocalDate d) {
            String[] p = punches(s, d);
            if (p[0].isEmpty() && p[1].isEmpty()) return 5;
            if (p[0].isEmpty() || p[1].isEmpty()) return 4;
            if (p[0].compareTo("09:00") > 0) return 2;
            if (p[1].compareTo("18:00") < 0) return 3;
            return 1;
        }

        static JsonObject record(JsonObject s, java.time.LocalDate d, int st) {
            String[] p = punches(s, d);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", i(s, "userId"));
            o.addProperty("user_name", s(s, "userName"));
            o.addProperty("user_phone", s(s, "userPhone"));
            o.addProperty("dept_id", i(s, "deptId"));
            o.addProperty("dept_name", deptName(i(s, "deptId")));
            o.addProperty("position_name", s(s, "positionName"));
            o.addProperty("company_id", i(s, "companyId"));
            o.addProperty("attendance_date", d.toString());
            o.addProperty("status", st == 1 ? 1 : 2);
            o.addProperty("day_status", st);
            JsonArray times = new JsonArray();
            times.add(time(p[0], p[0].isEmpty() ? "0" : p[0].compareTo("09:00") > 0 ? "2" : "1"));
            times.add(time(p[1], p[1].isEmpty() ? "0" : p[1].compareTo("18:00") < 0 ? "3" : "1"));
            o.add("time_list", times);
            return o;
        }

        static JsonObject time(String time, String status) {
            JsonObject o = new JsonObject();
            o.addProperty("time", time.isEmpty() ? "" : time + ":00");
            o.addProperty("status", status);
            return o;
        }

        /** A person's counts over a month, from its first day to its last counted day. */
        static JsonObject gather(JsonObject s, java.time.LocalDate from) {
            int[] n = new int[6];
            int days = 0;
            for (java.time.LocalDate d = from; !d.isAfter(end(from)); d = d.plusDays(1)) {
                n[status(s, d)]++;
                days++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", i(s, "userId"));
            o.addProperty("userName", s(s, "userName"));
            o.addProperty("userPhone", s(s, "userPhone"));
            o.addProperty("deptId", i(s, "deptId"));
            o.addProperty("deptName", deptName(i(s, "deptId")));
            o.addProperty("positionName", s(s, "positionName"));
            o.addProperty("companyId", i(s, "companyId"));
            o.addProperty("workCount", n[5]);
            o.addProperty("attendanceCount", days - n[5]);
            o.addProperty("fullTimeTotal", n[1]);
            o.addProperty("leatCount", n[2]);
            o.addProperty("earlyCount", n[3]);
            o.addProperty("unpunchedCount", n[4]);
            o.addProperty("daysDuty", days);
            o.addProperty("overtimeCount", 0);
            return o;
        }

        static String deptName(int id) {
            return s(Db.find("att_depts", "deptId", id), "deptName");
        }
    }
}
