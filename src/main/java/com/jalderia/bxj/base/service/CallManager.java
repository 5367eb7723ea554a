/*
 * Process-wide holder whose eagerly built singleton owns one RtcChannelManager. Its call methods
 * only forward to that manager, so every caller reads and changes the same reply topic, call id
 * and channel state.
 */
package com.jalderia.bxj.base.service;

/**
 * Holds the one RtcChannelManager of the process, so the call screens and the MQTT service share
 * the same call channel state.
 */
public final class CallManager {
    public static final CallManager instance = new CallManager();

    private final RtcChannelManager rtcManager = new RtcChannelManager();

    private CallManager() {}

    public static final class Companion {
        private Companion() {}

        /**
         * Companion-style accessor that returns the same eager instance.
         */
        public static CallManager getInstance() { return instance; }
    }

    public RtcChannelManager getRtcManager() { return rtcManager; }

    /** A call screen opened or a call ended: the next MQTT call message sets the reply topics again. */
    public void setNeedsTopicUpdate(boolean update) { rtcManager.setNeedsTopicUpdate(update); }

    /** Reports the app's hang-up (msg built by the caller) and leaves the channel. */
    public void reportDroppedCall(String msg, boolean isAnswer, boolean newProtocol) {
        // Forwards the message and protocol flag; the manager publishes it and then leaves the
        // channel.
        rtcManager.reportDroppedCall(msg, newProtocol);
    }

    public void reportJoinChannel(boolean newProtocol, String msg) {
        rtcManager.reportJoinChannel(newProtocol, msg);
    }
}
