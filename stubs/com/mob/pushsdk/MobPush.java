// Stand-in for MobPush (com.mob.pushsdk, not served by any registry): keeps alias, receivers and
// local notification ids in memory; nothing is sent anywhere.
package com.mob.pushsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new ArrayList<>();
    private static final List<Integer> LOCAL_NOTIFICATIONS = new ArrayList<>();
    private static String sAlias;
    private static boolean sStopped;
    /**
     * This id is a fresh random value on every process start, unlike MobPush, whose registration
     * id comes from its server and stays with the install.
     */
    private static final String REGISTRATION_ID = UUID.randomUUID().toString();

    private MobPush() {
    }

    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static synchronized void removePushReceiver(MobPushReceiver receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void setAlias(String alias) {
        // This stub calls no receiver's onAliasCallback, unlike MobPush, which reports the alias
        // result through it.
        sAlias = alias;
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        if (callback != null) {
            callback.onCallback(REGISTRATION_ID);
        }
    }

    public static void stopPush() {
        sStopped = true;
    }

    public static void restartPush() {
        sStopped = false;
    }

    public static synchronized void removeLocalNotification(int id) {
        LOCAL_NOTIFICATIONS.remove(Integer.valueOf(id));
    }

    public static synchronized void clearLocalNotifications() {
        LOCAL_NOTIFICATIONS.clear();
    }

    public static synchronized void clearAllNotification() {
        LOCAL_NOTIFICATIONS.clear();
    }

    /** The push service's side (a run or a test): hands a notification to every registered receiver. */
    public static void deliver(Context context, MobPushNotifyMessage message) {
        List<MobPushReceiver> receivers;
        synchronized (MobPush.class) {
            if (sStopped) {
                return;
            }
            if (message.getMobNotifyId() != null && message.getMobNotifyId().matches("\\d+")) {
                LOCAL_NOTIFICATIONS.add(Integer.valueOf(message.getMobNotifyId()));
            }
            receivers = new ArrayList<>(RECEIVERS);
        }
        for (MobPushReceiver r : receivers) {
            r.onNotifyMessageReceive(context, message);
        }
    }
}
