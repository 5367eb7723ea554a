/*
 * Creates the model and presenter for RoomInfoActivity from the AppComponent and a RoomInfoView,
 * and places the presenter in the activity. The anonymous Builder from builder() rejects null in
 * its setters and throws IllegalStateException from build when a value is missing. Only the two
 * inputs are kept on the component. inject builds a new model and presenter on each call, filling
 * their fields from the AppComponent before the activity receives the presenter.
 */
package app.home.di;

import com.jalderia.bxj.home.mvp.model.RoomInfoModel;
import com.jalderia.bxj.home.mvp.presenter.RoomInfoPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.household.RoomInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;
import home.mvp.contract.RoomInfoView;

/**
 * Hand-written Dagger component of {@link RoomInfoActivity}: the model gets the app's repository
 * manager, gson and application; the presenter gets the model, the view and the app's error
 * handler, application, image loader and app manager.
 */
public final class DaggerRoomInfoComponent implements RoomInfoComponent {
    private final AppComponent appComponent;
    private final RoomInfoView view;

    /**
     * Reached only from the Builder's build, after both values have been checked.
     */
    private DaggerRoomInfoComponent(AppComponent appComponent, RoomInfoView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        // Each call yields a new anonymous Builder with its own unset fields.
        return new Builder() {
            private AppComponent appComponent;
            private RoomInfoView view;

            @Override
            public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            @Override
            public Builder view(RoomInfoView view) {
                // Preconditions.checkNotNull throws NullPointerException, so a null view is
                // refused immediately.
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public RoomInfoComponent build() {
                // Needed because a setter might never be called, not because of null arguments,
                // which the setters already reject.
                if (appComponent == null || view == null) {
                    throw new IllegalStateException("AppComponent and RoomInfoView must be set");
                }
                return new DaggerRoomInfoComponent(appComponent, view);
            }
        };
    }

    @Override
    public void inject(RoomInfoActivity activity) {
        // The constructor takes only the repository manager; gson and application are added as
        // fields next.
        RoomInfoModel model = new RoomInfoModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        RoomInfoPresenter presenter = new RoomInfoPresenter(model, view);
        // These fields are written once the presenter constructor has finished; mChannelManager is
        // given the image loader and mAppManager the app manager.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mChannelManager = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        // The presenter is fully wired before injection, and a new one is made on each call.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
