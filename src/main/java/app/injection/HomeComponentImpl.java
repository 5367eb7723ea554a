/*
 * Connects a HomeFragment to a HomePresenter built from a HomeModel and a StaffWorkOrderView. The
 * Builder requires an AppComponent and the view. initialize() derives the repository-manager and
 * error-handler adapters from the AppComponent and passes them to the two factories. The model and
 * presenter are each cached by DoubleCheck for the life of the component instance.
 */
package app.injection;

import app.di.presenter.HomePresenterFactory;
import app.inject.model.HomeModelFactory;
import app.mvp.contract2.StaffWorkOrderView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.HomeModel;
import com.jalderia.bxj.base.mvp.presenter.HomePresenter;
import com.jalderia.bxj.base.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A smaller graph than the others: the model needs only the IRepositoryManager, and the presenter
 * gets no Application.
 */
public final class HomeComponentImpl implements HomeComponent {
    /**
     * Despite its name, this wraps the StaffWorkOrderView given to setDependency, and the
     * presenter factory takes it as the view.
     */
    public Provider<StaffWorkOrderView> homeView;

    public AppManagerProvider appManagerProvider;

    public Provider<HomeModel> homeModel;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<HomePresenter> homePresenter;

    public HomeComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static HomeComponent.Builder builder() {
        return new Builder();
    }


    /**
     * Calling get() here is what first builds the presenter, and the model with it. Later
     * injections reuse both.
     */
    public final HomeFragment injectFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, homePresenter.get());
        return instance;
    }

    /**
     * homeModel is assigned before homePresenter because the presenter factory captures the model
     * provider when it is created.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // HomeModelFactory takes only appManagerProvider, so the repository manager is the model's
        // only input from the AppComponent.
        this.homeModel = DoubleCheck.provider(HomeModelFactory.create(appManagerProvider));
        this.homeView = InstanceFactory.create(builder.dependency);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The presenter factory gets three providers: the cached model, the view and the error
        // handler.
        this.homePresenter = DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModel, homeView, rxErrorHandlerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectFragment(fragment);
    }


    public static final class Builder implements HomeComponent.Builder {
        public AppComponent appComponent;

        public StaffWorkOrderView dependency;

        public Builder() {
        }

        @Override
        public Builder setAppComponent(AppComponent component) {
            // A null AppComponent throws NullPointerException at once instead of being stored.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder setDependency(StaffWorkOrderView dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public HomeComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            if (dependency == null) {
                throw new IllegalStateException("" + StaffWorkOrderView.class.getCanonicalName()
                        + " must be set");
            }
            return new HomeComponentImpl(this);
        }
    }

    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the repository manager from the AppComponent on each call. A null result is
         * reported with the message below.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Like the adapter above, this returns whatever rxErrorHandler() yields at the time of the
         * call, rejecting null.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
