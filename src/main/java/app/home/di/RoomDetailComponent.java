/*
 * Contract for injecting RoomDetailActivity, implemented by RoomDetailComponentBuilder; its
 * Builder's activity method takes the RoomDetailView and appComponent takes the AppComponent
 * before build.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.household.RoomDetailActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.RoomDetailView;

/**
 * 通过 Dagger 向 {@link RoomDetailActivity} 注入所需要的实例
 */
public interface RoomDetailComponent {

    void inject(RoomDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(RoomDetailView view);

        RoomDetailComponent build();
    }
}
