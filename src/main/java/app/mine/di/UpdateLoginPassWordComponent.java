/*
 * Wires the change-login-password screen. The Builder requires an app component and an
 * AppPasswordView, and the constructor builds thin app-component wrappers that feed a cached model
 * and a cached presenter. injectActivity stores the presenter into the activity. The presenter
 * receives the model, the view, the error handler and the Application. DoubleCheck ensures one
 * component instance creates each of the model and presenter at most once.
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.AppPasswordView;
import app.mine.di2.UpdateLoginPassWordModelFactory;
import app.mine.di3.UpdateLoginPassWordPresenterFactory;

import com.jalderia.bxj.mine.mvp.model.UpdateLoginPassWordModel;
import com.jalderia.bxj.mine.mvp.presenter.UpdateLoginPassWordPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.UpdateLoginPassWordActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     describe: 修改登录密码页面的依赖注入组件
 * </pre>
 */
public final class UpdateLoginPassWordComponent implements UpdateLoginPassWordComponent2 {
    /**
     * DoubleCheck makes the first get() create the model and every later get() return it.
     */
    public javax.inject.Provider<UpdateLoginPassWordModel> passwordModelProvider;

    /**
     * Returns the view passed to the builder on every get().
     */
    public javax.inject.Provider<AppPasswordView> passwordModuleInstance;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * Cached presenter provider; every activity injected by this component gets the same
     * presenter.
     */
    public javax.inject.Provider<UpdateLoginPassWordPresenter> passwordPresenterProvider;

    public UserInfoProvider userInfoProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    /**
     * Reads the builder only during initialize, so builder edits after construction have no effect
     * here.
     */
    public UpdateLoginPassWordComponent(Builder builder) {
        initialize(builder);
    }

    public static UpdateLoginPassWordComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * The suppression covers handing passwordModelProvider to the presenter factory as a raw
     * Provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // Created before either factory call, because each factory keeps the provider references
        // present when it is created.
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model dependencies in order: repository manager, Gson, Application.
        this.passwordModelProvider = dagger.internal.DoubleCheck.provider(
            UpdateLoginPassWordModelFactory.create(
                userInfoProvider,
                gsonProvider,
                applicationProvider));
        this.passwordModuleInstance = dagger.internal.InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // Presenter dependencies in order: model, view, error handler, Application. The order must
        // match UpdateLoginPassWordPresenterFactory.create.
        this.passwordPresenterProvider = dagger.internal.DoubleCheck.provider(UpdateLoginPassWordPresenterFactory.create(
            (javax.inject.Provider) passwordModelProvider,
            passwordModuleInstance,
            errorHandlerProvider,
            applicationProvider));
    }

    public final UpdateLoginPassWordActivity injectActivity(UpdateLoginPassWordActivity instance) {
        // The first injection creates the presenter and caches it. The presenter is then written
        // into the activity's presenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, passwordPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(UpdateLoginPassWordActivity activity) {
        // Delegates to injectActivity; the returned value is the same activity, so it is ignored.
        injectActivity(activity);
    }

    /**
     * Null passed to either setter throws NullPointerException at once. A missing field throws
     * IllegalStateException in build, and setting a field again keeps the newest value. Each build
     * call creates an independent component.
     */
    public static final class Builder implements UpdateLoginPassWordComponent2.Builder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public AppPasswordView module;

        @Override
        public UpdateLoginPassWordComponent2 build() {
            // Example: build() after only view(...) throws IllegalStateException with
            // AppComponent's canonical name plus " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AppPasswordView.class.getCanonicalName() + " must be set");
            }
            return new UpdateLoginPassWordComponent(this);
        }

        @Override
        public UpdateLoginPassWordComponent2.Builder view(AppPasswordView view) {
            setModule(view);
            return this;
        }

        public Builder setModule(AppPasswordView view) {
            dagger.internal.Preconditions.checkNotNull(view);
            this.module = view;
            return this;
        }

        @Override
        public UpdateLoginPassWordComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Calls application() on each get(), with no caching. A null result throws
     * NullPointerException carrying the message below. The model and the presenter share this
     * provider.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent component;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application cache = component.application();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    /**
     * Forwards to rxErrorHandler() with the same null check; the presenter receives it third.
     */
    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent component;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler cache = component.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    /**
     * Forwards to gson(); only the model factory uses it.
     */
    public static class GsonProvider implements javax.inject.Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent component;

        public GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson cache = component.gson();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    /**
     * Forwards to repositoryManager(), which the model factory takes first.
     */
    public static class UserInfoProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public UserInfoProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager cache = component.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }
}
