// Part of the estate server stand-in (see Server.java): the car-park barrier (CarModel.openCloseBrake).
package server;

import com.google.gson.JsonObject;

/**
 * Tables (seed/leftovers.json): car_gates (a residential's car-park barriers; connectStatus 1 = online),
 * car_gate_commands (each command a barrier took: deviceCode, userIdentify, createTime).
 */
final class LeftoverRoutes {
    private LeftoverRoutes() {
    }

    static void register() {
        // answers the bare {status,msg} the app reads: 0 when an online barrier took the command
        Server.on("POST", "/deviceaccess/carBrake/openCloseBrake", r -> {
            String deviceCode = r.q("deviceCode");
            String user = r.q("userIdentify");
            JsonObject gate = Db.find("car_gates", "deviceCode", deviceCode);
            JsonObject answer = new JsonObject();
            if (gate == null || user == null || user.isEmpty()) {
                answer.addProperty("status", 1);
                answer.addProperty("msg", "道闸不存在");
            } else if (KeyRoutes.i(gate, "connectStatus") != 1) {
                answer.addProperty("status", 2);
                answer.addProperty("msg", "道闸离线");
            } else {
                JsonObject command = new JsonObject();
                command.addProperty("deviceCode", deviceCode);
                command.addProperty("userIdentify", user);
                command.addProperty("createTime", KeyRoutes.now());
                Db.insert("car_gate_commands", command);
                answer.addProperty("status", 0);
                answer.addProperty("msg", "操作成功");
            }
            return answer;
        });
    }
}
