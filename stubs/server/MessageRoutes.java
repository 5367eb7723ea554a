// Part of the estate server stand-in (see Server.java): alarms, staff inbox, notices, renovation review, complaints, outsiders, visitor and resident approval.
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
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Security alarms, staff inbox, notices, renovation review, complaints, work orders,
 * outsider records, visitor and resident applications. Every answer is computed from Db.
 */
public final class MessageRoutes {
    private MessageRoutes() {}

    static void register() {
        // ---- security alarms
        // unread alarms of a project (company), for a user who holds a post in it
        Server.on("GET", "/property/securityAlarm/queryNewsCenter", r -> {
            int project = num(r, "projectId", 0), uid = num(r, "userId", 0);
            boolean member = select("positions", p -> num(p, "userId") == uid && num(p, "companyId") == project).size() > 0;
            JsonObject d = new JsonObject();
            d.addProperty("deviceExceptionCount", member ? unreadAlarms(1, project) : 0);
            d.addProperty("eventExceptionCount", member ? unreadAlarms(2, project) : 0);
            d.addProperty("identifyExceptionCount", member ? unreadAlarms(0, project) : 0);
            return ok(d);
        });
        Server.on("GET", "/property/securityAlarm/queryAlarmMessage", r -> {
            int type = num(r, "eventType", 1), status = num(r, "status", -1);
            List<JsonObject> rows = select("alarms", a -> num(a, "eventType") == type
                    && (status < 0 || num(a, "status") == status));
            rows.sort((x, y) -> str(y, "alarmTime").compareTo(str(x, "alarmTime")));
            return ok(page(rows, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows"));
        });
        Server.on("POST", "/property/securityAlarm/updateEventStatus", r -> {
            JsonObject a = Db.find("alarms", "id", num(r, "id", 0));
            if (a == null) return fail("告警不存在");
            a.addProperty("status", num(r, "status", 1));
            return ok(null);
        });

        // ---- staff inbox
        Server.on("GET", "/property/propertyMessage/findPropertyMessage", r -> {
            String uid = r.q("userId");
            List<JsonObject> rows = select("propertyMessages", m -> str(m, "userId").equals(uid));
            rows.sort((x, y) -> str(y, "sendTime").compareTo(str(x, "sendTime")));
            return ok(page(rows, num(r, "pageNum", 1), num(r, "pageSize", 20), "records"));
        });
        Server.on("POST", "/property/propertyMessage/readPropertyMessage", r -> {
            JsonObject m = Db.find("propertyMessages", "id", num(r, "id", 0));
            if (m == null) return fail("消息不存在");
            m.addProperty("isRead", 1);
            return ok(null);
        });
        Server.on("POST", "/property/propertyMessage/batchReadPropertyMessage", r -> {
            JsonArray ids = r.bodyArray();
            if (ids == null || ids.size() == 0) return fail("没有消息");
            for (JsonElement id : ids) {
                JsonObject m = Db.find("propertyMessages", "id", id.getAsInt());
                if (m != null) m.addProperty("isRead", 1);
            }
            return ok(null);
        });

        // ---- notices (broadcasts)
        Server.on("GET", "/property/broadcast/queryBroadcastTypeList", r -> {
            JsonObject d = new JsonObject();
            d.add("typeList", arr(Db.table("broadcastTypes")));
            return ok(d);
        });
        Server.on("POST", "/property/broadcast/queryBroadcastHandle", r -> {
            int res = num(r, "residentialId", 0), type = num(r, "typeId", 0), status = num(r, "status", 0);
            List<JsonObject> all = select("broadcasts", b -> res == 0 || targets(b, res));
            List<JsonObject> rows = shown(all.stream().filter(b -> (type == 0 || num(b, "type") == type)
                    && (status == 0 || num(b, "status") == status)).collect(Collectors.toList()));
            rows.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            JsonObject d = page(rows, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows");
            d.addProperty("broadcastTotal", all.stream().filter(b -> num(b, "status") == 1).count());
            d.addProperty("broadcastPendingTotal", all.stream().filter(b -> num(b, "status") == -1).count());
            return ok(d);
        });
        Server.on("POST", "/property/broadcast/queryBroadcastDetails", r -> {
            JsonObject b = Db.find("broadcasts", "id", num(r, "id", 0));
            if (b == null) return fail("公告不存在");
            JsonObject d = new JsonObject();
            JsonObject shown = shown(b);
            shown.addProperty("picture", FindRoutes.pictures(r, b));
            d.add("broadcastDetailsMap", shown);
            return ok(d);
        });
        Server.on("POST", "/property/broadcast/updateBroadcastStatus", r -> {
            JsonObject b = Db.find("broadcasts", "id", num(r, "id", 0));
            int status = num(r, "status", 0);
            if (b == null) return fail("公告不存在");
            if (num(b, "status") != -1) return fail("该公告已审核");
            if (status == 2 && str(r.body(), "remark").isEmpty()) return fail("请输入拒绝理由");
            b.addProperty("status", status);
            b.addProperty("remarks", str(r.body(), "remark"));
            b.addProperty("updateTime", now());
            return ok(null);
        });
        Server.on("POST", "/property/broadcast/addBroadcast", r -> {
            JsonObject b = notice(new JsonObject(), r.body());
            b.addProperty("createBy", num(r, "createBy", 0));
            b.addProperty("createName", staffName(num(r, "createBy", 0)));
            b.addProperty("createTime", now());
            Db.insert("broadcasts", b);
            return ok(null);
        });
        Server.on("POST", "/property/broadcast/updateBroadcast", r -> {
            JsonObject b = Db.find("broadcasts", "id", num(r, "id", 0));
            if (b == null) return fail("公告不存在");
            notice(b, r.body());
            b.addProperty("updateTime", now());
            return ok(null);
        });
        Server.on("POST", "/property/broadcast/queryMineBroadcastList", r -> {
            int uid = num(r, "uid", 0), res = num(r, "residentialId", 0), st = num(r, "auditState", 0);
            List<JsonObject> rows = shown(select("broadcasts", b -> num(b, "createBy") == uid
                    && (res == 0 || targets(b, res)) && (st == 0 || num(b, "status") == st)));
            rows.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return ok(page(rows, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows"));
        });
        Server.on("POST", "/property/broadcast/deleteBroadcast", r -> {
            int id = num(r, "id", 0);
            if (Db.find("broadcasts", "id", id) == null) return fail("公告不存在");
            Db.remove("broadcasts", b -> num(b, "id") == id);
            return ok(null, "删除成功");
        });

        // ---- renovation review (status 1 pending, 2 agreed, 3 refused, 7 overdue)
        Server.on("POST", "/property/renovation/queryReviewSingle", r -> {
            int res = num(r, "residentialId", 0), rs = num(r, "reviewStatus", 3);
            List<JsonObject> rows = select("renovations", a -> (res == 0 || num(a, "residentialId") == res)
                    && (rs == 3) == (num(a, "status") == 1));
            return ok(page(rows, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows"));
        });
        Server.on("POST", "/property/renovation/reviewDetails", r -> {
            JsonObject a = Db.find("renovations", "id", num(r, "applyId", 0));
            return a == null ? fail("申请不存在") : ok(a);
        });
        Server.on("POST", "/property/renovation/updateReviewStatus", r -> {
            JsonObject a = Db.find("renovations", "id", num(r, "applyId", 0));
            int status = num(r, "status", 0);
            if (a == null) return fail("申请不存在");
            if (num(a, "status") != 1) return fail("该申请已审批");
            if (status != 2 && status != 3) return fail("审批状态错误");
            if (status == 3 && str(r.body(), "reason").isEmpty()) return fail("请输入拒绝理由");
            a.addProperty("status", status);
            a.addProperty("remarks", str(r.body(), "reason"));
            a.addProperty("updateBy", num(r, "userId", 0));
            a.addProperty("updateTime", now());
            return ok(null);
        });

        // ---- complaints and suggestions (complaintStatus 1 pending, 2 in progress, 3 done)
        Server.on("POST", "/property/complaint/queryComplaintByUserIdAndResidentialId", r -> {
            int res = num(r, "residentialId", 0), st = num(r, "handlerStatus", 1);
            List<JsonObject> rows = select("complaints", c -> (res == 0 || num(c, "residentialId") == res)
                    && num(c, "complaintStatus") == st);
            rows.sort((x, y) -> str(y, "complaintTime").compareTo(str(x, "complaintTime")));
            return ok(page(rows, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows"));
        });
        Server.on("POST", "/property/complaint/queryComplaintById", r -> {
            int id = num(r, "id", 0);
            JsonObject c = Db.find("complaints", "id", id);
            if (c == null) return fail("投诉建议不存在");
            JsonObject cl = new JsonObject();
            for (String k : c.keySet()) cl.add(snake(k), c.get(k));
            JsonArray replies = new JsonArray();
            for (JsonObject m : Db.where("complaintMessages", "complaintId", id)) {
                JsonObject o = new JsonObject();
                for (String k : m.keySet()) o.add(snake(k), m.get(k));
                replies.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("complaintList", cl);
            d.add("dataList", replies);
            return ok(d);
        });
        Server.on("POST", "/property/complaint/addComplaintMessage", r -> {
            JsonObject c = Db.find("complaints", "id", num(r, "complaintId", 0));
            String text = str(r.body(), "complaintMessage");
            if (c == null) return fail("投诉建议不存在");
            if (text.isEmpty()) return fail("请输入回复内容！");
            if (num(c, "complaintStatus") == 3) return fail("该投诉建议已完成");
            JsonObject m = new JsonObject();
            m.addProperty("complaintId", num(c, "id"));
            m.addProperty("complaintMessage", text);
            m.addProperty("complaintMessageTime", now());
            m.addProperty("complaintUserId", num(r, "complaintUserId", 0));
            String name = str(r.body(), "complaintUserName");
            m.addProperty("complaintUserName", name.isEmpty() ? staffName(num(r, "complaintUserId", 0)) : name);
            m.addProperty("complaintUserType", num(r, "complaintUserType", 2));
            Db.insert("complaintMessages", m);
            if (num(c, "complaintStatus") == 1) c.addProperty("complaintStatus", 2);
            return ok(null);
        });

        // ---- work orders
        Server.on("GET", "/property/workOrderConfig/listTypeNames", r -> {
            int org = num(r, "orgId", 0);
            return ok(arr(select("workOrderTypes", t -> org == 0 || num(t, "organizationId") == org)));
        });
        Server.on("POST", "/property/workOrder", r -> {
            JsonObject b = r.body();
            if (b == null || Db.find("workOrderTypes", "id", num(b, "configId")) == null) return fail("请选择工单类型");
            if (str(b, "recipientIds").isEmpty()) return fail("请选择处理人");
            if (str(b, "describes").isEmpty()) return fail("请输入工单描述");
            JsonObject w = b.deepCopy();
            w.remove("id");
            Db.insert("workOrders", w);
            return ok(null);
        });

        // ---- outsider traffic (type 1 courier, 2 visitor, 3 intruder; dateTimeId 1 today, 2 yesterday, 3 three days, 4 week)
        Server.on("POST", "/property/propertyApp/queryOutsidersTrafficRecords", r -> {
            int res = num(r, "residentialId", 0), type = num(r, "type", 0), day = num(r, "dateTimeId", 0);
            String from = day <= 0 ? "" : daysAgo(day == 1 ? 0 : day == 2 ? 1 : day == 3 ? 2 : 6);
            String to = day == 2 ? daysAgo(0) : "9";
            List<JsonObject> rows = select("outsiderRecords", o -> (res == 0 || num(o, "residentialId") == res)
                    && (type == 0 || num(o, "ownerTypeTab") == type)
                    && stamp(o).compareTo(from) >= 0 && stamp(o).compareTo(to) < 0);
            rows.sort((x, y) -> stamp(y).compareTo(stamp(x)));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject o : rows) {
                JsonObject c = o.deepCopy();
                c.addProperty("enterTime", stamp(o));
                shown.add(c);
            }
            return ok(page(shown, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows"));
        });

        // ---- visitor applications (visitsStatus 1 effective, 4 pending, 5 refused ...)
        Server.on("GET", "/owner/visitorApply/getVisitorApplyList", r -> {
            int res = num(r, "residentialId", 0), st = num(r, "status", 0), type = num(r, "accessId", 0);
            String name = r.q("applyName") == null ? "" : r.q("applyName");
            List<JsonObject> rows = select("visitorApplies", v -> (res == 0 || num(v, "residentialId") == res)
                    && (st == 0 || num(v, "visitsStatus") == st) && (type == 0 || num(v, "visitsTypeId") == type)
                    && (str(v, "visitsName").contains(name) || str(v, "telephone").contains(name)));
            rows.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return ok(page(rows, num(r, "pageNum", 1), num(r, "pageSize", 10), "rows"));
        });
        Server.on("POST", "/owner/visitorApply/getVisitsApplyDetail", r -> {
            JsonObject v = Db.find("visitorApplies", "id", num(r, "id", 0));
            return v == null ? fail("申请不存在") : ok(v);
        });
        Server.on("POST", "/owner/visitorApply/doVisitorApply", r -> {
            JsonObject v = Db.find("visitorApplies", "id", num(r, "id", 0));
            int st = num(r, "visitsStatus", 0);
            if (v == null) return fail("申请不存在");
            if (num(v, "visitsStatus") != 4) return fail("该申请已审核");
            if (st != 1 && st != -1) return fail("审核状态错误");
            if (st == -1 && str(r.body(), "refuseCause").isEmpty()) return fail("请输入拒绝理由");
            v.addProperty("visitsStatus", st == 1 ? 1 : 5);
            v.addProperty("auditPropertyInfo", str(r.body(), "propertyInfo"));
            v.addProperty("refuseCause", str(r.body(), "refuseCause"));
            return ok(null);
        });

        // ---- resident identity applications (status 1 pending; 4 approved, 5 refused)
        Server.on("GET", "/owner/ownerApply/queryOwnerApplyListByProperty", r -> {
            int st = num(r, "status", 1), res = num(r, "residentialId", 0);
            List<JsonObject> rows = select("ownerApplies", a -> (res == 0 || num(a, "residentialId") == res)
                    && (st == 1) == (num(a, "status") < 3));
            rows.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return ok(arr(rows));
        });
        Server.on("POST", "/owner/ownerApply/queryOneOwnerApply", r -> {
            JsonObject a = Db.find("ownerApplies", "id", num(r, "applyId", 0));
            if (a == null) return fail("申请不存在");
            JsonObject d = a.deepCopy();
            d.addProperty("status", String.valueOf(num(a, "status")));
            d.addProperty("idenNumber", str(a, "idenNum"));
            return ok(d);
        });
        Server.on("POST", "/owner/ownerApply/updateApply", r -> {
            JsonObject a = Db.find("ownerApplies", "id", num(r, "applyId", 0));
            int type = num(r, "type", 0);
            if (a == null) return fail("申请不存在");
            if (num(a, "status") >= 3) return fail("该申请已审核");
            if (type == 4 && str(r.body(), "endTime").isEmpty()) return fail("请选择有效期");
            if (type == 5 && str(r.body(), "reason").isEmpty()) return fail("请输入拒绝理由");
            if (type != 4 && type != 5) return fail("审核状态错误");
            a.addProperty("status", type);
            a.addProperty("reason", str(r.body(), "reason"));
            a.addProperty("endTime", str(r.body(), "endTime"));
            return ok(null, "审批成功");
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject fail(String message) {
        return Server.fail(1, message);
    }

    static int unreadAlarms(int type, int project) {
        return select("alarms", a -> num(a, "eventType") == type && num(a, "status") == 0 && num(a, "projectId") == project).size();
    }

    static boolean targets(JsonObject b, int residentialId) {
        JsonArray t = b.has("broadcastTargetList") ? b.getAsJsonArray("broadcastTargetList") : new JsonArray();
        for (JsonElement e : t) if (num(e.getAsJsonObject(), "residentialId") == residentialId) return true;
        return false;
    }

    /** Copies the editable notice fields of an add/update body; a changed notice waits for review again. */
    static JsonObject notice(JsonObject b, JsonObject body) {
        for (String k : new String[]{"type", "title", "content", "picture", "isEmergency", "broadcastTargetList"})
            if (body != null && body.has(k)) b.add(k, body.get(k));
        int type = num(b, "type");
        JsonObject t = Db.find("broadcastTypes", "id", type);
        b.addProperty("typeName", t != null ? str(t, "typeName") : str(b, "title"));
        b.addProperty("status", -1);
        b.addProperty("remarks", "");
        return b;
    }

    static String staffName(int id) {
        for (String table : new String[]{"users", "att_staff"}) {
            for (JsonObject u : Db.table(table)) {
                for (String k : new String[]{"ownerId", "uid", "userId", "id"})
                    if (u.has(k) && num(u, k) == id) {
                        for (String n : new String[]{"ownerName", "userName", "name"}) if (u.has(n)) return str(u, n);
                    }
            }
        }
        return "物业";
    }

    static List<JsonObject> select(String table, Predicate<JsonObject> p) {
        return Db.table(table).stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize, String listName) {
        int from = Math.max(0, (pageNum - 1) * Math.max(1, pageSize));
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.add(listName, arr(rows.subList(Math.min(from, rows.size()), Math.min(from + Math.max(1, pageSize), rows.size()))));
        return d;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A parameter from the query/form or the JSON body. */
    static int num(Req r, String name, int def) {
        String q = r.q(name);
        if (q != null && !q.isEmpty()) return Integer.parseInt(q.trim());
        JsonObject b = r.body();
        return b != null && b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsInt() : def;
    }

    static int num(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static String snake(String camel) {
        return camel.startsWith("complaint") ? camel.replaceAll("([A-Z])", "_$1").toLowerCase() : camel;
    }

    static String stamp(JsonObject o) {
        return stamp(o, "enterTime");
    }

    /** A time kept as "-N HH:mm:ss" in the seed (N days ago) as a date-time; other values unchanged. */
    static String stamp(JsonObject o, String field) {
        String t = str(o, field);
        return t.startsWith("-") ? daysAgo(Integer.parseInt(t.substring(1, t.indexOf(' ')))) + t.substring(t.indexOf(' ')) : t;
    }

    /** A copy of a notice with its seed-relative times resolved. */
    static JsonObject shown(JsonObject b) {
        JsonObject c = b.deepCopy();
        c.addProperty("createTime", stamp(b, "createTime"));
        c.addProperty("updateTime", stamp(b, "updateTime"));
        return c;
    }

    static List<JsonObject> shown(List<JsonObject> rows) {
        return rows.stream().map(MessageRoutes::shown).collect(Collectors.toCollection(ArrayList::new));
    }

    static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
