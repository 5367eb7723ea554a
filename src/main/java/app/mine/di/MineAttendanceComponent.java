/*
 * Wires the attendance screen. A Builder that requires both an app component and a
 * MineAttendanceView produces this component. Its constructor builds a provider graph in which
 * thin wrappers forward to app-component methods, and those wrappers feed a cached model and a
 * cached presenter. inject looks up the presenter and places it into the activity. Because the
 * model and presenter providers go through DoubleCheck, every activity injected by one component
 * instance receives the same presenter.
 */
package app.mine.di;

import android.app.Application;

import app.mine.contract.MineAttendanceView;
import app.mine.di2.MineAttendanceModelFactory;
import app.mine.di3.MineAttendancePresenterFactory;

import com.jalderia.bxj.mine.mvp.model.MineAttendanceModel;
import com.jalderia.bxj.mine.mvp.presenter.MineAttendancePresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.attendance.MineAttendanceActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     describe: 考勤页面的依赖注入组件
 * </pre>
 */
public final class MineAttendanceComponent implements MineAttendanceComponent2 {
    /**
     * Model provider made lazy and single-instance by DoubleCheck; the first get() creates the
     * model, and later calls return it.
     */
    public javax.inject.Provider<MineAttendanceModel> attendanceModelProvider;

    /**
     * Returns the builder's view object unchanged on every get().
     */
    public javax.inject.Provider<MineAttendanceView> attendanceModuleInstance;

    public ErrorHandlerProvider errorHandlerProvider;

    public RepositoryProvider repositoryProvider;

    public ConfigProvider configProvider;

    /**
     * Presenter provider, also wrapped in DoubleCheck, so at most one presenter exists per
     * component.
     */
    public javax.inject.Provider<MineAttendancePresenter> attendancePresenterProvider;

    /**
     * initialize copies what it needs out of the builder here. Builder changes made after
     * construction are not seen by this component.
     */
    public MineAttendanceComponent(Builder builder) {
        initialize(builder);
    }

    public static MineAttendanceComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * The suppression covers passing attendanceModelProvider as a raw Provider into the presenter
     * factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // The three providers the model needs are created first. The factory call below captures
        // whichever object each field holds at that moment, so reordering these lines would hand
        // it a null field.
        this.userInfoProvider =
                new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory receives the repository-manager, Gson and Application wrappers in that
        // order.
        this.attendanceModelProvider =
                dagger.internal.DoubleCheck.provider(
                        MineAttendanceModelFactory.create(
                                userInfoProvider, gsonProvider, applicationProvider));
        // The builder has already rejected a null view, so the view provider always wraps a real
        // object here.
        this.attendanceModuleInstance = dagger.internal.InstanceFactory.create(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Six dependencies in the order model, view, error handler, Application, image loader, app
        // manager; this must stay aligned with the create parameters of
        // MineAttendancePresenterFactory.
        this.attendancePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MineAttendancePresenterFactory.create(
                                (javax.inject.Provider) attendanceModelProvider,
                                attendanceModuleInstance,
                                errorHandlerProvider,
                                applicationProvider,
                                repositoryProvider,
                                configProvider));
    }

    public final MineAttendanceActivity injectActivity(MineAttendanceActivity instance) {
        // The first call creates the presenter, which is then cached. It is written into the
        // activity's presenter field and the same activity is returned.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, attendancePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineAttendanceActivity activity) {
        injectActivity(activity);
    }

    /**
     * Declared after the methods but assigned first in initialize; these three fields are read by
     * both factory calls.
     */
    public UserInfoProvider userInfoProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    /**
     * Required inputs are checked twice. The setters reject null right away with
     * NullPointerException, and build throws IllegalStateException naming the missing type.
     * Calling build again yields a separate component with separate cached objects.
     */
    public static final class Builder implements MineAttendanceComponent2.Builder {
        public com.jess.arms.di.component.AppComponent appComponent;

        public MineAttendanceView module;

        @Override
        public MineAttendanceComponent2 build() {
            // Example: calling build() with only view(...) set throws IllegalStateException with
            // AppComponent's canonical name plus " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(MineAttendanceView.class.getCanonicalName() + " must be set");
            }
            return new MineAttendanceComponent(this);
        }

        @Override
        public MineAttendanceComponent2.Builder view(MineAttendanceView view) {
            setModule(view);
            return this;
        }

        public Builder setModule(MineAttendanceView view) {
            dagger.internal.Preconditions.checkNotNull(view);
            this.module = view;
            return this;
        }

        @Override
        public MineAttendanceComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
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
     * Every get() forwards to application() and throws NullPointerException with the message below
     * if the result is null. Nothing is cached.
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
     * Forwards to imageLoader() on each get(), with the same null check; the presenter factory
     * takes it fifth.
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
     * Forwards to appManager(); it is the sixth and final presenter dependency.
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
     * Forwards to gson(); only the model factory receives it.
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
     * Forwards to repositoryManager(), the model factory's first argument.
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
