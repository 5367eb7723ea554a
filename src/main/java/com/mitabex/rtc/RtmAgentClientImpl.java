/*
 * Wraps a native agent handle: send calls pass that handle to native methods. The constructor
 * registers a single event wrapper with native code, and setListener only changes which app
 * listener that wrapper forwards to.
 */
package com.mitabex.rtc;

public class RtmAgentClientImpl extends DingRtmAgentClient {

    /**
     * native层handle指针，不可删除!!!
     */
    public final long mNativeHandle;

    public final RtmAgentEventListenerWrapper mListenerWrapper = new RtmAgentEventListenerWrapper();

    public RtmAgentClientImpl(long nativeHandle) {
        super();
        this.mNativeHandle = nativeHandle;
        // Registration with native code happens only here, so later setListener calls never reach
        // native code and never re-register.
        nativeSetListener(mNativeHandle, mListenerWrapper);
    }

    @Override
    public void setListener(DingRtmAgentEventListener eventListener) {
        this.mListenerWrapper.setListener(eventListener);
    }

    @Override
    public int sendPushToTalk(String agentUserId, String payload, AgentPushToTalkCmd cmd) {
        // The enum command is passed to native code as its int value; a null cmd throws
        // NullPointerException before the native call is made.
        return nativeSendPushToTalk(mNativeHandle, agentUserId, payload, cmd.getValue());
    }

    @Override
    public int sendGreetingReady(String agentUserId, String payload) {
        return nativeSendGreetingReady(mNativeHandle, agentUserId, payload);
    }

    @Override
    public int sendInterrupt(String agentUserId, String payload) {
        return nativeSendInterrupt(mNativeHandle, agentUserId, payload);
    }

    private native void nativeSetListener(long nativeHandle, Object listener);

    private native int nativeSendPushToTalk(long nativeHandle, String agentUserId, String payload, int cmd);

    private native int nativeSendGreetingReady(long nativeHandle, String agentUserId, String payload);

    private native int nativeSendInterrupt(long nativeHandle, String agentUserId, String payload);
}
