/*
 * Each inject call creates a fresh BuildingDetailModel and BuildingDetailPresenter from the app
 * component and the view held since build, then passes the presenter to the activity. builder
 * returns an anonymous Builder whose setters reject null immediately and whose build checks that
 * both setters were called.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.BuildingDetailModel;
import com.jalderia.bxj.home.mvp.presenter.BuildingDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.building.BuildingDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.BuildingDetailView;

/**
 * Hand-written Dagger component of {@link BuildingDetailActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerBuildingDetailComponent implements BuildingDetailComponent {
    private final AppComponent appComponent;
    private final BuildingDetailView view;

    /**
     * Private: only the anonymous builder constructs this, after checking both values, so neither
     * field is null.
     */
    private DaggerBuildingDetailComponent(AppComponent appComponent, BuildingDetailView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder() {
            private AppComponent appComponent;
            private BuildingDetailView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                // checkNotNull throws NullPointerException on a null argument, so a null is
                // reported at this call, not later at build.
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(BuildingDetailView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public BuildingDetailComponent build() {
                // Only a setter that was never called reaches this; for example,
                // builder().view(v).build() throws IllegalStateException.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and BuildingDetailView must be set");
                }
                return new DaggerBuildingDetailComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(BuildingDetailActivity activity) {
        BuildingDetailModel model = new BuildingDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The model's fields are set before it reaches the presenter; the presenter's fields are
        // assigned only after its constructor returns.
        BuildingDetailPresenter presenter = new BuildingDetailPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.serviceHelper = appComponent.imageLoader();
        presenter.requestHelper = appComponent.appManager();
        // The presenter lives only in this local, so this hand-off is what keeps it alive, in the
        // activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
