/*
 * Shows the door-open, open-and-close and RTC auth results, and adds an optional progress hook.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.OpenAndCloseResponse;
import com.jalderia.common.entity.RTCAuthInfo;

import com.jess.arms.mvp.IView;

public interface OpenDoorView extends IView {
    void showOpenDoorResult(AppOpenDoorResponse appOpenDoorResponse);
    /**
     * type and isSuccess are plain ints, so the signature does not limit their values.
     */
    void showOpenAndCloseResult(OpenAndCloseResponse openAndCloseResponse, int type, int isSuccess);
    void showRtcAuth(RTCAuthInfo rtcAuthInfo, String channelName);

    /**
     * The body is empty, so progress calls do nothing unless the implementation overrides this
     * method.
     */
    default void showProgress(boolean show, String text) {
    }
}
