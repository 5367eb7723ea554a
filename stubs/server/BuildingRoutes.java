// Part of the estate server stand-in (see Server.java): buildings, units, floors, rooms, owners and owner types, the Baidu face API stand-in.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Estate server routes of the home module's buildings, units, floors, rooms, residents (owners),
 * owner types and the access devices a resident may open, plus the stand-in of the Baidu face web
 * API (token, detect, match) that OwnerDetail reaches through the face-API setting.
 * Tables (seed/estate.json): buildings, floors, rooms, owners, owner_rooms, owner_types; pictures
 * (uploads); the devices a resident may open are KeyRoutes' key_devices (by deviceId).
 */
public class BuildingRoutes {

    static void register() {
        // ---- buildings and units
        Server.on("POST", "/baseinfo/building/queryBuildingPage", r -> {
            JsonObject b = body(r);
            int res = i(b, "residentialId");
            String name = s(b, "buildingName");
            List<JsonObject> tops = rows("buildings", o -> i(o, "residentialId") == res && i(o, "parentId") == 0
                    && (name.isEmpty() || s(o, "buildingName").contains(name)
                    || rows("buildings", u -> i(u, "parentId") == i(o, "id") && s(u, "buildingName").contains(name)).size() > 0));
            Comparator<JsonObject> cmp = "createTime".equals(s(b, "sortField"))
                    ? Comparator.comparing((JsonObject o) -> s(o, "createTime")).thenComparing(o -> i(o, "id"))
                    : Comparator.comparing((JsonObject o) -> s(o, "buildingName"));
            if ("descending".equals(s(b, "sortOrder"))) {
                cmp = cmp.reversed();
            }
            tops.sort(cmp);
            JsonObject page = page(tops.stream().map(BuildingRoutes::building).collect(Collectors.toList()),
                    i(b, "pageIndex"), i(b, "pageSize"));
            for (JsonElement e : page.getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                JsonArray children = new JsonArray();
                for (JsonObject u : rows("buildings", u -> i(u, "parentId") == i(row, "id"))) {
                    children.add(building(u));
                }
                row.add("children", children);
            }
            return Server.ok(page);
        });
        Server.on("POST", "/baseinfo/building/queryBuildingRoomCount", r -> {
            int res = i(body(r), "residentialId");
            JsonObject d = new JsonObject();
            d.addProperty("buildingTotal", rows("buildings", o -> i(o, "residentialId") == res).size());
            d.addProperty("roomTotal", rows("rooms", o -> i(o, "residentialId") == res).size());
            return Server.ok(d);
        });
        Server.on("POST", "/baseinfo/building/queryBuildingByResidentialIds", r -> {
            List<String> ids = List.of(s(body(r), "residentialIds").split(","));
            JsonArray out = new JsonArray();
            for (JsonObject o : rows("buildings", o -> ids.contains(String.valueOf(i(o, "residentialId"))))) {
                JsonObject x = building(o);
                x.addProperty("buildingId", i(o, "id"));
                out.add(x);
            }
            return Server.ok(out);
        });
        Server.on("POST", "/baseinfo/building/queryUnitBuildingList", r -> {
            int res = toInt(s(body(r), "residentialId"));
            JsonArray out = new JsonArray();
            for (JsonObject o : rows("buildings", o -> i(o, "residentialId") == res && i(o, "parentId") == 0)) {
                JsonObject x = building(o);
                JsonArray children = new JsonArray();
                for (JsonObject u : rows("buildings", u -> i(u, "parentId") == i(o, "id"))) {
                    children.add(building(u));
                }
                x.add("children", children);
                out.add(x);
            }
            return Server.ok(out);
        });
        Server.on("POST", "/baseinfo/building/addBuilding", r -> {
            JsonObject b = body(r);
            String name = s(b, "buildingName").trim();
            int res = i(b, "residentialId");
            if (name.isEmpty()) {
                return Server.fail(1, "名称不能为空");
            }
            if (i(b, "parentId") > 0 && one("buildings", i(b, "parentId")) == null) {
                return Server.fail(1, "所属楼栋不存在");
            }
            if (!rows("buildings", o -> i(o, "residentialId") == res && i(o, "parentId") == i(b, "parentId")
                    && s(o, "buildingName").equals(name)).isEmpty()) {
                return Server.fail(1, "名称已存在");
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"residentialId", "parentId", "isLiftControl"}) {
                row.addProperty(f, i(b, f));
            }
            row.addProperty("buildingName", name);
            row.addProperty("baseFloor", s(b, "baseFloor").isEmpty() ? "1" : s(b, "baseFloor"));
            row.addProperty("serialNumber", s(b, "serialNumber"));
            row.addProperty("remarks", s(b, "remarks"));
            row.addProperty("createTime", now());
            Db.insert("buildings", row);
            // the form's floor count (sent as serialNumber): that many floors from the base floor up, no floor 0
            int level = toInt(s(row, "baseFloor"));
            for (int n = toInt(s(b, "serialNumber")); n > 0; n--, level++) {
                level = level == 0 ? 1 : level;
                JsonObject f = new JsonObject();
                f.addProperty("buildingId", i(row, "id"));
                f.addProperty("floorName", (level < 0 ? "负" + -level : String.valueOf(level)) + "层");
                f.addProperty("level", level);
                Db.insert("floors", f);
            }
            return Server.ok(building(row));
        });
        Server.on("GET", "/baseinfo/building/queryBuildingById", r -> {
            JsonObject o = one("buildings", toInt(r.q("id")));
            return o == null ? Server.fail(1, "楼栋不存在") : Server.ok(building(o));
        });
        Server.on("POST", "/baseinfo/building/updateBuilding", r -> {
            JsonObject b = body(r);
            JsonObject o = one("buildings", i(b, "id"));
            if (o == null) {
                return Server.fail(1, "楼栋不存在");
            }
            if (s(b, "buildingName").trim().isEmpty()) {
                return Server.fail(1, "名称不能为空");
            }
            o.addProperty("buildingName", s(b, "buildingName").trim());
            o.addProperty("isLiftControl", i(b, "isLiftControl"));
            o.addProperty("baseFloor", s(b, "baseFloor"));
            o.addProperty("serialNumber", s(b, "serialNumber"));
            o.addProperty("remarks", s(b, "remarks"));
            o.addProperty("updateTime", now());
            return Server.ok(null);
        });
        Server.on("POST", "/baseinfo/building/deleteBuilding", r -> {
            int id = toInt(r.q("id"));
            if (one("buildings", id) == null) {
                return Server.fail(1, "楼栋不存在");
            }
            if (!rows("rooms", o -> i(o, "buildingId") == id).isEmpty()
                    || !rows("buildings", o -> i(o, "parentId") == id).isEmpty()) {
                return Server.fail(1, "请先删除该楼栋下的单元和房屋");
            }
            Db.table("buildings").removeIf(o -> i(o, "id") == id);
            Db.table("floors").removeIf(o -> i(o, "buildingId") == id);
            return Server.ok(null);
        });
        Server.on("GET", "/baseinfo/building/floor", r -> {
            int id = toInt(r.q("buildingId"));
            // a unit without floors of its own has its building's floors
            int bid = rows("floors", o -> i(o, "buildingId") == id).isEmpty() ? parentOf(id) : id;
            List<JsonObject> fl = rows("floors", o -> i(o, "buildingId") == bid);
            fl.sort(Comparator.comparing(o -> i(o, "level")));
            return Server.ok(fl);
        });
        Server.on("POST", "/owner/ownerInfo/queryOwnerInfoStatistics", r -> {
            JsonObject b = body(r);
            int bid = i(b, "buildingId");
            List<Integer> roomIds = rows("rooms", o -> i(o, "buildingId") == bid || parentOf(i(o, "buildingId")) == bid)
                    .stream().map(o -> i(o, "id")).collect(Collectors.toList());
            long n = rows("owner_rooms", o -> roomIds.contains(i(o, "roomId"))).stream().map(o -> i(o, "ownerId")).distinct().count();
            JsonObject d = new JsonObject();
            d.addProperty("statisCount", n);
            return Server.ok(d);
        });

        // ---- rooms
        Server.on("POST", "/baseinfo/room/queryRoomPage", r -> {
            JsonObject b = body(r);
            int bid = i(b, "buildingId");
            String q = s(b, "queryValue");
            List<JsonObject> list = rows("rooms", o -> (bid == 0 || i(o, "buildingId") == bid || parentOf(i(o, "buildingId")) == bid)
                    && (q.isEmpty() || s(o, "roomName").contains(q) || s(o, "roomNumber").contains(q)));
            Comparator<JsonObject> cmp = "createTime".equals(s(b, "sortField"))
                    ? Comparator.comparing((JsonObject o) -> i(o, "id"))
                    : Comparator.comparing((JsonObject o) -> s(o, "roomNumber"));
            if ("descending".equals(s(b, "sortOrder"))) {
                cmp = cmp.reversed();
            }
            list.sort(cmp);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list) {
                out.add(room(o));
            }
            return Server.ok(page(out, i(b, "pageIndex"), i(b, "pageSize")));
        });
        Server.on("POST", "/baseinfo/room/queryRoomListByBuildingId", r -> {
            int bid = i(body(r), "buildingId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows("rooms", o -> i(o, "buildingId") == bid)) {
                out.add(room(o));
            }
            return Server.ok(out);
        });
        Server.on("POST", "/baseinfo/room/addRoom", r -> {
            JsonObject b = body(r);
            JsonObject rb = b.getAsJsonArray("buildingRoomList").get(0).getAsJsonObject();
            JsonObject bld = one("buildings", i(rb, "buildingId"));
            String err = checkRoom(b, rb, bld, 0);
            if (err != null) {
                return Server.fail(1, err);
            }
            JsonObject row = new JsonObject();
            row.addProperty("createTime", now());
            fillRoom(row, b, rb, bld);
            Db.insert("rooms", row);
            return Server.ok(room(row));
        });
        Server.on("POST", "/baseinfo/room/updateRoom", r -> {
            JsonObject b = body(r);
            JsonObject row = one("rooms", i(b, "roomId"));
            if (row == null) {
                return Server.fail(1, "房屋不存在");
            }
            JsonObject rb = b.getAsJsonArray("buildingRoomList").get(0).getAsJsonObject();
            JsonObject bld = one("buildings", i(rb, "buildingId"));
            String err = checkRoom(b, rb, bld, i(b, "roomId"));
            if (err != null) {
                return Server.fail(1, err);
            }
            fillRoom(row, b, rb, bld);
            return Server.ok(null);
        });
        Server.on("POST", "/baseinfo/room/deleteRoom", r -> {
            int id = i(body(r), "roomId");
            if (one("rooms", id) == null) {
                return Server.fail(1, "房屋不存在");
            }
            if (!rows("owner_rooms", o -> i(o, "roomId") == id).isEmpty()) {
                return Server.fail(1, "该房屋下还有住户");
            }
            Db.table("rooms").removeIf(o -> i(o, "id") == id);
            return Server.ok(null);
        });

        // ---- residents
        Server.on("POST", "/owner/ownerInfo/queryOwnerInfoList", r -> {
            JsonObject b = body(r);
            String q = s(b, "userNameOrTel").isEmpty() ? s(b, "queryValue") : s(b, "userNameOrTel");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject link : Db.table("owner_rooms")) {
                JsonObject room = one("rooms", i(link, "roomId"));
                JsonObject owner = one("owners", i(link, "ownerId"));
                if (room == null || owner == null
                        || (i(b, "residentialId") > 0 && i(room, "residentialId") != i(b, "residentialId"))
                        || (i(b, "buildingId") > 0 && i(room, "buildingId") != i(b, "buildingId") && parentOf(i(room, "buildingId")) != i(b, "buildingId"))
                        || (i(b, "roomId") > 0 && i(room, "id") != i(b, "roomId"))
                        || (!q.isEmpty() && !s(owner, "ownerName").contains(q) && !s(owner, "telephone").contains(q))) {
                    continue;
                }
                list.add(ownerRow(owner, link, room));
            }
            return Server.ok(page(list, i(b, "pageIndex"), i(b, "pageSize")));
        });
        Server.on("POST", "/baseinfo/residential/queryResidentialDetail", r -> {
            int res = toInt(s(body(r), "residentialId"));
            List<Integer> roomIds = rows("rooms", o -> res == 0 || i(o, "residentialId") == res)
                    .stream().map(o -> i(o, "id")).collect(Collectors.toList());
            JsonObject d = new JsonObject();
            d.addProperty("totalRoom", roomIds.size());
            d.addProperty("totalOwner", rows("owner_rooms", o -> roomIds.contains(i(o, "roomId")))
                    .stream().map(o -> i(o, "ownerId")).distinct().count());
            return Server.ok(d);
        });
        Server.on("POST", "/owner/ownerType/queryResOwnerType", r -> {
            int res = toInt(s(body(r), "residentialId"));
            return Server.ok(rows("owner_types", o -> i(o, "residentialId") == res));
        });
        Server.on("POST", "/owner/ownerInfo/addOwnerPower", r -> {
            JsonObject b = body(r);
            JsonObject room = one("rooms", i(b, "roomId"));
            if (room == null) {
                return Server.fail(1, "房屋不存在");
            }
            String phone = s(b, "telephone");
            if (s(b, "ownerName").trim().isEmpty() || (!phone.isEmpty() && !phone.matches("1\\d{10}"))) {
                return Server.fail(1, "姓名或手机号不正确");
            }
            if (s(b, "endTime").compareTo(now().substring(0, 10)) <= 0) {
                return Server.fail(1, "有效期须晚于今天");
            }
            // one owner a phone number: a known number adds the room to that owner
            JsonObject owner = phone.isEmpty() ? null
                    : rows("owners", o -> s(o, "telephone").equals(phone)).stream().findFirst().orElse(null);
            if (owner == null) {
                owner = new JsonObject();
                owner.addProperty("telephone", phone);
                owner.addProperty("createTime", now());
                Db.insert("owners", owner);
            }
            int ownerId = i(owner, "id");
            if (!rows("owner_rooms", o -> i(o, "ownerId") == ownerId && i(o, "roomId") == i(room, "id")).isEmpty()) {
                return Server.fail(1, "该住户已在此房屋");
            }
            owner.addProperty("ownerName", s(b, "ownerName").trim());
            owner.addProperty("idCard", s(b, "idCard"));
            if (!s(b, "faceUrl").isEmpty()) {
                owner.addProperty("faceUrl", faces(s(b, "faceUrl")));
            }
            JsonObject type = rows("owner_types", o -> i(o, "ownerTypeId") == i(b, "ownerType")).stream().findFirst().orElse(new JsonObject());
            JsonObject link = new JsonObject();
            link.addProperty("ownerId", ownerId);
            link.addProperty("roomId", i(room, "id"));
            link.addProperty("ownerType", i(b, "ownerType"));
            link.addProperty("endTime", s(b, "endTime"));
            link.addProperty("startTime", now().substring(0, 10));
            link.addProperty("remoteOpenDoor", i(type, "openDoorStatus"));
            link.addProperty("invitationStatus", i(type, "invitationStatus"));
            link.addProperty("visitorsStatus", i(type, "visitorsStatus"));
            link.addProperty("oneButtonElevator", i(type, "remoteElevatorstatus"));
            link.addProperty("appointmentCallLadder", 0);
            link.addProperty("deviceIds", "");
            Db.insert("owner_rooms", link);
            return Server.ok(null);
        });
        Server.on("POST", "/owner/ownerInfo/updateOwnerPowerByProperty", r -> {
            JsonObject b = body(r);
            JsonObject owner = one("owners", i(b, "ownerId"));
            JsonObject link = rows("owner_rooms", o -> i(o, "ownerId") == i(b, "ownerId") && i(o, "roomId") == i(b, "roomId"))
                    .stream().findFirst().orElse(null);
            if (owner == null || link == null) {
                return Server.fail(1, "住户不存在");
            }
            if (s(b, "ownerName").trim().isEmpty()) {
                return Server.fail(1, "姓名不能为空");
            }
            owner.addProperty("ownerName", s(b, "ownerName").trim());
            owner.addProperty("faceUrl", faces(s(b, "faceUrl")));
            link.addProperty("endTime", s(b, "endTime"));
            for (String f : new String[]{"remoteOpenDoor", "invitationStatus", "visitorsStatus", "oneButtonElevator", "appointmentCallLadder"}) {
                link.addProperty(f, i(b, f));
            }
            if (b.has("deviceIds") && !b.get("deviceIds").isJsonNull()) {
                link.addProperty("deviceIds", s(b, "deviceIds"));
            }
            return Server.ok(null);
        });
        Server.on("POST", "/owner/ownerInfo/getOwnerDeviceBind", r -> {
            JsonObject b = body(r);
            List<String> ids = new ArrayList<>();
            for (JsonObject link : rows("owner_rooms", o -> i(o, "ownerId") == i(b, "ownerId"))) {
                ids.addAll(List.of(s(link, "deviceIds").split(",")));
            }
            // the devices are the residential's access devices, key_devices (see KeyRoutes)
            return Server.ok(rows("key_devices", o -> ids.contains(String.valueOf(i(o, "deviceId")))));
        });
        Server.on("POST", "/owner/ownerInfo/updateOwnerPower", r -> {
            JsonObject b = body(r);
            List<JsonObject> links = rows("owner_rooms", o -> i(o, "ownerId") == i(b, "ownerId"));
            if (links.isEmpty()) {
                return Server.fail(1, "住户不存在");
            }
            List<String> ids = new ArrayList<>();
            if (b.has("deviceList") && b.get("deviceList").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("deviceList")) {
                    int id = i(e.getAsJsonObject(), "deviceId");
                    JsonObject dev = rows("key_devices", o -> i(o, "deviceId") == id).stream().findFirst().orElse(null);
                    if (dev == null || i(dev, "residentialId") != i(b, "residentialId")) {
                        return Server.fail(1, "设备不属于该小区");
                    }
                    ids.add(String.valueOf(id));
                }
            }
            for (JsonObject link : links) {
                link.addProperty("deviceIds", String.join(",", ids));
            }
            JsonObject ok = Server.ok(null);
            ok.addProperty("success", true);
            return ok;
        });

        // ---- pictures and the Baidu face web API stand-in
        Server.on("POST", "/ownerapp/face/headImgUpload", r -> {
            byte[] bytes = r.file("file");
            if (bytes == null || bytes.length == 0) {
                return Server.fail(1, "未收到图片");
            }
            JsonObject pic = new JsonObject();
            pic.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
            Db.insert("pictures", pic);
            String name = "face" + i(pic, "id") + ".jpg";
            pic.addProperty("picName", name);
            JsonObject d = new JsonObject();
            d.addProperty("picName", name);
            d.addProperty("picUrl", "http://" + r.header("Host") + "/ownerapp/face/pic/" + name);
            return Server.ok(d);
        });
        Server.on("GET", "/ownerapp/auth/getBaiduAccesstoken", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("BaiduAccesstoken", "face-" + Db.table("pictures").size());
            return Server.ok(d);
        });
        // Any picture that decodes counts as one face with probability 1. Occlusion and
        // illumination follow only its mean brightness (all white gives occlusion 0 and
        // illumination 255), whereas the Baidu detect service judges the faces it actually finds.
        // The no-face error comes only when the picture cannot be found or read.
        Server.on("POST", "/rest/2.0/face/v3/detect", r -> {
            double[] m = mean(s(body(r), "image"));
            JsonObject o = new JsonObject();
            if (m == null) {
                o.addProperty("error_code", 222202);
                o.addProperty("error_msg", "pic not has face");
                return o;
            }
            o.addProperty("error_code", 0);
            o.addProperty("error_msg", "SUCCESS");
            JsonObject res = new JsonObject();
            res.addProperty("face_num", 1);
            JsonObject face = new JsonObject();
            face.addProperty("face_probability", 1);
            // the quality the app asks for: light from the picture's brightness, each part as covered as it is dark
            double light = (m[0] + m[1] + m[2]) / 3;
            JsonObject occlusion = new JsonObject();
            for (String part : new String[]{"left_eye", "right_eye", "nose", "mouth", "left_cheek", "right_cheek", "chin"}) {
                occlusion.addProperty(part, Math.round((1 - light / 255) * 100) / 100.0);
            }
            JsonObject quality = new JsonObject();
            quality.add("occlusion", occlusion);
            quality.addProperty("blur", 0);
            quality.addProperty("illumination", Math.round(light));
            quality.addProperty("completeness", 1);
            face.add("quality", quality);
            JsonArray list = new JsonArray();
            list.add(face);
            res.add("face_list", list);
            o.add("result", res);
            return o;
        });
        // The score is 100 minus the summed mean-colour distance times 100/255, so a distance of
        // 51 scores 80. Two pictures with equal mean colour score 100 whatever they show, unlike
        // the Baidu match service, which compares the faces themselves.
        Server.on("POST", "/rest/2.0/face/v3/match", r -> {
            JsonArray arr = r.bodyArray() == null ? new JsonArray() : r.bodyArray();
            JsonObject o = new JsonObject();
            double[] a = arr.size() > 0 ? mean(s(arr.get(0).getAsJsonObject(), "image")) : null;
            double[] c = arr.size() > 1 ? mean(s(arr.get(1).getAsJsonObject(), "image")) : null;
            if (a == null || c == null) {
                o.addProperty("error_code", 222202);
                o.addProperty("error_msg", "pic not has face");
                return o;
            }
            // score: 100 for the same picture, falling with the distance of the mean colours
            double dist = Math.abs(a[0] - c[0]) + Math.abs(a[1] - c[1]) + Math.abs(a[2] - c[2]);
            JsonObject res = new JsonObject();
            res.addProperty("score", Math.max(0, 100 - dist * 100 / 255));
            o.addProperty("error_code", 0);
            o.add("result", res);
            return o;
        });
    }

    // ---------- helpers

    static JsonObject body(Req r) {
        JsonObject b = r.body();
        return b == null ? new JsonObject() : b;
    }

    static int i(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) {
            return 0;
        }
        JsonElement e = o.get(f);
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        return toInt(e.getAsString());
    }

    static String s(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? "" : o.get(f).getAsString();
    }

    static int toInt(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        return Db.table(table).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject one(String table, int id) {
        return rows(table, o -> i(o, "id") == id).stream().findFirst().orElse(null);
    }

    static int parentOf(int buildingId) {
        return i(one("buildings", buildingId), "parentId");
    }

    static JsonObject page(List<JsonObject> all, int pageIndex, int pageSize) {
        int size = pageSize <= 0 ? Math.max(all.size(), 1) : pageSize;
        int from = Math.min(all.size(), Math.max(pageIndex - 1, 0) * size);
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.addProperty("pageIndex", pageIndex);
        d.addProperty("pageSize", size);
        d.addProperty("pageSum", (all.size() + size - 1) / size);
        d.add("rows", Server.GSON.toJsonTree(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))));
        return d;
    }

    /** A building row as the app reads it: counts of floors and rooms worked out from the tables. */
    static JsonObject building(JsonObject o) {
        JsonObject x = o.deepCopy();
        int id = i(o, "id");
        JsonObject parent = one("buildings", i(o, "parentId"));
        x.addProperty("parentName", s(parent, "buildingName"));
        x.addProperty("isLiftControl", i(o, "isLiftControl") == 1);
        x.addProperty("totalFloor", rows("floors", f -> i(f, "buildingId") == id).size());
        x.addProperty("totalRoom", rows("rooms", m -> i(m, "buildingId") == id || parentOf(i(m, "buildingId")) == id).size());
        x.addProperty("highestFloor", rows("floors", f -> i(f, "buildingId") == id).stream()
                .map(f -> i(f, "level")).max(Integer::compare).map(String::valueOf).orElse(s(o, "baseFloor")));
        x.addProperty("residentialName", residentialName(i(o, "residentialId")));
        return x;
    }

    static String residentialName(int id) {
        return s(rows("residentials", o -> i(o, "residentialId") == id || i(o, "id") == id).stream()
                .findFirst().orElse(null), "residentialName");
    }

    static JsonObject room(JsonObject o) {
        JsonObject x = o.deepCopy();
        int id = i(o, "id");
        x.addProperty("roomId", id);
        x.addProperty("buildingName", s(one("buildings", i(o, "buildingId")), "buildingName"));
        x.addProperty("occupancy", rows("owner_rooms", l -> i(l, "roomId") == id).size());
        return x;
    }

    static String checkRoom(JsonObject b, JsonObject rb, JsonObject bld, int selfId) {
        if (bld == null) {
            return "请选择楼栋/单元";
        }
        if (s(b, "roomName").trim().isEmpty() || s(rb, "roomNumber").trim().isEmpty()) {
            return "房屋名称和房号不能为空";
        }
        int level = i(rb, "autoFloor");
        if (rows("floors", f -> i(f, "buildingId") == i(bld, "id") && i(f, "level") == level).isEmpty()
                && rows("floors", f -> i(f, "buildingId") == i(bld, "parentId") && i(f, "level") == level).isEmpty()) {
            return "楼层不存在";
        }
        if (!rows("rooms", m -> i(m, "buildingId") == i(bld, "id") && i(m, "id") != selfId
                && s(m, "roomNumber").equals(s(rb, "roomNumber"))).isEmpty()) {
            return "房号已存在";
        }
        return null;
    }

    static void fillRoom(JsonObject row, JsonObject b, JsonObject rb, JsonObject bld) {
        row.addProperty("buildingId", i(bld, "id"));
        row.addProperty("residentialId", i(bld, "residentialId"));
        row.addProperty("organizationId", i(b, "institutionId"));
        row.addProperty("roomName", s(b, "roomName").trim());
        row.addProperty("roomNumber", s(rb, "roomNumber").trim());
        row.addProperty("autoFloor", i(rb, "autoFloor"));
        row.addProperty("inviteNumber", i(b, "inviteNumber"));
        row.addProperty("houseArea", b.has("houseArea") ? b.get("houseArea").getAsDouble() : 0);
    }

    static JsonObject ownerRow(JsonObject owner, JsonObject link, JsonObject room) {
        JsonObject x = link.deepCopy();
        int roomId = i(room, "id");
        x.addProperty("ownerName", s(owner, "ownerName"));
        x.addProperty("userName", s(owner, "ownerName"));
        x.addProperty("telephone", s(owner, "telephone"));
        x.addProperty("idCard", s(owner, "idCard"));
        x.addProperty("faceUrl", s(owner, "faceUrl"));
        x.addProperty("roomName", s(room, "roomName"));
        x.addProperty("roomNumber", s(room, "roomNumber"));
        x.addProperty("buildingId", i(room, "buildingId"));
        x.addProperty("buildingName", s(one("buildings", i(room, "buildingId")), "buildingName"));
        x.addProperty("residentialId", i(room, "residentialId"));
        x.addProperty("residentialName", residentialName(i(room, "residentialId")));
        x.addProperty("ownerTypeName", s(rows("owner_types", t -> i(t, "ownerTypeId") == i(link, "ownerType"))
                .stream().findFirst().orElse(null), "ownerTypeName"));
        x.addProperty("totalOwner", String.valueOf(rows("owner_rooms", l -> i(l, "roomId") == roomId).size()));
        JsonArray roomList = new JsonArray();
        roomList.add(x.deepCopy());
        x.add("roomList", roomList);
        return x;
    }

    /** Comma-joined picture urls as the JSON array of {picName, picUrl} the app parses. */
    static String faces(String urls) {
        JsonArray a = new JsonArray();
        for (String u : urls.split(",")) {
            if (!u.trim().isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty("picName", u.substring(u.lastIndexOf('/') + 1));
                p.addProperty("picUrl", u.trim());
                a.add(p);
            }
        }
        return a.toString();
    }

    /** Mean red, green and blue of a picture sent by url (one uploaded here) or as base64; null if none. */
    static double[] mean(String image) {
        try {
            byte[] bytes;
            if (image.contains("/ownerapp/face/pic/")) {
                String name = image.substring(image.lastIndexOf('/') + 1);
                JsonObject pic = rows("pictures", p -> s(p, "picName").equals(name)).stream().findFirst().orElse(null);
                if (pic == null) {
                    return null;
                }
                bytes = Base64.getDecoder().decode(s(pic, "bytes"));
            } else {
                bytes = Base64.getDecoder().decode(image);
            }
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) {
                return null;
            }
            double[] m = new double[3];
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    int rgb = img.getRGB(x, y);
                    m[0] += (rgb >> 16) & 255;
                    m[1] += (rgb >> 8) & 255;
                    m[2] += rgb & 255;
                }
            }
            double n = (double) img.getWidth() * img.getHeight();
            return new double[]{m[0] / n, m[1] / n, m[2] / n};
        } catch (Exception e) {
            return null;
        }
    }
}
