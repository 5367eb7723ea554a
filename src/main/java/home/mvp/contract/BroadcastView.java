/*
 * Receives the response types that BroadcastModel's update, image-upload and type calls return. It
 * also offers showErrnoFrame and dismissProgress to end waiting states.
 */
package home.mvp.contract;

import android.app.Activity;

import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateBroadcastResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface BroadcastView extends IView {
    /** Called when an answer has been handled: ends the loading state. */
    default void showErrnoFrame() {
        // An implementation that overrides showErrnoFrame replaces this call, so it must hide the
        // loading state itself.
        hideLoading();
    }

    Activity getActivity();
    void showBroadcastUpdate(UpdateBroadcastResponse response);
    void showHeadImgUpload(HeadImgUploadResponse response);
    void showBroadcastTypes(List<QueryBroadcastTypeResponse.BroadcastType> types);
    void dismissProgress();
}
