/*
 * Callbacks a presenter uses to drive the video monitoring screen: a loading indicator with a tip,
 * then one method per finished request of IVideoMonitoringModel.
 */
package app.key.contract;

import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryMonitorDetailsBean;
import com.jess.arms.mvp.IView;

/** Receives the camera list, a camera's channels (for the row at position) and the saved order. */
public interface IVideoMonitoringView extends IView {
    void showLoading(boolean show, String tip);

    /**
     * Receives the inner DataBean rather than the whole response.
     */
    void onDeviceListLoaded(QueryPropertyDeviceResponse.DataBean data);

    void onMonitorDetailsLoaded(QueryPropertyDeviceResponse.DataBean.DataListBean bean, QueryMonitorDetailsBean.DataBean data, int position);

    void onUpdateComKeysSuccess(UpdateComKeysResponse response);
}
