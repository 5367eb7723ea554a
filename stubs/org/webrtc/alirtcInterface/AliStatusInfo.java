// Stand-in for AliRTC org.webrtc.alirtcInterface.AliStatusInfo (type only).
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
    public String user_id;
}
