/*
 * Declares how RoomAddActivity is injected: the Builder takes an AppComponent and a RoomAddView
 * through chained setters, and build returns the component that fills the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.RoomAddActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.RoomAddView;

/**
 * 通过 Dagger 向 {@link RoomAddActivity} 注入所需要的实例
 */
public interface RoomAddComponent {

    void inject(RoomAddActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RoomAddView view);

        RoomAddComponent build();
    }
}
