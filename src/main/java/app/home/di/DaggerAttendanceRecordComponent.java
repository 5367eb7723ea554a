/*
 * Supplies an AttendanceRecordActivity with its presenter. The Builder stores an AppComponent and
 * an AttendanceRecordView, and build() requires both. initialize() wraps six AppComponent lookups
 * as providers: repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager.
 * It then builds a cached model and a cached presenter that receives the model, the view and four
 * of those providers. inject() fetches the presenter and stores it on the activity. Both cached
 * objects belong to this component instance.
 */
package app.home.di;

import android.app.Application;

import app.di.model.AttendanceRecordModelFactory;
import app.di.presenter2.AttendanceRecordPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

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
 * Covers the raw Provider cast of modelProvider in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttendanceRecordComponent implements AttendanceRecordComponent {
  // Wraps the AttendanceRecordView from the Builder; every get() returns that instance.
  public Provider<AttendanceRecordView> module;

  public Provider<AttendanceRecordModel> modelProvider;

  public ConfigProvider configProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  // Despite its name, this provider supplies the ImageLoader, as its get() shows.
  public RepositoryProvider repositoryProvider;

  // Supplies the AppManager taken from AppComponent.
  public AppDataProvider appDataProvider;

  public Provider<AttendanceRecordPresenter> presenterProvider;

  public DaggerAttendanceRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static AttendanceRecordComponent.Builder builder() {
    return new Builder();
  }

  // All six field providers must exist before the presenter factory call on the last line, because
  // it receives them by reference; assigning any after that line would give the factory null.
  // AppComponent is not queried until some get() runs.
  public final void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built once, on the first get(), from the repository manager, Gson and
    // Application providers.
    this.modelProvider = DoubleCheck.provider(AttendanceRecordModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // These two lines must stay above the presenter factory call, which takes both providers.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    // Six arguments in this order: model, view, error handler, Application, ImageLoader provider
    // and AppManager provider; the presenter is cached for this component.
    this.presenterProvider = DoubleCheck.provider(AttendanceRecordPresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider, repositoryProvider, appDataProvider));
  }

  @Override
  public void inject(AttendanceRecordActivity activity) {
    injectActivity(activity);
  }

  // Calling get() here creates the model and presenter on first use, then sets the presenter on
  // the activity and returns it.
  public final AttendanceRecordActivity injectActivity(AttendanceRecordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // appComponent() and view() each throw NullPointerException on null, so a stored value is never
  // null once set.
  public static final class Builder implements AttendanceRecordComponent.Builder {
    public AppComponent appComponent;

    public AttendanceRecordView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AttendanceRecordView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AttendanceRecordComponent build() {
      // Fails with IllegalStateException when appComponent() was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The same check for the view, which the presenter factory needs through the module
      // provider.
      if (module == null) {
        throw new IllegalStateException(AttendanceRecordView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendanceRecordComponent(this);
    }
  }

  // Looks up the Application on every get(); a null from AppComponent throws NullPointerException
  // with the message below.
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

  // Each get() asks AppComponent for its ImageLoader; null triggers a NullPointerException.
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

  // Fetches the AppManager anew on each call; it is not cached.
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

  // Hands out AppComponent's RxErrorHandler on every get(), checked for null in the same way as
  // the other adapters.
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
