/*
 * Each inject call creates a fresh BuildingSearchModel and BuildingSearchPresenter from the app
 * component and the view held since build, then passes the presenter to the activity. builder
 * returns an anonymous Builder whose view setter is named activity; both setters reject null at
 * once, and build checks that both were called.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.BuildingSearchModel;
import com.jalderia.bxj.home.mvp.presenter.BuildingSearchPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingSearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.BuildingSearchView;

/**
 * Hand-written Dagger component of {@link BuildingSearchActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerBuildingSearchComponent implements BuildingSearchComponent {
    private final AppComponent appComponent;
    private final BuildingSearchView view;

    /**
     * Private: only the anonymous builder calls this, after checking both values, so neither field
     * is null.
     */
    private DaggerBuildingSearchComponent(AppComponent appComponent, BuildingSearchView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder() {
            private AppComponent appComponent;
            private BuildingSearchView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                // checkNotNull throws NullPointerException on a null argument, so the failure is
                // reported at this setter.
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder activity(BuildingSearchView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public BuildingSearchComponent build() {
                // Only a setter that was never called reaches this; for example,
                // builder().appComponent(app).build() without activity(view) throws
                // IllegalStateException.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and BuildingSearchView must be set");
                }
                return new DaggerBuildingSearchComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(BuildingSearchActivity activity) {
        BuildingSearchModel model = new BuildingSearchModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The model is filled before it reaches the presenter; buildingRepository and
        // residentialRepository are assigned from imageLoader and appManager after the constructor
        // runs.
        BuildingSearchPresenter presenter = new BuildingSearchPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.buildingRepository = appComponent.imageLoader();
        presenter.residentialRepository = appComponent.appManager();
        // The presenter lives only in this local, so this hand-off is what ties it to the
        // activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
