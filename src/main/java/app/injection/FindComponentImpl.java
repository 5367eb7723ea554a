/*
 * Wires a FindPresenter into a FindFragment. The Builder takes an AppComponent and a HomeView and
 * refuses to build without both. initialize() creates adapters over the AppComponent and feeds
 * them to FindModelFactory and FindPresenterFactory. Both factories are behind DoubleCheck, so one
 * component yields one shared model and one shared presenter, and every fragment injected through
 * it gets the same presenter.
 */
package app.injection;

import android.app.Application;

import app.mvp.contract2.HomeView;
import app.di.presenter.FindPresenterFactory;
import app.inject.model.FindModelFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.FindModel;
import com.jalderia.bxj.base.mvp.presenter.FindPresenter;
import com.jalderia.bxj.base.mvp.ui.fragment.FindFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindComponentImpl implements FindComponent {
    /**
     * Its type is HomeView even though this graph serves FindFragment. The value is whatever
     * setDependency received.
     */
    public Provider<HomeView> findDependencyProvider;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<FindModel> findModel;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<FindPresenter> findPresenter;

    /**
     * All wiring happens once, here. The providers never change afterwards, and the component
     * keeps no reference to the Builder.
     */
    public FindComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder typed as the FindComponent.Builder interface. Each call starts with
     * both inputs unset.
     */
    public static FindComponent.Builder builder() {
        return new Builder();
    }


    /**
     * The presenter comes from the DoubleCheck provider. Injecting a second fragment hands it the
     * presenter the first one received, not a new one.
     */
    public final FindFragment injectFragment(FindFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, findPresenter.get());
        return instance;
    }

    /**
     * Adapters are assigned before the factories that take them, because create() reads the field
     * values at call time. Moving a factory line above its adapters would pass it nulls.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model needs the repository manager, Gson and Application. All three adapters are
        // backed by the same AppComponent.
        this.findModel = DoubleCheck.provider(FindModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.findDependencyProvider = InstanceFactory.create(builder.dependency);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // applicationProvider is reused from the model's wiring rather than a second adapter. The
        // raw Provider cast on findModel is what the unchecked suppression covers.
        this.findPresenter = DoubleCheck.provider(FindPresenterFactory.create((Provider) findModel, findDependencyProvider, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(FindFragment fragment) {
        injectFragment(fragment);
    }


    public static final class Builder implements FindComponent.Builder {
        public AppComponent appComponent;

        public HomeView dependency;

        public Builder() {
        }

        @Override
        public Builder setAppComponent(AppComponent component) {
            // Preconditions.checkNotNull fails fast on null. Calling the setter again replaces the
            // earlier value, since only the last one is read by build().
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder setDependency(HomeView dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public FindComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            if (dependency == null) {
                throw new IllegalStateException("" + HomeView.class.getCanonicalName()
                        + " must be set");
            }
            return new FindComponentImpl(this);
        }
    }

    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The adapter keeps only the AppComponent reference. The repository manager is fetched on
         * every get(), and a null result fails with the message shown.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
