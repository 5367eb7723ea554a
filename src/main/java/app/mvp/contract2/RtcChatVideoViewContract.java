/*
 * View side of the new-protocol door-station call. It shows toasts and a lift's floor list, and it
 * can be asked to fetch the floors itself. It learns the tapped position (clickPos) a successful
 * lift call belongs to, and it hears of hang-up and of call end with a success flag and a reason.
 */
package app.mvp.contract2;

import com.jalderia.common.module.mvp.model.entity.response.QueryElevatorFloorsResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jess.arms.mvp.IView;

/** View of the new-protocol door-station call (NewRtcChatVideoActivity). */
public interface RtcChatVideoViewContract extends IView {
    void toast(String msg);

    void showElevatorFloors(QueryElevatorFloorsResponse.ElevatorFloorData elevatorFloorData);

    void requestElevatorFloors();

    void onRemoteCallSuccess(UserRemoteCallResponse userRemoteCallResponse, int clickPos);

    void onUserHangUp();

    void onCallEnd(boolean success, String reason);
}
