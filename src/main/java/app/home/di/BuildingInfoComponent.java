/*
 * Declares injection into BuildingInfoActivity, plus a builder that needs the app component and a
 * BuildingInfoView before build; DaggerBuildingInfoComponent implements it.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.BuildingInfoView;

/**
 * 通过 Dagger 向 {@link BuildingInfoActivity} 注入所需要的实例
 */
public interface BuildingInfoComponent {

    void inject(BuildingInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BuildingInfoView view);

        BuildingInfoComponent build();
    }
}
