/*
 * Builds RoomAddActivity's model and presenter by hand and writes the presenter into the activity.
 * builder() returns an anonymous Builder that throws NullPointerException for a null argument and
 * IllegalStateException from build if a value was never set. The component holds only the
 * AppComponent and the RoomAddView. Each inject call creates a new model and presenter, wiring the
 * repository manager, gson, application, error handler, image loader and app manager from the
 * AppComponent.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.RoomAddModel;
import com.jalderia.bxj.home.mvp.presenter.RoomAddPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomAddActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.RoomAddView;

/**
 * Hand-written Dagger component of {@link RoomAddActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerRoomAddComponent implements RoomAddComponent {
    private final AppComponent appComponent;
    private final RoomAddView view;

    /**
     * The constructor is private, so only the validating build can create an instance.
     */
    private DaggerRoomAddComponent(AppComponent appComponent, RoomAddView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        // An anonymous implementation of the Builder interface; its fields are fresh for every
        // builder() call.
        return new Builder() {
            private AppComponent appComponent;
            private RoomAddView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(RoomAddView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public RoomAddComponent build() {
                // This fires only when a setter was skipped, because both setters refuse null.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and RoomAddView must be set");
                }
                return new DaggerRoomAddComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(RoomAddActivity activity) {
        // The repository manager goes to the constructor, while gson and application are assigned
        // after it.
        RoomAddModel model = new RoomAddModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        RoomAddPresenter presenter = new RoomAddPresenter(model, view);
        // The four presenter dependencies are fields set after construction, so they are still
        // unset while the RoomAddPresenter constructor runs.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        // Every inject call stores a newly built presenter; nothing is shared between calls.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
