/*
 * Model side of the video monitoring screen; each method sends one request entity and returns an
 * RxJava Observable of the typed response for the caller to subscribe to.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryMonitorDetailsEntity;
import com.jalderia.common.module.mvp.model.entity.request.VideoListEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryMonitorDetailsBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/** Camera list, one camera's channels, and saving the list order (common settings type 3). */
public interface IVideoMonitoringModel extends IModel {
    Observable<QueryPropertyDeviceResponse> queryVideoList(VideoListEntity entity);

    Observable<QueryMonitorDetailsBean> queryMonitorDetails(QueryMonitorDetailsEntity entity);

    /**
     * Its response type is the one IVideoMonitoringView.onUpdateComKeysSuccess accepts.
     */
    Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest request);
}
