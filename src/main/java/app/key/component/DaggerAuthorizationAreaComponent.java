/*
 * Implements AuthorizationAreaComponent by chaining providers. builder() collects a non-null
 * PropertyDeviceView and AppComponent, build() checks that both were set, and the constructor runs
 * initialize to wire everything once. The repository manager and error handler are read from the
 * AppComponent on demand. They feed one cached AuthorizationAreaModel and one cached
 * AuthorizationAreaPresenter, and inject hands that presenter to the activity. Each component
 * instance keeps its own model and presenter, so a new component means new ones.
 */
package app.key.component;

import app.di.presenter3.AuthorizationAreaPresenterFactory;
import app.di.model2.AuthorizationAreaModelFactory;
import app.key.contract.PropertyDeviceView;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.key.mvp.model.AuthorizationAreaModel;
import com.jalderia.bxj.key.mvp.presenter.AuthorizationAreaPresenter;
import com.jalderia.bxj.key.mvp.ui.activity.authorization.AuthorizationAreaActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description ${授权区域的dagger组件实现类}
 * @Package app.key.component
 */
public final class DaggerAuthorizationAreaComponent implements AuthorizationAreaComponent {
    public DataManagerProvider dataManagerProvider;
    public Provider<AuthorizationAreaModel> modelProvider;
    public Provider<PropertyDeviceView> propertyDeviceViewProvider;
    public ErrorHandlerProvider errorHandlerProvider;
    public Provider<AuthorizationAreaPresenter> presenterProvider;

    public DaggerAuthorizationAreaComponent(Builder builder) {
        initialize(builder);
    }

    public static AuthorizationAreaComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // Must be assigned before the model provider below, because the model factory is handed
        // this provider object. Nothing is fetched from the AppComponent at this point.
        this.dataManagerProvider =
                new DataManagerProvider(builder.appComponent);
        // DoubleCheck caches the result: the first get() builds the model, and every later get()
        // on this component returns that same model.
        this.modelProvider = DoubleCheck.provider(AuthorizationAreaModelFactory
                .create(dataManagerProvider));
        this.propertyDeviceViewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        // Built last because it takes the model, view and error-handler providers. The raw
        // Provider cast drops the model's generic type, which the unchecked suppression above
        // covers. Cached like the model, so there is one presenter per component.
        this.presenterProvider = DoubleCheck.provider(
                AuthorizationAreaPresenterFactory
                        .create((javax.inject.Provider) modelProvider, propertyDeviceViewProvider, errorHandlerProvider));
    }

    /**
     * The first call creates the presenter, and through it the model. Injecting a second activity
     * with the same component gives it the same presenter. Returns the instance it was given.
     */
    public final AuthorizationAreaActivity injectActivity(AuthorizationAreaActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AuthorizationAreaActivity controlActivity) {
        injectActivity(controlActivity);
    }

    public static final class Builder implements AuthorizationAreaComponent.Builder{
        public PropertyDeviceView view;
        public AppComponent appComponent;

        public Builder() {
        }

        @Override
        public Builder setView(PropertyDeviceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * setAppComponent is checked first. Calling build() after only setView throws
         * IllegalStateException with "com.jess.arms.di.component.AppComponent must be set".
         */
        public AuthorizationAreaComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        PropertyDeviceView.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthorizationAreaComponent(this);
        }

    }

    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Not cached here: each call asks the AppComponent again and throws NullPointerException
         * if it returns null.
         */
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

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
