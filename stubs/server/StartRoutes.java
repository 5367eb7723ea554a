// Part of the estate server stand-in (see Server.java): sign-in and what the start and the main
// screen's tabs ask first. Tables (seed/start.json): users (staff accounts with password), companies,
// residentials, positions (a user's post: company, department, residentials, menuIds), menus,
// tokens (issued access tokens), login_logs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register() {
        // OAuth password grant, its fields in a form body. A wrong phone/password answers code 1 with a message (HTTP 200).
        Server.on("POST", "/authmobile/oauth/token", r -> {
            String phone = r.q("username");
            String password = r.q("password");
            JsonObject user = phone == null ? null : Db.find("users", "telephone", phone);
            if (!"password".equals(r.q("grant_type")) || user == null || password == null || !password.equals(str(user, "password"))) {
                return Server.fail(1, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject t = new JsonObject();
            t.addProperty("token", token);
            t.addProperty("userId", num(user, "userId"));
            Db.insert("tokens", t);
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("access_token", token);
            o.addProperty("token_type", "bearer");
            o.addProperty("expires_in", 7200);
            o.addProperty("scope", "app");
            o.addProperty("uid", String.valueOf(num(user, "userId")));
            o.addProperty("id", num(user, "userId"));
            o.addProperty("username", str(user, "userName"));
            o.addProperty("phone", str(user, "telephone"));
            o.addProperty("organizationid", String.valueOf(num(user, "organizationId")));
            o.addProperty("deptid", String.valueOf(num(user, "deptId")));
            o.addProperty("systemtype", 2);
            return o;
        });

        // The signed-in account's data; each call is logged.
        Server.on("GET", "/organization/property/appLoginLog", r -> {
            String phone = r.q("telephone");
            JsonObject user = phone == null ? null : Db.find("users", "telephone", phone);
            if (user == null) {
                return Server.fail(1, "账号不存在");
            }
            JsonObject log = new JsonObject();
            log.addProperty("userId", num(user, "userId"));
            log.addProperty("telephone", phone);
            log.addProperty("termType", r.q("termType"));
            Db.insert("login_logs", log);
            JsonObject info = new JsonObject();
            info.addProperty("telephone", str(user, "telephone"));
            info.addProperty("ownerId", num(user, "ownerId"));
            info.addProperty("ownerName", str(user, "ownerName"));
            info.addProperty("userId", num(user, "userId"));
            JsonObject data = new JsonObject();
            data.addProperty("version", num(user, "version"));
            data.add("info", info);
            return Server.ok(data);
        });

        // A staff member's posts, each with its company and residentials.
        Server.on("POST", "/organization/property/queryPositionListByTelephone", r -> {
            JsonObject b = r.body();
            String phone = b == null ? null : str(b, "telephone");
            JsonObject user = phone == null ? null : Db.find("users", "telephone", phone);
            if (user == null) {
                return Server.fail(1, "未找到该手机号的职位");
            }
            JsonArray list = new JsonArray();
            for (JsonObject p : Db.where("positions", "userId", num(user, "userId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("positionId", num(p, "positionId"));
                o.addProperty("positionName", str(p, "positionName"));
                o.addProperty("companyId", num(p, "companyId"));
                JsonObject company = Db.find("companies", "id", num(p, "companyId"));
                o.addProperty("companyName", company == null ? "" : str(company, "companyName"));
                o.addProperty("deptId", num(p, "deptId"));
                o.addProperty("deptName", str(p, "deptName"));
                o.addProperty("ownerId", num(user, "ownerId"));
                o.addProperty("userName", str(user, "userName"));
                o.addProperty("picture", "");
                o.addProperty("appointmentCallLadder", num(p, "appointmentCallLadder"));
                o.addProperty("oneButtonElevator", num(p, "oneButtonElevator"));
                JsonArray res = new JsonArray();
                for (String id : str(p, "residentialIds").split(",")) {
                    JsonObject rr = id.trim().isEmpty() ? null : Db.find("residentials", "residentialId", Integer.parseInt(id.trim()));
                    if (rr != null) {
                        JsonObject x = new JsonObject();
                        x.addProperty("residentialId", num(rr, "residentialId"));
                        x.addProperty("residentialName", str(rr, "residentialName"));
                        x.addProperty("contactPhone", str(rr, "contactPhone"));
                        res.add(x);
                    }
                }
                o.add("residentialList", res);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("positionList", list);
            return Server.ok(data);
        });

        // The menus a user's posts grant, with 1/0 flags for pending owner applications,
        // renovations, complaints and unread staff messages; a menu's red dot shows while its flag is 1.
        Server.on("POST", "/property/propertyApp/getJurisdictionByUserId", r -> {
            JsonObject b = r.body();
            int userId = b == null ? 0 : num(b, "userId");
            int unread = 0;
            for (JsonObject m : Db.where("propertyMessages", "userId", userId)) {
                if (num(m, "isRead") == 0) {
                    unread = 1;
                }
            }
            java.util.Map<String, Integer> pending = new java.util.HashMap<>();
            pending.put("10", any("ownerApplies", "status", 1));
            pending.put("11", any("renovations", "status", 1));
            pending.put("12", any("complaints", "complaintStatus", 1));
            pending.put("20", unread);
            JsonArray menus = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject p : Db.where("positions", "userId", userId)) {
                for (String id : str(p, "menuIds").split(",")) {
                    JsonObject m = Db.find("menus", "menuId", id.trim());
                    if (m != null && seen.add(id.trim())) {
                        JsonObject x = m.deepCopy();
                        x.addProperty("showRedDot", pending.getOrDefault(id.trim(), 0) == 1);
                        menus.add(x);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("ownerApplyStatus", pending.get("10"));
            data.addProperty("renovationStatus", pending.get("11"));
            data.addProperty("complaintStatus", pending.get("12"));
            data.addProperty("msgStatus", unread);
            data.add("dataList", menus);
            return Server.ok(data);
        });
    }

    private static int any(String table, String field, int value) {
        return Db.where(table, field, value).isEmpty() ? 0 : 1;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
