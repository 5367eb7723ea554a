/*
 * Declares the injection contract for ForeignPersonnelRecordFragment: a Builder takes the
 * AppComponent and a ForeignPersonnelRecordView through chained setters, and build returns the
 * component whose inject fills the fragment.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.contract.ForeignPersonnelRecordView;
import com.jalderia.bxj.home.mvp.ui.fragment.ForeignPersonnelRecordFragment;
import com.jess.arms.di.component.AppComponent;

/** Component of ForeignPersonnelRecordFragment. */
public interface ForeignPersonnelRecordComponent {
    void inject(ForeignPersonnelRecordFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ForeignPersonnelRecordView view);

        ForeignPersonnelRecordComponent build();
    }
}
