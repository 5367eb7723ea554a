/*
 * Supplies an AttendanceManagementActivity with its presenter. The Builder's appComponent() and
 * view() methods store an AppComponent and an AttendanceStatisticsView, and build() refuses to
 * continue until both are present. The constructor's initialize() turns AppComponent lookups into
 * providers and feeds them to a cached model and then a cached presenter. inject() takes the
 * presenter from its provider and sets it on the activity. The model and presenter live for as
 * long as this component instance does.
 */
package app.home.di;

import android.app.Application;

import app.di.model.AttendanceManagementModelFactory;
import app.di.presenter2.AttendanceManagementPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.AttendanceManagementModel;
import com.jalderia.bxj.home.mvp.presenter.AttendanceManagementPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceManagementActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.AttendanceStatisticsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed because initialize casts the model provider to the raw Provider type for the presenter
 * factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttendanceManagementComponent implements AttendanceManagementComponent {
  // Holds the AttendanceStatisticsView passed to view(); get() returns that same object each time.
  public Provider<AttendanceStatisticsView> module;

  public Provider<AttendanceManagementModel> modelProvider;

  public ConfigProvider configProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<AttendanceManagementPresenter> presenterProvider;

  public DaggerAttendanceManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static AttendanceManagementComponent.Builder builder() {
    return new Builder();
  }

  // Every provider is assigned before the factory that receives it, since the factories take these
  // field values as they stand at this point; reordering would pass null. No AppComponent lookup
  // happens here.
  public final void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is created lazily on the first get() and reused afterwards; it receives the
    // repository manager, Gson and Application providers.
    this.modelProvider = DoubleCheck.provider(AttendanceManagementModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // The presenter is cached, so a second inject() on the same component sets the same presenter
    // instance rather than a new one.
    this.presenterProvider = DoubleCheck.provider(AttendanceManagementPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(AttendanceManagementActivity activity) {
    injectActivity(activity);
  }

  // The first call triggers creation of the model and presenter; later calls return the cached
  // presenter.
  public final AttendanceManagementActivity injectActivity(AttendanceManagementActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Named appComponent() and view(), unlike the setX names used by other builders here; both throw
  // NullPointerException on null.
  public static final class Builder implements AttendanceManagementComponent.Builder {
    public AppComponent appComponent;

    public AttendanceStatisticsView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AttendanceStatisticsView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AttendanceManagementComponent build() {
      // An unset AppComponent fails here with IllegalStateException instead of failing later
      // inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AttendanceStatisticsView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceManagementComponent(this);
    }
  }

  // Every get() asks AppComponent again; a null Application becomes a NullPointerException
  // carrying the message below.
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

  // Yields the IRepositoryManager from AppComponent on each call; the model factory takes this
  // provider.
  public static class ConfigProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Yields the RxErrorHandler from AppComponent each time get() runs; it is not cached here.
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
