/*
 * Declares injection into ForeignPersonnelExamineDetailActivity, plus a builder that takes the app
 * component and the examine-detail view; ComponentFactory2 implements both.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.foreignpersonnel.ForeignPersonnelExamineDetailActivity;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.ExamineDetailView;

/** Component of ForeignPersonnelExamineDetailActivity. */
public interface ActivityComponent {
    void inject(ForeignPersonnelExamineDetailActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ExamineDetailView view);

        ActivityComponent build();
    }
}
