package com.jalderia.bxj.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.entity.RtcResponseEntity;
import com.jalderia.bxj.base.receiver.LockScreenMsgReceiver;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.BaseResponseEntity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.MqttRtcEntity;
import com.jalderia.common.entity.RequestCallEntity;
import com.jalderia.common.entity.protocol.DeviceRtcErrorLog;
import com.jalderia.common.entity.protocol.NewProtocolMqMsgEntity;
import com.jalderia.common.entity.protocol.rtc.CommonRtcEntity;
import com.jalderia.common.entity.protocol.rtc.DevAnswerCallEntity;
import com.jalderia.common.entity.protocol.rtc.DeviceHangupCall;
import com.jalderia.common.entity.protocol.rtc.RtcHeartbeatEntity;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.jalderia.common.init.AppInitializer;
import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import app.util.UserPrefs;
import timber.log.Timber;
import org.greenrobot.eventbus.Subscribe;

public class BSGNewMqttService extends Service {
    /**
     * Shared ringtone player. startRingtone replaces it with a new looping player, and
     * stopRingtone releases and nulls it only while it is playing. It is static and volatile so
     * every handler path and the static stopper see the same reference.
     */
    public static volatile MediaPlayer mediaPlayer = null;
    /**
     * Receiver for the in-app lock-screen broadcast, created lazily by startLockScreenReceiver.
     * The hang-up paths and clearCallSession unregister and null it; onDestroy only unregisters
     * it.
     */
    public static volatile LockScreenMsgReceiver lockScreenReceiver = null;

    public String heartbeatTopic = "";//心跳订阅topic
    public String heartbeatReplyTopic = "";// 心跳回复的topic
    /**
     * Like the heartbeat fields above, these start empty and are filled only by updateChatTopics
     * when a received topic matches. cloudRtcTopic is also where error logs and signature-failure
     * replies are published.
     */
    public String chatTopic = "", cloudRtcTopic = "";
    /**
     * The same prefix is used to build the subscription, to match the topic in
     * updatePropertyTopics and to split the user id out of a topic in routeMessage, so changing it
     * changes all three.
     */
    public String propertyTopicPrefix = "/smartCloud/property/";
    /**
     * propertyTopic, phoneHeartbeatTopic and centerTopic are set by updatePropertyTopics from
     * matching messages and are never cleared afterwards.
     */
    public String propertyTopic = "";
    public String phoneHeartbeatTopic = "";
    public String centerTopic = "";

    /**
     * Id of the user the active call belongs to. routeMessage chooses it from the stored owner id
     * or from the id parsed out of the topic.
     */
    public static String currentCallId = "";
    /**
     * Obtained from CallManager.instance by ensureRtcManager. Every heartbeat reply, log publish
     * and channel action goes through it, so it must be set before connectMqtt or any handler
     * runs.
     */
    public RtcChannelManager rtcManager;
    /**
     * Receiver id copied from the last property call with code 142 or channel record event with
     * code 121.
     */
    public String receiveId;
    /**
     * User id parsed out of the topic of the most recent call-start message in routeMessage; it
     * stays empty until one arrives.
     */
    public static String pendingCallId = "";

    /**
     * Comma-terminated list of every user id taken from call-start topics, for example "12,34,".
     * routeMessage puts a comma in front and searches for ",id," so that id 3 does not match
     * inside 34.
     */
    public static volatile StringBuilder callIdBuilder;

    /**
     * Clears both call ids and starts an empty id list. onCreate, onDestroy and routeMessage (when
     * the list is still null) call it, and because the fields are static the reset reaches every
     * user of the class.
     */
    public static void resetCallState() {
        currentCallId = "";
        pendingCallId = "";
        callIdBuilder = new StringBuilder();
    }

    /**
     * Stops, releases and drops the player only when it exists and is playing; a player that has
     * stopped playing stays referenced. Exceptions from the player are caught and printed.
     */
    public static void stopRingtone() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a fresh looping player from the bundled rtc_chat sound on each call and marks the
     * call status -1. MediaPlayer.create returns null when the sound cannot be prepared;
     * setLooping then throws, the catch swallows it and the status is left unchanged.
     */
    public void startRingtone() {
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.rtc_chat);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds counted by the timer since the last reset. Heartbeat handlers zero it, and each
     * timeout check fires once it reaches 13.
     */
    public int timerCount = 0;
    /**
     * Non-null only while the timer runs. startTimer does nothing while it is set, so callers pair
     * stopTimer with startTimer (see restartTimer) to count afresh.
     */
    public ScheduledExecutorService timerExecutor;
    /**
     * Holds at most one pending delayed connectMqtt, because reconnectAfterDelay cancels the
     * previous one before scheduling.
     */
    public ScheduledExecutorService reconnectExecutor;

    public final void resetTimerCount() {
        timerCount = 0;
    }

    /**
     * Starts the one-second answer watchdog if it is not already running: the first tick comes
     * after one second, and each later one a second after the previous tick ends. Only the first
     * status equal to 0 is acted on, checked in the order call channel, device, channel; if none
     * is 0 the count climbs with no effect. Example: started at t=0 with no heartbeat, the
     * thirteenth tick near t=13 s sees timerCount 13 and drops the call, while a heartbeat at t=10
     * resets the count and moves the drop to about t=23 s.
     */
    public final void startTimer() {
        if (timerExecutor == null) {
            timerExecutor = new ScheduledThreadPoolExecutor(1);
            timerExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // Each tick hops to the main thread, so timerCount, the UserPrefs reads and
                    // the rtcManager calls all run there rather than on the executor thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            timerCount++;
                            Timber.d("==mTimerCount==" + timerCount);
                            if (UserPrefs.getInstance().getCallChannelStatus(getApplicationContext()) == 0) {
                                // Only this branch also tells rtcManager that the answer timed out
                                // before it posts answer_dropped.
                                if (timerCount >= 13) {
                                    rtcManager.onAnswerTimeout();
                                    postEvent("answer_dropped");
                                    stopTimer();
                                }
                            } else if (UserPrefs.getInstance().getDeviceCallStatus(getApplicationContext()) == 0) {
                                checkAnswerTimeout();
                            } else if (UserPrefs.getInstance().getChannelCallStatus(getApplicationContext()) == 0) {
                                dropUnansweredCall();
                            }
                        }
                    });
                }
            }, 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * shutdownNow cancels a reconnect that is scheduled but not yet started. The field is nulled
     * so reconnectAfterDelay always builds a new executor.
     */
    public final void stopReconnect() {
        try {
            if (reconnectExecutor != null) {
                if (!reconnectExecutor.isShutdown()) {
                    reconnectExecutor.shutdownNow();
                }
            }
            reconnectExecutor = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zeros the count before cancelling, so a later startTimer counts from 0. A tick already
     * posted to the main looper can still run after this returns.
     */
    public final void stopTimer() {
        resetTimerCount();
        if (timerExecutor != null) {
            if (!timerExecutor.isShutdown()) {
                timerExecutor.shutdownNow();
            }
        }
        timerExecutor = null;
    }

    /**
     * Static client, replaced by a new instance on every connectMqtt; subscribeUserTopics returns
     * early while it is still null.
     */
    public static MqttAndroidClient mqttClient;

    /**
     * Subscribes five topics for each id in the comma-separated user id list from UserPrefs: two
     * RTC topics and three property topics. For example, "12,34" gives ten subscriptions, and an
     * empty list subscribes nothing. It runs after the first connect and after each automatic
     * reconnect, because the clean session drops subscriptions.
     */
    public void subscribeUserTopics() {
        if (null == mqttClient) {
            return;
        }
        String topic = "BSGMqttService==app===用户id=" + UserPrefs.getInstance().getUserId(getApplicationContext());
        if (mqttClient != null) {
            String userId = UserPrefs.getInstance().getUserIds(getApplicationContext());
            if (!TextUtils.isEmpty(userId)) {
                String[] userIds = userId.split(",");
                for (int i = 0; i < userIds.length; i++) {
                    userId = userIds[i];
                    subscribeDeviceTopics(userId);
                    subscribePropertyTopics(userId);
                }
            }
        }
    }

    /**
     * Keeps onCreate from starting a second connect. It is set before connecting and on success,
     * and cleared on connect failure and in onDestroy.
     */
    public boolean connecting = false;

    @Override
    public void onCreate() {
        // Order matters here. Static call state is reset and EventBus registration is done first,
        // and rtcManager must exist and be initialised before connectMqtt hands it the new client.
        super.onCreate();
        resetCallState();
        EventBus.getDefault().register(this);
        ensureRtcManager();
        rtcManager.init();
        if (connecting) {
            return;
        }
        connecting = true;
        connectMqtt();
    }

    /**
     * Receives plain String events only; the EventBusEntity objects sent by postEvent never reach
     * it. BACKGROUND mode moves it off the main thread when it is posted from there. Any of the
     * three timer-close messages ends the call locally without publishing anything.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDataSynEvent(String msg) {
        if ("rtc_door_close_timer".equals(msg) || "rtc_channel_close_timer".equals(msg) || "rtc_call_channel_close_timer".equals(msg)) {
            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
            rtcManager.leaveChannel();
            stopRingtone();
            stopTimer();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding is refused with null.
        return null;
    }

    @Override
    public void onDestroy() {
        // Tears down in a fixed order: stop receiving events, mark the call status -1, clear the
        // call ids, cancel the timer and any pending reconnect, then leave and disconnect the RTC
        // channel. unregisterReceiver throws when the receiver is not registered, hence the catch,
        // and the destroy broadcast goes out last.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
        resetCallState();
        stopTimer();
        stopReconnect();
        rtcManager.leaveChannel();
        rtcManager.disconnect();
        connecting = false;
        try {
            if (lockScreenReceiver != null) {
                unregisterReceiver(lockScreenReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopRingtone();
        sendBroadcast(new Intent("com.jalderia.receiver.destroy"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // reconnects, and this method only makes sure rtcManager is present.
        ensureRtcManager();
        return START_STICKY;
    }

    /**
     * Subscribes the property, center and phone-heartbeat topics for one user at QoS 1; for
     * example, id 12 gives /smartCloud/property/12/msg. Failure callbacks do nothing, and an
     * MqttException skips the remaining subscriptions for this id.
     */
    public final void subscribePropertyTopics(String userId) {
        final String propertyMsgTopic = propertyTopicPrefix + userId + "/msg";
        final String centerMsgTopic = "/smartCloud/center/" + userId + "/msg";
        final String phoneHeartbeatMsgTopic = "/smartCloud/phone/heartbeat/" + userId + "/msg";
        try {
            mqttClient.subscribe(propertyMsgTopic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Timber.tag("BSGNewMqttService").d("=subscribeToTopic=%s", propertyMsgTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
            mqttClient.subscribe(centerMsgTopic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Timber.tag("BSGNewMqttService").d("=subscribeToTopic=%s", centerMsgTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
            mqttClient.subscribe(phoneHeartbeatMsgTopic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Timber.tag("BSGNewMqttService").d("=subscribeToTopic=%s", phoneHeartbeatMsgTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
        } catch (MqttException e) {
            System.err.println("Exception whilst subscribing");
            e.printStackTrace();
        }
    }

    /**
     * Records which RTC topic a message came in on for the given id. A heartbeat topic sets the
     * heartbeat and reply topics every time. The chat topic only takes effect while rtcManager
     * asks for a topic update, and clearing that flag keeps later messages from rewriting the chat
     * and reply topics. Example: uid 12 with topic cloud/rtc/heartbeat/12 sets heartbeatReplyTopic
     * to dev/rtc/heartbeat/12, and topic dev/rtc/12 sets cloudRtcTopic to cloud/rtc/12.
     */
    public final void updateChatTopics(String matchingNewTopic, String uid) {
        final String chatSubscriptionTopic = "dev/rtc/" + uid;
        final String deviceHeartbeatSubscribeTopic = "cloud/rtc/heartbeat/" + uid;
        Timber.d("=matchingNewTopic=deviceHeartbeatSubscribeTopic=" + deviceHeartbeatSubscribeTopic + "=chatSubscriptionTopic=" + chatSubscriptionTopic);
        // The owner id is passed to rtcManager even when neither topic matches.
        rtcManager.setOwnerId(uid);
        if (deviceHeartbeatSubscribeTopic.equals(matchingNewTopic)) {
            heartbeatTopic = deviceHeartbeatSubscribeTopic;
            heartbeatReplyTopic = "dev/rtc/heartbeat/receiveOwnerId".replace("receiveOwnerId", uid);
        } else if (chatSubscriptionTopic.equals(matchingNewTopic)) {
            if (rtcManager.needsTopicUpdate()) {
                rtcManager.setNeedsTopicUpdate(false);
                rtcManager.setOwnerId(uid);
                cloudRtcTopic = "cloud/rtc/receiveOwnerId".replace("receiveOwnerId", uid);
                chatTopic = chatSubscriptionTopic;
                rtcManager.setReplyTopic(cloudRtcTopic);
            }
        }
        Timber.d("=chatSubscriptionTopic==" + chatTopic);
    }

    /**
     * Fetches the manager only once; later calls keep the same instance.
     */
    public final void ensureRtcManager() {
        if (rtcManager == null) {
            rtcManager = CallManager.instance.getRtcManager();
        }
    }


    /**
     * Builds a new client with a freshly generated client id on each call, sets the callback
     * before connecting, and gives the client to rtcManager. With a clean session the broker keeps
     * no subscriptions, which is why reconnects resubscribe. The connection timeout is 15 s and
     * the keep-alive 60 s. A synchronous MqttException clears connecting but schedules no retry;
     * asynchronous failures reach connectListener.
     */
    public void connectMqtt() {
        mqttClient = new MqttAndroidClient(getApplicationContext(), AppInitializer.mqttUrl(getApplicationContext(), "ssl://broker.example:3883"), MqttAsyncClient.generateClientId());
        mqttClient.setCallback(mqttCallback);
        rtcManager.setMqttClient(mqttClient);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("YOUR_MQTT_USERNAME");
        options.setPassword("YOUR_MQTT_PASSWORD".toCharArray());
        options.setAutomaticReconnect(true);//设置自动重连
        options.setCleanSession(true);
        options.setConnectionTimeout(15);
        options.setKeepAliveInterval(60);
        try {
            mqttClient.connect(options, null, connectListener);
        } catch (MqttException e) {
            e.printStackTrace();
            connecting = false;
        }
    }


    public MqttCallbackExtended mqttCallback = new MqttCallbackExtended() {

        @Override
        public void connectComplete(boolean b, String s) {
            if (b) {
                subscribeUserTopics();
            }
        }

        @Override
        public void connectionLost(Throwable throwable) {
            // Only builds the error text; automatic reconnect handles recovery, after which
            // connectComplete resubscribes.
            String error = "MQTT connectionLost==" + (throwable == null ? "" : throwable.toString());
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // The payload is decoded as UTF-8 and a null topic becomes empty. RTC topics take the
            // signed new-protocol path and everything else takes the server path; both end in
            // routeMessage. Exceptions thrown by handleProtocolMessage propagate out of this
            // method.
            String response = new String(message.getPayload(), StandardCharsets.UTF_8);
            String MESSAGE_ARRIVED_TAG = "messageArrived: topic" + topic + " ---message" + response;
            if (isRtcTopic(topic)) {//新协议消息
                handleProtocolMessage(TextUtils.isEmpty(topic) ? "" : topic, response);
            } else {//旧的协议消息
                handleServerMessage(TextUtils.isEmpty(topic) ? "" : topic, response);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            //发送信息回调
        }
    };

    /**
     * Receives the result of the first connect attempt on each client.
     */
    public IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            String error = "mqtt连接失败:" + exception.toString();
            // Clearing the flag lets onCreate start a new connection, and a delayed connect is
            // scheduled because automatic reconnect only applies after a first success.
            connecting = false;
            reconnectAfterDelay(1500);
        }

        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            // 订阅
            DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
            // Buffers up to 100 outgoing messages while disconnected, in memory only. With
            // deleting-oldest off, publishes beyond 100 are refused instead of evicting older
            // ones.
            disconnectedBufferOptions.setBufferEnabled(true);
            disconnectedBufferOptions.setBufferSize(100);
            disconnectedBufferOptions.setPersistBuffer(false);
            disconnectedBufferOptions.setDeleteOldestMessages(false);
            try {
                mqttClient.setBufferOpts(disconnectedBufferOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connecting = true;
            subscribeUserTopics();
        }
    };

    /**
     * Subscribes the chat topic and the heartbeat topic at QoS 1; for example, id 12 gives
     * dev/rtc/12 and cloud/rtc/heartbeat/12. Failures are ignored or only printed.
     */
    public final void subscribeDeviceTopics(String userId) {
        final String chatSubscriptionTopic = "dev/rtc/" + userId;
        final String deviceHeartbeatSubscribeTopic = "cloud/rtc/heartbeat/" + userId;
        try {
            mqttClient.subscribe(chatSubscriptionTopic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Timber.tag("BSGNewMqttService").d("=subscribeToTopic=%s", chatSubscriptionTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
            mqttClient.subscribe(deviceHeartbeatSubscribeTopic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Timber.tag("BSGNewMqttService").d("=subscribeToTopic=%s", deviceHeartbeatSubscribeTopic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
        } catch (MqttException e) {
            System.err.println("Exception whilst subscribing");
            e.printStackTrace();
        }
    }

    /**
     * Stores the topic into at most one field: the first of property, phone heartbeat and center
     * that equals the message topic. Example: uid 12 and topic /smartCloud/center/12/msg sets
     * centerTopic only.
     */
    public final void updatePropertyTopics(String matchingNewTopic, String uid) {
        final String propertySubscribeTopic = propertyTopicPrefix + uid + "/msg";
        final String centerSubscribeTopic = "/smartCloud/center/" + uid + "/msg";
        final String phoneHeartbeatSubscribeTopic = "/smartCloud/phone/heartbeat/" + uid + "/msg";
        if (propertySubscribeTopic.equals(matchingNewTopic)) {
            propertyTopic = propertySubscribeTopic;
        } else if (phoneHeartbeatSubscribeTopic.equals(matchingNewTopic)) {
            phoneHeartbeatTopic = phoneHeartbeatSubscribeTopic;
        } else if (centerSubscribeTopic.equals(matchingNewTopic)) {
            centerTopic = centerSubscribeTopic;
        }
    }

    /**
     * Disconnects RTC, cancels any pending reconnect so that only one is queued, and runs
     * connectMqtt on the executor thread after delay milliseconds; 1500 gives a retry 1.5 s later.
     * It is used after a failed first connect and when routeMessage switches the owner.
     */
    public void reconnectAfterDelay(int delay) {
        rtcManager.disconnect();
        stopReconnect();
        reconnectExecutor = Executors.newSingleThreadScheduledExecutor();
        reconnectExecutor.schedule(this::connectMqtt, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * A substring test, so any topic containing cloud/rtc/ (heartbeat topics included) or dev/rtc/
     * counts. Empty or null topics go to the server path.
     */
    public final boolean isRtcTopic(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return false;
        }
        return topic.indexOf("cloud/rtc/") != -1 || topic.indexOf("dev/rtc/") != -1 || topic.indexOf("cloud/rtc/heartbeat/") != -1;
    }

    /**
     * Old-protocol entry point. The reply topic is switched to the server record topic before
     * routing, so rtcManager replies for this message go there. The method code becomes the
     * command name, or empty when the entity or code is missing; parse errors drop the message.
     */
    public final void handleServerMessage(String topic, String message) {
        rtcManager.setReplyTopic("/smartCloud/server/msg/avRecord");
        try {
            BaseResponseEntity baseResponseEntity = JSON.parseObject(message, BaseResponseEntity.class);
            String cmdName = baseResponseEntity == null || TextUtils.isEmpty(baseResponseEntity.getMethodCode()) ? "" : baseResponseEntity.getMethodCode();
            routeMessage(false, topic, message, cmdName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleProtocolMessage(String topic, String response) {//新协议处理
        // New-protocol entry point. Unparseable JSON or a missing name stops here with a log.
        // rtcManager may consume the message first. Otherwise the parsed entity is re-serialised
        // with sorted map keys, signed with SignUtils and checked against the raw payload. A
        // failed check sends an error reply to cloudRtcTopic and drops the message; a passing one
        // is routed with its data object and the new-protocol flag.
        NewProtocolMqMsgEntity baseNewProtocolResultEntity = JSON.parseObject(response, NewProtocolMqMsgEntity.class);
        if (baseNewProtocolResultEntity == null) {
            String error = "平台下发的数据异常无法解析";
            Timber.e(error);
            return;
        }
        String cmdName = baseNewProtocolResultEntity.getName();
        if (TextUtils.isEmpty(cmdName)) {
            String error = "平台下发的数据异常";
            Timber.e(error);
            return;
        }
        if (rtcManager.interceptMessage(cloudRtcTopic, baseNewProtocolResultEntity, cmdName)) {
            return;
        }
        String signEmpty = SignUtils.sign(JSON.toJSONString(baseNewProtocolResultEntity, SerializerFeature.MapSortField));
        if (!rtcManager.verifySign(cmdName, response, signEmpty)) {
            String error = "平台返回的sign校验值异常，无法校验";
            Timber.e(error);
            rtcManager.sendReply(cloudRtcTopic, 1, baseNewProtocolResultEntity.getMuid(), "", baseNewProtocolResultEntity.getVersion(), baseNewProtocolResultEntity.getName(), 1, "校验错误");
            return;
        }
        routeMessage(true, topic, response, cmdName, baseNewProtocolResultEntity.getData());
    }

    /**
     * Handles old-format messages on the property topic by call type. Property calls go to
     * handleCallEvent. Channel and device calls each return when their own status is 0, and are
     * handled only when the other type's status is non-zero and the call channel status is -1. Any
     * other type reacts only to code 104 whose record id matches the stored current record and
     * whose type is empty. Exceptions are swallowed.
     */
    public final void dispatchCallMessage(String response, String topic) {
        try {
            String MESSAGE_ARRIVED_TAG = "==服务端发过来的msg=" + response;
            RtcResponseEntity rtcResponseEntity = JSON.parseObject(response, RtcResponseEntity.class);
            if (rtcResponseEntity == null) {
                return;
            }
            String code = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? "" : rtcResponseEntity.getMethodCode();
            String callType = TextUtils.isEmpty(rtcResponseEntity.getCallType()) ? "" : rtcResponseEntity.getCallType();
            // getRecordId is numeric, so record 57 becomes "57" before it is compared with the
            // stored text id.
            String recordId = String.valueOf(rtcResponseEntity.getRecordId());
            String MESSAGE_ARRIVED_LOG = "==服务端发过来的msg==code=code=" + code + "===callType==" + callType + "=callchannelstatus=" + UserPrefs.getInstance().getCallChannelStatus(getApplicationContext()) + "==recordId==" + recordId + "==curRecord==" + UserPrefs.getInstance().getCurrentRecordId(getApplicationContext());
            if ("property".equals(callType)) {//实时电话
                rtcManager.setPropertyCall(true);
                handleCallEvent(code, response, rtcResponseEntity);
            } else if ("channel".equals(callType)) {//通道
                if (UserPrefs.getInstance().getChannelCallStatus(getApplicationContext()) == 0) {
                    return;
                }
                if (UserPrefs.getInstance().getDeviceCallStatus(getApplicationContext()) != 0 && UserPrefs.getInstance().getCallChannelStatus(getApplicationContext()) == -1) {
                    handleRecordEvent(topic, code, response, rtcResponseEntity);
                }
            } else if ("device".equals(callType)) {//门口机
                if (UserPrefs.getInstance().getDeviceCallStatus(getApplicationContext()) == 0) {
                    return;
                }
                if (UserPrefs.getInstance().getChannelCallStatus(getApplicationContext()) != 0 && UserPrefs.getInstance().getCallChannelStatus(getApplicationContext()) == -1) {
                    handleDeviceEvent(topic, code, response, rtcResponseEntity.getType(), rtcResponseEntity);
                }
            } else {//处理挂机操作
                String curRecord = !TextUtils.isEmpty(UserPrefs.getInstance().getCurrentRecordId(getApplicationContext())) ? UserPrefs.getInstance().getCurrentRecordId(getApplicationContext()) : "";
                if ("104".equals(code)) {
                    if (recordId.equals(curRecord)) {//通话结束之后的处理
                        if (TextUtils.isEmpty(rtcResponseEntity.getType())) {
                            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                            stopRingtone();
                            stopTimer();
                            postEvent(response);
                        }
                    }
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the local call: stops and clears the alert, leaves the channel, unregisters and drops
     * the lock-screen receiver, then stops the timer and the ringtone.
     */
    public final void clearCallSession() {
        CallAlertUtils.stopAlert();
        CallAlertUtils.clearAlert();
        rtcManager.leaveChannel();
        if (lockScreenReceiver != null) {
            unregisterReceiver(lockScreenReceiver);
        }
        lockScreenReceiver = null;
        stopTimer();
        stopRingtone();
    }

    /**
     * Wraps the text in an EventBusEntity; listeners get either a marker string or an
     * RtcResponseEntity as JSON.
     */
    public final void postEvent(String msg) {
        String tag = "=postEvent=" + msg;
        EventBus.getDefault().post(new EventBusEntity(msg));
    }

    /**
     * Fires once timerCount reaches 13. stopTimer zeros the count, so it does not fire again until
     * the timer is restarted.
     */
    public final void checkAnswerTimeout() {
        if (timerCount >= 13) {
            postEvent("answer_dropped");
            stopTimer();
        }
    }

    /**
     * Same check as checkAnswerTimeout, reached from the timer branch for the channel status.
     */
    public final void dropUnansweredCall() {
        if (timerCount >= 13) {
            postEvent("answer_dropped");
            stopTimer();
        }
    }

    /**
     * Packs the call into the extras of the lock-screen broadcast. A missing channel or video URL
     * becomes an empty string. call_id, mob_push_type and base_timer are fixed values, and the
     * phone and user id come from UserPrefs rather than from the message.
     */
    public Bundle buildIntentBundle(RtcResponseEntity rtcResponseEntity) {
        String channel = TextUtils.isEmpty(rtcResponseEntity.getChannel()) ? "" : rtcResponseEntity.getChannel();
        int recordId = rtcResponseEntity.getRecordId();
        Bundle bundle = new Bundle();
        bundle.putString("method_code", rtcResponseEntity.getMethodCode());
        bundle.putString("user_name", rtcResponseEntity.getCallName());
        bundle.putString("resident_name", rtcResponseEntity.getResidentialName());
        bundle.putInt("record_id", recordId);
        bundle.putString("call_id", "");
        bundle.putString("channel", channel);
        bundle.putBoolean("rtc_protocol_type", rtcResponseEntity.isProtocolType());
        bundle.putBoolean("mob_push_type", false);
        bundle.putString("call_type", rtcResponseEntity.getCallType());
        bundle.putString("residential_phone", UserPrefs.getInstance().getResidentialPhone(getApplicationContext()));
        bundle.putString("user_id", UserPrefs.getInstance().getRtcOwnerId(getApplicationContext()));
        bundle.putString("channel_video_url", !TextUtils.isEmpty(rtcResponseEntity.getVideoUrl()) ? rtcResponseEntity.getVideoUrl() : "");
        bundle.putLong("base_timer", 0L);
        bundle.putString("device_type", rtcResponseEntity.getDeviceType());
        String TAG = "setBundlerData: deviceType:" + rtcResponseEntity.getDeviceType();
        return bundle;
    }

    /**
     * Common router for both protocols. It first decides the call owner, then records which
     * subscribed topics the message matched and posts hang-up events. Finally it dispatches on the
     * topic: heartbeat-style topics, owner-switch topics, the chat topic or the property topic.
     * saveDeviceProtocol marks the new protocol, and jSONObject is its data part, null for old
     * messages.
     */
    public final void routeMessage(boolean saveDeviceProtocol, String topic, String message, String cmdName, JSONObject jSONObject) {
        String rtcOwnerId = TextUtils.isEmpty(UserPrefs.getInstance().getRtcOwnerId(getApplicationContext())) ? "" : UserPrefs.getInstance().getRtcOwnerId(getApplicationContext());
        String MESSAGE_ARRIVED_LOG = topic + "=message=" + message + "===cmdname==" + cmdName + "=rtcOwnerId=" + rtcOwnerId;
        try {
            if ("recordToEstate".equals(cmdName) || "devAnswerCall".equals(cmdName)) {
                // Call-start messages carry the user id in the topic. dev/rtc/12 splits into ""
                // and "12", so pendingCallId becomes 12 and "12," is appended to the id list.
                String[] uidArray = topic.split("dev/rtc/");
                if (uidArray != null && uidArray.length > 1) {
                    pendingCallId = uidArray[1];
                }
                if (callIdBuilder == null) {
                    resetCallState();
                }
                callIdBuilder.append(pendingCallId).append(",");
            } else if ("121".equals(cmdName) || "142".equals(cmdName)) {
                // The same applies to property topics: /smartCloud/property/12/msg splits to
                // "12/msg", and removing /msg leaves 12.
                String[] propertyArray = topic.split(propertyTopicPrefix);
                if (propertyArray != null && propertyArray.length > 1) {
                    pendingCallId = (TextUtils.isEmpty(propertyArray[1]) ? "" : propertyArray[1]).replace("/msg", "");
                }
                if (callIdBuilder == null) {
                    resetCallState();
                }
                callIdBuilder.append(pendingCallId).append(",");
            }
            String result = "=currentCallIdBuilder=isnull=" + callIdBuilder;
            // If the stored owner is among the ids seen, it stays the current call id. For
            // example, with list "12,34," and owner 34, ",12,34," is searched for ",34,".
            // Otherwise the latest topic id wins, falling back to the owner.
            if (!TextUtils.isEmpty(rtcOwnerId) && ("," + callIdBuilder.toString()).contains("," + rtcOwnerId + ",")) {
                result = "=currentCallIdBuilder=" + rtcOwnerId;
                currentCallId = rtcOwnerId;
            } else {
                currentCallId = !TextUtils.isEmpty(pendingCallId) ? pendingCallId : rtcOwnerId;
                result = "=currentCallIdBuilder=0=" + currentCallId;
                // A non-numeric id makes Integer.valueOf throw. The catch then skips saving, but
                // currentCallId keeps the value just assigned. Only ids above 0 are stored as the
                // new owner.
                int uId = Integer.valueOf(TextUtils.isEmpty(currentCallId) ? "0" : currentCallId);
                if (uId > 0) {
                    UserPrefs.getInstance().setRtcOwnerId(getApplicationContext(), currentCallId);
                }
            }
        } catch (Exception e) {
            String logStr = "=currentCallIdBuilder=exce=" + e.toString();
            e.printStackTrace();
        }
        String stringBuilderS = UserPrefs.getInstance().getRtcOwnerId(getApplicationContext()) + "==stringBuilder==" + callIdBuilder.toString() + "=callOwnerId=" + currentCallId + "pushId=" + UserPrefs.getInstance().getPushId(BaseApplication.getInstance().getApplicationContext());
        // updateChatTopics can run twice for one message. The second run repeats only the
        // heartbeat assignment, because the first run cleared the chat-update flag.
        updatePropertyTopics(topic, currentCallId);
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getPushId(BaseApplication.getInstance().getApplicationContext()))) {
            updateChatTopics(topic, currentCallId);
        }
        if ("recordToEstate".equals(cmdName) || "devAnswerCall".equals(cmdName) || "heartbeat".equals(cmdName)) {
            updateChatTopics(topic, currentCallId);
        }
        if ("104".equals(cmdName)) {
            // Old-protocol hang-up: handled only on the recorded property topic and only if the
            // message uid appears in that topic. Listeners get event 13000 with the record id.
            if (topic.equals(propertyTopic)) {
                MqttRtcEntity rtcResponseEntity = JSON.parseObject(message, MqttRtcEntity.class);
                String recordId = rtcResponseEntity != null ? String.valueOf(rtcResponseEntity.getRecordId()) : "";
                String uid = rtcResponseEntity.getUid();
                if (!TextUtils.isEmpty(uid) && propertyTopic.contains(uid)) {
                    String msg = "收到旧协议挂断: " + cmdName + "---" + recordId;
                    EventBus.getDefault().post(new EventBusEntity(13000, recordId));
                }
            }
        } else if ("hangUp".equals(cmdName)) {//通话过程中取消或者结束通话
            // A new-protocol hang-up on the chat topic posts the same 13000 event with the record
            // id from the data object.
            if (topic.equals(chatTopic)) {
                DeviceHangupCall hangupCall = JSON.toJavaObject(jSONObject, DeviceHangupCall.class);
                String recordId = hangupCall != null ? hangupCall.getRecordId() : "";
                String msg = "收到新协议挂断: " + cmdName + "---" + recordId + "--" + topic;
                EventBus.getDefault().post(new EventBusEntity(13000, recordId));
            }
        }
        Timber.d("===cmd==" + chatTopic + "===cmdName==" + cmdName + "====" + heartbeatTopic);
        // Heartbeat-style topics are handled only while at least one of the three call statuses is
        // 0. New-protocol heartbeats supply just the name and user type, leaving record id, type
        // and record message empty. Old messages supply every field, and userType overrides
        // callType when present.
        if (heartbeatTopic.equals(topic) || phoneHeartbeatTopic.equals(topic) || centerTopic.equals(topic)) {
            if (UserPrefs.getInstance().getCallChannelStatus(BaseApplication.getInstance().getApplicationContext()) == 0 || UserPrefs.getInstance().getChannelCallStatus(BaseApplication.getInstance().getApplicationContext()) == 0 || UserPrefs.getInstance().getDeviceCallStatus(BaseApplication.getInstance().getApplicationContext()) == 0) {
                String code = "";
                String callType = "";
                String recordId = "";
                String type = "";
                String recordMsg = "";
                if (saveDeviceProtocol) {
                    RtcHeartbeatEntity heartbeatEntity = JSON.parseObject(message, RtcHeartbeatEntity.class);
                    if (heartbeatEntity != null) {
                        code = TextUtils.isEmpty(heartbeatEntity.getName()) ? "" : heartbeatEntity.getName();
                        callType = TextUtils.isEmpty(heartbeatEntity.getUserType()) ? "" : heartbeatEntity.getUserType();
                    }
                } else {
                    MqttRtcEntity rtcResponseEntity = JSON.parseObject(message, MqttRtcEntity.class);
                    if (rtcResponseEntity != null) {
                        callType = TextUtils.isEmpty(rtcResponseEntity.getCallType()) ? "" : rtcResponseEntity.getCallType();
                        code = TextUtils.isEmpty(rtcResponseEntity.getMethodCode()) ? "" : rtcResponseEntity.getMethodCode();
                        callType = TextUtils.isEmpty(rtcResponseEntity.getUserType()) ? callType : rtcResponseEntity.getUserType();
                        type = TextUtils.isEmpty(rtcResponseEntity.getType()) ? "" : rtcResponseEntity.getType();
                        recordMsg = TextUtils.isEmpty(rtcResponseEntity.getRecordMsg()) ? "" : rtcResponseEntity.getRecordMsg();
                        recordId = String.valueOf(rtcResponseEntity.getRecordId());
                    }
                }
                try {
                    handleTopicMessage(saveDeviceProtocol, topic, code, callType, type, recordMsg, recordId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (cloudRtcTopic.equals(topic) || "/smartCloud/server/msg/avRecord".equals(topic)) {
            String cId = "";
            if ("/smartCloud/server/msg/avRecord".equals(topic)) {
                RequestCallEntity requestCallEntity = JSON.parseObject(message, RequestCallEntity.class);
                cId = requestCallEntity != null && !TextUtils.isEmpty(requestCallEntity.getReceiveId()) ? requestCallEntity.getReceiveId() : "";
            } else {
                cId = jSONObject != null && !TextUtils.isEmpty(jSONObject.getString("receiverId")) ? TextUtils.isEmpty(jSONObject.getString("receiverId")) ? "" : jSONObject.getString("receiverId") : "";
            }
            // indexOf is a substring test on the comma-separated list, so id 2 is also found
            // inside "12,34".
            if (UserPrefs.getInstance().getUserIds(getApplicationContext()).indexOf(cId) != -1) {
                if (!UserPrefs.getInstance().getRtcOwnerId(getApplicationContext()).equals(cId)) {
                    reconnectAfterDelay(1500);
                }
                UserPrefs.getInstance().setRtcOwnerId(getApplicationContext(), cId);
            }
        } else if (chatTopic.equals(topic)) {
            handleRtcChatVideo(jSONObject, cmdName, topic);
        } else if (propertyTopic.equals(topic)) {
            dispatchCallMessage(message, topic);
        } else {
            String ELSE_LOG = "不匹配的消息: " + message;
        }
    }

    /**
     * Handles a heartbeat-style topic message. Device or door calls go to handleCommand. Channel
     * calls answer the heartbeat as success for devJoin and heartbeat, and as failure for 109 and
     * 3002. Then, on the phone-heartbeat and center topics, code 104 with empty type and a
     * matching record ends the session, and any code but 3002 is posted. On the device heartbeat
     * topic, hangUp ends the session and any code but heartbeat is posted.
     */
    public final void handleTopicMessage(boolean newProtocolTopic, String topic, String cmdName, String callType, String type, String recordMsg, String recordId) {
        if ("device".equals(callType) || "door".equals(callType)) {
            try {
                handleCommand(topic, newProtocolTopic, cmdName, recordId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("channel".equals(callType)) {
            boolean saveDeviceProtocol = "1".equals(UserPrefs.getInstance().getDeviceProtocol(BaseApplication.getInstance().getApplicationContext()));
            String TAG = "=saveDeviceProtocol=" + saveDeviceProtocol + " newProtocolTopic:" + newProtocolTopic;
            if ("devJoin".equals(cmdName) || "heartbeat".equals(cmdName)) {
                handleSubscribeResult(true, cmdName);
            } else if ("109".equals(cmdName) || "3002".equals(cmdName)) {
                handleSubscribeResult(false, cmdName);
            }
        }
        if (phoneHeartbeatTopic.equals(topic) || centerTopic.equals(topic)) {
            String curRecord = TextUtils.isEmpty(UserPrefs.getInstance().getCurrentRecordId(getApplicationContext())) ? "" : UserPrefs.getInstance().getCurrentRecordId(getApplicationContext());
            if ("104".equals(cmdName)) {
                if (TextUtils.isEmpty(type) && (recordId.equals(curRecord))) {
                    UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                    clearCallSession();
                    postRtcResponse(cmdName, callType, recordMsg);
                }
            } else if (!"3002".equals(cmdName)) {//心跳回复的操作取消掉
                postRtcResponse(cmdName, callType, recordMsg);
            }
        } else {
            if ("hangUp".equals(cmdName)) {
                stopRingtone();
                UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                stopTimer();
                clearCallSession();
            }
            if (!"heartbeat".equals(cmdName)) {
                postRtcResponse(cmdName, callType, recordMsg);
            }
        }
    }

    /**
     * Zeros the watchdog and sends the heartbeat reply, with the given success flag, to the reply
     * topic learned in updateChatTopics; that topic is empty until it has been seen.
     */
    public final void handleSubscribeResult(boolean success, String cmdName) {
        resetTimerCount();
        rtcManager.replyHeartbeat(success, heartbeatReplyTopic);
    }

    /**
     * Posts an RtcResponseEntity as JSON, carrying only the code, type and record message.
     */
    public final void postRtcResponse(String code, String type, String recordMsg) {
        RtcResponseEntity responseEntity = new RtcResponseEntity();
        responseEntity.setMethodCode(code);
        responseEntity.setType(type);
        responseEntity.setRecordMsg(recordMsg);
        postEvent(JSON.toJSONString(responseEntity));
    }

    /**
     * devJoin and 109 restart the watchdog from 0 and reply to the device only when the message
     * record id equals the stored current record, for example "57" against "57". heartbeat and
     * 3002 zero the count and always reply.
     */
    public final void handleCommand(String topic, boolean newProtocolTopic, String cmdName, String recordId) {
        if ("devJoin".equals(cmdName) || "109".equals(cmdName)) {
            stopTimer();
            startTimer();
            String curRecord = TextUtils.isEmpty(UserPrefs.getInstance().getCurrentRecordId(getApplicationContext())) ? "" : UserPrefs.getInstance().getCurrentRecordId(getApplicationContext());
            String currentRecordStr = "=currentAnswerId=" + curRecord + "=recordId=" + recordId + "=command=" + cmdName;
            if (recordId.equals(curRecord)) {
                rtcManager.replyDeviceHeartbeat(newProtocolTopic);
            }
        } else if ("heartbeat".equals(cmdName) || "3002".equals(cmdName)) {
            resetTimerCount();
            rtcManager.replyDeviceHeartbeat(newProtocolTopic);
        }
    }

    /**
     * Handles new-protocol data on the chat topic. A data object that cannot be converted is
     * reported to cloudRtcTopic as an error log. The call type is the data's type, falling back to
     * its callerType.
     */
    public final void handleRtcChatVideo(JSONObject jSONObject, String cmdName, String topic) {
        try {
            String STR = "=handleRtcChatVideo=cmdName=" + cmdName + "=topic=" + topic;
            CommonRtcEntity commonRtcEntity = JSON.toJavaObject(jSONObject, CommonRtcEntity.class);
            if (commonRtcEntity == null) {
                String objError = JSON.toJSONString(new DeviceRtcErrorLog("recordToEstate", "音视频通话=指令为：" + cmdName + "  返回的数据异常，无法解析"));
                rtcManager.publishLog(cloudRtcTopic, "error", objError);
                return;
            }
            String type = TextUtils.isEmpty(commonRtcEntity.getCallerType()) ? "" : commonRtcEntity.getCallerType();//callerType
            String callType = !TextUtils.isEmpty(commonRtcEntity.getType()) ? commonRtcEntity.getType() : type;
            String recordId = TextUtils.isEmpty(commonRtcEntity.getRecordId()) ? "" : commonRtcEntity.getRecordId();
            String rtcFlag = TextUtils.isEmpty(commonRtcEntity.getRtcFlag()) ? "" : commonRtcEntity.getRtcFlag();
            // devJoin announces the call. Its details are saved and posted and the watchdog
            // restarts; property calls also get a success heartbeat reply. The type routing below
            // still runs afterwards.
            if ("devJoin".equals(cmdName)) {
                RtcResponseEntity rtcResponseEntity = new RtcResponseEntity();
                rtcResponseEntity.setMethodCode(cmdName);
                rtcResponseEntity.setCallName(commonRtcEntity.getName());
                rtcResponseEntity.setResidentialName(commonRtcEntity.getResidentialName());
                rtcResponseEntity.setRecordId(Integer.valueOf(TextUtils.isEmpty(commonRtcEntity.getRecordId()) ? "0" : commonRtcEntity.getRecordId()));
                rtcResponseEntity.setChannel(commonRtcEntity.getChannelNo());
                rtcResponseEntity.setCallType(callType);
                rtcResponseEntity.setType(callType);
                rtcResponseEntity.setVideoUrl(commonRtcEntity.getVideoUrl());
                rtcResponseEntity.setRecordMsg(commonRtcEntity.getRecordMsg());
                UserPrefs.getInstance().saveRecordId(rtcResponseEntity.getRecordId());
                postEvent(JSON.toJSONString(rtcResponseEntity));
                restartTimer();
                if ("property".equals(callType)) {//实时物业电话
                    rtcManager.replyHeartbeat(true, heartbeatReplyTopic);
                }
            }
            String TAG = "=userType=" + callType;
            // The type routing mirrors dispatchCallMessage: channel and device or door calls are
            // each gated by the same three UserPrefs statuses.
            if ("property".equals(callType)) {
                handleDeviceAnswer(cmdName, JSON.toJSONString(jSONObject), callType, commonRtcEntity);
                rtcManager.setPropertyCall(true);
            } else if ("channel".equals(callType)) {//通道
                if (UserPrefs.getInstance().getChannelCallStatus(getApplicationContext()) == 0) {
                    return;
                }
                if (UserPrefs.getInstance().getDeviceCallStatus(getApplicationContext()) != 0 && UserPrefs.getInstance().getCallChannelStatus(getApplicationContext()) == -1) {
                    handleRecordEvent(topic, cmdName, JSON.toJSONString(jSONObject), buildResponseEntity(cmdName, rtcFlag, callType, topic, commonRtcEntity));
                }
            } else if ("device".equals(callType) || "door".equals(callType)) {//门口机或者围墙机
                if (UserPrefs.getInstance().getDeviceCallStatus(getApplicationContext()) == 0) {
                    return;
                }
                if (UserPrefs.getInstance().getChannelCallStatus(getApplicationContext()) != 0 && UserPrefs.getInstance().getCallChannelStatus(getApplicationContext()) == -1) {
                    handleDeviceEvent(topic, cmdName, JSON.toJSONString(jSONObject), callType, buildResponseEntity(cmdName, rtcFlag, callType, topic, commonRtcEntity));
                }
            } else {//处理挂机操作
                String logStr = "=handleRtcChatVideo=other=cmdName=" + cmdName + "=topic=" + topic + "=userType=" + callType;
                // With no type, only a hangUp for the current record ends the call: the channel is
                // left, the status set to -1, the ringtone stopped and a hangUp entity posted. A
                // non-numeric record id makes Integer.valueOf throw into the outer catch.
                if ("hangUp".equals(cmdName) && TextUtils.isEmpty(callType)) {
                    String curRecord = TextUtils.isEmpty(UserPrefs.getInstance().getCurrentRecordId(getApplicationContext())) ? "" : UserPrefs.getInstance().getCurrentRecordId(getApplicationContext());
                    String TAG2 = "=handleRtcChatVideo=other=recordId=" + recordId + "=currentAnswerId=" + curRecord;
                    if (recordId.equals(curRecord)) {//通话结束之后的处理
                        rtcManager.leaveChannel();
                        DeviceHangupCall deviceHangupCall = JSON.toJavaObject(jSONObject, DeviceHangupCall.class);
                        if (deviceHangupCall != null) {
                            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                            stopRingtone();
                            RtcResponseEntity responseEntity = new RtcResponseEntity();
                            responseEntity.setMethodCode(cmdName);
                            responseEntity.setRecordId(Integer.valueOf(TextUtils.isEmpty(deviceHangupCall.getRecordId()) ? "0" : deviceHangupCall.getRecordId()));
                            responseEntity.setRecordMsg(deviceHangupCall.getRecordMsg());
                            postEvent(JSON.toJSONString(responseEntity));
                        } else {
                            String objError = JSON.toJSONString(new DeviceRtcErrorLog("hangUp", "音视频通话=hangUp指令返回对象为null"));
                            rtcManager.publishLog(cloudRtcTopic, "error", objError);
                        }
                    }
                }
            }
        } catch (Exception e) {
            String logStr = "=handleRtcChatVideo=" + e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Copies the data into an RtcResponseEntity. A missing record id becomes 0, and a non-numeric
     * one throws NumberFormatException. It also sets the topic, rtcFlag and device type, which the
     * devJoin copy in handleRtcChatVideo leaves out.
     */
    public final RtcResponseEntity buildResponseEntity(String cmdName, String rtcFlag, String callType, String topic, CommonRtcEntity commonRtcEntity) {
        RtcResponseEntity rtcResponseEntity = new RtcResponseEntity();
        rtcResponseEntity.setMethodCode(cmdName);
        rtcResponseEntity.setCallName(commonRtcEntity.getName());
        rtcResponseEntity.setResidentialName(commonRtcEntity.getResidentialName());
        rtcResponseEntity.setRecordId(Integer.valueOf(TextUtils.isEmpty(commonRtcEntity.getRecordId()) ? "0" : commonRtcEntity.getRecordId()));
        rtcResponseEntity.setChannel(commonRtcEntity.getChannelNo());
        rtcResponseEntity.setCallType(callType);
        rtcResponseEntity.setType(callType);
        rtcResponseEntity.setVideoUrl(commonRtcEntity.getVideoUrl());
        rtcResponseEntity.setRecordMsg(commonRtcEntity.getRecordMsg());
        rtcResponseEntity.setCurrentTopic(topic);
        rtcResponseEntity.setRtcFlag(rtcFlag);
        rtcResponseEntity.setDeviceType(commonRtcEntity.getDeviceType());
        return rtcResponseEntity;
    }

    /**
     * Property call codes. 142 sends a failed heartbeat reply, restarts the watchdog, keeps the
     * receiver id and posts. 104 with empty type ends the call. 3002 zeros the count and replies
     * failure. 109 restarts the watchdog and saves the record id. Any other code posts the raw
     * message.
     */
    public final void handleCallEvent(String code, String response, RtcResponseEntity rtcResponseEntity) {
        if ("142".equals(code)) {//实时物业被叫
            resetTimerCount();
            rtcManager.replyHeartbeat(false, heartbeatReplyTopic);
            restartTimer();
            receiveId = TextUtils.isEmpty(rtcResponseEntity.getReceiveId()) ? "" : rtcResponseEntity.getReceiveId();
            Timber.tag("BSGNewMqttService").d("===mReceiveId=" + receiveId);
            postEvent(response);
        } else if ("104".equals(code) && TextUtils.isEmpty(rtcResponseEntity.getType())) {
            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
            rtcManager.leaveChannel();
            stopRingtone();
            stopTimer();
            postEvent(response);
        } else if ("3002".equals(code)) {//实时物业通道订阅结果
            resetTimerCount();
            rtcManager.replyHeartbeat(false, heartbeatReplyTopic);
        } else if ("109".equals(code)) {
            stopTimer();
            startTimer();
            UserPrefs.getInstance().saveRecordId(rtcResponseEntity.getRecordId());
            postEvent(response);
        } else {
            postEvent(response);
        }
    }

    /**
     * Property calls on the chat topic. devAnswerCall posts the record id, channel and caller
     * type, or logs an error when the data does not parse. hangUp with empty call type ends the
     * call. heartbeat zeros the count and replies success.
     */
    public final void handleDeviceAnswer(String code, String response, String callType, CommonRtcEntity commonRtcEntity) {
        if ("devAnswerCall".equals(code)) {//设备接听回复
            DevAnswerCallEntity answerCallEntity = JSON.parseObject(response, DevAnswerCallEntity.class);
            if (answerCallEntity != null) {
                RtcResponseEntity rtcResponseEntity = new RtcResponseEntity();
                rtcResponseEntity.setMethodCode(code);
                rtcResponseEntity.setRecordId(Integer.valueOf(!TextUtils.isEmpty(answerCallEntity.getRecordId()) ? answerCallEntity.getRecordId() : "0"));
                rtcResponseEntity.setChannel(answerCallEntity.getChannelNo());
                rtcResponseEntity.setCallType(answerCallEntity.getCallerType());
                postEvent(JSON.toJSONString(rtcResponseEntity));
            } else {
                String objError = JSON.toJSONString(new DeviceRtcErrorLog("devAnswerCall", "音视频通话=devAnswerCall指令返回对象为null"));
                rtcManager.publishLog(cloudRtcTopic, "error", objError);
            }
        } else if ("hangUp".equals(code)) {
            if (TextUtils.isEmpty(callType)) {
                rtcManager.leaveChannel();
                DeviceHangupCall deviceHangupCall = JSON.parseObject(response, DeviceHangupCall.class);
                if (deviceHangupCall != null) {
                    UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
                    stopRingtone();
                    stopTimer();
                    RtcResponseEntity responseEntity = new RtcResponseEntity();
                    responseEntity.setMethodCode(code);
                    responseEntity.setRecordId(Integer.valueOf(!TextUtils.isEmpty(deviceHangupCall.getRecordId()) ? deviceHangupCall.getRecordId() : "0"));
                    responseEntity.setRecordMsg(deviceHangupCall.getRecordMsg());
                    postEvent(JSON.toJSONString(responseEntity));
                } else {
                    String objError = JSON.toJSONString(new DeviceRtcErrorLog("hangUp", "音视频通话=hangUp指令返回对象为null"));
                    rtcManager.publishLog(cloudRtcTopic, "error", objError);
                }
            }
        } else if ("heartbeat".equals(code)) {
            resetTimerCount();
            rtcManager.replyHeartbeat(true, heartbeatReplyTopic);
        }
    }

    /**
     * Channel call codes. recordToEstate and 121 store the raw message, and while the
     * incoming-call status is -1 they post event 11000, ring when the ring status is -1 and raise
     * the lock-screen broadcast; the entity is posted in every case. heartbeat and 3002 zero the
     * count and reply success or failure. hangUp or 104 with empty type ends the channel call and
     * clears the alerts, receiver, status and timer. 109 restarts the watchdog.
     */
    public final void handleRecordEvent(String topic, String code, String response, RtcResponseEntity rtcResponseEntity) {
        if ("recordToEstate".equals(code) || "121".equals(code)) {
            UserPrefs.getInstance().saveCallMessage(getApplicationContext(), response);
            if ("121".equals(code)) {//加入了某个呼叫
                String callId = TextUtils.isEmpty(rtcResponseEntity.getCallId()) ? "" : rtcResponseEntity.getCallId();
                rtcManager.setCallId(callId);
                receiveId = TextUtils.isEmpty(rtcResponseEntity.getReceiveId()) ? "" : rtcResponseEntity.getReceiveId();
            }
            try {
                if (UserPrefs.getInstance().getIncomingCallStatus(getApplicationContext()) == -1) {
                    EventBus.getDefault().post(new EventBusEntity(11000));
                    int status = UserPrefs.getInstance().getRingStatus(getApplicationContext());
                    if (status == -1) {
                        startRingtone();
                    }
                    // protocolType is true only for recordToEstate and false for 121.
                    rtcResponseEntity.setProtocolType("recordToEstate".equals(code) ? true : false );
                    startLockScreenReceiver(TextUtils.isEmpty(topic) ? "" : topic, rtcResponseEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            postEvent(JSON.toJSONString(rtcResponseEntity));
        } else if ("heartbeat".equals(code)) {
            resetTimerCount();
            rtcManager.replyHeartbeat(true, heartbeatReplyTopic);
        } else if ("3002".equals(code)) {//心跳回复的操作取消掉
            resetTimerCount();
            rtcManager.replyHeartbeat(false, heartbeatReplyTopic);
        } else if (("hangUp".equals(code) || "104".equals(code)) && TextUtils.isEmpty(rtcResponseEntity.getType())) {
            rtcManager.endChannelCall();
            stopRingtone();
            if (lockScreenReceiver != null) {
                unregisterReceiver(lockScreenReceiver);
            }
            lockScreenReceiver = null;
            CallAlertUtils.stopAlert();
            CallAlertUtils.clearAlert();
            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
            stopRingtone();
            stopTimer();
            postEvent(JSON.toJSONString(rtcResponseEntity));
        } else if ("109".equals(code)) {//加入了某个呼叫
            stopTimer();
            startTimer();
            postEvent(response);
        } else {
            postEvent(JSON.toJSONString(rtcResponseEntity));
        }
    }

    /**
     * Device or door call codes. hangUp or 104 with empty type ends the device call; 104 then
     * posts the raw message, while hangUp posts a parsed entity or logs an error. recordToEstate
     * and 121 are skipped when rtcFlag is "1"; otherwise they are handled as in handleRecordEvent,
     * without storing the receiver id. 109 restarts the watchdog, and other codes post the entity.
     */
    public final void handleDeviceEvent(String topic, String code, String response, String type, RtcResponseEntity rtcResponseEntity) {
        if (("hangUp".equals(code) || "104".equals(code)) && TextUtils.isEmpty(type)) {
            rtcManager.endDeviceCall();
            CallAlertUtils.stopAlert();
            CallAlertUtils.clearAlert();
            stopRingtone();
            if (lockScreenReceiver != null) {
                unregisterReceiver(lockScreenReceiver);
            }
            lockScreenReceiver = null;
            stopTimer();
            UserPrefs.getInstance().setCallStatus(getApplicationContext(), -1);
            stopRingtone();
            if ("104".equals(code)) {
                postEvent(response);
            } else {
                DeviceHangupCall deviceHangupCall = JSON.parseObject(response, DeviceHangupCall.class);
                if (deviceHangupCall != null) {
                    RtcResponseEntity responseEntity = new RtcResponseEntity();
                    responseEntity.setMethodCode(code);
                    responseEntity.setRecordId(Integer.valueOf(TextUtils.isEmpty(deviceHangupCall.getRecordId()) ? "0" : deviceHangupCall.getRecordId()));
                    responseEntity.setRecordMsg(deviceHangupCall.getRecordMsg());
                    postEvent(JSON.toJSONString(responseEntity));
                } else {
                    String objError = JSON.toJSONString(new DeviceRtcErrorLog("hangUp", "音视频通话=hangUp指令返回对象为null"));
                    rtcManager.publishLog(cloudRtcTopic, "error", objError);
                }
            }
        } else if ("recordToEstate".equals(code) || "121".equals(code)) {
            String status = rtcResponseEntity == null || TextUtils.isEmpty(rtcResponseEntity.getRtcFlag()) ? "" : rtcResponseEntity.getRtcFlag();
            if (!"1".equals(status)) {
                UserPrefs.getInstance().saveCallMessage(getApplicationContext(), response);
                if ("121".equals(code)) {//加入了某个呼叫
                    String callId = TextUtils.isEmpty(rtcResponseEntity.getCallId()) ? "" : rtcResponseEntity.getCallId();
                    rtcManager.setCallId(callId);
                }
                try {
                    if (UserPrefs.getInstance().getIncomingCallStatus(getApplicationContext()) == -1) {
                        EventBus.getDefault().post(new EventBusEntity(11000));
                        int status2 = UserPrefs.getInstance().getRingStatus(getApplicationContext());
                        if (status2 == -1) {
                            startRingtone();
                        }
                        rtcResponseEntity.setProtocolType("recordToEstate".equals(code));//新协议
                        startLockScreenReceiver(TextUtils.isEmpty(topic) ? "" : topic, rtcResponseEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postEvent(JSON.toJSONString(rtcResponseEntity));
            }
        } else if ("109".equals(code)) {//加入了某个呼叫
            stopTimer();
            startTimer();
            postEvent(response);
        } else {
            postEvent(JSON.toJSONString(rtcResponseEntity));
        }
    }

    /**
     * startTimer does nothing while an executor exists, so stopping first makes the count start
     * fresh from 0.
     */
    public final void restartTimer() {
        stopTimer();
        startTimer();
    }

    /**
     * Registers the lock-screen receiver and then sends it the call details. On API 33 (TIRAMISU)
     * and above it is registered as not exported, so only broadcasts from inside the app reach it.
     */
    public final void startLockScreenReceiver(String currentTopic, RtcResponseEntity rtcResponseEntity) {
        if (lockScreenReceiver == null) {
            lockScreenReceiver = new LockScreenMsgReceiver();
        }
        if (lockScreenReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.jalderia.LockScreenMsgReceiver");//添加锁频广播
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(lockScreenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(lockScreenReceiver, filter);
            }
            sendLockScreenBroadcast(rtcResponseEntity);
        }
    }

    public final void sendLockScreenBroadcast(RtcResponseEntity rtcResponseEntity) {
        Intent intent = new Intent("com.jalderia.LockScreenMsgReceiver");
        // setPackage limits delivery to receivers in this app's package; the extras come from
        // buildIntentBundle.
        intent.setPackage(getPackageName());
        intent.putExtras(buildIntentBundle(rtcResponseEntity));
        sendBroadcast(intent);
    }

}
