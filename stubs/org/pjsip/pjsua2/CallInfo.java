// Stand-in for pjsua2 org.pjsip.pjsua2.CallInfo (a snapshot of a call).
package org.pjsip.pjsua2;

public class CallInfo {
    private final int id;
    private final String remoteUri;
    private final int state;

    CallInfo(int id, String remoteUri, int state) {
        this.id = id;
        this.remoteUri = remoteUri;
        this.state = state;
    }

    public int getId() { return id; }
    public String getRemoteUri() { return remoteUri; }
    public int getState() { return state; }
}
