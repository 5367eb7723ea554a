/*
 * Declares the injection contract for a HistoryRecordActivity: a Builder takes an AppComponent and
 * a ResidentialRecordView, and build() yields the component whose inject() receives the activity.
 */
package app.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jalderia.bxj.home.mvp.ui.activity.HistoryRecordActivity;
import home.mvp.contract.ResidentialRecordView;

public interface HistoryRecordComponent {
    void inject(HistoryRecordActivity residentialRecordActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(ResidentialRecordView module);

        HistoryRecordComponent build();
    }
}
