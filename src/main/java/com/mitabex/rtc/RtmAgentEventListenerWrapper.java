/*
 * Receives agent events from native code and forwards them, converted to public types, to the
 * current listener. Unlike the subtitle bridge, it uses no lock.
 */
package com.mitabex.rtc;

import com.mitabex.rtc.model.AgentTranscriptionData;

import org.webrtc.mozi.CalledByNative;

public class RtmAgentEventListenerWrapper {
    public DingRtmAgentEventListener mListener;

    public void setListener(DingRtmAgentEventListener listener) {
        this.mListener = listener;
    }

    @CalledByNative
    private void onTranscriptionMessage(String agentUserId, String taskId, AgentTranscriptionData data) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if setListener runs at the same time.
        DingRtmAgentEventListener listener = this.mListener;
        if (listener != null) {
            // data.convert() turns the native data object into the type the listener receives.
            listener.onTranscriptionMessage(agentUserId, taskId, data.convert());
        }
    }

    @CalledByNative
    private void onAgentStateChanged(String agentUserId, String taskId, int state) {
        DingRtmAgentEventListener listener = this.mListener;
        if (listener != null) {
            listener.onAgentStateChanged(agentUserId, taskId, DingRtmAgentClient.AgentState.fromValue(state));
        }
    }

    @CalledByNative
    private void onAgentUserReady(String agentUserId, String taskId) {
        DingRtmAgentEventListener listener = this.mListener;
        if (listener != null) {
            listener.onAgentUserReady(agentUserId, taskId);
        }
    }
}
