/*
 * Loads one owner application and submits an examine request for an application. Each call takes
 * its own request object and returns an RxJava Observable of its response.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.request.ExamineOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOneOwnerApplyRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.ExamineOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOneOwnerApplyResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OwnerApplyExamineModel extends IModel {
    /**
     * The request and response types are specific to this call and are not shared with
     * OwnerApplyModel.
     */
    Observable<ExamineOwnerApplyResponse> examineOwnerApply(ExamineOwnerApplyRequest examineOwnerApplyRequest);
    Observable<QueryOneOwnerApplyResponse> queryOneOwnerApply(QueryOneOwnerApplyRequest queryOneOwnerApplyRequest);
}
