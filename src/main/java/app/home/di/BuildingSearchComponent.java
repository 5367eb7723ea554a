/*
 * Declares injection into BuildingSearchActivity, plus a builder that takes the app component and
 * a view; the view setter is named activity, though it takes a BuildingSearchView.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingSearchActivity;
import com.jess.arms.di.component.AppComponent;

import home.mvp.contract.BuildingSearchView;

/**
 * 通过 Dagger 向 {@link BuildingSearchActivity} 注入所需要的实例
 */
public interface BuildingSearchComponent {

    void inject(BuildingSearchActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(BuildingSearchView view);

        BuildingSearchComponent build();
    }
}
