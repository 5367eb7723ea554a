// Stand-in for a door station (callType "device") or a passage gate (callType "channel") on the
// estate's MQTT broker. It places calls the way the estate platform delivers them to the staff
// app (121 on /smartCloud/property/{ownerId}/msg, with a call record held by the server stand-in),
// takes the app's answers on /smartCloud/server/msg/avRecord (102 answer, 109 joined, 104 hang-up),
// keeps the call alive with 3002 heartbeats and replies on the app's center topic.
package doorstation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import server.CallRoutes;

public class DoorStation implements MqttCallback {
    public static final String SERVER_TOPIC = "/smartCloud/server/msg/avRecord";

    private final String deviceCode;
    private final String callType;
    private final MqttAsyncClient client;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "doorstation-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private final List<JsonObject> received = new ArrayList<>();
    private ScheduledFuture<?> heartbeat;
    private String ownerId = "";
    private int recordId = -1;

    /** deviceCode must be a row of the server's door_devices; its kind is the call type. */
    public DoorStation(String brokerUri, String deviceCode) throws MqttException {
        JsonObject dev = CallRoutes.device(deviceCode);
        if (dev == null) throw new IllegalArgumentException("unknown device " + deviceCode);
        this.deviceCode = deviceCode;
        this.callType = dev.get("kind").getAsString();
        client = new MqttAsyncClient(brokerUri, "doorstation-" + deviceCode + "-" + System.nanoTime(), new MemoryPersistence());
        client.setCallback(this);
        MqttConnectOptions o = new MqttConnectOptions();
        o.setCleanSession(true);
        o.setConnectionTimeout(10);
        client.connect(o).waitForCompletion(10000);
        client.subscribe(new String[]{SERVER_TOPIC, "/smartCloud/device/heartbeat/+/msg",
                "/smartCloud/device/" + deviceCode + "/msg", "/smartCloud/channel/" + deviceCode + "/msg"},
                new int[]{0, 0, 0, 0}).waitForCompletion(10000);
    }

    /** Rings the staff member ownerId: a new live call record, then 121. Returns the recordId. */
    public synchronized int call(String ownerId, String callerName) throws MqttException {
        JsonObject rec = CallRoutes.newCall(deviceCode, callerName);
        this.ownerId = ownerId;
        this.recordId = rec.get("id").getAsInt();
        JsonObject m = base("121");
        m.addProperty("callId", deviceCode);
        m.addProperty("channel", rec.get("channel").getAsString());
        m.addProperty("callName", rec.get("callName").getAsString());
        m.addProperty("videoUrl", rec.get("videoUrl").getAsString());
        m.addProperty("receiveId", ownerId);
        publish("/smartCloud/property/" + ownerId + "/msg", m);
        return recordId;
    }

    /** The visitor gives up: the record ends and 104 goes to the app. */
    public synchronized void hangUp() throws MqttException {
        if (recordId < 0) return;
        CallRoutes.setStatus(recordId, CallRoutes.ENDED, "device hang-up");
        stopHeartbeat();
        publish("/smartCloud/center/" + ownerId + "/msg", base("104"));
    }

    /** Messages the app sent to this device's call, oldest first. */
    public synchronized List<JsonObject> received() { return new ArrayList<>(received); }

    /** The last methodCode the app sent for the current call, or null. */
    public synchronized String lastCode() {
        return received.isEmpty() ? null : received.get(received.size() - 1).get("methodCode").getAsString();
    }

    public void close() {
        stopHeartbeat();
        timer.shutdownNow();
        try {
            if (client.isConnected()) client.disconnect().waitForCompletion(5000);
            client.close();
        } catch (MqttException ignored) {
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        if (!SERVER_TOPIC.equals(topic) || !m.has("methodCode") || !m.has("recordId")) return;
        synchronized (this) {
            if (m.get("recordId").getAsInt() != recordId) return;
            received.add(m);
            String code = m.get("methodCode").getAsString();
            try {
                if ("102".equals(code)) {
                    startHeartbeat();
                } else if ("109".equals(code)) {
                    JsonObject join = base("109");
                    join.addProperty("recordStatus", 1);
                    join.addProperty("recordMsg", "设备已加入频道");
                    publish("/smartCloud/center/" + ownerId + "/msg", join);
                } else if ("104".equals(code)) {
                    CallRoutes.setStatus(recordId, CallRoutes.ENDED, "app hang-up");
                    stopHeartbeat();
                }
            } catch (MqttException ignored) {
            }
        }
    }

    private JsonObject base(String code) {
        JsonObject m = new JsonObject();
        m.addProperty("methodCode", code);
        m.addProperty("callType", callType);
        m.addProperty("userType", callType);
        m.addProperty("recordId", recordId);
        return m;
    }

    private void startHeartbeat() {
        stopHeartbeat();
        final String topic = "/smartCloud/phone/heartbeat/" + ownerId + "/msg";
        heartbeat = timer.scheduleAtFixedRate(() -> {
            try {
                JsonObject hb = new JsonObject();
                hb.addProperty("methodCode", "3002");
                hb.addProperty("userType", callType);
                hb.addProperty("receiveType", "property");
                publish(topic, hb);
            } catch (MqttException ignored) {
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    private void stopHeartbeat() {
        if (heartbeat != null) heartbeat.cancel(false);
        heartbeat = null;
    }

    /** Sends without waiting (a wait inside the MQTT callback would block the client). */
    private void publish(String topic, JsonObject m) throws MqttException {
        client.publish(topic, m.toString().getBytes(StandardCharsets.UTF_8), 0, false);
    }

    @Override
    public void connectionLost(Throwable cause) {}

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {}
}
