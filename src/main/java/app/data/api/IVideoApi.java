/*
 * Retrofit service for the video endpoints; each method POSTs its entity as the request body and
 * returns an RxJava Observable of the parsed response. The paths begin with '/', so Retrofit
 * resolves them against the base URL's host root, not its path.
 */
package app.data.api;

import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryMonitorDetailsEntity;
import com.jalderia.common.module.mvp.model.entity.request.VideoListEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryMonitorDetailsBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Video monitoring: the cameras a staff member may watch, and one camera's channels. */
public interface IVideoApi {
    /**
     * Returns the cameras the request entity allows, as one response object.
     */
    @POST("/organization/property/queryVideoList")
    Observable<QueryPropertyDeviceResponse> queryVideoList(@Body VideoListEntity entity);

    /**
     * Returns the details of the camera named in the request.
     */
    @POST("/organization/property/queryMonitorDetails")
    Observable<QueryMonitorDetailsBean> queryMonitorDetails(@Body QueryMonitorDetailsEntity entity);
}
