/*
 * Declares two RTC model calls: call data for an id with a millisecond timeout, and auth info for
 * a cipherId, a string timestamp and a cmd.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IModel;

import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.common.entity.RTCAuthInfo;

import io.reactivex.Observable;

public interface RtcModel extends IModel {

    Observable<RtcCallDataResponse> fetchRtcCallData(String agoraIdPo, int timeoutMs);

    Observable<RTCAuthInfo> fetchRtcAuthInfo(String cipherId, String timestamp, String cmd);

}
