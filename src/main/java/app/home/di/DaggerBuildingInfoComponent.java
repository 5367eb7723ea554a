/*
 * Each inject call creates a fresh BuildingInfoModel and BuildingInfoPresenter from the app
 * component and the view held since build, then passes the presenter to the activity. builder
 * returns an anonymous Builder whose setters reject null at once and whose build checks that both
 * setters were called.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.BuildingInfoModel;
import com.jalderia.bxj.home.mvp.presenter.BuildingInfoPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.BuildingInfoView;

/**
 * Hand-written Dagger component of {@link BuildingInfoActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerBuildingInfoComponent implements BuildingInfoComponent {
    private final AppComponent appComponent;
    private final BuildingInfoView view;

    /**
     * Private: the anonymous builder is the only caller, and it has already checked that both
     * arguments are non-null.
     */
    private DaggerBuildingInfoComponent(AppComponent appComponent, BuildingInfoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder() {
            private AppComponent appComponent;
            private BuildingInfoView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                // checkNotNull throws NullPointerException on a null argument, so a bad input
                // fails here, at the setter.
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(BuildingInfoView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public BuildingInfoComponent build() {
                // Only a setter that was never called gets this far; for example,
                // builder().appComponent(app).build() throws IllegalStateException.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and BuildingInfoView must be set");
                }
                return new DaggerBuildingInfoComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(BuildingInfoActivity activity) {
        BuildingInfoModel model = new BuildingInfoModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The model is complete before the presenter receives it; the four presenter fields below
        // are assigned after its constructor has run.
        BuildingInfoPresenter presenter = new BuildingInfoPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        // The presenter is held only by a local, so this call is what keeps it alive, in the
        // activity's presenter field.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
