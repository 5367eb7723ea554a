package unnamed;

import com.jalderia.common.module.entity.response.ApplicationDetailBean;

import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the common module.
 */
public interface ApiService {
    /**
     * 应用到期提醒: the application an expiry record (staff inbox, message type 5) names.
     */
    @GET("/operate/applicationRecord/queryApplicationDetail")
    Observable<ApplicationDetailBean> queryApplicationDetail(@Query("recordId") int recordId);

    /** 道闸: sends the barrier of a car-park device (deviceCode) a command on behalf of a staff member. */
    @FormUrlEncoded
    @POST("/deviceaccess/carBrake/openCloseBrake")
    Observable<OpenCloseBrakeBean> openCloseBrake(@Field("deviceCode") String deviceCode, @Field("userIdentify") String userIdentify);
}
