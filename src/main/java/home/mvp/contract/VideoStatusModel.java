/*
 * Runs the residential lookup by Uid and queries video status, each from its own request object as
 * an RxJava Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetVideoStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface VideoStatusModel extends IModel {
    Observable<GetResidentialByUidResponse> queryResidentialByUid(GetResidentialByUidRequest getResidentialByUidRequest);
    /**
     * Its response type is the one VideoStatusView.showVideoStatus receives.
     */
    Observable<GetVideoStatusResponse> queryVideoStatus(GetVideoStatusRequest getVideoStatusRequest);

}
