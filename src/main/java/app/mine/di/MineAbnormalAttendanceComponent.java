/*
 * Wires the abnormal-attendance screen. The Builder collects the app component and the list view,
 * and initialize wraps each app-component service the screen needs in a small provider. It feeds
 * those providers to the model and presenter factories, and injectActivity hands the resulting
 * presenter to the activity. The model and presenter are wrapped in DoubleCheck, so one component
 * creates each at most once and then reuses it. The plain wrapper providers ask the app component
 * again on every get().
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.AttendanceListView;
import app.mine.di2.MineAbnormalAttendanceModelFactory;
import app.mine.di3.MineAbnormalAttendancePresenterFactory;

import com.jalderia.bxj.mine.mvp.model.MineAbnormalAttendanceModel;
import com.jalderia.bxj.mine.mvp.presenter.MineAbnormalAttendancePresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.attendance.MineAbnormalAttendanceActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     describe: 异常考勤页面的依赖注入组件
 * </pre>
 */
public final class MineAbnormalAttendanceComponent implements MineAbnormalAttendanceComponent2 {
    /**
     * Returns repositoryManager() from the app component; it is the first argument to the model
     * factory.
     */
    public UserInfoProvider userInfoProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes the first get() create the model, and every later get() return that same
     * object for as long as this component lives.
     */
    public javax.inject.Provider<MineAbnormalAttendanceModel> abnormalAttendanceModelProvider;

    /**
     * Wraps the view given to the builder; every get() returns that one object.
     */
    public javax.inject.Provider<AttendanceListView> moduleInstance;

    public ErrorHandlerProvider errorHandlerProvider;

    public RepositoryProvider repositoryProvider;

    public ConfigProvider configProvider;

    /**
     * Cached presenter: because of DoubleCheck, repeated inject calls on this component share one
     * presenter instance.
     */
    public javax.inject.Provider<MineAbnormalAttendancePresenter> abnormalAttendancePresenterProvider;

    /**
     * All wiring happens here. The builder's fields are read during initialize and never again, so
     * changing the builder afterwards does not affect this component.
     */
    public MineAbnormalAttendanceComponent(Builder builder) {
        initialize(builder);
    }

    public static MineAbnormalAttendanceComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider field must be assigned before it is passed to a factory below,
     * because the factory keeps the reference it receives and would not see a later assignment.
     * The wrapper providers call into the app component only from get(), so no service is fetched
     * while this method runs.
     */
    public final void initialize(final Builder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model gets the repository manager, Gson and Application providers. The same
        // applicationProvider object is reused for the presenter below.
        this.abnormalAttendanceModelProvider =
            dagger.internal.DoubleCheck.provider(
                MineAbnormalAttendanceModelFactory.create(
                    userInfoProvider,
                    gsonProvider,
                    applicationProvider));
        this.moduleInstance = dagger.internal.InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // The presenter factory takes six providers by position: model, view, error handler,
        // application, image loader, app manager. This order must match the parameter order of the
        // factory's create method.
        this.abnormalAttendancePresenterProvider =
            dagger.internal.DoubleCheck.provider(
                MineAbnormalAttendancePresenterFactory.create(
                    (javax.inject.Provider) abnormalAttendanceModelProvider,
                    moduleInstance,
                    errorHandlerProvider,
                    applicationProvider,
                    repositoryProvider,
                    configProvider));
    }

    public final MineAbnormalAttendanceActivity injectActivity(MineAbnormalAttendanceActivity instance) {
        // The first injection creates the presenter through the cached provider, and later ones
        // receive the same object. The presenter is stored into the activity's presenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, abnormalAttendancePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineAbnormalAttendanceActivity activity) {
        // Interface entry point; the returned activity is the same object passed in, so it is
        // dropped.
        injectActivity(activity);
    }

    /**
     * Both setters throw NullPointerException on null immediately. build throws
     * IllegalStateException for a field that was never set, and a second setter call keeps the
     * last value. Each build call makes a new component with its own cached model and presenter.
     */
    public static final class Builder implements MineAbnormalAttendanceComponent2.Builder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public AttendanceListView module;

        @Override
        public MineAbnormalAttendanceComponent2 build() {
            // Example: builder().view(v).build() without an app component throws
            // IllegalStateException whose message is AppComponent's canonical name followed by "
            // must be set".
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AttendanceListView.class.getCanonicalName() + " must be set");
            }
            return new MineAbnormalAttendanceComponent(this);
        }

        @Override
        public MineAbnormalAttendanceComponent2.Builder view(AttendanceListView view) {
            setModule(view);
            return this;
        }

        public Builder setModule(AttendanceListView view) {
            dagger.internal.Preconditions.checkNotNull(view);
            this.module = view;
            return this;
        }

        @Override
        public MineAbnormalAttendanceComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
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
     * Calls application() on every get(), with no caching. A null result becomes a
     * NullPointerException carrying the message below, so null never reaches a factory.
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
     * Returns imageLoader() from the app component, fetched again and null-checked on each get();
     * it is the fifth argument to the presenter factory.
     */
    public static class RepositoryProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent component;

        public RepositoryProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader cache = component.imageLoader();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    /**
     * Supplies the RxErrorHandler that the presenter factory receives third.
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
     * Returns appManager() from the app component; it is the last argument to the presenter
     * factory.
     */
    public static class ConfigProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public ConfigProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager cache = component.appManager();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    /**
     * Gson from gson(); in this component only the model factory uses it.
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
