// Part of the estate server stand-in (see Server.java): the base module's own calls — lift QR code
// and its polling, QR/push lift calls, the multipass gate code, password reset by SMS code.
package server;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Tables (seed/base.json): lift_qr_codes (a staff member's lift code; "liftCode" is set when a lift
 * reads it), lift_calls (calls sent to lifts), gate_passes (multipass openings), sms_codes (the last
 * code sent to a phone), applications and application_records (an application a residential uses and
 * when that ends).
 */
final class BaseRoutes {
    private static final Random RANDOM = new Random();

    private BaseRoutes() {
    }

    static void register() {
        registerAccount();
        // ---- lift QR code of a staff member: made here, read by a lift (liftCode), polled by the app
        Server.on("POST", "/organization/property/createQrCodeByProperty", r -> {
            JsonObject b = body(r);
            JsonObject row = new JsonObject();
            row.addProperty("ownerId", KeyRoutes.i(b, "propertyId"));
            row.addProperty("residentialId", KeyRoutes.i(b, "residentialId"));
            row.addProperty("datetime", String.valueOf(System.currentTimeMillis()));
            row.addProperty("sec_conten", "LQR" + KeyRoutes.i(b, "propertyId") + "-" + Math.abs(RANDOM.nextLong()));
            row.addProperty("liftCode", "");
            Db.insert("lift_qr_codes", row);
            JsonObject d = new JsonObject();
            d.addProperty("sec_conten", KeyRoutes.s(row, "sec_conten"));
            d.addProperty("ownerId", KeyRoutes.i(row, "ownerId"));
            d.addProperty("datetime", KeyRoutes.s(row, "datetime"));
            return Server.ok(d);
        });
        Server.on("POST", "/elevator/elevatorCallRecord/queryUserQrCodeCallsStatus", r -> {
            JsonObject b = body(r);
            JsonObject code = null;
            for (JsonObject o : Db.where("lift_qr_codes", "ownerId", KeyRoutes.i(b, "ownerId"))) {
                if (KeyRoutes.s(o, "datetime").equals(KeyRoutes.s(b, "datetime"))) {
                    code = o;
                }
            }
            if (code == null || KeyRoutes.s(code, "liftCode").isEmpty()) {
                return Server.fail(2, "等待电梯扫码");
            }
            JsonObject lift = lift(KeyRoutes.s(code, "liftCode"));
            if (lift == null || KeyRoutes.i(lift, "residentialId") != KeyRoutes.i(code, "residentialId")) {
                return Server.fail(1, "您暂无权限，请联系业主或管理中心授权！");
            }
            JsonObject d = new JsonObject();
            d.addProperty("ownerId", KeyRoutes.i(code, "ownerId"));
            d.addProperty("controlPanelCode", KeyRoutes.s(lift, "deviceCode"));
            d.addProperty("elevatorName", KeyRoutes.s(lift, "elevatorName"));
            d.addProperty("floor", KeyRoutes.s(lift, "autoFloor"));
            return Server.ok(d);
        });
        // ---- lift calls: from the QR code screen (quick) and from the key tab or a push (remote)
        Server.on("POST", "/elevator/elevatorDevice/quickCallLadderByUserId", r -> {
            JsonObject b = body(r);
            return callLift(KeyRoutes.s(b, "controlPanelCode"), KeyRoutes.i(b, "ownerId"), KeyRoutes.s(b, "floor"), "", "qrcode");
        });
        Server.on("POST", "/elevator/elevatorDevice/userRemoteCallByOwnerId", r -> {
            JsonObject b = body(r);
            return callLift(KeyRoutes.s(b, "controlPanelCode"), KeyRoutes.i(b, "ownerId"), KeyRoutes.s(b, "toFloor"),
                    KeyRoutes.s(b, "fromFloor"), "remote");
        });
        // ---- brush a card remotely (key tab, deviceCode) or pass a gate with people (multipass code,
        // source 3: the gate by its id and the head count); registered after KeyRoutes, whose
        // door opening it uses
        Server.on("POST", "/organization/property/queryPropertyBrushRemote", r -> {
            JsonObject b = body(r);
            if (KeyRoutes.i(b, "source") != 3) {
                return KeyRoutes.openDoor(KeyRoutes.s(b, "deviceCode"), String.valueOf(KeyRoutes.i(b, "ownerId")),
                        KeyRoutes.i(b, "direction"), "qrcode");
            }
            JsonObject gate = Db.find("key_devices", "deviceId", KeyRoutes.i(b, "deviceId"));
            int number = KeyRoutes.i(b, "number");
            if (gate == null) {
                return Server.fail(1, "通道不存在");
            }
            if (number < 0 || number > 9) {
                return Server.fail(2, "带人人数错误");
            }
            Object opened = KeyRoutes.openDoor(KeyRoutes.s(gate, "deviceCode"), KeyRoutes.s(b, "deviceCode"),
                    KeyRoutes.i(b, "direction"), "multipass");
            if (((JsonObject) opened).get("code").getAsInt() == 0) {
                JsonObject pass = new JsonObject();
                pass.addProperty("deviceCode", KeyRoutes.s(gate, "deviceCode"));
                pass.addProperty("telephone", KeyRoutes.s(b, "deviceCode"));
                pass.addProperty("number", number);
                pass.addProperty("direction", KeyRoutes.i(b, "direction"));
                pass.addProperty("createTime", KeyRoutes.now());
                Db.insert("gate_passes", pass);
            }
            return opened;
        });
    }

    static void registerAccount() {
        // ---- password reset: find the account, text it a code (kept per phone), reset with the code
        Server.on("GET", "/user/find", r -> {
            JsonObject user = Db.find("users", "telephone", r.q("phone") == null ? "" : r.q("phone"));
            if (user == null) {
                return Server.fail(1, "该手机号未注册");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", KeyRoutes.i(user, "userId"));
            d.addProperty("phone", KeyRoutes.s(user, "telephone"));
            d.addProperty("systemType", 3);
            return Server.ok(d);
        });
        Server.on("POST", "/operate/sms/getMsgCode", r -> {
            String phone = KeyRoutes.s(body(r), "telephone");
            if (Db.find("users", "telephone", phone) == null) {
                return Server.fail(1, "该手机号未注册");
            }
            Db.remove("sms_codes", o -> phone.equals(KeyRoutes.s(o, "telephone")));
            JsonObject code = new JsonObject();
            code.addProperty("telephone", phone);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("createTime", KeyRoutes.now());
            // The new code replaces the phone's previous one in sms_codes, and no message is sent.
            // An SMS service would deliver the code to the phone.
            Db.insert("sms_codes", code);
            return Server.ok(null);
        });
        Server.on("POST", "/user/reset/password", r -> {
            JsonObject b = body(r);
            String phone = KeyRoutes.s(b, "telephone");
            JsonObject user = Db.find("users", "telephone", phone);
            JsonObject sent = Db.find("sms_codes", "telephone", phone);
            if (user == null) {
                return Server.fail(1, "该手机号未注册");
            }
            if (sent == null || !KeyRoutes.s(sent, "code").equals(KeyRoutes.s(b, "code"))) {
                return Server.fail(1, "验证码错误");
            }
            if (KeyRoutes.s(b, "password").isEmpty()) {
                return Server.fail(1, "请输入新密码");
            }
            user.addProperty("password", KeyRoutes.s(b, "password"));
            Db.remove("sms_codes", o -> phone.equals(KeyRoutes.s(o, "telephone")));
            return Server.ok(null);
        });
        // ---- the application an expiry record (staff inbox, type 5) names
        Server.on("GET", "/operate/applicationRecord/queryApplicationDetail", r -> {
            JsonObject rec = Db.find("application_records", "id", parse(r.q("recordId")));
            JsonObject app = rec == null ? null : Db.find("applications", "id", KeyRoutes.i(rec, "applicationId"));
            if (app == null) {
                return Server.fail(1, "应用不存在");
            }
            JsonObject d = app.deepCopy();
            d.addProperty("expireDatetime", KeyRoutes.s(rec, "expireDatetime"));
            d.addProperty("residentialId", KeyRoutes.s(rec, "residentialId"));
            return Server.ok(d);
        });
    }

    static int parse(String v) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject lift(String code) {
        for (JsonObject d : Db.table("key_devices")) {
            if (KeyRoutes.s(d, "deviceType").toLowerCase().contains("a4")
                    && (code.equals(KeyRoutes.s(d, "deviceCode")) || code.equals(KeyRoutes.s(d, "controlPanelCode")))) {
                return d;
            }
        }
        return null;
    }

    /** A lift goes to a floor it serves (autoFloor); the call is recorded. */
    static JsonObject callLift(String code, int ownerId, String floor, String from, String mode) {
        JsonObject lift = lift(code == null ? "" : code);
        if (lift == null) {
            return Server.fail(1, "电梯不存在");
        }
        if (KeyRoutes.i(lift, "connectStatus") == 0) {
            return Server.fail(1, "电梯离线，呼梯失败");
        }
        boolean served = false;
        for (String f : KeyRoutes.s(lift, "autoFloor").split(",")) {
            served |= f.trim().equals(floor);
        }
        if (!served) {
            return Server.fail(1, "该电梯不能到达" + floor + "层");
        }
        JsonObject call = new JsonObject();
        call.addProperty("deviceCode", KeyRoutes.s(lift, "deviceCode"));
        call.addProperty("ownerId", ownerId);
        call.addProperty("toFloor", floor);
        call.addProperty("fromFloor", from);
        call.addProperty("mode", mode);
        call.addProperty("createTime", KeyRoutes.now());
        Db.insert("lift_calls", call);
        return KeyRoutes.answer(0, KeyRoutes.s(lift, "elevatorName") + "正前往" + floor + "层", null);
    }

    static JsonObject body(Req r) {
        return r.body() == null ? new JsonObject() : r.body();
    }
}
