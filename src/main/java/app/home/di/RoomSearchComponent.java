/*
 * Declares the injection contract for RoomSearchActivity: the Builder gathers an AppComponent and
 * a RoomSearchView through chained setters, and build returns the component whose inject fills
 * that activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.RoomSearchActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.RoomSearchView;

/**
 * 通过 Dagger 向 {@link RoomSearchActivity} 注入所需要的实例
 */
public interface RoomSearchComponent {

    void inject(RoomSearchActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RoomSearchView view);

        RoomSearchComponent build();
    }
}
