/*
 * Covers door and channel control: opening a door, querying the channel pattern, calling
 * openAndClose, restarting a channel device and fetching RTCAuthInfo. Each method returns an
 * RxJava Observable of its response type.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.ChannelPatternRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.OpenAndCloseRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelDeviceRestartResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.ChannelPatternResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.OpenAndCloseResponse;
import com.jalderia.common.entity.RTCAuthInfo;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OpenDoorModel extends IModel {
    Observable<AppOpenDoorResponse> openDoor(AppOpenDoorRequest appOpenDoorRequest);
    /**
     * queryChannelPattern and restartChannelDevice take the same ChannelPatternRequest type, so
     * one request object can feed either call.
     */
    Observable<ChannelPatternResponse> queryChannelPattern(ChannelPatternRequest channelPatternRequest);
    Observable<OpenAndCloseResponse> openAndClose(OpenAndCloseRequest openAndCloseRequest);
    /**
     * Takes three plain Strings instead of a request object. Only their order ties each argument
     * to its place, and a swap still compiles.
     */
    Observable<RTCAuthInfo> queryRtcAuth(String v, String c, String r);
    Observable<ChannelDeviceRestartResponse> restartChannelDevice(ChannelPatternRequest channelPatternRequest);
}
