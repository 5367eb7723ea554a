/*
 * Declares how RoomInfoActivity is injected: a Builder takes an AppComponent and a RoomInfoView
 * through chained setters, and build returns the component whose inject fills the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.RoomInfoActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.RoomInfoView;

/**
 * 通过 Dagger 向 {@link RoomInfoActivity} 注入所需要的实例
 */
public interface RoomInfoComponent {

    void inject(RoomInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RoomInfoView view);

        RoomInfoComponent build();
    }
}
