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
     * Every wrapper and provider field is null until initialize() runs. The constructor calls it
     * first.
     */
    public f.a.a_2<MineAttendanceModel> attendanceModelProvider;

    public f.a.a_2<MineAttendanceView> attendanceModuleInstance;

    public ErrorHandlerProvider errorHandlerProvider;

    public RepositoryProvider repositoryProvider;

    public ConfigProvider configProvider;

    public f.a.a_2<MineAttendancePresenter> attendancePresenterProvider;

    /**
     * Use build() instead of calling this directly. A builder with null fields skips build()'s
     * checks and leaves every provider holding a null app component.
     */
    public MineAttendanceComponent(Builder builder) {
        initialize(builder);
    }

    public static MineAttendanceComponent2.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.userInfoProvider =
                new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // This model wrapper is made once and reused as the presenter's first dependency, so both
        // share one object.
        this.attendanceModelProvider =
                d.c.a_2.b(
                        MineAttendanceModelFactory.create(
                                userInfoProvider, gsonProvider, applicationProvider));
        this.attendanceModuleInstance = d.c.c_2.a(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // The raw cast drops the model's type argument. The unchecked suppression above covers it.
        this.attendancePresenterProvider =
                d.c.a_2.b(
                        MineAttendancePresenterFactory.create(
                                (f.a.a_2) attendanceModelProvider,
                                attendanceModuleInstance,
                                errorHandlerProvider,
                                applicationProvider,
                                repositoryProvider,
                                configProvider));
    }

    /**
     * Reads the presenter wrapper on every call and returns the activity it was given. inject()
     * discards that return value.
     */
    public final MineAttendanceActivity injectActivity(MineAttendanceActivity instance) {
        c.c.b.b.b_2.a(instance, attendancePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineAttendanceActivity activity) {
        injectActivity(activity);
    }

    /**
     * These are declared after initialize() but have no initializer, so their position has no
     * effect. They are assigned at the top of initialize().
     */
    public UserInfoProvider userInfoProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    /**
     * The fields are public, so setting them directly skips the setters. build() still rejects a
     * null in either one.
     */
    public static final class Builder implements MineAttendanceComponent2.Builder {
        public c.c.b.g.a.a_2 appComponent;

        public MineAttendanceView module;

        @Override
        public MineAttendanceComponent2 build() {
            // The app component is checked before the view. If both are missing, only the app
            // component class is named.
            if (appComponent == null) {
                throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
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
            d.c.d_2.a(view);
            this.module = view;
            return this;
        }

        @Override
        public MineAttendanceComponent2.Builder appComponent(c.c.b.g.a.a_2 appComponent) {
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
     * Each provider below only stores the app component. Its lookup runs on every get() call, so
     * nothing is read until a dependency is requested.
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

    public static class RepositoryProvider implements f.a.a_2<c.c.b.h.f.b_2> {
        public final c.c.b.g.a.a_2 component;

        public RepositoryProvider(c.c.b.g.a.a_2 component) {
            this.component = component;
        }

        @Override
        public c.c.b.h.f.b_2 get() {
            c.c.b.h.f.b_2 cache = component.d();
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

    public static class ConfigProvider implements f.a.a_2<c.c.b.i.f_2> {
        public final c.c.b.g.a.a_2 component;

        public ConfigProvider(c.c.b.g.a.a_2 component) {
            this.component = component;
        }

        @Override
        public c.c.b.i.f_2 get() {
            c.c.b.i.f_2 cache = component.f();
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
