/*
 * Implements OftenKeySettingComponent for the frequently-used key settings screen. The Builder
 * takes a KeyManagementView and the AppComponent. initialize turns the AppComponent into four
 * on-demand providers: repository manager, Gson, Application and RxErrorHandler. The first three
 * build a cached OftenKeySettingModel. The presenter is built from that model, the view, the error
 * handler and the Application, and is also cached. inject places that presenter in the activity,
 * so one component yields one model and one presenter however many times it injects.
 */
package app.key.component;

import android.app.Application;

import app.di.model2.OftenKeySettingModelFactory;
import app.di.presenter3.OftenKeySettingPresenterFactory;
import app.key.contract.KeyManagementView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.OftenKeySettingModel;
import com.jalderia.bxj.key.mvp.presenter.OftenKeySettingPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.often.OftenKeySettingActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description ${设置常用钥匙的界面的dagger实现类}
 * @Package app.key.component
 */
public final class DaggerOftenKeySettingComponent implements OftenKeySettingComponent {
    public DataManagerProvider dataManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<OftenKeySettingModel> modelProvider;
    public Provider<KeyManagementView> keyManagementViewProvider;
    public ErrorHandlerProvider errorHandlerProvider;
    public Provider<OftenKeySettingPresenter> presenterProvider;

    public DaggerOftenKeySettingComponent(Builder builder) {
        initialize(builder);
    }

    public static OftenKeySettingComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // The three AppComponent-backed providers are created first, because the model factory
        // below needs all of them. They only keep the AppComponent reference and fetch nothing
        // yet.
        this.dataManagerProvider =
                new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Cached with DoubleCheck: the repository manager, Gson and Application are pulled only
        // when the model is first requested, then the model is reused.
        this.modelProvider = DoubleCheck.provider(OftenKeySettingModelFactory
                .create(dataManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view given to the builder. build() has already guaranteed it is non-null.
        this.keyManagementViewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        // The same applicationProvider goes to both the model and the presenter factories, so both
        // read the Application from the one AppComponent. The raw cast on modelProvider is what
        // the unchecked suppression covers.
        this.presenterProvider = DoubleCheck.provider(
                OftenKeySettingPresenterFactory
                        .create((javax.inject.Provider) modelProvider, keyManagementViewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Calling get() here triggers the whole chain on first use: presenter, then model, then the
     * AppComponent lookups. Later injections through this component reuse the same presenter.
     */
    public final OftenKeySettingActivity injectActivity(OftenKeySettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OftenKeySettingActivity controlActivity) {
        injectActivity(controlActivity);
    }

    public static final class Builder implements OftenKeySettingComponent.Builder {
        public KeyManagementView view;
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Rejects null straight away with NullPointerException rather than waiting for build().
         */
        public Builder setView(KeyManagementView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks AppComponent before the view. With neither set, the message names only
         * AppComponent: "com.jess.arms.di.component.AppComponent must be set".
         */
        public OftenKeySettingComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        KeyManagementView.class.getCanonicalName() + " must be set");
            }
            return new DaggerOftenKeySettingComponent(this);
        }

    }

    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * No caching at this level; the AppComponent is asked on every call. A null answer throws
         * NullPointerException with the message below.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same pattern as the other providers. The Gson instance comes from the AppComponent each
         * time and must not be null.
         */
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
