/*
 * Declares an abstract agent messaging client whose implementations take a listener and send
 * greeting-ready, push-to-talk and interrupt commands, each addressed by an agent id and a channel
 * id and returning an int. Three nested enums map agent state, push-to-talk command and speaker
 * type to int codes, and TranscriptionData carries one transcription segment.
 */
package com.mitabex.rtc;

public abstract class DingRtmAgentClient {

    public enum AgentState {
        Listening(1),
        Thinking(2),
        Responding(3);

        public final int state;

        AgentState(int state) { this.state = state; }

        // from & to value
        public static AgentState fromValue(int state) {
            // Scans every constant; an unmatched code such as 0 returns null rather than throwing,
            // so callers must check for null.
            for (AgentState type : AgentState.values()) {
                if (type.getValue() == state) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() { return state; }
    }

    public enum AgentPushToTalkCmd {
        Start(1),
        Send(2),
        Cancel(3);

        public final int cmd;
        AgentPushToTalkCmd(int cmd ) { this.cmd = cmd; };

        // from & to int
        public static AgentPushToTalkCmd fromValue(int cmd) {
            // Same scan as AgentState.fromValue; any code outside 1 to 3 yields null.
            for(AgentPushToTalkCmd type : AgentPushToTalkCmd.values()) {
                if (type.getValue() == cmd) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() { return cmd; };
    }

    public enum RtmAgentSpeakerType {
        User(1),
        Agent(2);

        public final int type;

        RtmAgentSpeakerType(int type) { this.type = type; }

        // from & to value
        public static RtmAgentSpeakerType fromValue(int state) {
            // Only 1 (User) and 2 (Agent) match; any other code yields null.
            for (RtmAgentSpeakerType type : RtmAgentSpeakerType.values()) {
                if (type.getValue() == state) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() { return type; }
    }

    /**
     * Has no constructor, so unset fields stay null, false or 0, and an unset roundId reads the
     * same as round 0.
     */
    public static class TranscriptionData {
        public String text;
        public RtmAgentSpeakerType speakerType;
        public boolean end;
        public String speakerId;
        public int roundId;
        public long beginTime;
        public String reasoningText;
        public String customAttribute;
    }

    public abstract void setListener(DingRtmAgentEventListener callback);
    public abstract int sendGreetingReady(String agentId, String channelId);
    /**
     * Takes the command as the enum; its getValue gives the code 1 to 3.
     */
    public abstract int sendPushToTalk(String agentId, String channelId, AgentPushToTalkCmd cmd);
    public abstract int sendInterrupt(String agentId, String channelId);
}
