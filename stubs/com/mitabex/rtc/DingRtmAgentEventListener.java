// Stand-in for DingRTC com.mitabex.rtc.DingRtmAgentEventListener.
package com.mitabex.rtc;

public interface DingRtmAgentEventListener {
    void onTranscriptionMessage(String agentUserId, String taskId, DingRtmAgentClient.TranscriptionData data);
    void onAgentStateChanged(String agentUserId, String taskId, DingRtmAgentClient.AgentState state);
    void onAgentUserReady(String agentUserId, String taskId);
}
