/*
 * Callbacks of the visitor approval screen: the loaded application detail, the result of approving
 * or refusing it, and closing the page.
 */
package home.mvp.contract;

import com.jalderia.bxj.home.mvp.model.entity.response.VisitsApplyDetailBean;
import com.jess.arms.mvp.IView;

/** Visitor application detail with approve / refuse. */
public interface ExamineDetailView extends IView {
    void onExamineSuccess(int cons, String error);

    void onExamineFailed(int status);

    void onVisitDetailLoaded(VisitsApplyDetailBean.DataBean item);

    void finishPage();
}
