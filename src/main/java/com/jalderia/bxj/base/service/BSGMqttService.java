/*
 * Runs as an Android background service that holds one MQTT connection through the Paho Android
 * client and uses it to signal calls. Messages arriving on the three per-owner topics go through
 * onMessageArrived. From there they go to handlerHeartbeatMsg, to handleRtcMessage and its
 * property, channel and device handlers, or to inline logic for the phone-heartbeat topic. Static
 * publish methods send call payloads to one fixed server topic and set the static answer and
 * hang-up flags that those handlers read. Each side has its own answer and hang-up pair:
 * mAnswer/hangUpCall for property, channelAnswer/channelHangUpCall for channel,
 * deviceAnswer/deviceHangUpCall for device. That pair decides whether an inbound heartbeat is
 * answered, and a once-per-second timer ends a call once heartbeats stop refreshing it. Other
 * components hear of events through EventBus posts of the raw JSON or the string "answer_dropped".
 */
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
import android.util.Log;

import app.notification.NotificationHelper;
import app.util.AppVersionUtils;
import app.util.UserPrefs;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.entity.RtcResponseEntity;
import com.jalderia.bxj.base.receiver.LockScreenMsgReceiver;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.MqttRtcEntity;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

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

/**
 * 长连接服务
 *
 */

public class BSGMqttService extends Service {
    /**
     * 服务器的连接地址
     */
    public String PUBLISH_SERVER_URI = "tcp://mqtt.example:1883";

    /**
     * The three topic strings stay empty until subscribeTopics fills them from the owner id. Until
     * then, the equals checks in onMessageArrived and handlerHeartbeatMsg cannot match any real
     * topic.
     */
    public String propertySubscriptionTopic = "";
    public String centerTopic = "";

    //手机端订阅中心服务器发送的心跳包
    public String propertyHeartbeatSubscription = "";


    /**
     * Static and volatile so the static publish methods, which other code calls without an
     * instance, can set it and the instance handlers can read it. The timer body treats it and the
     * other two hang-up flags as a request to end the call.
     */
    public volatile static boolean hangUpCall = false;
    public volatile static boolean channelHangUpCall = false;
    public volatile static boolean deviceHangUpCall = false;
    /*默认为false*/
    public boolean mAnswer = false;
    /**
     * Set true by channel heartbeats while the channel side is not hung up. The one-second timer
     * clears it every ten ticks, so it acts as a "heartbeat seen recently" mark for the channel
     * side.
     */
    public volatile static boolean channelAnswer = false;
    public boolean deviceAnswer = false;
    /**
     * Set true in onCreate before connecting and again on connect success; cleared on failure and
     * on destroy.
     */
    public boolean mqttStarted = false;
    // Retries a failed first connect: automatic reconnect only applies after a first success.
    public final Handler reconnectHandler = new Handler(Looper.getMainLooper());


    /**
     * Static so the static publish methods can reach the connection. It is null until connectMqtt
     * runs and is set back to null in onDestroy only when it was connected. Every publish path
     * checks for null and for a live connection before sending.
     */
    public static MqttAndroidClient mqttClient;
    public String callId = "";
    public String receiveId;
    /**
     * Counts timer ticks, one per second. Answered calls, received pending heartbeats and hang-ups
     * reset it to 0, and it is compared against 10 to detect a silent peer.
     */
    public int heartbeatCounter = 0;
    /**
     * Filled by publishIncomingCall and used as the topic segment when handleChannelMessage and
     * handleMsgCode reply with sendCenterHeartbeat.
     */
    public volatile static String pendingReceiveId = "";
    public Timer heartbeatTimer;
    public TimerTask heartbeatTask;
    public volatile static LockScreenMsgReceiver lockScreenReceiver;
    /**
     * True after an RTC message with callType "property" and false after publishIncomingCall or
     * publishDeviceAnswer. Channel heartbeats read it to choose between the property branch
     * (mAnswer) and the channel branch (channelAnswer).
     */
    public volatile static boolean callChannel;
    /**
     * Armed by publishIncomingCall with its isAnswer argument. The next channel heartbeat consumes
     * it, calling onChannelCallAnswered so the timer restarts from zero, and then clears it.
     */
    public volatile static boolean channelAnswerPending;
    public volatile static MediaPlayer mediaPlayer;
    /**
     * Armed by publishDeviceAnswer. The next device heartbeat consumes it to reset the counter and
     * restart the timer, then clears it.
     */
    public volatile static boolean deviceAnswerPending;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY asks the system to recreate the service after it is killed. All setup
        // happens in onCreate, so nothing is read from the intent.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 如果已连接，则返回避免重复连接
        if (mqttStarted) return;
        mqttStarted = true;
        connectMqtt();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resets the play-voice preference to -1, the value that handleChannelMessage and
        // handleDeviceMessage require before starting the ringtone on the next incoming call.
        UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(),-1);
        Log.v("","onDestroy");
        // The timer and any queued reconnect are stopped first so that neither fires into a
        // service that is being torn down.
        stopHeartbeatTimer();
        reconnectHandler.removeCallbacksAndMessages(null);
        // 连接取消
        if (mqttClient != null && mqttClient.isConnected()) {
            try {
                mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
            mqttClient = null;
            mqttStarted = false;
        }

        // unregisterReceiver throws if the receiver was not registered, so the call is wrapped and
        // the field is cleared only on success.
        try {
            if (lockScreenReceiver != null) {
                unregisterReceiver(lockScreenReceiver);
                lockScreenReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        releaseMediaPlayer();
        // Other components can listen for this action to learn that the service has stopped.
        Intent intent = new Intent("com.jalderia.receiver.destroy");
        sendBroadcast(intent);

    }

    public void connectMqtt() {
        // A fresh client with a random client id is created on every call, including each retry.
        // The static reference then always points at the newest attempt.
        mqttClient = new MqttAndroidClient(getApplicationContext(), AppInitializer.mqttUrl(getApplicationContext(), PUBLISH_SERVER_URI), MqttAsyncClient.generateClientId());
        mqttClient.setCallback(new MqttCallbackExtended() {

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // The reconnect flag is true only for automatic reconnects. Because the session is
                // clean the broker has dropped the subscriptions, so they are renewed here; the
                // first connect subscribes in onSuccess instead.
                if (reconnect) {
                    //重新连接后需要再次订阅
                    subscribeTopics();


                    Log.v("", "");
                }

            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.i("", "connectionLost.............");
                Log.v("", "MQTT connectionLost==" + (cause == null ? "" : cause.toString()));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                // Every inbound message is routed by topic in onMessageArrived. An exception
                // thrown there propagates back into the Paho client.
                onMessageArrived(topic, message);

            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });

        // The connection waits at most 10 seconds and pings every 20 seconds. Automatic reconnect
        // only covers drops after a first success; the onFailure handler below covers the first
        // attempt.
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("admin");
        options.setPassword("".toCharArray());
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        options.setConnectionTimeout(10);
        options.setKeepAliveInterval(20);


        try {
            mqttClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // While disconnected, up to 100 publishes are held in memory only and are not
                    // persisted. With deleteOldest set to false, a full buffer rejects new
                    // messages rather than discarding old ones.
                    DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                    disconnectedBufferOptions.setBufferEnabled(true);
                    disconnectedBufferOptions.setBufferSize(100);
                    disconnectedBufferOptions.setPersistBuffer(false);
                    disconnectedBufferOptions.setDeleteOldestMessages(false);
                    try {
                        mqttClient.setBufferOpts(disconnectedBufferOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.v("", "");
                    mqttStarted = true;
                    // Subscriptions are made only after the connection is confirmed, since
                    // subscribing on an unconnected client fails.
                    subscribeTopics();
                }


                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.i("", "" + exception.toString());
                    mqttStarted = false;
                    // Retries 1.5 seconds later on the main looper and keeps retrying after each
                    // failure. onDestroy cancels the chain with removeCallbacksAndMessages.
                    reconnectHandler.postDelayed(BSGMqttService.this::connectMqtt, 1500);
                }
            });
        } catch (MqttException e) {
            // A synchronous exception from connect only clears the flag; unlike onFailure, no
            // retry is scheduled.
            e.printStackTrace();
            mqttStarted = false;
        }

    }

    public void subscribeTopics() {
        if (mqttClient == null) return;
        try {

            UserPrefs.getInstance().getUserId(getApplicationContext());
            // All three topics embed the owner id. For owner 42 they are
            // "/smartCloud/property/42/msg", "/smartCloud/center/42/msg" and
            // "/smartCloud/phone/heartbeat/42/msg".
            int mReceiveId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
            Log.v("", mReceiveId + "===deviceid==" + AppVersionUtils.getDeviceId(getApplicationContext()));
            propertySubscriptionTopic = "/smartCloud/property/" + mReceiveId + "/msg";
            centerTopic = "/smartCloud/center/" + mReceiveId + "/msg";
            propertyHeartbeatSubscription = "/smartCloud/phone/heartbeat/" + mReceiveId + "/msg";



            // Each topic is subscribed at QoS 0, so delivery is at most once. Subscription
            // failures are ignored, which leaves that topic silent until the next reconnect
            // resubscribes.
            if (mqttClient != null) {
                mqttClient.subscribe(propertySubscriptionTopic, 0, null, new IMqttActionListener() {
                    public void onSuccess(IMqttToken token) {
                        Timber.tag("").d("=subscribeToTopic=%s", propertySubscriptionTopic);
                    }

                    public void onFailure(IMqttToken token, Throwable exception) {
                    }
                });
                mqttClient.subscribe(centerTopic, 0, null, new IMqttActionListener() {
                    public void onSuccess(IMqttToken token) {
                        Timber.tag("").d("=subscribeToTopic=%s", centerTopic);
                    }

                    public void onFailure(IMqttToken token, Throwable exception) {
                    }
                });
                //订阅手机接收到中心服务器的心跳包
                mqttClient.subscribe(propertyHeartbeatSubscription, 0, null, new IMqttActionListener() {
                    public void onSuccess(IMqttToken token) {
                        Timber.tag("").d("=subscribeToTopic=%s", propertyHeartbeatSubscription);
                    }

                    public void onFailure(IMqttToken token, Throwable exception) {
                    }
                });


            }

        } catch (MqttException e) {
            Log.v("", "Exception whilst subscribing");
            System.err.println("Exception whilst subscribing");
            e.printStackTrace();
        }
    }

    /**
     * 发送app的心跳包到设备端
     *
     * @param publishTopic 设备标识
     */
    public void sendDeviceCenterHeartbeat(String publishTopic) {
        // Heartbeat payloads carry method code 3002, the same code the inbound handlers treat as a
        // heartbeat. This one is addressed from "center" to "device".
        MqttRtcEntity entity = new MqttRtcEntity();
        entity.setMethodCode(String.valueOf(3002));
        entity.setUserType("center");
        entity.setReceiveType("device");
        String msg = JSON.toJSONString(entity);


        Timber.tag("").d("==mReceiveId=" + UserPrefs.getInstance().getDeviceCode(getApplicationContext()));
        // The caller, handleDeviceHeartbeat, passes callId, so the topic is
        // "/smartCloud/device/<callId>/msg".
        String deviceCenterHeartbeatPublishTopic = "/smartCloud/device/" + publishTopic + "/msg";
        Timber.tag("").d("==sendHeartbeat=deviceCenterHeartbeatPublishTopic=" + deviceCenterHeartbeatPublishTopic + "===mDeviceAnswer==" + deviceAnswer);
        publishMessage(deviceCenterHeartbeatPublishTopic, msg);
    }

    /**
     * 发送物业手机端的心跳包到channel端
     */
    public void sendPropertyHeartbeatToChannel() {
        MqttRtcEntity entity = new MqttRtcEntity();
        entity.setMethodCode(String.valueOf(3002));
        entity.setUserType("property");
        entity.setReceiveType("channel");
        String msg = JSON.toJSONString(entity);


        Timber.tag("").d("==mReceiveId=" + String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext())));
        // Uses the same topic as publishHeartbeatMessage; the two payloads differ only in
        // receiveType, "channel" here and "device" there.
        String deviceCenterHeartbeatPublishTopic = "/smartCloud/device/heartbeat/" + String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext())) + "/msg";
        Timber.tag("").d("==sendHeartbeat=propertySendHeartbeatToChannel=" + deviceCenterHeartbeatPublishTopic + "===mAnswer==" + mAnswer);
        publishMessage(deviceCenterHeartbeatPublishTopic, msg);
    }

    /**
     * 发送心跳包到channel
     *
     * @param sendTopic publishTopic
     */
    public void sendCenterHeartbeat(String sendTopic) {
        MqttRtcEntity entity = new MqttRtcEntity();
        entity.setMethodCode(String.valueOf(3002));
        entity.setUserType("property");
        entity.setReceiveType("channel");
        String msg = JSON.toJSONString(entity);


        Timber.tag("").d("==mReceiveId=" + UserPrefs.getInstance().getDeviceCode(getApplicationContext()));
        // sendTopic is the device code on the property path and pendingReceiveId on the channel
        // path, giving "/smartCloud/channel/<sendTopic>/msg".
        String deviceCenterHeartbeatPublishTopic = "/smartCloud/channel/" + sendTopic + "/msg";
        Timber.tag("").d("==sendHeartbeat=sendCenterHeartbeat=" + deviceCenterHeartbeatPublishTopic + "===mAnswer==" + mAnswer);
        publishMessage(deviceCenterHeartbeatPublishTopic, msg);
    }

    /**
     * 发送物业手机端的心跳包到设备端
     */
    public final void publishHeartbeatMessage() {
        MqttRtcEntity entity = new MqttRtcEntity();
        entity.setMethodCode(String.valueOf(3002));
        entity.setUserType("property");
        entity.setReceiveType("device");
        Log.v("", "==mAnswer==" + mAnswer);
        String msg = JSON.toJSONString(entity);
        String ownerReceiveId = String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext()));
        // For owner 42 the topic is "/smartCloud/device/heartbeat/42/msg".
        String heartbeatPublishTopic = "/smartCloud/device/heartbeat/" + ownerReceiveId + "/msg";
        Log.v("", "==sendHeartbeat=publishHeartbeatMessage=" + heartbeatPublishTopic + "===receiveId==" + ownerReceiveId);
        publishMessage(heartbeatPublishTopic, msg);
    }


    /**
     * 发送callId给channel端建立通话
     *
     * @param data     数据
     * @param isAnswer
     */
    public static void publishIncomingCall(String data, boolean isAnswer, String mReceiveId) {
        try {
            // The flags are set before the connectivity check, so the call state changes even when
            // nothing is sent. Clearing callChannel sends later channel heartbeats down the
            // channel branch, and channelAnswerPending arms the timer restart.
            callChannel = false;
            pendingReceiveId = mReceiveId;
            channelHangUpCall = false;
            channelAnswerPending = isAnswer;
            String topic = "/smartCloud/server/msg/avRecord";
            Log.v("", "=app发送的数据=3=" + topic + "==data=" + data + "===mAnswer===" + isAnswer);

            MqttMessage message = new MqttMessage();
            // getBytes uses the platform default charset, which is UTF-8 on Android. All six
            // static publishers encode this way and send to the same server topic.
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {

                mqttClient.publish(topic, message);


            }
        } catch (MqttException e) {
            Log.v("", "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());

        }

    }


    /**
     * 设备端的应答
     *
     * @param data
     * @param isAnswer
     */
    public static void publishDeviceAnswer(String data, boolean isAnswer) {
        try {
            // Clears the device hang-up flag and arms deviceAnswerPending, so the next device
            // heartbeat restarts the timer.
            callChannel = false;
            deviceHangUpCall = false;
            deviceAnswerPending = isAnswer;
            String topic = "/smartCloud/server/msg/avRecord";
            Log.v("", "=app发送的数据=2=" + topic + "==data=" + data + "===mAnswer===" + isAnswer);

            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {

                mqttClient.publish(topic, message);

            }
        } catch (MqttException e) {
            Log.v("", "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());

        }

    }

    /**
     * publishChannelAnswer 应答
     *
     * @param data
     */
    public static void publishChannelAnswer(String data, boolean isAnswer) {
        try {
            // The boolean passed in becomes channelHangUpCall. Passing true makes later channel
            // heartbeats stop the timer and clear channelAnswer, and the next timer tick calls
            // onHangUpCallReceived.
            channelHangUpCall = isAnswer;
            String topic = "/smartCloud/server/msg/avRecord";
            Log.v("", "=app发送的数据=5=" + topic + "==data=" + data + "===mAnswer===" + isAnswer);
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish(topic, message);


            }
        } catch (MqttException e) {
            Log.v("", "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());

        }
    }

    /**
     * 向channel发送挂断请求
     * 来电请求 挂断需要在通话前和通话后的挂断
     *
     * @param data
     */
    public static void publishHangUpCall(String data, boolean isAnswer) {
        try {
            // The boolean passed in becomes hangUpCall. True makes the next timer tick call
            // onHangUpCallReceived and makes property-side heartbeats stop the timer instead of
            // answering.
            hangUpCall = isAnswer;
            String topic = "/smartCloud/server/msg/avRecord";
            Log.v("", "=app发送的数据=6=" + topic + "==data=" + data + "===mAnswer===" + isAnswer);
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish(topic, message);


            }
        } catch (MqttException e) {
            Log.v("", "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());
        }


    }

    /**
     * 向设备端请求挂断
     *
     * @param data
     */
    public static void publishDeviceHangUpCall(String data, boolean isAnswer) {
        try {
            // The boolean passed in becomes deviceHangUpCall. True stops device heartbeat replies
            // and makes the next timer tick hang up.
            deviceHangUpCall = isAnswer;
            String topic = "/smartCloud/server/msg/avRecord";
            Log.v("", "=app发送的数据=4=" + topic + "==data=" + data + "===mAnswer===" + isAnswer);

            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish(topic, message);


            }
        } catch (MqttException e) {
            Log.v("", "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());

        }


    }


    /**
     * 上传app操作记录
     *
     * @param data
     */
    public static void publishAvRecord(String data) {
        try {
            // Sends to the same server topic as the call publishers but changes no call state.
            String topic = "/smartCloud/server/msg/avRecord";
            Log.v("", "=app发送的数据=1=" + topic + "==data=" + data);

            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish(topic, message);


            }
        } catch (MqttException e) {
            Log.v("", "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());

        }

    }





    /**
     * mqtt收到的消息
     *
     * @param topic   消息的主题
     * @param message 消息体
     */

    public final void onMessageArrived(String topic, MqttMessage message) {
        Log.v("topic==messageArrived=", topic + "=message=" + message + "====channelHeartbeatSubscriptionTopic==" + centerTopic);
        Log.v("", "topic==messageArrived=" + topic + "=" + "message=" + message);
        //处理接收到的消息
        String str = new String(message.getPayload());
        // Phone-heartbeat messages are handled inline here. The method code and call type are
        // parsed, but only userType selects the branch.
        if (propertyHeartbeatSubscription.equals(topic)) {
            MqttRtcEntity entity = JSON.parseObject(str, MqttRtcEntity.class);
            int mMethodCode = 0;
            String mCallType = "";
            String mUserType = "";
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.getMethodCode())) {
                    // A non-numeric methodCode makes Integer.valueOf throw here. There is no local
                    // catch, so the exception leaves this method.
                    mMethodCode = Integer.valueOf(entity.getMethodCode());

                }
                if (!TextUtils.isEmpty(entity.getCallType())) {
                    mCallType = entity.getCallType();
                }
                if (!TextUtils.isEmpty(entity.getUserType())) {
                    mUserType = entity.getUserType();
                }
            }


            // A device heartbeat first consumes a pending device answer, restarting the timer from
            // zero. It then replies with publishHeartbeatMessage only while the device side has
            // not hung up.
            if ("device".equals(mUserType)) {
                if (deviceAnswerPending) {
                    //收到设备端的心跳包重置计数器
                    heartbeatCounter = 0;
                    //重新开始计时器
                    stopHeartbeatTimer();
                    startHeartbeatTimer();
                    deviceAnswerPending = false;
                }


                if (!deviceHangUpCall) {
                    //set true这个值是设备端来控制整个心跳是否需要发送
                    deviceAnswer = true;
                } else {
                    stopHeartbeatTimer();
                    deviceAnswer = false;
                }
                //如果设备端已应答了则手机端发数据给设备端
                if (deviceAnswer) {
                    publishHeartbeatMessage();
                }


            } else if ("channel".equals(mUserType)) {
                Log.v("", "==mCallChannel==" + callChannel);
                // When the last RTC message was property-type, the heartbeat refreshes mAnswer and
                // replies to the channel. Otherwise it goes through the channel flags, first
                // consuming any pending channel answer.
                if (callChannel) {
                    //通过挂断这个心跳用来控制是否有发送心跳，任何操作这里只收消息不做任何操作
                    Log.v("", "==mHangUpCall==" + hangUpCall);

                    if (!hangUpCall) {
                        mAnswer = true;
                    } else {
                        stopHeartbeatTimer();
                        mAnswer = false;


                    }
                    if (mAnswer) {
                        sendPropertyHeartbeatToChannel();
                    }


                } else {
                    if (channelAnswerPending) {
                        onChannelCallAnswered();
                        channelAnswerPending = false;

                    }
                    if (!channelHangUpCall) {
                        channelAnswer = true;
                    } else {
                        stopHeartbeatTimer();
                        channelAnswer = false;
                    }
                    if (channelAnswer) {
                        sendPropertyHeartbeatToChannel();
                    }

                }

            }
        } else if (centerTopic.equals(topic)) {
            // handlerHeartbeatMsg re-checks the topic before parsing.
            handlerHeartbeatMsg(str, topic);
        } else if (propertySubscriptionTopic.equals(topic)) {

            String msg = str;
            handleRtcMessage(msg);
        }
    }


    public final void postEvent(String msg) {
        // Subscribers receive either raw JSON, which they must parse themselves, or the marker
        // string "answer_dropped".
        EventBus.getDefault().post(new EventBusEntity(msg));
    }

    public void publishMessage(String topic, String data) {
        try {
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            // When disconnected the publish call is skipped, so nothing is sent or buffered.
            // Exceptions are swallowed, so callers never learn that a heartbeat was lost.
            if (mqttClient != null && mqttClient.isConnected()) {
                Log.v("", "" + topic + "==data=" + data);
                mqttClient.publish(topic, message);
            }
        } catch (MqttException e) {
            // 发送失败时不做处理
        }
    }

    /**
     * 启动定时器实现心跳
     */
    public final void startHeartbeatTimer() {
        Log.v("", "==startTime====mAnswer=" + mAnswer);
        // Every caller in this file calls stopHeartbeatTimer first, which nulls both fields. A new
        // Timer and TimerTask are therefore built each time, which matters because scheduling an
        // already scheduled TimerTask throws IllegalStateException.
        if (heartbeatTimer == null) {
            heartbeatTimer = new Timer();
        }
        if (heartbeatTask == null) {
            heartbeatTask = new TimerTask() {
                public void run() {
                    // TimerTask runs on the Timer's own thread. The body is posted to the main
                    // looper so it touches the shared flags on the main thread, the same thread as
                    // the reconnect handler.
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                public void run() {

                                    Log.v("", "==mDeviceHangUpCall==" + isDeviceHangUp() + "===mHangUpCall==" + isHangUp() + "=mChannelHangUpCall=" + isChannelHangUp());
                                    // If any side has hung up, onHangUpCallReceived stops the
                                    // timer. The rest of this run still executes once.
                                    if (isDeviceHangUp() || isHangUp() || isChannelHangUp()) {
                                        onHangUpCallReceived();
                                    }
                                    Log.v("", "" + getHeartbeatCounter() + "===mAnswer==" + mAnswer);
                                    incrementHeartbeatCounter();
                                    // The three preferences pick which side's timeout logic runs,
                                    // and the first one equal to 0 wins.
                                    if (UserPrefs.getInstance().getMonitoringVideoCallChannel(getApplicationContext()) == 0) {
                                        if (mAnswer) {
                                            // Two-phase timeout. Suppose a heartbeat sets mAnswer
                                            // true; at counter 10 it is cleared and the counter
                                            // goes to 0. If no heartbeat sets it again before the
                                            // counter next reaches 10, "answer_dropped" is posted
                                            // and the call ends, so silence of 10 to 20 seconds
                                            // drops the call.
                                            if (getHeartbeatCounter() >= 10) {
                                                mAnswer = false;
                                                setHeartbeatCounter(0);

                                            }
                                        } else {
                                            if (getHeartbeatCounter() >= 10) {
                                                Log.v("", "==10秒未收到服务器发送的心跳包就挂断=callChannel=" + mAnswer);
                                                postEvent("answer_dropped");
                                                // onHangUpCallReceived stops the timer and zeroes
                                                // the counter, so "answer_dropped" is posted once
                                                // per timeout.
                                                onHangUpCallReceived();

                                            }

                                        }
                                    } else if (UserPrefs.getInstance().getChannelCallApp(getApplicationContext()) == 0) {
                                        checkChannelHeartbeatTimeout();
                                    } else if(UserPrefs.getInstance().getDeviceCallApp(getApplicationContext())==0)
                                    {
                                        checkDeviceHeartbeatTimeout();
                                    }


                                }
                            });
                }
            };
        }


        // The first run is after one second and later runs every second at a fixed rate, so
        // delayed runs are executed back to back to catch up.
        heartbeatTimer.scheduleAtFixedRate(heartbeatTask, 1000, 1000);

    }

    /**
     * 停止定时器
     */
    public final void stopHeartbeatTimer() {
        Log.v("", "==stopTimer==");
        // A cancelled Timer cannot schedule again, so both references are nulled to force fresh
        // ones in startHeartbeatTimer. Calling this when already stopped does nothing.
        if (this.heartbeatTimer != null) {
            this.heartbeatTimer.cancel();
            this.heartbeatTimer = null;
        }
        if (this.heartbeatTask != null) {
            this.heartbeatTask.cancel();
            this.heartbeatTask = null;
        }
    }

    /**
     * 处理心跳包消息
     *
     * @param msg
     * @param topic
     */
    public final void handlerHeartbeatMsg(String msg, String topic) {
        Log.v("", "handlerHeartbeatMsg" + topic + "=message=" + msg + "==devicetopic==" + centerTopic + "==mCallChannel=" + callChannel);
        if (centerTopic.equals(topic)) {
            try {
                int mMethodCode = 0;
                String mCallType = "";
                String mUserType = "";
                // Parse and number errors are caught by the surrounding catch, so a malformed
                // payload is logged and dropped without an event being posted.
                MqttRtcEntity entity = JSON.parseObject(msg, MqttRtcEntity.class);
                if (entity != null) {
                    if (!TextUtils.isEmpty(entity.getMethodCode())) {
                        mMethodCode = Integer.valueOf(entity.getMethodCode());

                    }
                    if (!TextUtils.isEmpty(entity.getCallType())) {
                        mCallType = entity.getCallType();
                    }
                    if (!TextUtils.isEmpty(entity.getUserType())) {
                        mUserType = entity.getUserType();
                    }
                }
                // Routing example: {"userType":"channel","methodCode":"3002"} with no callType
                // goes to setCallChannelVariable when callChannel is true and to handleMsgCode
                // otherwise. A callType of "channel" goes straight to handleMsgCode whatever
                // callChannel is.
                if (TextUtils.isEmpty(mCallType)) {
                    if ("device".equals(mUserType)) {
                        handleDeviceHeartbeat(mMethodCode);

                    } else if ("channel".equals(mUserType)) {

                        if (callChannel) {
                            setCallChannelVariable(mMethodCode);
                        } else {
                            handleMsgCode(mMethodCode);
                        }


                    }

                } else {
                    if ("channel".equals(mCallType)) {
                        handleMsgCode(mMethodCode);
                    } else if ("device".equals(mCallType)) {
                        handleDeviceHeartbeat(mMethodCode);

                    }


                }

                // Code 104 from either side also runs releaseCall after normal routing, stopping
                // audio, notifications and the timer.
                if (mMethodCode == 104) {
                    releaseMediaPlayer();
                    UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
                    releaseCall();

                }
                // Every message that parses is posted, heartbeats included.
                postEvent(msg);


            } catch (Exception e) {
                e.printStackTrace();
                Log.v("", "==handlerHeartbeatMsgEX==" + e.toString());
            }


        }
    }

    public final void releaseCall() {
        {

            NotificationHelper.stopTimer();
            NotificationHelper.cancelNotifications();
            // Marks the device side as hung up whichever side sent the message, so later device
            // heartbeats stop the timer instead of being answered.
            deviceHangUpCall = true;
            deviceAnswer = false;
            heartbeatCounter = 0;
            // unregisterReceiver throws if the receiver is no longer registered. On this path the
            // catch in handlerHeartbeatMsg absorbs the exception, but it skips the remaining steps
            // and the event post.
            if (lockScreenReceiver != null) unregisterReceiver(lockScreenReceiver);
            lockScreenReceiver = null;
            stopHeartbeatTimer();
            releaseMediaPlayer();
        }


    }

    public final void setCallChannelVariable(int code) {
        Log.v("", "handlerHeartbeatMsg=setCallChannelVariableVlue=mHangUpCall=" + hangUpCall + "==mAnswer==" + mAnswer + "==code==" + code);
        // Only code 3002 changes mAnswer. Any other code still replies when mAnswer is already
        // true.
        if (code == 3002) {
            if (!hangUpCall) {
                mAnswer = true;
            } else {
                stopHeartbeatTimer();
                mAnswer = false;
            }
        }
        if (mAnswer) {
            sendCenterHeartbeat(UserPrefs.getInstance().getDeviceCode(getApplicationContext()));
        }
    }

    public final void handleChannelMessage(int mMethodCode, String msg, RtcResponseEntity entity) {
        // Code 121 saves the raw JSON to preferences and records callId and receiveId. Ringing and
        // the lock-screen broadcast happen only when the wait-answer preference is -1; the
        // ringtone additionally needs the play-voice status to be -1.
        if (mMethodCode == 121) {
            UserPrefs.getInstance().setApplyCallData(getApplicationContext(), msg);
            callId = TextUtils.isEmpty(entity.getCallId()) ? "" : entity.getCallId();
            receiveId = TextUtils.isEmpty(entity.getReceiveId()) ? "" : entity.getReceiveId();
            Timber.tag("").d("===mReceiveId=" + receiveId + "==mChannelHangUpCall==" + channelHangUpCall);
            try {

                int waitAnswer = UserPrefs.getInstance().getWaitAnswerStatus(getApplicationContext());
                if (waitAnswer == -1) {
                    EventBus.getDefault().post(new EventBusEntity(11000));
                    if (UserPrefs.getInstance().getPlayVoiceStatus(getApplicationContext()) == -1) {
                        startRingtone();
                    }
                    registerLockScreenReceiver(entity);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            postEvent(msg);
        } else if (mMethodCode == 3002) {
            Timber.tag("").d("=HEARTBEAT_LISTENER==mChannelHangUpCall==" + channelHangUpCall);
            if (channelAnswerPending) {
                onChannelCallAnswered();
                channelAnswerPending = false;

            }
            if (!channelHangUpCall) {
                channelAnswer = true;
            } else {
                stopHeartbeatTimer();
                channelAnswer = false;
            }

        } else if (mMethodCode == 104) {
            // Code 104 marks the channel side hung up and tears down ringing, notifications, the
            // receiver and the timer.
            releaseMediaPlayer();

            channelHangUpCall = true;
            channelAnswer = false;
            heartbeatCounter = 0;
            if (lockScreenReceiver != null) unregisterReceiver(lockScreenReceiver);
            lockScreenReceiver = null;

            NotificationHelper.stopTimer();
            NotificationHelper.cancelNotifications();
            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);

            releaseMediaPlayer();
            stopHeartbeatTimer();
            postEvent(msg);
        } else {
            postEvent(msg);
        }


        Timber.tag("").d("=mChannelAnswer=" + channelAnswer + "===mChannelHangUpCall==" + channelHangUpCall);
        // Runs after every code. After code 104 channelAnswer is false, so no heartbeat is sent;
        // after 121 or 3002 on a live call, one reply goes to pendingReceiveId.
        if (channelAnswer) {
            sendCenterHeartbeat(pendingReceiveId);
            Timber.tag("").d("=mChannelAnswer=" + channelAnswer);
        }
    }


    public final void handleDeviceMessage(int mMethodCode, String msg, RtcResponseEntity entity) {
        // Code 104 tears down the device side, mirroring the channel branch in
        // handleChannelMessage.
        if (mMethodCode == 104) {
            NotificationHelper.stopTimer();
            NotificationHelper.cancelNotifications();

            releaseMediaPlayer();
            deviceHangUpCall = true;
            deviceAnswer = false;
            heartbeatCounter = 0;
            if (lockScreenReceiver != null) unregisterReceiver(lockScreenReceiver);
            lockScreenReceiver = null;
            stopHeartbeatTimer();

            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);

            releaseMediaPlayer();

            postEvent(msg);
        } else if (mMethodCode == 121) {
            UserPrefs.getInstance().setApplyCallData(getApplicationContext(), msg);
            // An incoming device call clears the channel hang-up flag, not the device one.
            channelHangUpCall = false;

            callId = TextUtils.isEmpty(entity.getCallId()) ? "" : entity.getCallId();
            try {
                int waitAnswer = UserPrefs.getInstance().getWaitAnswerStatus(getApplicationContext());
                if (waitAnswer == -1) {
                    EventBus.getDefault().post(new EventBusEntity(11000));
                    if (UserPrefs.getInstance().getPlayVoiceStatus(getApplicationContext()) == -1) {
                        startRingtone();
                    }
                    registerLockScreenReceiver(entity);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            postEvent(msg);
        } else if (mMethodCode == 3002) {
            if (deviceAnswerPending) {
                //收到设备端的心跳包重置计数器
                heartbeatCounter = 0;
                //重新开始计时器
                stopHeartbeatTimer();
                startHeartbeatTimer();
                deviceAnswerPending = false;
            }


            if (!deviceHangUpCall) {
                //set true这个值是设备端来控制整个心跳是否需要发送
                deviceAnswer = true;
            } else {
                stopHeartbeatTimer();
                deviceAnswer = false;
            }

        } else {
            postEvent(msg);
        }
        Log.v("", "==app=mAnswer=" + deviceAnswer);

    }


    public static void releaseMediaPlayer() {
        try {
            // Stop, release and nulling happen only while the player is playing; otherwise the
            // reference is left as it is.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startRingtone() {
        try {


            // MediaPlayer.create returns null when the resource cannot be opened; the following
            // calls then throw and the catch absorbs it. The ringtone loops until
            // releaseMediaPlayer stops it.
            mediaPlayer = MediaPlayer.create(BSGMqttService.this, R.raw.rtc_chat);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void broadcastLockScreenMsg(RtcResponseEntity entity) {
        Intent broadcastIntent = new Intent("com.jalderia.LockScreenMsgReceiver");
        // setPackage limits delivery to this app, matching the not-exported receiver registered
        // just before in registerLockScreenReceiver.
        broadcastIntent.setPackage(getPackageName());
        Bundle bundle = buildLockScreenBundle(entity);
        broadcastIntent.putExtras(bundle);
        sendBroadcast(broadcastIntent);
    }

    public Bundle buildLockScreenBundle(RtcResponseEntity entity) {
        // Missing channel and video URL become empty strings, so readers of the bundle never see
        // null for those keys.
        String channel = TextUtils.isEmpty(entity.getChannel()) ? "" : entity.getChannel();
        int mRecordId = entity.getRecordId();
        Bundle bundle = new Bundle();
        bundle.putString("method_code", entity.getMethodCode());
        bundle.putString("user_name", entity.getCallName());
        bundle.putInt("record_id", mRecordId);
        bundle.putString("call_id", "");
        bundle.putString("channel", channel);
        bundle.putString("call_type", entity.getCallType());
        bundle.putString("residential_phone", UserPrefs.getInstance().getUserPhone(getApplicationContext()));
        bundle.putString("user_id", String.valueOf(UserPrefs.getInstance().getOwnerId(getApplicationContext())));
        bundle.putString("channel_video_url", TextUtils.isEmpty(entity.getVideoUrl()) ? "" : entity.getVideoUrl());
        return bundle;
    }

    public final void handleRtcMessage(String message) {
        //app端监听服务器端发来的消息 到底是来自于设备的呼叫还是管家发的

        try {
            Log.v("", "" + message);
            RtcResponseEntity response = JSON.parseObject(message, RtcResponseEntity.class);
            if (response == null) return;

            // An empty methodCode becomes 0. A non-numeric one throws and is caught below,
            // dropping the message.
            int mMethodCode = TextUtils.isEmpty(response.getMethodCode()) ? 0 : Integer.valueOf(response.getMethodCode());

            String mCallType = TextUtils.isEmpty(response.getCallType()) ? "" : response.getCallType();
            Log.v("", "==服务端发过来的msg==code=code=" + mMethodCode + "===callType==" + mCallType + "=callchannelstatus=" + UserPrefs.getInstance().getMonitoringVideoCallChannel(getApplicationContext()));
            // A property message marks callChannel, which changes how later channel heartbeats are
            // handled.
            if ("property".equals(mCallType)) {
                callChannel=true;
                handlePropertyMessage(mMethodCode, message, response);

            } else if ("channel".equals(mCallType)) {
                // Channel and device calls are dropped when either call-app preference is 0. They
                // are handled only when the monitoring preference is -1; for example, a device
                // call while getChannelCallApp returns 0 is ignored.
                if (UserPrefs.getInstance().getDeviceCallApp(getApplicationContext()) == 0) return;
                if (UserPrefs.getInstance().getChannelCallApp(getApplicationContext()) == 0) return;
                if (UserPrefs.getInstance().getMonitoringVideoCallChannel(getApplicationContext()) == -1)
                {

                    handleChannelMessage(mMethodCode, message, response);
                }


            } else if ("device".equals(mCallType)) {
                if (UserPrefs.getInstance().getChannelCallApp(getApplicationContext()) == 0) return;
                if (UserPrefs.getInstance().getDeviceCallApp(getApplicationContext()) == 0) return;

                if (UserPrefs.getInstance().getMonitoringVideoCallChannel(getApplicationContext()) == -1) {
                    handleDeviceMessage(mMethodCode, message, response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //channel端应答后重新开始心跳计时
    public final void onChannelCallAnswered() {
        // The state reset happens before the timer restarts, so the first tick sees a live channel
        // call with counter 0.
        channelHangUpCall = false;
        channelAnswer = true;
        heartbeatCounter = 0;
        stopHeartbeatTimer();
        startHeartbeatTimer();
    }

    public final void handlePropertyMessage(int mMethodCode, String msg, RtcResponseEntity entity) {
        // Code 142 clears both other sides' hang-up flags, sends one heartbeat to the channel and
        // starts the property timer. Because onCallAnswered sets mAnswer, the tail check below
        // also sends a heartbeat to the device code.
        if (mMethodCode == 142) {
            channelHangUpCall = false;
            deviceHangUpCall = false;

            receiveId = TextUtils.isEmpty(entity.getReceiveId()) ? "" : entity.getReceiveId();
            Timber.tag("").d("===mReceiveId=" + receiveId + "==mHangUpCall==" + hangUpCall);
            sendPropertyHeartbeatToChannel();
            onCallAnswered();

            postEvent(msg);
        } else if (mMethodCode == 104) {
            // Code 104 ends the property side: audio stops, the counter resets and the timer
            // stops, and mAnswer false suppresses the tail reply.
            UserPrefs.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
            releaseMediaPlayer();

            hangUpCall = true;
            mAnswer = false;
            heartbeatCounter = 0;
            stopHeartbeatTimer();
            postEvent(msg);

        } else if (mMethodCode == 3002) {
            // A 3002 posts no event; the tail check replies only if the property side has not hung
            // up.
            Timber.tag("").d("=HEARTBEAT_LISTENER==mHangUpCall==" + hangUpCall);
            if (!hangUpCall) {
                mAnswer = true;
            } else {

                stopHeartbeatTimer();
                mAnswer = false;
            }

        } else {
            postEvent(msg);
        }

        Timber.tag("").d("=mAnswer=" + mAnswer + "===mHangUpCall==" + hangUpCall);
        // Runs after every code; any message seen while mAnswer is true triggers one heartbeat to
        // the device code.
        if (mAnswer) {
            sendCenterHeartbeat(UserPrefs.getInstance().getDeviceCode(getApplicationContext()));
            Timber.tag("").d("=mAnswer=" + mAnswer);
        }

    }

    //挂断
    public final void onHangUpCallReceived() {
        // Only property-side state is reset here. No event is posted and audio is not touched;
        // callers that need those do them separately.
        stopHeartbeatTimer();
        hangUpCall = true;
        mAnswer = false;
        heartbeatCounter = 0;


    }

    //应答通话
    public final void onCallAnswered() {
        // Clears the hang-up flag before restarting the timer so the first tick does not hang the
        // call up again.
        hangUpCall = false;
        mAnswer = true;
        heartbeatCounter = 0;
        stopHeartbeatTimer();
        startHeartbeatTimer();


    }

    public final void registerLockScreenReceiver(RtcResponseEntity entity) {
        // The existing receiver instance is reused across calls and created only when the field is
        // null.
        if (lockScreenReceiver == null) {
            lockScreenReceiver = new LockScreenMsgReceiver();
        }
        if (lockScreenReceiver != null) {
            //注册锁屏广播监听器
            Log.v("", "");
            IntentFilter filter = new IntentFilter("com.jalderia.LockScreenMsgReceiver");
            // From API 33 a runtime receiver must say whether it is exported; this one only hears the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(lockScreenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(lockScreenReceiver, filter);
            }
            // The broadcast is sent after registration so the receiver just registered is in place
            // to receive it.
            broadcastLockScreenMsg(entity);
        }
    }


    /**
     * These accessors are used by the timer body, which runs inside nested anonymous classes.
     */
    private int getHeartbeatCounter() {
        return heartbeatCounter;
    }

    private void incrementHeartbeatCounter() {
        heartbeatCounter++;
    }

    private void setHeartbeatCounter(int counter) {
        heartbeatCounter = counter;
    }

    private boolean isDeviceHangUp() {
        return deviceHangUpCall;
    }

    private boolean isHangUp() {
        return hangUpCall;
    }

    private boolean isChannelHangUp() {
        return channelHangUpCall;
    }

    public final void checkChannelHeartbeatTimeout() {
        //10秒内未收服务器端发过来的数据就不在发数据给服务器了
        if (channelAnswer) {
            // Same two-phase timeout as the property path: a refreshed channelAnswer is cleared at
            // counter 10. A second count of 10 without a channel heartbeat posts "answer_dropped"
            // and marks the channel side hung up.
            if (getHeartbeatCounter() >= 10) {
                channelAnswer = false;
                setHeartbeatCounter(0);

            }
        } else {
            if (getHeartbeatCounter() >= 10) {
                Log.v("", "==10秒未收到服务器发送的心跳包就挂断=channel=" + channelAnswer);
                postEvent("answer_dropped");
                // The timer is stopped here directly rather than through onHangUpCallReceived, so
                // hangUpCall and mAnswer stay unchanged.
                stopHeartbeatTimer();
                channelAnswer = false;
                channelHangUpCall = true;
                heartbeatCounter = 0;
            }
        }
    }

    public final void checkDeviceHeartbeatTimeout() {
        //10秒内未收服务器端发过来的数据就不在发数据给服务器了
        if (deviceAnswer) {
            // Device counterpart of checkChannelHeartbeatTimeout; device heartbeats handled in
            // handleDeviceHeartbeat are what set deviceAnswer again between checks.
            if (getHeartbeatCounter() >= 10) {
                deviceAnswer = false;
                setHeartbeatCounter(0);

            }
        } else {
            if (getHeartbeatCounter() >= 10) {
                Log.v("", "==10秒未收到服务器发送的心跳包就挂断=device=" + deviceAnswer);
                postEvent("answer_dropped");
                stopHeartbeatTimer();
                deviceAnswer = false;
                deviceHangUpCall = true;
                heartbeatCounter = 0;
            }
        }
    }

    public final void handleDeviceHeartbeat(int mMethodCode) {
        // Code 109 gets an immediate reply to callId whatever the flags say. Code 3002 first
        // updates the device flags and then replies only if deviceAnswer is true. Any other code
        // replies only when deviceAnswer is already true.
        if (mMethodCode == 109) {
            sendDeviceCenterHeartbeat(callId);
        } else {
            if (mMethodCode == 3002) {
                if (deviceAnswerPending) {
                    //收到设备端的心跳包重置计数器
                    heartbeatCounter = 0;
                    //重新开始计时器
                    stopHeartbeatTimer();
                    startHeartbeatTimer();
                    deviceAnswerPending = false;
                }


                if (!deviceHangUpCall) {
                    //set true这个值是设备端来控制整个心跳是否需要发送
                    deviceAnswer = true;
                } else {
                    stopHeartbeatTimer();
                    deviceAnswer = false;
                }

            }
            if (deviceAnswer) {
                sendDeviceCenterHeartbeat(callId);
            }
        }
    }

    public final void handleMsgCode(int mMethodCode) {
        // A pending channel answer is consumed by the first channel message of any code,
        // restarting the timer before the code is examined.
        if (channelAnswerPending) {
            onChannelCallAnswered();
            channelAnswerPending = false;

        }
        // Code 109 always gets a reply to pendingReceiveId. Other codes reply only while
        // channelAnswer is true after the 3002 update.
        if (mMethodCode == 109) {
            sendCenterHeartbeat(pendingReceiveId);
        } else {
            if (mMethodCode == 3002) {
                if (!channelHangUpCall) {
                    channelAnswer = true;
                } else {
                    stopHeartbeatTimer();
                    channelAnswer = false;
                }

            }
            if (channelAnswer) {
                sendCenterHeartbeat(pendingReceiveId);
            }
        }
    }



}
