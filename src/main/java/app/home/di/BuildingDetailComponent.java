/*
 * Declares injection into BuildingDetailActivity, plus a builder that needs the app component and
 * a BuildingDetailView before build; DaggerBuildingDetailComponent implements it.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingDetailActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.BuildingDetailView;

/**
 * 通过 Dagger 向 {@link BuildingDetailActivity} 注入所需要的实例
 */
public interface BuildingDetailComponent {

    void inject(BuildingDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(BuildingDetailView view);

        BuildingDetailComponent build();
    }
}
