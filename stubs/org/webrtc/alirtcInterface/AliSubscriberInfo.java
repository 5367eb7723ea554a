// Stand-in for AliRTC org.webrtc.alirtcInterface.AliSubscriberInfo (type only).
package org.webrtc.alirtcInterface;

public class AliSubscriberInfo {
    public String user_id;
}
