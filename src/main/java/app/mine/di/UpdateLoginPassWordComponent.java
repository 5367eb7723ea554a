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
     * Every field is null until initialize() runs, which the constructor does first.
     */
    public f.a.a_2<UpdateLoginPassWordModel> passwordModelProvider;

    public f.a.a_2<AppPasswordView> passwordModuleInstance;

    public ErrorHandlerProvider errorHandlerProvider;

    public f.a.a_2<UpdateLoginPassWordPresenter> passwordPresenterProvider;

    public UserInfoProvider userInfoProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    /**
     * Use build() instead of calling this directly. A builder with null fields skips build()'s
     * checks and leaves the providers holding a null app component.
     */
    public UpdateLoginPassWordComponent(Builder builder) {
        initialize(builder);
    }

    public static UpdateLoginPassWordComponent2.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.passwordModelProvider = d.c.a_2.b(
            UpdateLoginPassWordModelFactory.create(
                userInfoProvider,
                gsonProvider,
                applicationProvider));
        this.passwordModuleInstance = d.c.c_2.a(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // This presenter takes only the model, view, error handler and Application. No repository
        // or config provider is created here. The raw cast drops the model's type argument.
        this.passwordPresenterProvider = d.c.a_2.b(UpdateLoginPassWordPresenterFactory.create(
            (f.a.a_2) passwordModelProvider,
            passwordModuleInstance,
            errorHandlerProvider,
            applicationProvider));
    }

    /**
     * Reads the presenter wrapper on every call and returns the same activity. inject() discards
     * that return value.
     */
    public final UpdateLoginPassWordActivity injectActivity(UpdateLoginPassWordActivity instance) {
        c.c.b.b.b_2.a(instance, passwordPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(UpdateLoginPassWordActivity activity) {
        injectActivity(activity);
    }

    /**
     * The fields are public, so setting them directly skips the setters. build() still rejects a
     * null in either one.
     */
    public static final class Builder implements UpdateLoginPassWordComponent2.Builder {
        public c.c.b.g.a.a_2 appComponent;

        public AppPasswordView module;

        @Override
        public UpdateLoginPassWordComponent2 build() {
            // The app component is checked first. If both are missing, only its class is named.
            if (appComponent == null) {
                throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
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
            d.c.d_2.a(view);
            this.module = view;
            return this;
        }

        @Override
        public UpdateLoginPassWordComponent2.Builder appComponent(c.c.b.g.a.a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public Builder setAppComponent(c.c.b.g.a.a_2 appComponent) {
            d.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each provider below only stores the app component. Its lookup runs on every get() call, not
     * at construction.
     */
    public static class ApplicationProvider implements f.a.a_2<Application> {
        public final c.c.b.g.a.a_2 component;

        public ApplicationProvider(c.c.b.g.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application cache = component.a();
            d.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    public static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        public final c.c.b.g.a.a_2 component;

        public ErrorHandlerProvider(c.c.b.g.a.a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler cache = component.c();
            d.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    public static class GsonProvider implements f.a.a_2<Gson> {
        public final c.c.b.g.a.a_2 component;

        public GsonProvider(c.c.b.g.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson cache = component.b();
            d.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    public static class UserInfoProvider implements f.a.a_2<c.c.b.i.j_2> {
        public final c.c.b.g.a.a_2 component;

        public UserInfoProvider(c.c.b.g.a.a_2 component) {
            this.component = component;
        }

        @Override
        public c.c.b.i.j_2 get() {
            c.c.b.i.j_2 cache = component.h();
            d.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }
}
