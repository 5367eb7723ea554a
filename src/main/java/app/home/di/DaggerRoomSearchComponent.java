/*
 * Supplies RoomSearchActivity with a hand-built presenter. builder() returns an anonymous Builder
 * that takes the AppComponent and a RoomSearchView, throws NullPointerException on null arguments,
 * and throws IllegalStateException from build until both are set. The component holds just those
 * two references. Every inject call creates a RoomSearchModel over the repository manager, gson
 * and application, then a RoomSearchPresenter over that model and the view, and fills in the
 * presenter's remaining fields before storing it in the activity.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.RoomSearchModel;
import com.jalderia.bxj.home.mvp.presenter.RoomSearchPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomSearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.RoomSearchView;

/**
 * Hand-written Dagger component of {@link RoomSearchActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerRoomSearchComponent implements RoomSearchComponent {
    private final AppComponent appComponent;
    private final RoomSearchView view;

    /**
     * The constructor is private, so instances exist only after build has validated both
     * arguments.
     */
    private DaggerRoomSearchComponent(AppComponent appComponent, RoomSearchView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        // Builder state lives in this anonymous object, so separate builder() calls never share
        // values.
        return new Builder() {
            private AppComponent appComponent;
            private RoomSearchView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(RoomSearchView view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public RoomSearchComponent build() {
                // Both setters refuse null, so this check only catches a setter that was never
                // called.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and RoomSearchView must be set");
                }
                return new DaggerRoomSearchComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(RoomSearchActivity activity) {
        // Gson and application are not constructor arguments; they are assigned right after the
        // model exists.
        RoomSearchModel model = new RoomSearchModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        RoomSearchPresenter presenter = new RoomSearchPresenter(model, view);
        // These assignments follow the presenter constructor, which therefore runs without them;
        // mChannelManager receives the image loader and mAppManager the app manager.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mChannelManager = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        // A new presenter goes into the activity on every call, and the component keeps no copy.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
