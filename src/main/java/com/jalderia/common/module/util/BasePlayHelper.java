/*
 * Connects one player window's channel through JniUtil, keyed by the window's glass number, and
 * reports the outcome. Results go to the application's current notifier as (what, glass number,
 * result). connect is a no-op while connected. A successful connect also asks for a key frame.
 * disconnect resets the state so that connect can run again.
 */
package com.jalderia.common.module.util;

import com.google.gson.JsonObject;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.module.live.NotifyCallback;
import com.jalderia.common.module.live.PlayChannel;
import com.jalderia.common.module.live.WindowItem;

/**
 * Plays one window's channel through JniUtil (keyed by the window's glass number) and reports as
 * the video SDK does: 161 = connection result (arg2 1 = connected), 169 = first key frame.
 */
public class BasePlayHelper {
    public static final int CONNECT_RESULT = 161;
    public static final int FIRST_I_FRAME = 169;

    public final WindowItem item;
    /**
     * Positive once connected, and 0 before a connection and after disconnect.
     */
    public int playerId;
    public boolean iFrameOk;

    public BasePlayHelper(WindowItem item) {
        this.item = item;
    }

    public boolean isConnected() {
        return playerId > 0;
    }

    public boolean isIFrameOk() {
        return iFrameOk;
    }

    /** The connection text the player takes: device, channel and stream. */
    public String p2pInfo() {
        PlayChannel channel = item.getChannel();
        JsonObject o = new JsonObject();
        // A channel without a device sends an empty device id.
        o.addProperty("deviceId", channel.getDevice() == null ? "" : channel.getDevice().getSn());
        o.addProperty("channelId", channel.getChannelId());
        o.addProperty("stream", channel.getConnectStreamType());
        return o.toString();
    }

    public void connect() {
        if (isConnected()) {
            return;
        }
        playerId = JniUtil.cloudPlayerConnect(p2pInfo(), item.getGlassNo(), item.getChannel().getConnectStreamType(), 0);
        // The result is reported even when the connection fails, with 0, so listeners always hear
        // back.
        notifyPlayer(CONNECT_RESULT, playerId > 0 ? 1 : 0);
        if (playerId > 0) {
            // A return of 0 from the key frame request counts as success. A failure is not
            // reported and leaves iFrameOk false.
            iFrameOk = JniUtil.cloudPlayerRequestIFrame(item.getGlassNo()) == 0;
            if (iFrameOk) {
                notifyPlayer(FIRST_I_FRAME, 1);
            }
        }
    }

    public void disconnect() {
        JniUtil.disConnect(item.getGlassNo());
        // Resetting the id lets connect try again.
        playerId = 0;
        iFrameOk = false;
    }

    public void notifyPlayer(int what, int result) {
        BaseApplication app = BaseApplication.getInstance();
        // When there is no application or no notifier, the notice is dropped.
        NotifyCallback notifier = app == null ? null : app.currentNotifier;
        if (notifier != null) {
            notifier.onNotify(what, item.getGlassNo(), result, null);
        }
    }
}
