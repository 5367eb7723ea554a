package unnamed;

import com.jalderia.common.module.entity.response.ApplicationDetailBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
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
}
