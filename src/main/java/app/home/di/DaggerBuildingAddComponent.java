/*
 * Each inject call creates a fresh BuildingAddModel and BuildingAddPresenter from the app
 * component and the view held since build, then passes the presenter to the activity. builder
 * returns an anonymous Builder whose setters reject null at once and whose build checks that both
 * setters were called.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.BuildingAddModel;
import com.jalderia.bxj.home.mvp.presenter.BuildingAddPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingAddActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.BuildingAddView;

/**
 * Hand-written Dagger component of {@link BuildingAddActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerBuildingAddComponent implements BuildingAddComponent {
    private final AppComponent appComponent;
    private final BuildingAddView view;

    /**
     * Private: instances come only from the anonymous builder, so both fields are non-null here.
     */
    private DaggerBuildingAddComponent(AppComponent appComponent, BuildingAddView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder() {
            private AppComponent appComponent;
            private BuildingAddView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                // checkNotNull throws NullPointerException on a null argument, so the error points
                // at this setter rather than at build.
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(BuildingAddView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public BuildingAddComponent build() {
                // Reached only when a setter was never called; for example,
                // builder().appComponent(app).build() throws IllegalStateException.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and BuildingAddView must be set");
                }
                return new DaggerBuildingAddComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(BuildingAddActivity activity) {
        BuildingAddModel model = new BuildingAddModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The model is fully filled before the presenter gets it; the presenter's own fields below
        // are assigned after its constructor has run.
        BuildingAddPresenter presenter = new BuildingAddPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.serviceHelper = appComponent.imageLoader();
        presenter.requestHelper = appComponent.appManager();
        // The component keeps no reference to the presenter, so this hand-off is the only place it
        // lives.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
