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
     * Every provider field is null until initialize() runs. The constructor calls it before
     * anything else can read these fields.
     */
    public UserInfoProvider userInfoProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public f.a.a_2<MineAbnormalAttendanceModel> abnormalAttendanceModelProvider;

    public f.a.a_2<AttendanceListView> moduleInstance;

    public ErrorHandlerProvider errorHandlerProvider;

    public RepositoryProvider repositoryProvider;

    public ConfigProvider configProvider;

    public f.a.a_2<MineAbnormalAttendancePresenter> abnormalAttendancePresenterProvider;

    /**
     * Use build() instead of calling this directly. A builder with null fields would skip
     * build()'s checks and leave every provider holding a null app component.
     */
    public MineAbnormalAttendanceComponent(Builder builder) {
        initialize(builder);
    }

    public static MineAbnormalAttendanceComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create() call reads fields assigned above it, and an unassigned field is
     * still null. The three app-component providers must come before the model wrapper. The model
     * wrapper and the view must both come before the presenter wrapper.
     */
    public final void initialize(final Builder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // This model wrapper is made once and reused as the presenter's first dependency, so both
        // refer to the same object.
        this.abnormalAttendanceModelProvider =
            d.c.a_2.b(
                MineAbnormalAttendanceModelFactory.create(
                    userInfoProvider,
                    gsonProvider,
                    applicationProvider));
        // The view given to the builder becomes the presenter's second dependency.
        this.moduleInstance = d.c.c_2.a(builder.module);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // The raw cast drops the model's type argument. The other five arguments are passed as
        // declared.
        this.abnormalAttendancePresenterProvider =
            d.c.a_2.b(
                MineAbnormalAttendancePresenterFactory.create(
                    (f.a.a_2) abnormalAttendanceModelProvider,
                    moduleInstance,
                    errorHandlerProvider,
                    applicationProvider,
                    repositoryProvider,
                    configProvider));
    }

    /**
     * Reads the presenter wrapper on every call and returns the same activity it was given.
     * inject() discards that return value.
     */
    public final MineAbnormalAttendanceActivity injectActivity(MineAbnormalAttendanceActivity instance) {
        c.c.b.b.b_2.a(instance, abnormalAttendancePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineAbnormalAttendanceActivity activity) {
        injectActivity(activity);
    }

    /**
     * The fields are public, so setting them directly skips the setters. build() still rejects a
     * null in either one.
     */
    public static final class Builder implements MineAbnormalAttendanceComponent2.Builder {
        public c.c.b.g.a.a_2 appComponent;

        public AttendanceListView module;

        @Override
        public MineAbnormalAttendanceComponent2 build() {
            // The app component is checked before the view. If both are missing, only the app
            // component class is named.
            if (appComponent == null) {
                throw new IllegalStateException(c.c.b.g.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AttendanceListView.class.getCanonicalName() + " must be set");
            }
            // Each call makes a new component with its own providers, so building twice from one
            // builder gives two separate components.
            return new MineAbnormalAttendanceComponent(this);
        }

        @Override
        public MineAbnormalAttendanceComponent2.Builder view(AttendanceListView view) {
            // Does the same as setModule(), but returns the interface type that
            // MineAbnormalAttendanceComponent2.Builder requires.
            setModule(view);
            return this;
        }

        public Builder setModule(AttendanceListView view) {
            d.c.d_2.a(view);
            this.module = view;
            return this;
        }

        @Override
        public MineAbnormalAttendanceComponent2.Builder appComponent(c.c.b.g.a.a_2 appComponent) {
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
     * at construction, so nothing is read from the app component until a dependency is requested.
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
