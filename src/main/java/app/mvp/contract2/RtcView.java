/*
 * Declares RTC view callbacks: fetched call data and auth info, an int countdown, and three call
 * events for answered, rejected and hung up.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.common.entity.RTCAuthInfo;

public interface RtcView extends IView {

    void showRtcCallData(RtcCallDataResponse callDataResponse);

    void showRtcAuthInfo(RTCAuthInfo rtcAuthInfo);

    void showCountdown(int countdown);

    void onCallAnswered();

    void onCallRejected();

    void onCallHungUp();

}
