/*
 * Wires MainCommonActivity's presenter once per component: the constructor links a memoized
 * MainCommonModelFactory over the app's repository manager, the view and the app's error handler
 * into a memoized presenter provider, and inject hands that provider's presenter to the activity.
 * DoubleCheck makes model and presenter lazy and single, so the first inject creates them and any
 * later inject on the same component reuses the same presenter. Builder rejects null in its
 * setters and an unset value in build.
 */
package app.injection;

import app.mvp.contract.MainApi;
import app.mvp.contract.MainView;
import app.mvp.model.MainCommonModelFactory;
import app.mvp.presenter.MainCommonPresenterFactory;

import com.jalderia.bxj.app.mvp.presenter.MainCommonPresenter;
import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hand-written Dagger component of the main screen (MainCommonActivity). */
public final class ActivityComponentFactory {
    private final Provider<MainCommonPresenter> presenterProvider;

    private ActivityComponentFactory(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The raw Provider cast lets the factory's provider type stand in for Provider<MainApi>;
        // app::repositoryManager is only called when the model is first created.
        Provider<MainApi> model = (Provider) DoubleCheck.provider(MainCommonModelFactory.create(app::repositoryManager));
        Provider<MainView> view = InstanceFactory.create(builder.view);
        presenterProvider = DoubleCheck.provider(MainCommonPresenterFactory.create(model, view, app::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MainCommonActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MainView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MainView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ActivityComponentFactory build() {
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if (view == null) throw new IllegalStateException(MainView.class.getCanonicalName() + " must be set");
            return new ActivityComponentFactory(this);
        }
    }
}
