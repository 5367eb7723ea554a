/*
 * Supplies an AttendanceRecordDetailActivity with its presenter. The Builder stores an
 * AppComponent and a CommonView, and build() insists on both. initialize() adapts six AppComponent
 * lookups into providers, creates a cached model from three of them, and creates a cached
 * presenter from the model, the view and the other providers. inject() resolves the presenter and
 * sets it on the activity. The model and presenter are created on first use and kept for this
 * component instance.
 */
package app.home.di;

import android.app.Application;

import app.di.model.AttendanceRecordDetailModelFactory;
import app.di.presenter2.AttendanceRecordDetailPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.jalderia.bxj.home.mvp.model.AttendanceRecordDetailModel;
import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.activity.attendance.AttendanceRecordDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import home.mvp.contract.CommonView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses the warnings caused by casting modelProvider to the raw Provider type in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttendanceRecordDetailComponent implements AttendanceRecordDetailComponent {
  // Wraps the CommonView from the Builder; get() returns that same object every time.
  public Provider<CommonView> module;

  public Provider<AttendanceRecordDetailModel> modelProvider;

  public ConfigProvider configProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  // Supplies the ImageLoader, whatever the field name suggests.
  public RepositoryProvider repositoryProvider;

  // Supplies the AppManager from AppComponent.
  public AppDataProvider appDataProvider;

  public Provider<AttendanceRecordDetailPresenter> presenterProvider;

  public DaggerAttendanceRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static AttendanceRecordDetailComponent.Builder builder() {
    return new Builder();
  }

  // The presenter factory call at the end takes every provider assigned above, so the order must
  // stay as it is; moving an assignment below it would pass null. The lookups themselves run only
  // later, inside get().
  public final void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built lazily on the first get() and shared afterwards; it depends only on the repository
    // manager, Gson and Application.
    this.modelProvider = DoubleCheck.provider(AttendanceRecordDetailModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // Both must be assigned before the presenter factory below, which receives them.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    // Arguments run model, view, error handler, Application, ImageLoader and AppManager;
    // DoubleCheck keeps one presenter per component.
    this.presenterProvider = DoubleCheck.provider(AttendanceRecordDetailPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider, repositoryProvider, appDataProvider));
  }

  @Override
  public void inject(AttendanceRecordDetailActivity activity) {
    injectActivity(activity);
  }

  // The first call causes the model and presenter to be built; the activity then gets that
  // presenter and is returned unchanged otherwise.
  public final AttendanceRecordDetailActivity injectActivity(AttendanceRecordDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Both setters reject null with NullPointerException and return this so the calls can be
  // chained.
  public static final class Builder implements AttendanceRecordDetailComponent.Builder {
    public AppComponent appComponent;

    public CommonView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CommonView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AttendanceRecordDetailComponent build() {
      // Triggered only when appComponent() was never invoked, because a null argument throws in
      // the setter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Without a view the presenter factory would receive an empty instance provider, so the view
      // is required as well.
      if (module == null) {
        throw new IllegalStateException(CommonView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceRecordDetailComponent(this);
    }
  }

  // Queries AppComponent for the Application on each get(); a null result throws
  // NullPointerException with the message below.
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

  // Each get() returns AppComponent's ImageLoader and throws if it is null.
  public static class RepositoryProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns AppComponent's AppManager on every call, with no caching.
  public static class AppDataProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Provides AppComponent's RxErrorHandler, null-checked on each get() like the other adapters.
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
