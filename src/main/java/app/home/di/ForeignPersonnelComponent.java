/*
 * Contract for injecting ForeignPersonnelQueryActivity, implemented by
 * ForeignPersonnelQueryComponent; its Builder takes an AppComponent and an OutsidersTrafficView
 * through chained setters, and build returns the component.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.ForeignPersonnelQueryActivity;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.OutsidersTrafficView;

/** Component of ForeignPersonnelQueryActivity. */
public interface ForeignPersonnelComponent {
    void inject(ForeignPersonnelQueryActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OutsidersTrafficView view);

        ForeignPersonnelComponent build();
    }
}
