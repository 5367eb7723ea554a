/*
 * Keeps per-call state in mutable fields (client, owner id, reply topic, call id, property flag)
 * set by the message handlers, and turns each outgoing reply into an MQTT publish. New-protocol
 * replies go through publishEnvelope, which stamps the time and a muid, signs the envelope with
 * sorted keys and adds the sign. Old-protocol messages are sent as given. Every hang-up and end
 * path resets the call through leaveChannel. Incoming new-protocol messages pass interceptMessage
 * so repeats are dropped by muid.
 */
package com.jalderia.bxj.base.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jalderia.common.entity.MqttRtcEntity;
import com.jalderia.common.entity.protocol.NewProtocolMqMsgEntity;
import com.jalderia.common.entity.protocol.NewProtocolResponseEntity;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import timber.log.Timber;

/**
 * The app's side of a call channel over MQTT: where replies go (the reply topic, the owner and
 * call ids), and the replies themselves — heartbeats, join and hang-up reports, error logs —
 * in the old protocol (methodCode JSON on /smartCloud topics) or the new one (signed envelopes
 * {version, timestamp, muid, name, data} on cloud/rtc and dev/rtc topics).
 */
public class RtcChannelManager {
    public static final String PROTOCOL_VERSION = "1.0";
    public static final String SERVER_TOPIC = "/smartCloud/server/msg/avRecord";
    /**
     * The most muids remembered for duplicate checks; the oldest are evicted first.
     */
    private static final int SEEN_LIMIT = 64;

    private MqttAndroidClient mqttClient;
    private String ownerId = "";
    /**
     * Starts at the old-protocol server topic and keeps its last non-empty value across calls,
     * because leaveChannel does not reset it.
     */
    private String replyTopic = SERVER_TOPIC;
    private String callId = "";
    private boolean propertyCall;
    /**
     * True until a call message sets the topics, and true again after every leave.
     */
    private boolean needsTopicUpdate = true;
    /**
     * Set by setCallId and cleared by leaveChannel; publishHangUp sends only while it is true.
     */
    private boolean inChannel;
    /**
     * Insertion-ordered, so its iterator starts at the oldest muid; access is guarded by locking
     * the set itself.
     */
    private final Set<String> seenMuids = new LinkedHashSet<>();

    /**
     * Resets for a fresh session without touching the owner id, the reply topic or the client.
     */
    public void init() {
        needsTopicUpdate = true;
        inChannel = false;
        synchronized (seenMuids) { seenMuids.clear(); }
    }

    public void setMqttClient(MqttAndroidClient client) { mqttClient = client; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId == null ? "" : ownerId; }
    public String getOwnerId() { return ownerId; }
    /**
     * A null or empty topic is ignored, so replies keep going to the previous one.
     */
    public void setReplyTopic(String topic) { if (!TextUtils.isEmpty(topic)) replyTopic = topic; }
    /**
     * Assigning a call id also marks the app as in the channel, even when the id is empty.
     */
    public void setCallId(String callId) { this.callId = callId == null ? "" : callId; inChannel = true; }
    public String getCallId() { return callId; }
    public void setPropertyCall(boolean propertyCall) { this.propertyCall = propertyCall; }
    public boolean needsTopicUpdate() { return needsTopicUpdate; }
    public void setNeedsTopicUpdate(boolean update) { needsTopicUpdate = update; }

    /** Leaves the current call: no call id, no property call; the next call learns its topics again. */
    public void leaveChannel() {
        inChannel = false;
        callId = "";
        propertyCall = false;
        needsTopicUpdate = true;
    }

    public void endChannelCall() { leaveChannel(); }

    public void endDeviceCall() { leaveChannel(); }

    /** Nobody answered in time: the call is given up. */
    public void onAnswerTimeout() { leaveChannel(); }

    public void disconnect() {
        leaveChannel();
        mqttClient = null;
    }

    /** True for a message already handled (same muid): the broker may deliver QoS 1 messages twice. */
    public boolean interceptMessage(String topic, NewProtocolMqMsgEntity entity, String name) {
        // A message without a muid cannot be matched, so it is never reported as a duplicate.
        if (entity == null || TextUtils.isEmpty(entity.getMuid())) return false;
        synchronized (seenMuids) {
            if (!seenMuids.add(entity.getMuid())) {
                Timber.d("duplicate %s %s on %s", name, entity.getMuid(), topic);
                return true;
            }
            // Example: adding the 65th distinct muid makes the size 65, so the first-added one is
            // removed and the set holds 64 again.
            if (seenMuids.size() > SEEN_LIMIT) {
                Iterator<String> it = seenMuids.iterator();
                it.next();
                it.remove();
            }
        }
        return false;
    }

    /** The raw message's "sign" must equal the sign computed over its content. */
    public boolean verifySign(String name, String raw, String expectedSign) {
        try {
            // A parse failure or a missing or empty sign gives false; the comparison ignores
            // letter case.
            JSONObject obj = JSON.parseObject(raw);
            String sign = obj == null ? null : obj.getString("sign");
            return !TextUtils.isEmpty(sign) && sign.equalsIgnoreCase(expectedSign);
        } catch (Exception e) {
            return false;
        }
    }

    /** Answer to a new-protocol command: {code, status, msg, data} under the command's muid and name. */
    public void sendReply(String topic, int code, String muid, String data, String version, String name, int status, String msg) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("status", status);
        body.put("msg", msg);
        if (!TextUtils.isEmpty(data)) body.put("data", data);
        // An empty muid or version is replaced by a fresh muid or by 1.0, so the reply always
        // carries both.
        publishEnvelope(topic, TextUtils.isEmpty(muid) ? newMuid() : muid, TextUtils.isEmpty(version) ? PROTOCOL_VERSION : version, name, body);
    }

    /** Heartbeat answer on the heartbeat reply topic; success false tells the peer the app is not in the call. */
    public void replyHeartbeat(boolean success, String topic) {
        if (TextUtils.isEmpty(topic)) return;
        JSONObject body = new JSONObject();
        body.put("receiverId", ownerId);
        body.put("userType", propertyCall ? "property" : "app");
        // Status 0 reports success and 1 reports failure; userType follows whether the current
        // call is a property call.
        body.put("status", success ? 0 : 1);
        publishEnvelope(topic, newMuid(), PROTOCOL_VERSION, "heartbeat", body);
    }

    /** Heartbeat to the device of the current call: new protocol on dev/rtc/heartbeat/{owner}, old one as 3002. */
    public void replyDeviceHeartbeat(boolean newProtocol) {
        if (newProtocol) {
            replyHeartbeat(true, "dev/rtc/heartbeat/" + ownerId);
        } else {
            MqttRtcEntity entity = new MqttRtcEntity();
            entity.setMethodCode("3002");
            entity.setUserType("property");
            entity.setReceiveType("device");
            // The old protocol addresses the device topic of the current call id, which is empty
            // after a leave.
            publish("/smartCloud/device/" + callId + "/msg", JSON.toJSONString(entity));
        }
    }

    public void publishLog(String topic, String level, String json) {
        JSONObject body = new JSONObject();
        body.put("level", level);
        body.put("log", json);
        // When no topic is given, the current reply topic is used.
        publishEnvelope(TextUtils.isEmpty(topic) ? replyTopic : topic, newMuid(), PROTOCOL_VERSION, "log", body);
    }

    /** The app joined the media channel: devJoin-style data in the new protocol, a 109 message in the old. */
    public void reportJoinChannel(boolean newProtocol, String msg) {
        if (newProtocol) {
            // msg must be JSON object text; it becomes the envelope's data.
            publishEnvelope(replyTopic, newMuid(), PROTOCOL_VERSION, "appJoin", JSON.parseObject(msg));
        } else {
            publish(SERVER_TOPIC, msg);
        }
    }

    /** The app hung up: a hangUp envelope in the new protocol, the 104 message in the old; either way the call is left. */
    public void reportDroppedCall(String msg, boolean newProtocol) {
        if (newProtocol) {
            publishEnvelope(replyTopic, newMuid(), PROTOCOL_VERSION, "hangUp", JSON.parseObject(msg));
        } else {
            publish(SERVER_TOPIC, msg);
        }
        leaveChannel();
    }

    /** Tells the platform once that the app hung up the current call, then leaves it. */
    public void publishHangUp() {
        // Nothing is sent unless a call id was set since the last leave, so a second call does
        // nothing.
        if (!inChannel) return;
        JSONObject body = new JSONObject();
        body.put("callId", callId);
        body.put("type", "property");
        publishEnvelope(replyTopic, newMuid(), PROTOCOL_VERSION, "hangUp", body);
        leaveChannel();
    }

    private static String newMuid() {
        // A random UUID without its hyphens: 36 characters become 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private void publishEnvelope(String topic, String muid, String version, String name, JSONObject data) {
        NewProtocolResponseEntity envelope = new NewProtocolResponseEntity();
        envelope.version = version;
        envelope.timestamp = String.valueOf(System.currentTimeMillis());
        envelope.muid = muid;
        envelope.name = name;
        envelope.data = data;
        // The sign covers the envelope serialized with map keys sorted, before any sign key
        // exists. It is then added to the separately converted copy that is sent.
        JSONObject out = (JSONObject) JSON.toJSON(envelope);
        out.put("sign", SignUtils.sign(JSON.toJSONString(envelope, SerializerFeature.MapSortField)));
        publish(topic, out.toJSONString());
    }

    private void publish(String topic, String payload) {
        MqttAndroidClient client = mqttClient;
        // With no client or an empty topic, the message is dropped without an error.
        if (client == null || TextUtils.isEmpty(topic)) return;
        try {
            // A disconnected client also drops it here; any other failure is only logged.
            if (!client.isConnected()) return;
            MqttMessage message = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
            // At-least-once delivery for every reply and report.
            message.setQos(1);
            client.publish(topic, message);
        } catch (Exception e) {
            Timber.w(e, "publish to %s failed", topic);
        }
    }
}
