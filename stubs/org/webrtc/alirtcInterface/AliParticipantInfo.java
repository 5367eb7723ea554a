// Stand-in for AliRTC org.webrtc.alirtcInterface.AliParticipantInfo (type only).
package org.webrtc.alirtcInterface;

public class AliParticipantInfo {
    public String user_id;
}
