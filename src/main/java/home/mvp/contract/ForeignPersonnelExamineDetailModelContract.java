/*
 * Model side of the visitor application detail: loading it with a loose map of parameters, and
 * submitting the approve or refuse decision, each as an Observable.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.DoVisitorApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.VisitsApplyDetailBean;
import com.jalderia.common.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

public interface ForeignPersonnelExamineDetailModelContract extends IModel {
    Observable<BaseResponse> doVisitorApply(DoVisitorApplyRequest request);

    Observable<VisitsApplyDetailBean> getVisitsApplyDetail(HashMap<String, Object> params);
}
