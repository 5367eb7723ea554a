/*
 * Declares injection into BuildingManagementActivity, plus a builder that needs the app component
 * and a BuildingManagementView before build; DaggerBuildingManagementComponent implements it.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingManagementActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.BuildingManagementView;

/**
 * 通过 Dagger 向 {@link BuildingManagementActivity} 注入所需要的实例
 */
public interface BuildingManagementComponent {

    void inject(BuildingManagementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BuildingManagementView view);

        BuildingManagementComponent build();
    }
}
