/*
 * Declares how ForeignPersonnelExamineFragment is injected: the nested Builder collects the
 * AppComponent and a ForeignPersonnelExamineView, each setter returning the builder for chaining,
 * and build yields the component.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelExamineView;
import com.jalderia.bxj.home.mvp.ui.fragment.ForeignPersonnelExamineFragment;
import com.jess.arms.di.component.AppComponent;

/** Component of ForeignPersonnelExamineFragment. */
public interface ForeignPersonnelExamineComponent {
    void inject(ForeignPersonnelExamineFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ForeignPersonnelExamineView view);

        ForeignPersonnelExamineComponent build();
    }
}
