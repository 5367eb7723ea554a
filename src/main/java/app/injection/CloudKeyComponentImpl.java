/*
 * Builds the object graph that gives a CloudKeyFragment its CloudKeyPresenter. The Builder
 * collects an AppComponent and a PropertyView, build() rejects either one if it is missing, and
 * the constructor wires everything in initialize(). Four adapter classes read shared services from
 * the AppComponent. The model and presenter factories are wrapped in DoubleCheck, so each
 * component instance makes at most one of each, on the first inject() call.
 */
package app.injection;

import android.app.Application;

import app.di.presenter.CloudKeyPresenterFactory;
import app.inject.model.CloudKeyModelFactory;
import app.mvp.contract2.PropertyView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.base.mvp.model.CloudKeyModel;
import com.jalderia.bxj.base.mvp.presenter.CloudKeyPresenter;
import com.jalderia.bxj.base.mvp.ui.fragment.CloudKeyFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudKeyComponentImpl implements CloudKeyComponent {
    /**
     * Holds the PropertyView given to the Builder and passes it to the presenter factory as its
     * view.
     */
    public Provider<PropertyView> cloudKeyDependencyProvider;

    public AppManagerProvider appManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<CloudKeyModel> cloudKeyModel;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<CloudKeyPresenter> cloudKeyPresenter;

    /**
     * build() calls this after checking both inputs. If a Builder without an AppComponent were
     * passed, nothing would fail until an adapter's get() dereferenced the null.
     */
    public CloudKeyComponentImpl(Builder builder) {

        initialize(builder);
    }

    public static CloudKeyComponent.Builder builder() {
        return new Builder();
    }


    /**
     * The first call creates the model and then the presenter. Every later call reuses that
     * presenter and hands it to the fragment through injectMPresenter. The fragment is returned so
     * a caller can chain calls.
     */
    public final CloudKeyFragment injectFragment(CloudKeyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, cloudKeyPresenter.get());
        return instance;
    }

    /**
     * Order matters here. Each create() call captures the provider references as they are at that
     * moment, so an adapter assigned after its factory would be held as null. The raw (Provider)
     * cast on the model is what triggers the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model it builds, so the presenter and any later get() share
        // that one instance.
        this.cloudKeyModel = DoubleCheck.provider(CloudKeyModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.cloudKeyDependencyProvider = InstanceFactory.create(builder.dependency);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cloudKeyPresenter = DoubleCheck.provider(CloudKeyPresenterFactory.create((Provider) cloudKeyModel, cloudKeyDependencyProvider, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(CloudKeyFragment fragment) {
        injectFragment(fragment);
    }


    public static final class Builder implements CloudKeyComponent.Builder {
        public AppComponent appComponent;

        public PropertyView dependency;

        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent component) {
            // A null argument throws NullPointerException here. build() therefore only has to
            // catch a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }


        @Override
        public Builder module(PropertyView dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public CloudKeyComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()
                        + " must be set");
            }

            if (dependency == null) {
                throw new IllegalStateException("" + PropertyView.class.getCanonicalName()
                        + " must be set");
            }
            return new CloudKeyComponentImpl(this);
        }
    }

    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Nothing is cached. Each call asks the AppComponent again, and a null result throws
         * NullPointerException with the message below. The Gson, Application and RxErrorHandler
         * adapters work the same way.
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
