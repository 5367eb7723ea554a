/*
 * Contract for injecting InformationDetailActivity, implemented by InformationDetailComponent2;
 * its Builder's withComponent takes the AppComponent and withRepository takes the
 * BroadcastDetailsView before build.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.information.InformationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import home.mvp.contract.BroadcastDetailsView;

/** Component of InformationDetailActivity. */
public interface InformationDetailComponent {
    void inject(InformationDetailActivity target);

    interface Builder {
        Builder withComponent(AppComponent appComponent);

        Builder withRepository(BroadcastDetailsView view);

        InformationDetailComponent build();
    }
}
