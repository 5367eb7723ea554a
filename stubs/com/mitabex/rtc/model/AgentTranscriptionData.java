// Stand-in for DingRTC com.mitabex.rtc.model.AgentTranscriptionData (native transcription record).
package com.mitabex.rtc.model;

import com.mitabex.rtc.DingRtmAgentClient;

public class AgentTranscriptionData {
    public String text;
    public int speakerType;
    public boolean end;
    public String speakerId;
    public int roundId;
    public long beginTime;
    public String reasoningText;
    public String customAttribute;

    public DingRtmAgentClient.TranscriptionData convert() {
        DingRtmAgentClient.TranscriptionData d = new DingRtmAgentClient.TranscriptionData();
        d.text = text;
        d.speakerType = DingRtmAgentClient.RtmAgentSpeakerType.fromValue(speakerType);
        d.end = end;
        d.speakerId = speakerId;
        d.roundId = roundId;
        d.beginTime = beginTime;
        d.reasoningText = reasoningText;
        d.customAttribute = customAttribute;
        return d;
    }
}
