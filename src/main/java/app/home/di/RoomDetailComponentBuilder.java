/*
 * Builds RoomDetailActivity's model and presenter by direct construction on every inject call,
 * assigning the app component's services to their fields after each constructor runs, then sets
 * the presenter on the activity. The anonymous builder rejects null at each setter and an unset
 * value at build, so every built component holds a non-null AppComponent and view.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.RoomDetailModel;
import com.jalderia.bxj.home.mvp.presenter.RoomDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.RoomDetailView;

/**
 * Hand-written Dagger component of {@link RoomDetailActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class RoomDetailComponentBuilder implements RoomDetailComponent {
    private final AppComponent appComponent;
    private final RoomDetailView view;

    private RoomDetailComponentBuilder(AppComponent appComponent, RoomDetailView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        // The anonymous builder keeps its own appComponent and view until build passes them to the
        // private constructor.
        return new Builder() {
            private AppComponent appComponent;
            private RoomDetailView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                // checkNotNull throws NullPointerException on null, so only a setter that was
                // never called can leave this field null for build to catch.
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder activity(RoomDetailView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public RoomDetailComponent build() {
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and RoomDetailView must be set");
                }
                return new RoomDetailComponentBuilder(appComponent, view);
            }
        };
    }

    @Override
    public void inject(RoomDetailActivity activity) {
        RoomDetailModel model = new RoomDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The model is fully set up before the presenter gets it, while the presenter's own
        // services are assigned after its constructor, so that constructor cannot use them.
        RoomDetailPresenter presenter = new RoomDetailPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
