/*
 * Declares the injection contract for InformationManagementActivity, implemented by
 * InformationManagementComponent2; its Builder takes the AppComponent and a BroadcastHandleView
 * through chained setters, and build returns the component.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.information.InformationManagementActivity;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.BroadcastHandleView;

/** Component of InformationManagementActivity. */
public interface InformationManagementComponent {
    void inject(InformationManagementActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BroadcastHandleView view);

        InformationManagementComponent build();
    }
}
