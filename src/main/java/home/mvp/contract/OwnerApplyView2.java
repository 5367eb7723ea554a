/*
 * Screen contract for an owner application: it shows a text message, the result of examining the
 * application and the details of one application.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IView;

import com.jalderia.bxj.home.mvp.model.entity.response.ExamineOwnerApplyResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOneOwnerApplyResponse;

public interface OwnerApplyView2 extends IView{
    void showMessage(String msg);

    void showExamineResult(ExamineOwnerApplyResponse examineOwnerApplyResponse);

    void showOwnerApply(QueryOneOwnerApplyResponse queryOneOwnerApplyResponse);
}
