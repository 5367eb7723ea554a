package app.network.api;

import com.jalderia.bxj.base.mvp.model.entity.response.RtcCallDataResponse;
import com.jalderia.common.entity.RTCAuthInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 音视频接口
 */
public interface RtcApiService {

    /**
     * 查询认证信息（音视频等）
     */
    @GET
    Observable<RTCAuthInfo> queryRtcAuthInfo(
            @Url String apiUrl,
            @Query("user") String userId,
            @Query("room") String roomId
    );

    //音视频记录
    @GET("/deviceaccess/avRecord/checkRecordId")
    Observable<RtcCallDataResponse> checkRecordId(
            @Query("recordId") int recordId
    );
}
