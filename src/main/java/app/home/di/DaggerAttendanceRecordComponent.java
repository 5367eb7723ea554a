package app.home.di;

import android.app.Application;

import app.di.model.AttendanceRecordModelFactory;
import app.di.presenter2.AttendanceRecordPresenterFactory;

import c.c.b.g.a.a_2;
import c.c.b.h.f.b_2;
import c.c.b.i.f_2;
import c.c.b.i.j_2;

import com.jalderia.bxj.home.mvp.model.AttendanceRecordModel;
import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.AttendanceRecordView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The rawtypes and unchecked suppressions exist for the raw cast of the model provider below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttendanceRecordComponent implements AttendanceRecordComponent {
  public Provider<AttendanceRecordView> module;

  public Provider<AttendanceRecordModel> modelProvider;

  public ConfigProvider configProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public RepositoryProvider repositoryProvider;

  public AppDataProvider appDataProvider;

  public Provider<AttendanceRecordPresenter> presenterProvider;

  // Prefer builder(); building directly bypasses the checks that both fields were set.
  public DaggerAttendanceRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static AttendanceRecordComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order is required: the model factory needs config, Gson and application providers,
  // and the presenter factory needs all six of its providers already assigned. No app component
  // method is called yet.
  public final void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model gets only config, Gson and application; repository and app data go to the
    // presenter alone.
    this.modelProvider = DoubleCheck.provider(AttendanceRecordModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // Every get() on this provider returns the same view instance that was given to the builder.
    this.module = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    // DoubleCheck memoizes the presenter per component, so a second inject receives the same
    // object.
    this.presenterProvider = DoubleCheck.provider(AttendanceRecordPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider, repositoryProvider, appDataProvider));
  }

  @Override
  public void inject(AttendanceRecordActivity activity) {
    injectActivity(activity);
  }

  public final AttendanceRecordActivity injectActivity(AttendanceRecordActivity instance) {
    // Fetching the presenter here is the first point where the model is created.
    c.c.b.b.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements AttendanceRecordComponent.Builder {
    public a_2 appComponent;

    public AttendanceRecordView module;

    @Override
    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(AttendanceRecordView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AttendanceRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AttendanceRecordView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceRecordComponent(this);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<j_2> {
    public final a_2 appComponent;

    public ConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Each get() calls the app component again; a null result throws NullPointerException.
  public static class RepositoryProvider implements Provider<b_2> {
    public final a_2 appComponent;

    public RepositoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppDataProvider implements Provider<f_2> {
    public final a_2 appComponent;

    public AppDataProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
