/*
 * Shows the video status and the residential lookup result.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IView;

public interface VideoStatusView extends IView {
    void showVideoStatus(GetVideoStatusResponse getVideoStatusResponse);
    void showResidentials(GetResidentialByUidResponse getResidentialByUidResponse);

    /**
     * The body is empty, so progress requests are ignored unless the implementation overrides this
     * method.
     */
    default void showProgress(boolean show, String text) {
    }

}
