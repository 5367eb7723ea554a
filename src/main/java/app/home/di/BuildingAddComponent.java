/*
 * Declares injection into BuildingAddActivity, plus a builder that needs the app component and a
 * BuildingAddView before build; DaggerBuildingAddComponent implements it.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingAddActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.BuildingAddView;

/**
 * 通过 Dagger 向 {@link BuildingAddActivity} 注入所需要的实例
 */
public interface BuildingAddComponent {

    void inject(BuildingAddActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BuildingAddView view);

        BuildingAddComponent build();
    }
}
