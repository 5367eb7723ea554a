/*
 * View side of the SIP door-station call. It shows messages and a floor list and gets the
 * lift-call response. It also hears of hang-up and of call-state changes, each carried as a flag
 * plus an error message.
 */
package app.mvp.contract2;

import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jess.arms.mvp.IView;

/** View of the SIP door-station call (SipRtcChatVideoActivity). */
public interface SipRtcChatVideoView extends IView {
    void showMessage(String message);

    void showFloorList(QueryElevatorFloorsResponse.ElevatorFloorData responseEntity);

    void onRemoteCallResult(UserRemoteCallResponse response);

    void onCallHangUp();

    void onCallStatusChanged(boolean isSvn, String errorMessage);
}
