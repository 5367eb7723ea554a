/*
 * Implements AuthorizationSuccessComponent. The Builder gathers a PropertyBaseView and the
 * AppComponent, and the constructor's initialize links them into providers. The model provider
 * draws on the AppComponent's repository manager, and the presenter provider combines the model,
 * the view and the AppComponent's RxErrorHandler. inject then gives the activity its presenter.
 * Model and presenter are each created on first use and reused for the life of this component
 * instance.
 */
package app.key.component;

import app.di.model2.AuthorizationSuccessModelFactory;
import app.di.presenter3.AuthorizationSuccessPresenterFactory;
import app.key.contract.PropertyBaseView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.AuthorizationSuccessModel;
import com.jalderia.bxj.key.mvp.presenter.AuthorizationSuccessPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.AuthorizationSuccessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description ${授权成功的Component的实现类}
 * @Package app.key.component
 */
public final class DaggerAuthorizationSuccessComponent implements AuthorizationSuccessComponent {
    public DataManagerProvider dataManagerProvider;
    public Provider<AuthorizationSuccessModel> modelProvider;
    public Provider<PropertyBaseView> propertyBaseViewProvider;
    public ErrorHandlerProvider errorHandlerProvider;
    public Provider<AuthorizationSuccessPresenter> presenterProvider;

    public DaggerAuthorizationSuccessComponent(Builder builder) {
        initialize(builder);
    }

    public static AuthorizationSuccessComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // Only wraps the AppComponent reference, so creating it is free. It has to exist before
        // the model factory is created just below.
        this.dataManagerProvider =
                new DataManagerProvider(builder.appComponent);
        // Wrapped in DoubleCheck so the model is built once, on first demand, and shared by every
        // presenter request from this component.
        this.modelProvider = DoubleCheck.provider(AuthorizationSuccessModelFactory
                .create(dataManagerProvider));
        this.propertyBaseViewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        // Depends on all three providers above, so it must be assigned after them. A null provider
        // passed here would only fail later, when the presenter is first requested.
        this.presenterProvider = DoubleCheck.provider(
                AuthorizationSuccessPresenterFactory
                        .create((javax.inject.Provider) modelProvider, propertyBaseViewProvider, errorHandlerProvider));
    }

    /**
     * presenterProvider.get() is where construction actually happens. With the cache, repeated
     * injections through one component reuse a single presenter instance.
     */
    public final AuthorizationSuccessActivity injectActivity(AuthorizationSuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AuthorizationSuccessActivity controlActivity) {
        injectActivity(controlActivity);
    }

    public static final class Builder implements AuthorizationSuccessComponent.Builder{
        public PropertyBaseView view;
        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder setView(PropertyBaseView view) {
            // A null argument fails here at once with NullPointerException. The null check in
            // build() therefore only catches a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: calling build() with setAppComponent done but setView skipped fails on the
         * second check, with PropertyBaseView's canonical name followed by " must be set".
         */
        public AuthorizationSuccessComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        PropertyBaseView.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthorizationSuccessComponent(this);
        }

    }

    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looks up the error handler on every call rather than holding one. A null from the
         * AppComponent becomes a NullPointerException with the message shown.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
