/*
 * Declares how OwnerAddActivity is injected: a Builder gathers an AppComponent and an OwnerAddView
 * through chained setters, then build returns the component whose inject fills the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerAddActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.OwnerAddView;

/**
 * 通过 Dagger 向 {@link OwnerAddActivity} 注入所需要的实例
 */
public interface OwnerAddComponent {

    void inject(OwnerAddActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(OwnerAddView view);

        OwnerAddComponent build();
    }
}
