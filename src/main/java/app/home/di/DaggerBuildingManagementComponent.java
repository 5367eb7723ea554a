/*
 * Each inject call creates a fresh BuildingManagementModel and BuildingManagementPresenter from
 * the app component and the view held since build, then passes the presenter to the activity.
 * builder returns an anonymous Builder whose setters reject null immediately and whose build
 * checks that both setters were called before constructing the component.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.BuildingManagementModel;
import com.jalderia.bxj.home.mvp.presenter.BuildingManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingManagementActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.BuildingManagementView;

/**
 * Hand-written Dagger component of {@link BuildingManagementActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerBuildingManagementComponent implements BuildingManagementComponent {
    private final AppComponent appComponent;
    private final BuildingManagementView view;

    /**
     * Private: only the anonymous builder calls this, after its null checks, so both fields are
     * always set.
     */
    private DaggerBuildingManagementComponent(AppComponent appComponent, BuildingManagementView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder() {
            private AppComponent appComponent;
            private BuildingManagementView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                // checkNotNull throws NullPointerException on a null argument, so a null fails at
                // this setter instead of at build.
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(BuildingManagementView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public BuildingManagementComponent build() {
                // Reached only when a setter was never called; for example,
                // builder().view(v).build() with no app component throws IllegalStateException.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and BuildingManagementView must be set");
                }
                return new DaggerBuildingManagementComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(BuildingManagementActivity activity) {
        BuildingManagementModel model = new BuildingManagementModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The model's gson and application are set before the presenter gets the model; the
        // presenter's own fields follow its constructor.
        BuildingManagementPresenter presenter = new BuildingManagementPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        // The component keeps no reference to the presenter or model, so each activity owns the
        // pair made for it here.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
